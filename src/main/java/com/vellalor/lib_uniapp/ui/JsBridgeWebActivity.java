/*
 * Hosts an H5 page in a bridged WebView and serves the page's native requests: pickers, file
 * downloads, QR scan, location, sharing, dialogs, storage and jumps to native screens. Each
 * request arrives through the JsApiHandler methods with a callbackId, and each answer goes back
 * through browserView.callback. Requests that finish later, after an activity result, a permission
 * prompt, a picker or a download, keep their id in the shared callbackId field and their settings
 * in pending fields. The permission and activity-result handlers read those fields to finish the
 * work. A file chooser opened by the page takes a separate path: its ValueCallback is held in
 * filePathCallback and answered instead of the JS callback. Fullscreen video swaps a custom view
 * into fullScreenContainer, reapplies the status bar style and may rotate the screen.
 */
package com.vellalor.lib_uniapp.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.BuildingStoreList;
import com.vellalor.league.bean.FinanceBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.ThirdPartyAuthCallback;
import com.vellalor.league.bean.auth.AccountUser;
import com.vellalor.league.bean.good.HotSearch;
import com.vellalor.league.bean.node.NewShopGoodsAllocateBean;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.node.QueryNewShopGoodsChildBean;
import com.vellalor.league.databinding.ActivityJsBridgeWebBinding;
import com.vellalor.league.module.JsBridgeWebModule;
import com.vellalor.league.ui.activity.AccountAuthSearchActivity;
import com.vellalor.league.ui.activity.BuildProgressActivity;
import com.vellalor.league.ui.activity.ChooseStoreActivity;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.FinancialReconciliationDetailActivity2;
import com.vellalor.league.ui.activity.GoodDetailActivity;
import com.vellalor.league.ui.activity.GoodReturnActivity;
import com.vellalor.league.ui.activity.GoodsActivity;
import com.vellalor.league.ui.activity.SearchGoodActivity;
import com.vellalor.league.ui.activity.ServerErrorActivity;
import com.vellalor.league.ui.activity.ShoppingCart2Activity;
import com.vellalor.league.ui.activity.ShoppingCartActivity;
import com.vellalor.league.ui.activity.SignatureActivity;
import com.vellalor.league.utils.CarHelper;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.MediaPathUtils;
import com.vellalor.league.utils.PopupDialogs;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.WorkWechatShare;
import com.vellalor.lib_uniapp.bean.CallbackBean;
import com.vellalor.lib_uniapp.bean.StartParams;
import com.vellalor.lib_uniapp.view.BridgeWebView;
import com.vellalor.lib_uniapp.view.BrowserView;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import app.cache.CacheManager;
import app.cache.CurrentUser;
import app.event.ApiConfig;
import app.event.EnvironmentManager;
import app.event.ImageLoader;
import app.event.UploadManager;
import app.hybrid.JsApiHandler;
import app.hybrid.UniAppLauncher;
import app.map.MapUtils;
import app.route.UniAppDataBuilder;
import app.util.AppUtils;
import app.util.CameraFileUtil;
import app.util.DebugUtils;
import app.util.DeviceUtils;
import app.util.ErrorMessageUtils;
import app.util.JsonUtils;
import app.util.LogUtils;

import download.DownloadListener;
import download.DownloadManager;

import face.FaceCallback;
import face.FaceManager;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * Abstract base for bridged web screens. Subclasses supply the binding and view-model types, and
 * this class binds views from ActivityJsBridgeWebBinding. It registers itself as the H5 event
 * listener, file-link listener and scheme listener, so page requests and link taps arrive as calls
 * on this instance.
 */
public abstract class JsBridgeWebActivity<V extends ActivityJsBridgeWebBinding, VM extends JsBridgeWebModule> extends BaseLeagueActivity<V, VM> implements JsApiHandler, View.OnClickListener, BridgeWebView.OnFileLinkClickListener, BridgeWebView.OnOpenSchemeListener {
    private static final String TAG = "JsBridgeWebActivity";
    /**
     * Request codes for startActivityForResult; onActivityResult matches the returned code against
     * them to decide which callback payload to build.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 4097;
    private static final int REQUEST_CODE_SIGNATURE = 12293;
    private static final int REQUEST_CODE_ACCOUNT_AUTH = 12294;
    private static final int REQUEST_SELECT_STORE_FOR_RESULT = 16390;
    private static final int REQUEST_CODE_OPEN_DOCUMENTS = 16391;
    /**
     * Permission request codes passed to checkPermission and matched in onPermissionSuccess and
     * onPermissionFailure. STORAGE_CODE serves both image saving and file download;
     * STORAGE_CAODE_CODE gates every picker; CAMERA_CODE_CODE gates the QR scan.
     */
    private static final int LOCATION_CODE = 8197;
    private static final int STORAGE_CODE = 2021011;
    private static final int STORAGE_CAODE_CODE = 2021012;
    private static final int CAMERA_CODE_CODE = 2021013;

    /**
     * View references copied from the binding in initView; they are null until initView has run.
     */
    protected View titleBarView;
    protected TextView backButton;
    protected TextView closeButton;
    protected TextView titleText;
    protected TextView rightButton;
    protected LinearLayout bottomLayout;
    protected BrowserView browserView;
    protected FrameLayout fullScreenContainer;
    /**
     * The fullscreen view handed over by onShowCustomView, plus its callback. exitFullScreen
     * clears the view and notifies the callback.
     */
    protected View customView;
    protected IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * The one pending JS callback id used by asynchronous results (scan, location, pickers,
     * downloads, store choice, account search). Any later request that stores its id replaces the
     * earlier one, so only the latest request of these kinds is answered.
     */
    protected String callbackId;
    /**
     * Non-null only while a page-initiated file chooser waits for an answer. While it is set,
     * picker and document results go to it instead of the JS callback. Every delivery path sets it
     * back to null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Chooses the picker in dispatchPendingPick: 2 single gallery, 3 video, 4 multi-select with
     * camera, 5 documents, and any other value (0 from the file chooser) the default pickImages.
     */
    private int pickAction = 0;
    /**
     * Selection limit for the image pickers; the default 6 applies until showPhotoChoose or
     * continuousCamera changes it, and the web file chooser reuses the last value.
     */
    private int maxImageCount = 6;
    /**
     * Passed as compressQuality to openImagePicker; continuousCamera overwrites it with its
     * maxCount.
     */
    private int maxImageCountDefault = 100;
    /**
     * 1 makes callbackMedia return local paths directly; any other value uploads the files first
     * and returns the uploaded object keys.
     */
    private int resultMode;
    /**
     * Title set through the intent or navigationSetting. While it is non-empty, page titles from
     * onReceivedTitle do not overwrite the title bar.
     */
    private String pageTitle;
    protected String currentUrl;
    protected String currentHtml;
    /**
     * 100 means the page loads without a zoom override; any other value from the "text_zoom" extra
     * goes to loadWebUrl.
     */
    protected int textZoom = 100;
    protected int marginPercent = 0;
    /**
     * True while a custom fullscreen view is shown; initImmersionBar reads it to choose the bar
     * mode.
     */
    private boolean isFullScreen;
    /**
     * Pending storage work, set before the storage permission request and read in
     * onPermissionSuccess. Each setter clears the other URL, so only a save or only a download
     * runs.
     */
    private String pendingDownloadUrl;
    private String pendingSaveData;
    /**
     * After a download, 1 opens the file with an app, 2 renames and shares it, and any other value
     * does nothing more.
     */
    private int downloadAction = 0;
    /**
     * Video picker settings from showVideoChoose. openVideoPicker passes maxVideoCount as the
     * maximum file size and videoIndex as the recording length; both stay 0 if the page never set
     * them.
     */
    private int maxVideoCount;
    private int videoIndex;
    protected String videoPath;
    protected String assetFilePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // WorkWechatShare is registered with this activity before the base onCreate runs and
        // unregistered in onDestroy, so share and login calls have a live registration for the
        // whole lifetime.
        WorkWechatShare.register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        WorkWechatShare.unregister();
        super.onDestroy();
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Page statistics are turned on only when the launching intent carries a non-empty
        // "umeng_point_id"; otherwise the base settings stay as they are.
        String pointId = getIntent().getStringExtra("umeng_point_id");
        if (!TextUtils.isEmpty(pointId)) {
            umengReorcd = true;
            umengPageBean = UmengEventUtil.getPageBean(pointId);
        }
    }

    @Override
    public void initImmersionBar() {
        // Status bar in two modes. Normal mode (white, fitted to system windows) applies when no
        // video is fullscreen, the title bar isn't forced hidden (-1), and the path lacks
        // "hiddenNavBar=true". Every other case gets the transparent, unfitted mode so the page or
        // video draws under the status bar. For example, title_bar_visible 0 with path
        // "page?hiddenNavBar=true" takes the transparent mode.
        if (!isFullScreen && getIntent().getIntExtra("title_bar_visible", 0) != -1) {
            String path = getIntent().getStringExtra("path");
            if (TextUtils.isEmpty(path) || !path.contains("hiddenNavBar=true")) {
                ImmersionBar.with(this).fullScreen(false).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
                LogUtils.logInfoWithTag(TAG, "关闭全屏模式 >>>");
                return;
            }
        }
        // fullScreen follows isFullScreen, so a page that only hides its nav bar keeps the system
        // bars while a playing video hides them.
        ImmersionBar.with(this).fullScreen(isFullScreen).hideBar(BarHide.FLAG_SHOW_BAR).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(true).init();
        LogUtils.logInfoWithTag(TAG, "全屏模式 >>> isFullScreen：" + isFullScreen + " 隐藏标题栏：" + getIntent().getIntExtra("title_bar_visible", 0));
    }

    @Override
    public void initView() {
        titleBarView = binding.titleBar;
        backButton = binding.backButton;
        closeButton = binding.closeButton;
        titleText = binding.titleText;
        rightButton = binding.rightButton;
        bottomLayout = binding.bottomLayout;
        browserView = binding.browserView;
        fullScreenContainer = binding.fullScreenContainer;
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        // Chrome client for fullscreen video, page titles and file inputs. It replaces whatever
        // chrome client the BrowserView had set up.
        browserView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                // 退出全屏
                LogUtils.logDebug(TAG, "onHideCustomView >>> ");
                // Restores the layout, orientation and bar style before the library's own handling
                // of the hide event.
                exitFullScreen();
                super.onHideCustomView();
            }

            @Override
            public void onReceivedTitle(WebView webView, String str) {
                super.onReceivedTitle(webView, str);
                // Page titles fill the title bar only when no explicit title was given, so a title
                // from the intent or navigationSetting always wins.
                if (TextUtils.isEmpty(pageTitle) && str != null && titleText != null) {
                    titleText.setText(str);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                LogUtils.logDebug(TAG, "onShowCustomView >>> ");
                // Only a non-null view enters fullscreen. isFullScreen must be true before
                // initImmersionBar runs, so that it picks the transparent, fullscreen bar mode.
                if (view != null) {
                    LogUtils.logDebug(TAG, "onShowCustomView >>> view:" + view);
                    isFullScreen = true;
                    customView = view;
                    customViewCallback = callback;
                    getWindow().getDecorView();
                    fullScreenContainer.addView(customView);
                    fullScreenContainer.setVisibility(View.VISIBLE);
                    // The container is raised above the browser view so the video covers the page.
                    fullScreenContainer.bringToFront();
                    // Asks the page for the first video's size; adjustOrientationByVideo may then
                    // switch to landscape.
                    queryVideoSize();
                    initImmersionBar();
                }
                super.onShowCustomView(view, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                com.youth.banner.util.LogUtils.i("=======onShowFileChooser=========");
                boolean isImg = false;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (MallTextUtils.containsString(Arrays.asList(acceptTypes), "image/*")) {
                    isImg = true;
                }
                if (isImg) {
                    com.youth.banner.util.LogUtils.i("=======上传图片触发=========");
                    // pickAction 0 falls to the default branch in dispatchPendingPick, which runs
                    // pickImages with the current maxImageCount and the camera entry enabled.
                    pickAction = 0;
                    filePathCallback = valueCallback;
                    requestCameraAndStorage();
                } else if (MallTextUtils.containsString(Arrays.asList(acceptTypes), "video/*")) {
                    filePathCallback = valueCallback;
                    pickAction = 3;
                    requestCameraAndStorage();
                } else {
                    filePathCallback = valueCallback;
                    pickAction = 5;
                    com.youth.banner.util.LogUtils.i("=======上传文件触发=========");
                    requestCameraAndStorage();

                }
                return true;
            }

        });
        // Routes JsApiHandler calls from the page, file-link taps and external-scheme requests to
        // this activity.
        browserView.setOnH5EventListener(this);
        browserView.getWebView().setOnFileLinkClickListener(this);
        browserView.getWebView().setOnOpenSchemeListener(this);
        pageTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(pageTitle)) {
            titleText.setText(pageTitle);
        }
        // title_bar_visible: 0 (or missing) shows the bar unless the path contains
        // "hiddenNavBar=true"; -1 and 1 both hide it. For example, 0 with "a?hiddenNavBar=true"
        // becomes -1 and hides the bar. The condition also assigns currentUrl as a side effect.
        int titleVisible = getIntent().getIntExtra("title_bar_visible", 0);
        if (titleVisible == 0 && !TextUtils.isEmpty(currentUrl = getIntent().getStringExtra("path")) && currentUrl.contains("hiddenNavBar=true")) {
            titleVisible = -1;
        }
        titleBarView.setVisibility(titleVisible != -1 && titleVisible != 1 ? View.VISIBLE : View.GONE);
        // Zoom and margin come from the intent before any content loads, so the first load already
        // uses them.
        textZoom = getIntent().getIntExtra("text_zoom", 100);
        marginPercent = getIntent().getIntExtra("margin_percent", 0);
        browserView.setMargin(marginPercent);
        // Content sources are tried in order: "path", "html", "video", "asset_file". The first
        // non-empty one is loaded and the rest are ignored.
        if (!TextUtils.isEmpty(currentUrl = getIntent().getStringExtra("path"))) {
            LogUtils.logInfoWithTag(TAG, "load url:" + currentUrl);
            // "allowRotate=true" is a native flag: it is stripped from the URL before loading and
            // turns on sensor rotation. For example, "a?x=1&allowRotate=true" loads as "a?x=1".
            if (currentUrl.contains("&allowRotate=true") || currentUrl.contains("?allowRotate=true")) {
                currentUrl = currentUrl.replace("&allowRotate=true", "");
                currentUrl = currentUrl.replace("?allowRotate=true", "");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }
            if (textZoom != 100) {
                browserView.loadWebUrl(currentUrl, textZoom);
            } else {
                browserView.loadWebUrl(currentUrl);
            }
        } else if (!TextUtils.isEmpty(currentHtml = getIntent().getStringExtra("html"))) {
            LogUtils.logInfoWithTag(TAG, "load html:" + currentHtml);
            // With "is_sign_oss_file" set, the HTML goes to the view model's resolveOssUrls
            // instead of being loaded here.
            boolean isSignOssFile = getIntent().getBooleanExtra("is_sign_oss_file", false);
            if (isSignOssFile) {
                viewModel.resolveOssUrls(currentHtml);
            } else {
                loadHtmlContent(currentHtml);
            }
        } else if (!TextUtils.isEmpty(videoPath = getIntent().getStringExtra("video"))) {
            LogUtils.logInfoWithTag(TAG, "load video path:" + videoPath);
            browserView.loadWithMp4(videoPath);
        } else if (!TextUtils.isEmpty(assetFilePath = getIntent().getStringExtra("asset_file"))) {
            LogUtils.logInfoWithTag(TAG, "load asset path:" + assetFilePath);
            loadAssetPage(assetFilePath);
        }
    }

    private void requestCameraAndStorage() {
        // The one permission gate for every picker. Success runs dispatchPendingPick; failure
        // answers any pending file chooser with null.
        checkPermission(STORAGE_CAODE_CODE, STORAGE_CAMERA_PERMISSIONS, getString(R.string.storage_camera_permission_tip));
    }

    /**
     * Gallery picker for showPhotoChoose action 2. It differs from openImagePicker in its
     * selection mode and has no camera entry and no compression setting. Results go through
     * handleSelectedMedia as "image".
     */
    private void openImageGallery(int limit) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).selectionMode(1).imageEngine(ImageLoader.getInstance()).maxSelectNum(limit).forResult(new OnResultCallbackListener() {
            @Override
            public void onResult(List result) {
                handleSelectedMedia(result, "image");
            }

            @Override
            public void onCancel() {
                // Cancelling answers a waiting page file chooser with null and clears it, so the
                // page's input is released. A JS-initiated pick gets no reply on cancel.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        });
    }

    /**
     * Multi-select picker with a camera entry, used by continuousCamera (action 4). max arrives as
     * maxImageCountDefault and is applied as the compression quality.
     */
    private void openImagePicker(int limit, int max) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).selectionMode(2).imageEngine(ImageLoader.getInstance()).compressQuality(max).isCamera(true).maxSelectNum(limit).forResult(new OnResultCallbackListener() {
            @Override
            public void onResult(List result) {
                handleSelectedMedia(result, "image");
            }

            @Override
            public void onCancel() {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        });
    }

    /**
     * Video picker. startIndex sets both the recording length and a maximum duration one second
     * longer, for example 15 gives 15 and 16, and limit is the maximum file size for listed
     * videos.
     */
    private void openVideoPicker(int startIndex, int limit) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).imageEngine(ImageLoader.getInstance()).selectionMode(1).recordVideoSecond(startIndex).videoMaxSecond(startIndex + 1).queryMaxFileSize(limit).forResult(new OnResultCallbackListener() {
            @Override
            public void onResult(List result) {
                handleSelectedMedia(result, "video");
            }

            @Override
            public void onCancel() {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        });
    }

    private void openDocumentPicker() {
        // System document picker for any MIME type with multiple selection; the result comes back
        // in onActivityResult under REQUEST_CODE_OPEN_DOCUMENTS.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_CODE_OPEN_DOCUMENTS);
    }

    /**
     * Runs only after camera and storage permission is granted. It reads pickAction and the limits
     * stored by the request that started the flow.
     */
    private void dispatchPendingPick() {
        switch (pickAction) {
            case 2:
                openImageGallery(maxImageCount);
                break;
            case 3:
                openVideoPicker(videoIndex, maxVideoCount);
                break;
            case 4:
                openImagePicker(maxImageCount, maxImageCountDefault);
                break;
            case 5:
                openDocumentPicker();
                break;
            default:
                pickImages(maxImageCount, true);
                break;
        }
    }

    /**
     * Builds two parallel lists, file URIs for a page file chooser and plain paths for the JS
     * callback, and skips any media whose path resolves empty. For example, three items with one
     * empty path give two URIs and two paths. A waiting file chooser takes precedence over the JS
     * callback.
     */
    private void handleSelectedMedia(List<LocalMedia> medias, String mimeType) {
        List<Uri> uris = new ArrayList<>();
        ArrayList<String> sources = new ArrayList<>();
        if (medias != null) {
            for (LocalMedia media : medias) {
                String path = MediaPathUtils.getMediaPath(getApplicationContext(), media);
                if (!TextUtils.isEmpty(path)) {
                    sources.add(path);
                    uris.add(Uri.fromFile(new File(path)));
                }
            }
        }
        if (filePathCallback != null) {
            deliverFileChooserUris(uris);
        } else {
            callbackMedia(sources, mimeType);
        }
    }

    /**
     * Default picker for pickAction 0, 1 or any value outside 2 to 5; the crop argument is passed
     * straight to isCamera.
     */
    private void pickImages(int maxImg, boolean crop) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(ImageLoader.getInstance()).maxSelectNum(maxImg).isCamera(crop).forResult(new OnResultCallbackListener() {
            @Override
            public void onResult(List result) {
                handleSelectedMedia(result, "image");
            }

            @Override
            public void onCancel() {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        });
    }

    /**
     * mimeType is echoed back so the page can tell images, videos and files apart. progress is
     * always 1 because only the finished result is reported.
     */
    private void callbackMedia(List<String> sources, String mimeType) {
        // resultMode 1 returns local paths without uploading, for example {progress:1,
        // mimeType:"image", urls:["/storage/.../a.jpg"]}.
        if (resultMode == 1) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("progress", 1);
            result.put("mimeType", mimeType);
            result.put("urls", sources);
            browserView.callback(callbackId, result);
        } else {
            // The loading dialog follows the upload lifecycle: shown on start, dismissed on finish
            // or error.
            UploadManager manager = new UploadManager(this, new UploadManager.UploadCallback() {
                @Override
                public void onError(String err) {
                    DialogUtil.dismissLoadingDialog();
                }

                @Override
                public void onFinished() {
                    DialogUtil.dismissLoadingDialog();
                }

                @Override
                public void onStart(String msg) {
                    DialogUtil.showLoadingDialog(JsBridgeWebActivity.this, msg);
                }

                @Override
                public void onUploadSuccess(List<String> absoluteKey, List<String> objKey) {
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("progress", 1);
                    result.put("mimeType", mimeType);
                    result.put("urls", objKey);
                    browserView.callback(callbackId, result);
                }
            });
            manager.uploadFiles(sources);
        }
    }

    /**
     * Answers a waiting file chooser exactly once. Null or an empty list is sent as null, which
     * the WebView treats as a cancel. The field is cleared afterwards, so a later result cannot be
     * delivered twice.
     */
    private void deliverFileChooserUris(List<Uri> uris) {
        if (filePathCallback == null) {
            return;
        }
        if (uris == null || uris.isEmpty()) {
            filePathCallback.onReceiveValue(null);
        } else {
            Uri[] values = new Uri[uris.size()];
            for (int i = 0; i < uris.size(); i++) {
                values[i] = uris.get(i);
            }
            filePathCallback.onReceiveValue(values);
        }
        filePathCallback = null;
    }

    @Override
    public void thirdAuth(String callbackId, int index) {
        if (index == 1) {
            WorkWechatShare.login(this, new WorkWechatShare.AuthCallback() {
                @Override
                public void onFailure(String message) {
                    LogUtils.logErrorWithTag(TAG, "企业微信授权登录失败：" + message);
                    callbackError(callbackId, message, null);
                }

                @Override
                public void onSuccess(String code) {
                    // The auth code goes back wrapped in ThirdPartyAuthCallback together with the
                    // fixed type string "BKAuthTypeForWeChatWork".
                    CallbackBean callback = new CallbackBean("000000", "回调成功", new ThirdPartyAuthCallback(code, "BKAuthTypeForWeChatWork"));
                    browserView.callback(callbackId, callback);
                }
            });
        } else {
            // notSupport sends its own fixed message, so the text passed here does not reach the
            // page.
            notSupport(callbackId, "当前只支持企业微信登录");
        }
    }

    @Override
    public void onOpenScheme(String currentUrl, String schema) {
        LogUtils.logInfoWithTag(TAG, "试图打开scheme：" + schema + " currentUrl:" + currentUrl);
        new DialogUtil().showDialog(JsBridgeWebActivity.this, getString(R.string.dialog_title), "页面请求跳转其他APP，您同意吗？", getString(R.string.not_agree), getString(R.string.agree), () -> {
            openScheme(schema);
        }, null, false, true);
    }

    @Override
    public void onFileLinkClick(String url, int action) {
        LogUtils.logInfoWithTag(TAG, "点击文件 >>> " + url);
        if (!TextUtils.isEmpty(url)) {
            new DialogUtil().showDialog(JsBridgeWebActivity.this, getString(R.string.dialog_title), getString(R.string.download_file_tip), getString(R.string.not_agree), getString(R.string.agree), () -> {
                requestDownloadPermission(url, action);
            }, null, false, true);
        }
    }

    /**
     * Clearing pendingSaveData makes onPermissionSuccess run only the download, even if an earlier
     * image save was still pending.
     */
    private void requestDownloadPermission(String url, int action) {
        pendingDownloadUrl = url;
        pendingSaveData = null;
        downloadAction = action;
        checkPermission(STORAGE_CODE, STORAGE_PERMISSIONS, getString(R.string.storage_permission_tip));
    }

    private void openScheme(String schema) {
        openSchemeUrl(schema);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            WebView webView = browserView.getWebView();
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (v == closeButton) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Lifecycle events are sent to the page after the base handling. The page's response is
        // only logged.
        super.onPause();
        Map<String, Object> data = new HashMap<>();
        data.put("action", "viewWillDisappear ");
        browserView.getWebView().send2Js(data, response -> {
            logViewWillDisappear(response);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> data = new HashMap<>();
        data.put("action", "viewWillAppear");
        browserView.getWebView().send2Js(data, response -> {
            logViewWillAppear(response);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN_ONE) {
                // A missing result intent yields an empty string, so the page always gets a
                // "content" key.
                String content = data == null ? "" : data.getStringExtra("codedContent");
                HashMap<String, Object> bkData = new HashMap<>();
                bkData.put("content", content);
                browserView.callback(callbackId, bkData);
            } else if (requestCode == REQUEST_CODE_ACCOUNT_AUTH) {
                // The chosen account is returned only when both the user and a stored callbackId
                // are present; otherwise the page gets no reply.
                AccountUser user = data.getParcelableExtra("data");
                if (user != null && !TextUtils.isEmpty(callbackId)) {
                    CallbackBean callback = new CallbackBean("000000", "回调成功", user);
                    browserView.callback(callbackId, callback);
                }
            } else if (requestCode == REQUEST_CODE_OPEN_DOCUMENTS) {
                List<Uri> uris = new ArrayList<>();
                List<String> paths = new ArrayList<>();
                // Multiple selections come back in ClipData and a single one in getData; items
                // without a URI are skipped. URIs feed a file chooser, resolved paths feed
                // callbackMedia as "file".
                ClipData clipData = data.getClipData();
                if (clipData != null && clipData.getItemCount() > 0) {
                    for (int index = 0; index < clipData.getItemCount(); ++index) {
                        ClipData.Item item = clipData.getItemAt(index);
                        if (item.getUri() != null) {
                            uris.add(item.getUri());
                            paths.add(MediaPathUtils.getUriPath(getApplicationContext(), item.getUri()));
                        }
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                    paths.add(MediaPathUtils.getUriPath(getApplicationContext(), data.getData()));
                }
                if (filePathCallback != null) {
                    deliverFileChooserUris(uris);
                } else {
                    callbackMedia(paths, "file");
                }
            } else if (requestCode == REQUEST_SELECT_STORE_FOR_RESULT) {
                // The chosen store is read from CacheManager's current user rather than from the
                // returned intent.
                ManageStore currentStore = CacheManager.getUser().getCurrentStore();
                CallbackBean callback = new CallbackBean("000000", "回调成功", currentStore);
                browserView.callback(callbackId, callback);
            }
        } else if (requestCode == REQUEST_CODE_OPEN_DOCUMENTS) {
            deliverFileChooserUris(null);
        }
    }

    /**
     * The cart screen depends on an asynchronous gray-store check. Once CarHelper reports back,
     * openShoppingCart picks the activity.
     */
    public void openShoppingCartForStore(String callbackId, String storeNo, String goodsType) {
        CarHelper.checkGrayStore(this, storeNo, (types, isGrayStore) -> openShoppingCart(callbackId, storeNo, goodsType, types, isGrayStore));
    }

    private void openShoppingCart(String callbackId, String storeNo, String goodsType, String types, boolean isGrayStore) {
        this.callbackId = callbackId;
        // A gray store opens ShoppingCart2Activity and any other store ShoppingCartActivity. The
        // cart is started without a result, so the stored callbackId gets no reply from it.
        Class cls = isGrayStore ? ShoppingCart2Activity.class : ShoppingCartActivity.class;
        Intent intent = new Intent(this, cls);
        intent.putExtra("storeNo", storeNo);
        intent.putExtra("carType", goodsType);
        startActivity(intent);
    }

    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] perms) {
        super.onPermissionSuccess(requestCode, perms);
        // Both storage actions share STORAGE_CODE. Each request clears the other pending URL, so
        // normally only one of these branches does work.
        if (requestCode == STORAGE_CODE) {
            if (!TextUtils.isEmpty(pendingSaveData)) {
                saveImageToAlbum(pendingSaveData);
            }
            if (!TextUtils.isEmpty(pendingDownloadUrl)) {
                downloadFile(pendingDownloadUrl);
            }
        } else if (requestCode == STORAGE_CAODE_CODE) {
            dispatchPendingPick();
        } else if (requestCode == CAMERA_CODE_CODE) {
            startQrScan();
        } else if (requestCode == LOCATION_CODE) {
            // Location starts only once permission is granted; the result is delivered to the
            // stored callbackId by sendLocation.
            MapUtils.startLocation(getApplicationContext(), (latitude, longitude, address) -> sendLocation(latitude, longitude, address));
        }
    }

    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] perms) {
        super.onPermissionFailure(requestCode, perms);
        // Only the picker permission failure answers the page (a null to a waiting file chooser).
        // The other failures just show a toast and leave the JS callback unanswered.
        if (requestCode == STORAGE_CODE) {
            ToastUtils.showShort(getApplicationContext(), "请允许使用应用存储读写权限");
        } else if (requestCode == STORAGE_CAODE_CODE) {
            ToastUtils.showShort(getApplicationContext(), "请允许使用应用拍照及存储读写权限");
            deliverFileChooserUris(null);
        } else if (requestCode == CAMERA_CODE_CODE) {
            ToastUtils.showShort(getApplicationContext(), "请允许使用应用拍照权限");
        } else if (requestCode == LOCATION_CODE) {
            ToastUtils.showShort(getApplicationContext(), "请允许使用应用定位权限");
        }
    }

    /**
     * Scanner with vibration turned off; the decoded text returns under "codedContent" in
     * onActivityResult.
     */
    private void startQrScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShake(false);//是否震动
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
    }

    @Override
    public void shareToWechat(String callbackId, int shareType, boolean sessionChat, String title, String content, String linkUrl, Map<String, Object> miniProgramInfo) {
        LogUtils.logInfoWithTag(TAG, "微信分享shareType：" + shareType + " showPanel:" + sessionChat + " title:" + title + " desc:" + content + " data:" + linkUrl);
        callbackError(callbackId, "不支持微信分享", null);
    }

    @Override
    public void shareToWechatLine(String callbackId, int shareType, boolean moments, String title, String content, String linkUrl, Map<String, Object> miniProgramInfo) {
        LogUtils.logInfoWithTag(TAG, "微信朋友圈分享shareType：" + shareType + " showPanel:" + moments + " title:" + title + " desc:" + content + " data:" + linkUrl);
        callbackError(callbackId, "不支持分享朋友圈", null);
    }

    @Override
    public void shareToWorkWechat(String callbackId, int shareType, boolean session, String title, String content, String linkUrl, Map<String, Object> miniProgramInfo) {
        LogUtils.logInfoWithTag(TAG, "企业微信分享shareType：" + shareType + " showPanel:" + session + " title:" + title + " desc:" + content + " data:" + linkUrl);
        // "BKShareOptionWorkChat" selects the share target inside WorkWechatShare. On success, the
        // result string becomes the callback message.
        WorkWechatShare.share(this, "BKShareOptionWorkChat", shareType, session, title, content, linkUrl, miniProgramInfo, new WorkWechatShare.ShareCallback() {
            @Override
            public void onFailure(String message) {
                callbackError(callbackId, message, null);
            }

            @Override
            public void onSuccess(String result) {
                CallbackBean callback = new CallbackBean("000000", result, null);
                browserView.callback(callbackId, callback);
            }
        });

    }

    @Override
    public void showSaveImage(String callbackId, int shareType, boolean showPanel, String title, String content, String linkUrl) {
        LogUtils.logInfoWithTag(TAG, "保存图片shareType：" + shareType + " showPanel:" + showPanel + " title:" + title + " desc:" + content + " data:" + linkUrl);
        if (!TextUtils.isEmpty(linkUrl)) {
            this.callbackId = callbackId;
            pendingSaveData = linkUrl;
            pendingDownloadUrl = null;
            downloadAction = 0;
            checkPermission(STORAGE_CODE, STORAGE_PERMISSIONS, getString(R.string.storage_permission_tip));
        }
    }


    private void openSchemeUrl(String schemeUrl) {
        // Any failure to start the activity, for example when no installed app handles the scheme,
        // is logged and shown as an "app not installed" toast instead of crashing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
            LogUtils.logInfoWithTag(TAG, "打开scheme:" + intent.toUri(Intent.URI_INTENT_SCHEME));
            startActivity(intent);
        } catch (Exception e) {
            LogUtils.logException(TAG, "打开scheme出错了", e);
            ToastUtils.showLong(getApplicationContext(), "APP未安装，无法跳转");
        }
    }

    /**
     * Downloads the image, then copies it into the gallery. The reply uses "000000" when the copy
     * succeeds and "000001" on a download error or a failed copy, and goes to the stored
     * callbackId.
     */
    private void saveImageToAlbum(String url) {
        new DownloadManager(new DownloadListener() {
            @Override
            public void onError(String link, String message) {
                callbackError(callbackId, "图片保存失败", null);
            }

            @Override
            public void onComplete(String link, File file) {
                boolean saved = CameraFileUtil.saveImageToGallery(getApplicationContext(), file.getPath());
                browserView.callback(callbackId, new CallbackBean(saved ? "000000" : "000001", saved ? "图片保存成功" : "图片保存失败", null));
            }

            @Override
            public void onProgress(String link, int progress) {
            }

            @Override
            public void onStart(String link) {
            }
        }).downloadFile(getApplicationContext(), url);
    }

    /**
     * Each listener step checks isDestroyed first, because the download can finish after the
     * screen has closed and a dialog must not be shown on a dead activity.
     */
    private void downloadFile(String url) {
        new DownloadManager(new DownloadListener() {
            @Override
            public void onError(String link, String message) {
                if (!JsBridgeWebActivity.this.isDestroyed()) {
                    DialogUtil.dismissLoadingDialog();
                    ToastUtils.showShort(getApplicationContext(), message);
                }
            }

            @Override
            public void onProgress(String link, int progress) {
                if (!JsBridgeWebActivity.this.isDestroyed()) {
                    // The loading dialog is shown again on every progress report with the current
                    // percent, for example "…42%".
                    DialogUtil.showLoadingDialog(JsBridgeWebActivity.this, getString(R.string.download_x_progress, progress) + "%");
                }
            }

            @Override
            public void onComplete(String link, File file) {
                if (!JsBridgeWebActivity.this.isDestroyed()) {
                    DialogUtil.dismissLoadingDialog();
                    // What follows the download depends on downloadAction: 1 (openFile or a
                    // file-link tap) opens the file, 2 shares it, and other values only close the
                    // dialog.
                    if (downloadAction == 1) {
                        openFileWithApp(file);
                    } else if (downloadAction == 2) {
                        shareRenamedFile(file);
                    }
                }
            }

            @Override
            public void onStart(String link) {
                if (!JsBridgeWebActivity.this.isDestroyed()) {
                    DialogUtil.showLoadingDialog(JsBridgeWebActivity.this, getString(R.string.downloading));
                }
            }
        }).downloadFileOverwrite(getApplicationContext(), true, url);
    }

    @Override
    public void showLoading(String callbackId, boolean visible, String title) {
        if (visible) {
            DialogUtil.showLoadingDialog(this, title);
        } else {
            DialogUtil.dismissLoadingDialog();
        }
    }

    @Override
    public void showImageDialog(String callbackId, String title) {
        new PopupDialogs().showSimpleImageDialog(JsBridgeWebActivity.this, title, null);
    }

    @Override
    public void notSupport(String callbackId, Object data) {
        callbackError(callbackId, "暂不支持", null);
    }

    @Override
    public void showScan(String callbackId) {
        // The id is stored because the scan result returns later in onActivityResult, after the
        // camera permission flow.
        this.callbackId = callbackId;
        checkPermission(CAMERA_CODE_CODE, CAMERA_PERMISSIONS, getString(R.string.camera_permission_tip));
    }

    @Override
    public void toast(String callbackId, String title) {
        // The toast is shown globally and success is reported right away.
        ToastUtils.showShortGlobal(title);
        CallbackBean callback = new CallbackBean("000000", "Toast成功", null);
        browserView.callback(callbackId, callback);
    }

    public void startFaceVerify(String callbackId, String url, String faceSdk, String apiVersion, String businessDomain, String dataSource, String sceneCode, String idNo, String isv, String name) {
        // A fresh order number per verification: a random UUID with its dashes removed, 32 hex
        // characters.
        String outerOrderNo = UUID.randomUUID().toString().replace("-", "");
        FaceManager.getInstance().startVerify(this, businessDomain, idNo, apiVersion, sceneCode, isv, outerOrderNo, name, dataSource, new FaceCallback() {
            @Override
            public void onFailure(String s) {
                LogUtils.logInfoWithTag(TAG, "刷脸>失败：" + s);
                callbackError(callbackId, s, null);
            }

            @Override
            public void onStart() {
                LogUtils.logInfoWithTag(TAG, "刷脸>开始");
            }

            @Override
            public void onSuccess(Object o) {
                LogUtils.logInfoWithTag(TAG, "刷脸>成功！");
                CallbackBean callback = new CallbackBean("000000", "刷脸认证成功", null);
                browserView.callback(callbackId, callback);
            }
        });
    }

    @Override
    public void openUniAppByUrl(String callbackId, String url, String appId, String version, String redirectPath, Object arguments) {
        // Hands the URL, app id and version to UniAppLauncher; the page gets no reply.
        UniAppLauncher.getInstance(getApplicationContext()).openAppWithPath(url, appId, version);
    }

    @Override
    public void getLocation(String callbackId) {
        // Location needs coarse and fine permission. The id is kept for sendLocation, which runs
        // after the permission and the location lookup.
        this.callbackId = callbackId;
        checkPermission(LOCATION_CODE, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    private void sendLocation(double latitude, double longitude, String address) {
        // Location replies are a plain map (latitude, longitude, address) without the CallbackBean
        // wrapper.
        HashMap<String, Object> result = new HashMap<>();
        result.put("latitude", latitude);
        result.put("longitude", longitude);
        result.put("address", address);
        browserView.callback(callbackId, result);
    }

    @Override
    public void openUniAppByCode(String callbackId, String appCode, String redirectPath, Object arguments) {
        UniAppLauncher.getInstance(getApplicationContext()).onEvent(appCode, redirectPath);
    }

    @Override
    public void storage(String callbackId, String type, String key, Object data) {
        switch (type) {
            case "get":
                Map<String, Object> callback = new HashMap<>();
                callback.put("key", key);
                callback.put("data", CacheManager.getAdConfig().getH5Cache(key));
                browserView.callback(callbackId, new CallbackBean("000000", "获取成功", callback));
                break;
            case "save":
                CacheManager.getAdConfig().setH5Cache(key, data.toString());
                browserView.callback(callbackId, new CallbackBean("000000", "保存成功", null));
                break;
            case "remove":
                CacheManager.getAdConfig().removeH5Cache(key);
                browserView.callback(callbackId, new CallbackBean("000000", "删除成功", null));
                break;
            default:
                break;
        }
    }

    @Override
    public void getToken(String callbackId) {
        // Both tokens go back together: the store token under "jm_token" and the app token under
        // "token".
        HashMap<String, Object> data = new HashMap<>();
        data.put("jm_token", StoreUtils.getJmToken());
        data.put("token", CurrentUser.getAppToken());
        CallbackBean callback = new CallbackBean("000000", "回调成功", data);
        browserView.callback(callbackId, callback);
    }

    @Override
    public void getCurrentStore(String callbackId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("currentSelectStore", StoreUtils.getCurrentStore());
        CallbackBean callback = new CallbackBean("000000", "回调成功", data);
        browserView.callback(callbackId, callback);
    }

    @Override
    public void showVideoChoose(String callbackId, int count, int startIndex, int mode) {
        this.callbackId = callbackId;
        pickAction = 3;
        resultMode = mode;
        maxVideoCount = count;
        videoIndex = startIndex;
        requestCameraAndStorage();
    }

    @Override
    public void ssoTicket(String callbackId, String ticket) {
        // The ticket goes to the view model's ssoLogin; the page gets no reply here.
        LogUtils.logInfoWithTag(TAG, "onSsoLogin ticket:" + ticket);
        viewModel.ssoLogin(ticket);
    }

    @Override
    public void showPhotoChoose(String callbackId, int action, int count, int mode) {
        this.callbackId = callbackId;
        pickAction = action;
        resultMode = mode;
        maxImageCount = count;
        requestCameraAndStorage();
    }

    @Override
    public void continuousCamera(String callbackId, int count, int maxCount, int mode) {
        this.callbackId = callbackId;
        pickAction = 4;
        resultMode = mode;
        maxImageCount = count;
        maxImageCountDefault = maxCount;
        requestCameraAndStorage();
    }

    @Override
    public void getBrowserParam(String callbackId) {
        StartParams params = UniAppDataBuilder.buildStartParams(this);
        CallbackBean callback = new CallbackBean("000000", "回调成功", params);
        browserView.callback(callbackId, callback);
    }

    @Override
    public void getVersion(String callbackId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("version", AppUtils.getVersionName(getApplicationContext()));
        browserView.callback(callbackId, data);
    }

    @Override
    public void showSheet(String callbackId, String title, String content, ArrayList<String> urls) {
        int size = urls.size();
        String[] buttons = new String[size];
        for (int i = 0; i < urls.size(); i++) {
            buttons[i] = urls.get(i);
        }
        DialogUtil showDialog = new DialogUtil();
        showDialog.showBottomList(this, title, buttons, null, -1, (index, text) -> callbackDialogButton(callbackId, index, text));
    }

    private void callbackDialogButton(String callbackId, int index, String text) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("index", index);
        data.put("button", text);
        browserView.callback(callbackId, data);
    }

    @Override
    public void sendMessage2H5(String callbackId, Object message) {
        browserView.sendMessage2Js(JsonUtils.toJsonString(message));
    }

    @Override
    public void reqEnvironment(String callbackId) {
        Map<String, Object> data = new HashMap<>();
        data.put("indexEnv", EnvironmentManager.INSTANCE.getEnvironmentName());
        CallbackBean callback = new CallbackBean("000000", "回调成功", data);
        browserView.callback(callbackId, callback);
    }

    @Override
    public void authFaceId(String callbackId, String name, String data) {
        viewModel.startFaceVerify(callbackId, name, data);
    }

    @Override
    public void getUserInfo(String callbackId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("user", UniAppDataBuilder.toBkUser(CurrentUser.getUser()));
        data.put("jm_user", UniAppDataBuilder.toLoginUser(false));
        data.put("jm_store", UniAppDataBuilder.getStore());
        browserView.callback(callbackId, data);
    }

    @Override
    public void showMap(String callbackId, boolean isGaodeMap, double latitude, double longitude, String name) {
        MapUtils.openNavigation(getApplicationContext(), longitude, latitude, name);
    }

    @Override
    public void openFile(String callbackId, String title, String content) {
        this.callbackId = callbackId;
        pendingDownloadUrl = content;
        pendingSaveData = null;
        downloadAction = 1;
        checkPermission(STORAGE_CODE, STORAGE_PERMISSIONS, getString(R.string.storage_permission_tip));
    }

    @Override
    public void empSelect(String callbackId) {
        // The chosen account returns in onActivityResult under REQUEST_CODE_ACCOUNT_AUTH.
        this.callbackId = callbackId;
        startActivityForResult(new Intent(getApplicationContext(), AccountAuthSearchActivity.class), REQUEST_CODE_ACCOUNT_AUTH);
    }

    @Override
    public void showWebBrowser(String callbackId, int type, String title, String url) {
        try {
            Intent intent = new Intent(getApplicationContext(), Class.forName(CommonWebActivity.class.getName()));
            intent.putExtra("title", title);
            // type 为 2 时加载 assets 中的页面
            if (type == 2) {
                intent.putExtra("asset_file", url);
            } else {
                intent.putExtra("path", url);
            }
            startActivity(intent);
        } catch (Exception e) {
            LogUtils.logException(TAG, "显示webview浏览器出错了", e);
        }
    }

    @Override
    public void showNativePage(String callbackId, String path, Map<String, Object> params) {
        try {
            switch (path) {
                case "/section/shoppingCart":
                    openShoppingCartForStore(callbackId, (String) params.get("storeNo"), (String) params.get("type"));
                    break;
                case "/section/goodSearch": {
                    Intent intent = new Intent(getApplicationContext(), Class.forName(SearchGoodActivity.class.getName()));
                    if (params.containsKey("storeNo")) {
                        intent.putExtra("storeNo", (String) params.get("storeNo"));
                    }
                    startActivity(intent);
                    break;
                }
                case "/section/goodDetail": {
                    this.callbackId = callbackId;
                    String storeNo = (String) params.get("storeNo");
                    String goodNo = (String) params.get("goodNo");
                    Intent intent = new Intent(this, GoodDetailActivity.class);
                    intent.putExtra("storeNo", storeNo);
                    intent.putExtra("goodNo", goodNo);
                    if (params.containsKey("orderNo")) {
                        intent.putExtra("orderNo", (String) params.get("orderNo"));
                    }
                    startActivity(intent);
                    break;
                }
                case "/section/billSignature": {
                    this.callbackId = callbackId;
                    // H5 传来的数字可能是 Double
                    String id = params.get("id") instanceof Double
                            ? "" + (long) ((Double) params.get("id")).doubleValue() : (String) params.get("id");
                    int type = params.get("type") instanceof String ? Integer.parseInt(params.get("type").toString())
                            : (int) ((Double) params.get("type")).doubleValue();
                    Intent intent = new Intent(this, SignatureActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, REQUEST_CODE_SIGNATURE);
                    break;
                }
                case "/section/newSaleStand/top100":
                    startActivity(new Intent(getApplicationContext(), Class.forName(GoodsActivity.class.getName())));
                    break;
                case "/section/orderAdd": {
                    this.callbackId = callbackId;
                    // storeNo, reqId and type must all be present and non-empty. The break inside
                    // skips the error reply, so reaching the callbackError line means a parameter
                    // failed the check.
                    if (params.containsKey("storeNo") && params.containsKey("reqId") && params.containsKey("type")) {
                        String storeNo = (String) params.get("storeNo");
                        String reqId = (String) params.get("reqId");
                        String reqType = (String) params.get("type");
                        if (!TextUtils.isEmpty(storeNo) && !TextUtils.isEmpty(reqId) && !TextUtils.isEmpty(reqType)) {
                            Intent intent = new Intent(this, SearchGoodActivity.class);
                            intent.putExtra("storeNo", storeNo);
                            intent.putExtra("reqId", reqId);
                            intent.putExtra("reqType", reqType);
                            if (params.containsKey("jsonData")) {
                                // activityDesc defaults to "" when only jsonData is supplied.
                                String activityDesc = params.containsKey("activityDesc") ? (String) params.get("activityDesc") : "";
                                String jsonData = (String) params.get("jsonData");
                                intent.putExtra("hotSearch", new HotSearch(activityDesc, jsonData));
                            }
                            startActivity(intent);
                            break;
                        }
                    }
                    callbackError(callbackId, "参数不正确", null);
                    break;
                }
                case "/section/billDetail": {
                    this.callbackId = callbackId;
                    if (params != null) {
                        // The parameter map goes to JSON and back into FinanceBean. A null bean or
                        // null params falls through to the error reply.
                        FinanceBean bean = JsonUtils.fromJsonWithClass(JsonUtils.toJsonString(params), FinanceBean.class);
                        if (bean != null) {
                            // H5 bills open in CommonWebActivity with the title bar forced hidden
                            // (-1).
                            if (bean.isToH5()) {
                                Intent intent = new Intent(this, Class.forName(CommonWebActivity.class.getName()));
                                intent.putExtra("title_bar_visible", -1);
                                intent.putExtra("path", bean.getH5Url());
                                // Only in a debuggable DEV build, the base API host in the bill
                                // URL is swapped for the frontend host.
                                if (EnvironmentManager.INSTANCE.getEnvironment() == EnvironmentManager.Environment.DEV && DebugUtils.isDebuggable()) {
                                    String h5Url = bean.getH5Url();
                                    ApiConfig apiConfig = ApiConfig.INSTANCE;
                                    intent.putExtra("path", h5Url.replace(apiConfig.getBaseApi(), apiConfig.getJmFrontendHost()));
                                }
                                startActivity(intent);
                                break;
                            }
                            Intent intent = new Intent(this, Class.forName(FinancialReconciliationDetailActivity2.class.getName()));
                            intent.putExtra("FinancialReconciliationBean", bean);
                            startActivity(intent);
                            break;
                        }
                    }
                    callbackError(callbackId, "参数不正确", null);
                    break;
                }
                case "/section/newShopGoodDetail": {
                    // "obj" is itself a JSON string and is parsed separately. settlementStatus
                    // comes as a Double and is cast to int.
                    QueryNewShopGoodsChildBean bean = new Gson().fromJson((String) params.get("obj"), QueryNewShopGoodsChildBean.class);
                    Intent intent = new Intent(this, Class.forName(GoodReturnActivity.class.getName()));
                    NewShopGoodsAllocateBean allocateBean = new NewShopGoodsAllocateBean();
                    allocateBean.setSettlementStatus((int) ((Double) params.get("settlementStatus")).doubleValue());
                    allocateBean.setSettlementDate(bean.getSettlementDate());
                    allocateBean.setAllocateBillAmount(bean.getAllocateBillAmount());
                    allocateBean.setDeliverDate(bean.getDeliverDate());
                    PayItemNode node = new PayItemNode();
                    node.setBillNo(bean.getAllocateBillNo());
                    // The allocation amount is stored negated, for example "120.5" becomes -120.5.
                    node.setBillAmount(0.0 - Double.parseDouble(bean.getAllocateBillAmount()));
                    node.setBillType("ALLOCATE");
                    node.setPlatformSource(bean.getPlatformSource());
                    node.setStoreName(bean.getOriginalStoreName());
                    node.setStoreNo(bean.getOriginalStoreNo());
                    node.setExplanation(bean.getExplanation());
                    node.setNewShopGoodsAllocate(allocateBean);
                    intent.putExtra("payInfo", node);
                    intent.putExtra("store", StoreUtils.getCurrentStore());
                    startActivity(intent);
                    break;
                }
                case "/section/myStoreDetail": {
                    String storeNo = (String) params.get("storeNo");
                    String storeName = (String) params.get("storeName");
                    String startDate = (String) params.get("startDate");
                    String endDate = (String) params.get("endDate");
                    Intent intent = new Intent(getApplicationContext(), Class.forName(BuildProgressActivity.class.getName()));
                    intent.putExtra("store", new BuildingStoreList.BuildingStore(storeNo, storeName, startDate, endDate));
                    startActivity(intent);
                    break;
                }
                case "/section/phoneCall": {
                    String phone = (String) params.get("phone");
                    // ACTION_DIAL only opens the dialer with the number filled in, so it needs no
                    // call permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                    break;
                }
                case "/section/errorPage":
                    startActivity(new Intent(getApplicationContext(), Class.forName(ServerErrorActivity.class.getName())));
                    break;
                default:
                    notSupport(callbackId, "不支持跳转页面:" + path);
                    break;
            }
        } catch (Exception e) {
            LogUtils.logException(TAG, "打开原生页面：" + path + "出错了", e);
        }
    }

    @Override
    public void closeView(String callbackId) {
        // Closes the screen without answering the page.
        finish();
    }

    @Override
    public void receiveData(String callbackId, Object data) {
    }

    /**
     * Renames the downloaded file to the current title text plus its original extension, in the
     * same folder, before sharing. An existing file with that name is deleted first. If the rename
     * fails, the original file is shared. Any exception becomes a toast.
     */
    private void shareRenamedFile(File file) {
        try {
            File newFile = file;
            if (!TextUtils.isEmpty(titleText.getText())) {
                newFile = new File(file.getParentFile(), titleText.getText().toString() + "." + CameraFileUtil.getFileExtension(file.getPath()));
                if (newFile.exists()) {
                    boolean ret = newFile.delete();
                    LogUtils.logInfoWithTag(TAG, "删除旧文件：" + newFile.getPath() + " ret:" + ret);
                }
                boolean ret = file.renameTo(newFile);
                LogUtils.logInfoWithTag(TAG, "重命名文件为：" + newFile.getPath() + " ret:" + ret);
                if (!ret) {
                    newFile = file;
                }
            }
            WorkWechatShare.shareFile(getApplicationContext(), newFile, new WorkWechatShare.ShareCallback() {
                @Override
                public void onFailure(String message) {
                    LogUtils.logInfoWithTag(TAG, "开始分享失败：" + message);
                    ToastUtils.showShort(getApplicationContext(), message);
                }

                @Override
                public void onSuccess(String result) {
                    LogUtils.logInfoWithTag(TAG, "开始分享成功：" + result);
                }
            });
        } catch (Exception e) {
            ToastUtils.showShort(getApplicationContext(), ErrorMessageUtils.getErrorMessage(e));
        }
    }

    /**
     * Lists apps that can open the file. With none, an office file gets the WPS install tip and
     * anything else a generic tip. With one, it opens directly. With several, the user picks from
     * their labels.
     */
    private void openFileWithApp(File file) {
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> infos = CameraFileUtil.getOpenFileApps(getApplicationContext(), file);
        if (infos.isEmpty()) {
            int tipRes = CameraFileUtil.isOfficeFile(file) ? R.string.install_wps_tip : R.string.not_match_file_app_tip;
            ToastUtils.showShortRes(this, tipRes);
            return;
        }
        String[] items = new String[infos.size()];
        int index = 0;
        for (ResolveInfo info : infos) {
            // Labels are filled in the same order as infos, so the chosen index in
            // openWithChosenApp maps straight back to the matching ResolveInfo.
            items[index++] = info.activityInfo.loadLabel(packageManager).toString();
        }
        if (infos.size() > 1) {
            new DialogUtil().showBottomList(this, getString(R.string.pls_select_open_type), items, (which, text) -> openWithChosenApp(infos, file, which, text));
        } else {
            ResolveInfo info = infos.get(0);
            CameraFileUtil.openFileWithApp(getApplicationContext(), file, info.activityInfo.packageName, info.activityInfo.name);
        }
    }

    private void openWithChosenApp(List<ResolveInfo> infos, File file, int which, String text) {
        // which comes from the bottom list built in openFileWithApp, so it always indexes infos
        // within range.
        ResolveInfo info = infos.get(which);
        CameraFileUtil.openFileWithApp(getApplicationContext(), file, info.activityInfo.packageName, info.activityInfo.name);
    }

    /**
     * The injected script returns {width, height} of the first video element, or 0 and 0 when
     * there is none. evaluateJavascript hands the result to adjustOrientationByVideo as a JSON
     * string.
     */
    private void queryVideoSize() {
        // 读取页面中第一个视频的宽高
        String jscode = "javascript:";
        jscode += "function getTheVideoRec(){";
        jscode += "console.log(123); ";
        jscode += "var width = 0;";
        jscode += "var height = 0;";
        jscode += "var _ytrp_html5_video = document.getElementsByTagName('video')[0];";
        jscode += "if (_ytrp_html5_video !=null ) {";
        jscode += "var video = _ytrp_html5_video;";
        jscode += "width = video.videoWidth;";
        jscode += "height = video.videoHeight;";
        jscode += "}";
        jscode += "var info={'width':width,'height':height};";
        jscode += "return info";
        jscode += "}";
        jscode += "getTheVideoRec()";
        String finalJscode = jscode;
        browserView.getWebView().evaluateJavascript(finalJscode, value -> adjustOrientationByVideo(value));

    }

    /**
     * Static helpers so the send2Js lambdas in onPause and onResume only log the page's response.
     */
    private static void logViewWillDisappear(String response) {
        LogUtils.logInfoWithTag(TAG, "send viewWillDisappear resp:" + response);
    }

    private static void logViewWillAppear(String response) {
        LogUtils.logInfoWithTag(TAG, "send viewWillAppear resp:" + response);
    }

    /**
     * Resets isFullScreen first so the closing initImmersionBar call picks the normal bar mode.
     * Then it removes and hides the custom view, hides the container, tells the library the view
     * is gone and forces portrait.
     */
    private void exitFullScreen() {
        isFullScreen = false;
        //隐藏全屏 view
        if (customView != null) {
            fullScreenContainer.removeView(customView);
            customView.setVisibility(View.GONE);
        }
        customView = null;
        //隐藏 container
        fullScreenContainer.setVisibility(View.GONE);
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        //设置 竖屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        initImmersionBar();

    }

    /**
     * Switches to landscape when the video is at least as wide as it is tall. For example,
     * 1920x1080 rotates and 720x1280 keeps the current orientation. The 0x0 result for a page
     * without a video also meets width >= height. Unparseable or incomplete JSON leaves the
     * orientation unchanged.
     */
    private void adjustOrientationByVideo(String value) {
        LogUtils.logErrorWithTag(TAG, "TestTheFunciton: " + value);
        JsonObject jsonObject = JsonUtils.parseJsonObject(value);
        if (jsonObject != null && jsonObject.has("width") && jsonObject.has("height")) {
            int width = jsonObject.get("width").getAsInt();
            int height = jsonObject.get("height").getAsInt();
            LogUtils.logInfoWithTag(TAG, "TestTheFunciton width:" + width + " height:" + height);
            // 横向视频切换为横屏
            if (width >= height) {
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        }
    }

    /**
     * Records the asset path before loading so the field matches what is shown.
     */
    public void loadAssetPage(String path) {
        this.assetFilePath = path;
        browserView.loadAssetHtml(path);
    }

    /**
     * When the intent carries "body_params", they are loaded together with the HTML; otherwise the
     * HTML loads alone.
     */
    public void loadHtmlContent(String html) {
        this.currentHtml = html;
        LogUtils.logInfoWithTag(TAG, "load html:" + currentHtml);
        String bodyParams = getIntent().getStringExtra("body_params");
        if (!TextUtils.isEmpty(bodyParams)) {
            browserView.loadWithHtml(currentHtml, bodyParams);
        } else {
            browserView.loadWithHtml(currentHtml);
        }
    }

    @Override
    public void navigationSetting(String callbackId, String title, int titleType, String titleColor, Map<String, Object> leftButton, int rightType, String rightColor, Map<String, Object> rightButton) {
        pageTitle = title;
        if (!TextUtils.isEmpty(pageTitle)) {
            titleText.setText(title);
        }
    }

    @Override
    public void getDeviceId(String id) {
        HashMap<String, Object> dt = new HashMap<>();
        String deviceId = DeviceUtils.getAndroidId(getApplicationContext());
        dt.put("deviceId", deviceId);
        browserView.callback(id, dt);
    }

    @Override
    public void showPhotoBrowser(String callbackId, ArrayList<String> list, int index) {
        // The list is copied before it goes to the photo dialog, so the dialog doesn't hold the
        // caller's list.
        ArrayList<String> paths = new ArrayList<>(list);
        DialogUtil dialogUtil = new DialogUtil();
        dialogUtil.showPhotoDialog(this, paths, index, null);
    }

    @Override
    public void showInputDialog(String callbackId, String title, String content, int type, String inputText, String inputHint) {
        DialogUtil showDialog = new DialogUtil();
        showDialog.showInputDialog(this, title, "", type, content, inputHint, text -> callbackRightWithText(callbackId, text), inputText, () -> callbackLeftWithText(callbackId), null);
    }

    private void callbackLeftWithText(String callbackId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("left", "1");
        browserView.callback(callbackId, data);
    }

    private void callbackRightWithText(String callbackId, String text) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("right", "1");
        data.put("text", text);
        browserView.callback(callbackId, data);
    }

    /**
     * Plain button replies for showDialog: {left:"1"} or {right:"1"}, matching the input dialog's
     * keys without text.
     */
    private void callbackLeftClick(String callbackId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("left", "1");
        browserView.callback(callbackId, data);
    }

    private void callbackRightClick(String callbackId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("right", "1");
        browserView.callback(callbackId, data);
    }


    @Override
    public void showDialog(String callbackId, String title, String content, String leftText, String rightText) {
        DialogUtil showDialog = new DialogUtil();
        showDialog.showDialog(JsBridgeWebActivity.this, title, content, leftText, rightText, () -> callbackRightClick(callbackId), () -> callbackLeftClick(callbackId), false, true);
    }

    @Override
    public void storeSheet(String callbackId, String title, String extra) {
        // The chosen store is read back from the cache in onActivityResult under
        // REQUEST_SELECT_STORE_FOR_RESULT.
        this.callbackId = callbackId;
        startActivityForResult(new Intent(this, ChooseStoreActivity.class), REQUEST_SELECT_STORE_FOR_RESULT);
    }

    /**
     * All failures use code "000001", while success replies in this class use "000000"; data may
     * be null.
     */
    public void callbackError(String callbackId, String msg, HashMap<String, Object> data) {
        browserView.callback(callbackId, new CallbackBean("000001", msg, data));
    }

    @Override
    public int getLayout() {
        // Layout inflated by the base activity for ActivityJsBridgeWebBinding; initView expects
        // the views it reads from the binding to exist in it.
        return R.layout.activity_js_bridge_web;
    }

    @Override
    public int initVariableId() {
        return 92;
    }

}
