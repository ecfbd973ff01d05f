/*
 * Acts as an invisible go-between that runs one native action on behalf of the uni-app bridge and
 * reports the outcome back. onCreate reads the integer extra "echo_type" and dispatches to a
 * dialog, picker, scanner, location, image-save, share, signature or store-choice flow. Each flow
 * reads its inputs from the "params" Bundle extra and answers through UniAppBridge.sendCallback,
 * keyed by the Bundle's "callbackId". Permission-gated flows resume in onRequestPermissionsResult,
 * and launched screens resume in onActivityResult. Fields popup, uploadType and uploadStarted
 * carry state between these steps. On Android 8.0 with a translucent window, an orientation
 * workaround runs before super.onCreate.
 */
package com.vellalor.lib_uniapp.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.vellalor.league.R;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.ui.activity.ChooseStoreActivity;
import com.vellalor.league.ui.activity.SignatureActivity;
import com.vellalor.league.utils.MediaPathUtils;
import com.vellalor.league.utils.WorkWechatShare;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.lib_uniapp.bean.CallbackBean;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import download.DownloadListener;
import download.DownloadManager;

import com.luck.picture.lib.config.PictureMimeType;

import app.map.MapUtils;

import app.util.CameraFileUtil;
import app.util.LogUtils;

import app.cache.CacheManager;

import app.event.ImageLoader;
import app.event.UploadManager;

import app.hybrid.UniAppBridge;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * uni-app 调用原生能力的透明跳板页，按 echo_type 分发处理。
 */
public class UniAppBoardActivity extends FragmentActivity {

    private static final String TAG = "UniAppBoardActivity";

    /**
     * echo_type codes read in onCreate. Any value not listed here, including the default 0 when
     * the extra is missing, falls through to the confirm dialog.
     */
    private static final int COMMON_GOTO_PERVIEW_PHOTO = 1;
    private static final int COMMON_PICK = 2;
    private static final int COMMON_INPUT = 3;
    private static final int COMMON_LIST = 4;
    private static final int COMMON_SCAN = 5;
    private static final int COMMON_SHARE_WECHAT = 6;
    private static final int COMMON_LOCATION = 7;
    private static final int COMMON_SAVE_IMAGE = 8;
    private static final int COMMON_SIGN_IMAGE = 9;
    private static final int COMMON_GOTO_CHOOSE_STORE = 10;
    private static final int COMMON_CHOOSE_STORE = 11;

    /**
     * photoStyle values read in openPhotoPicker. Any other value, including the default 0, opens
     * the plain multi-image picker.
     */
    private static final int TAKE_PHOTO_WITH_PHOTO = 2;
    private static final int TAKE_PHOTO_WITH_PHOTO_VIDEO = 3;
    private static final int TAKE_PHOTO_WITH_PHOTO_QUALITY = 4;

    /**
     * Request codes that tell the onActivityResult branches apart. The three image pickers share
     * REQUEST_CODE_CHOOSE_PHOTO, so their results are handled the same way.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 188;
    private static final int REQUEST_CODE_SCAN = 4097;
    private static final int REQUEST_CODE_CHOOSE_VIDEO = 4098;
    private static final int REQUEST_CODE_SIGNATURE = 8199;
    private static final int REQUEST_CODE_CHOOSE_STORE = 16390;

    /**
     * Permission request codes matched in onRequestPermissionsResult. A code not listed there
     * makes that method finish the activity.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 8195;
    private static final int PERMISSIONS_REQUEST_CAMERA_FOR_PICK = 8196;
    private static final int PERMISSIONS_REQUEST_LOCATION = 8197;
    private static final int PERMISSIONS_REQUEST_SAVE_IMAGE = 8198;

    /**
     * The dialog currently shown by one of the show* methods. It is cleared by dismissListener or
     * onDestroy, and being non-null is what lets dismissListener finish the activity.
     */
    private BasePopupView popup;
    private List<LocalMedia> selectedImages = new ArrayList<>();
    private List<LocalMedia> selectedVideos = new ArrayList<>();
    /**
     * Set from params in openPhotoPicker and read later in sendUploadResult. The value 1 returns
     * the local paths as they are; any other value uploads the files first and returns the
     * resulting URLs.
     */
    private int uploadType = 0;//0列表上传，1返回路径
    private int echoType;
    /**
     * Set to true just before an upload starts. While it is true, onRestart does not schedule its
     * delayed finish.
     */
    private boolean uploadStarted = false;

    /**
     * Shared by every dialog. When the popup closes, it clears popup and ends the activity. If
     * popup is already null, for example because onDestroy cleared it, the listener does nothing,
     * so finish is not repeated.
     */
    private final SimpleCallback dismissListener = new SimpleCallback() {
        @Override
        public void onDismiss(BasePopupView popupView) {
            super.onDismiss(popupView);
            if (null != popup) {
                popup.dismiss();
                popup = null;
                UniAppBoardActivity.this.finish();
            }
        }
    };

    /**
     * MapUtils delivers the coordinates and address to sendLocationResult, which sends the
     * callback and closes the activity.
     */
    private void startLocation() {
        MapUtils.startLocation(getApplicationContext(), (latitude, longitude, address) -> {
            sendLocationResult(latitude, longitude, address);
        });
    }

    /**
     * Only COMMON_PICK and COMMON_SCAN are handled; any other type does nothing. Picking needs
     * camera, read and write storage all granted. If any one of them is missing, all three are
     * requested together, and the flow continues in onRequestPermissionsResult.
     */
    private void requestPickPermissions(int type) {
        if (type == COMMON_PICK) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int permissionCheck2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permissionCheck3 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED &&
                    permissionCheck2 == PackageManager.PERMISSION_GRANTED &&
                    permissionCheck3 == PackageManager.PERMISSION_GRANTED) {
                openPhotoPicker();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        PERMISSIONS_REQUEST_CAMERA_FOR_PICK);
            }
        } else if (type == COMMON_SCAN) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                openScanner();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
            }
        }
    }

    /**
     * 压缩图片选择器
     */
    private void openCompressPicker(int limit, int quality) {
        // Multi-select image picker with a camera entry and compression. quality comes from params
        // "quality" (default 100). limit comes from params "limit", which defaults to 9 here, not
        // the 6 used by the other pickers. The result comes back under REQUEST_CODE_CHOOSE_PHOTO.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(2)//单选多选
                .imageEngine(ImageLoader.getInstance())
                .compressQuality(quality)//压缩
                .isCamera(true)//相机
                .maxSelectNum(limit)//数量
                .forResult(REQUEST_CODE_CHOOSE_PHOTO);
    }

    /**
     * Both coarse and fine location must be granted; if either is missing, both are requested.
     */
    private void requestLocationPermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionCheck2 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED &&
                permissionCheck2 == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_LOCATION);
        }
    }

    /**
     * Both write and read storage must be granted before saveImage runs; otherwise both are
     * requested under PERMISSIONS_REQUEST_SAVE_IMAGE.
     */
    private void requestStoragePermission() {
        int permissionCheck2 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheck3 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck2 == PackageManager.PERMISSION_GRANTED &&
                permissionCheck3 == PackageManager.PERMISSION_GRANTED) {
            saveImage();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_SAVE_IMAGE);
        }
    }

    /**
     * Launches the signature screen for a bill. The input is rejected when params is missing,
     * callbackId or billId is empty, or type is negative. A missing type defaults to 0 and passes.
     * A rejection shows a toast and finishes without sending any callback. The signed image comes
     * back in the REQUEST_CODE_SIGNATURE branch of onActivityResult.
     */
    private void handleSignature() {
        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra("params");
        if (null == params
                || TextUtils.isEmpty(params.getString("callbackId", ""))
                || TextUtils.isEmpty(params.getString("billId"))
                || params.getInt("type", 0) < 0) {
            ToastUtils.showShortRes(getApplicationContext(), R.string.params_error);
            UniAppBoardActivity.this.finish();
            return;
        }
        String billId = params.getString("billId");
        int type = params.getInt("type", 0);
        Intent intentSig = new Intent(UniAppBoardActivity.this, SignatureActivity.class);
        intentSig.putExtra("id", billId);
        intentSig.putExtra("type", type);
        startActivityForResult(intentSig, REQUEST_CODE_SIGNATURE);
    }

    /**
     * Passes the share options from params to WorkWechatShare, each with a default when absent.
     * "miniProgram" is cast from a Serializable to a raw Map and is null when the key is absent.
     * The share outcome is sent as a CallbackBean: code "000000" on success, "000001" on failure.
     * The activity then finishes.
     */
    private void shareToWorkChat() {
        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra("params");
        if (null == params) {
            ToastUtils.showShortGlobal("参数出错");
            UniAppBoardActivity.this.finish();
            return;
        }
        WorkWechatShare.share(UniAppBoardActivity.this,
                "BKShareOptionWorkChat",
                params.getInt("shareType", 0),
                params.getBoolean("showPanel", false),
                params.getString("title", ""),
                params.getString("desc", ""),
                params.getString("data", ""),
                (Map) params.getSerializable("miniProgram"),
                new WorkWechatShare.ShareCallback() {
                    @Override
                    public void onFailure(String message) {
                        // Re-reads params from the intent inside the callback; the null check at
                        // the top of the method has already passed for this intent.
                        Intent intent = getIntent();
                        Bundle params = intent.getBundleExtra("params");
                        String callbackId = params.getString("callbackId", "");
                        UniAppBridge.getInstance().sendCallback(callbackId, new CallbackBean("000001", message, null));
                        UniAppBoardActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(String message) {
                        Intent intent = getIntent();
                        Bundle params = intent.getBundleExtra("params");
                        String callbackId = params.getString("callbackId", "");
                        UniAppBridge.getInstance().sendCallback(callbackId, new CallbackBean("000000", message, null));
                        UniAppBoardActivity.this.finish();
                    }
                });
    }

    /**
     * Uses reflection to reach Activity's private mActivityInfo and sets screenOrientation to
     * UNSPECIFIED. onCreate calls this before super.onCreate, so the window is created without a
     * fixed orientation. Any reflection failure is printed and reported as false, and creation
     * then continues normally.
     */
    private boolean forceUnspecifiedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo ai = (ActivityInfo) field.get(this);
            ai.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Finds out whether the theme is translucent or floating through hidden platform APIs. It
     * reads the internal Window styleable array, resolves those attributes against this activity's
     * theme, and calls the static ActivityInfo.isTranslucentOrFloating. Any exception yields
     * false, and then the orientation workaround is skipped.
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            Class styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            final int[] windowAttr = (int[]) windowField.get(null);
            TypedArray ta = obtainStyledAttributes(windowAttr);

            Method isTranslucentOrFloating
                    = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            result = (Boolean) isTranslucentOrFloating.invoke(null, ta);
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends the location as a map with keys latitude, longitude and address, wrapped in a
     * CallbackBean with code "000000". finish goes through runOnUiThread, so it runs on the main
     * thread whichever thread delivered the location.
     */
    private void sendLocationResult(double latitude, double longitude, String address) {
        Map<String, Object> result = new HashMap<>();
        result.put("latitude", latitude);
        result.put("longitude", longitude);
        result.put("address", address);
        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra("params");
        String callbackId = params.getString("callbackId", "");
        UniAppBridge.getInstance().sendCallback(callbackId, new CallbackBean("000000", "回调成功", result));
        LogUtils.logInfoWithTag(TAG, "关闭跳板 >>>");
        runOnUiThread(this::finish);
    }

    /**
     * Guards the delayed finish posted by onRestart, because the activity may already be finishing
     * or destroyed by the time it runs.
     */
    private void finishIfAlive() {
        if (!isFinishing() && !isDestroyed()) {
            UniAppBoardActivity.this.finish();
        }
    }

    /**
     * The input dialog's confirm result: "right" set to "1" plus the entered text. It is sent as a
     * raw map, not a CallbackBean.
     */
    private static void sendInputResult(String callbackId, String content) {
        Map<String, Object> result = new HashMap<>();
        result.put("right", "1");
        result.put("text", content);
        UniAppBridge.getInstance().sendCallback(callbackId, result);
    }

    /**
     * The input dialog's cancel result, marked only by "left" set to "1".
     */
    private static void sendInputCancel(String callbackId) {
        Map<String, Object> result = new HashMap<>();
        result.put("left", "1");
        UniAppBridge.getInstance().sendCallback(callbackId, result);
    }

    /**
     * The confirm dialog uses the same "right"/"left" shape as the input dialog, without the text.
     */
    private static void sendConfirmResult(String callbackId) {
        Map<String, Object> result = new HashMap<>();
        result.put("right", "1");
        UniAppBridge.getInstance().sendCallback(callbackId, result);
    }

    private static void sendCancelResult(String callbackId) {
        Map<String, Object> result = new HashMap<>();
        result.put("left", "1");
        UniAppBridge.getInstance().sendCallback(callbackId, result);
    }

    /**
     * Reports which list button was chosen, as its position and label.
     */
    private static void sendListResult(String callbackId, int position, String text) {
        Map<String, Object> result = new HashMap<>();
        result.put("index", position);
        result.put("button", text);
        UniAppBridge.getInstance().sendCallback(callbackId, result);
    }

    /**
     * 仅在 Android 8.0 且窗口为透明或浮动样式时规避屏幕方向设置
     */
    private boolean shouldFixOrientation() {
        // Matches API 26 only, so Android 8.1 is not covered. The && short-circuits, so the
        // reflection in isWindowTranslucent runs only on API 26. Both onCreate and
        // setRequestedOrientation call this.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent();
    }

    /**
     * Single-selection image picker. limit comes from params "limit", default 6.
     */
    private void openSingleImagePicker(int limit) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageLoader.getInstance())
                .selectionMode(1)//单选
                .maxSelectNum(limit)
                .forResult(REQUEST_CODE_CHOOSE_PHOTO);
    }

    /**
     * Image picker left in the library's default selection mode, with no compression or camera
     * option set.
     */
    private void openMultiImagePicker(int limit) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageLoader.getInstance())
                .maxSelectNum(limit)//数量
                .forResult(REQUEST_CODE_CHOOSE_PHOTO);
    }

    /**
     * Downloads the image at params "data" and then copies it into the gallery. If params or the
     * URL is missing, it returns without sending a callback or finishing.
     */
    private void saveImage() {
        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra("params");
        if (null == params) {
            return;
        }
        String url = params.getString("data");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager downloadManager = new DownloadManager(new DownloadListener() {
            @Override
            public void onStart(String url) {
            }

            @Override
            public void onComplete(String url, File file) {
                // The boolean result of saving to the gallery chooses both the code ("000000" or
                // "000001") and the message sent back.
                boolean saved = CameraFileUtil.saveImageToGallery(getApplicationContext(), file.getPath());
                Intent intent = getIntent();
                Bundle params = intent.getBundleExtra("params");
                String callbackId = params.getString("callbackId", "");
                UniAppBridge.getInstance().sendCallback(callbackId, new CallbackBean(saved ? "000000" : "000001", saved ? "图片保存成功" : "图片保存失败", null));
                LogUtils.logInfoWithTag(TAG, "关闭跳板 >>>");
                UniAppBoardActivity.this.finish();
            }

            @Override
            public void onProgress(String url, int progress) {
            }

            // A failed download reports code "000001" and closes the activity, the same way a
            // failed gallery save does.
            @Override
            public void onError(String url, String msg) {
                Intent intent = getIntent();
                Bundle params = intent.getBundleExtra("params");
                String callbackId = params.getString("callbackId", "");
                UniAppBridge.getInstance().sendCallback(callbackId, new CallbackBean("000001", "图片保存失败", null));
                LogUtils.logInfoWithTag(TAG, "关闭跳板 >>>");
                UniAppBoardActivity.this.finish();
            }
        });
        // Starts the download with the application context; all outcomes arrive through the
        // listener above.
        downloadManager.downloadFile(getApplicationContext(), url);
    }

    /**
     * Video picker. limit is params "videoTime" (default 60) and videoSize is params
     * "videoLimitSize" (default 100). Recording is capped at limit seconds, while the listing
     * filter allows one second more: with the defaults, 60 for recording and 61 for the filter.
     */
    private void openVideoPicker(int limit, int videoSize) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(ImageLoader.getInstance())
                .selectionMode(1)//单选
                .recordVideoSecond(limit)//时长
                .videoMaxSecond(limit + 1)
                .queryMaxFileSize(videoSize)//视频大小
                .forResult(REQUEST_CODE_CHOOSE_VIDEO);
    }

    /**
     * Shows a text-input dialog. The length cap comes from params "limit", default 500. Confirm
     * sends the text, cancel sends the "left" marker, and closing the dialog finishes the activity
     * through dismissListener.
     */
    private void showInputDialog() {
        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra("params");
        if (null == params) {
            ToastUtils.showShortGlobal("参数不正确");
            UniAppBoardActivity.this.finish();
            return;
        }
        String callback = params.getString("callbackId", "");
        String title = params.getString("title", "");
        String hint = params.getString("placeholder", "");
        int length = params.getInt("limit", 500);
        String cancel = params.getString("leftButton", "");
        String confirm = params.getString("rightButton", "");
        // Keeping the popup in the field lets dismissListener finish the activity and lets
        // onDestroy close the dialog.
        popup = new DialogUtil().showInputDialog(UniAppBoardActivity.this, title, "", length, hint, confirm,
                content -> sendInputResult(callback, content),
                cancel,
                () -> sendInputCancel(callback),
                dismissListener
        );
    }

    /**
     * Shows a two-button dialog built from params. Each button sends its own marker map, and
     * closing the dialog finishes the activity through dismissListener.
     */
    private void showConfirmDialog() {
        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra("params");
        if (null == params) {
            ToastUtils.showShortGlobal("参数不正确");
            UniAppBoardActivity.this.finish();
            return;
        }
        String callback = params.getString("callbackId", "");
        String title = params.getString("title", "");
        String content = params.getString("content", "");
        String cancel = params.getString("leftButton", "");
        String confirm = params.getString("rightButton", "");
        popup = new DialogUtil().showDialog(UniAppBoardActivity.this,
                title,
                content,
                cancel,
                confirm,
                () -> sendConfirmResult(callback),
                () -> sendCancelResult(callback),
                false,true, dismissListener);
    }

    /**
     * Shows a bottom list whose entries come from params "buttons". The chosen position and label
     * are sent back, and closing the list finishes the activity through dismissListener.
     */
    private void showListDialog() {
        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra("params");
        if (null == params) {
            ToastUtils.showShortGlobal("参数不正确");
            UniAppBoardActivity.this.finish();
            return;
        }
        String callback = params.getString("callbackId", "");
        String title = params.getString("title", "");
        ArrayList<String> lists = params.getStringArrayList("buttons");
        // Copies the ArrayList into the String[] that showBottomList takes.
        String[] buttons = new String[lists.size()];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = lists.get(i);
        }
        popup = new DialogUtil().showBottomList(UniAppBoardActivity.this, title, buttons, null, -1, (position, text) -> sendListResult(callback, position, text), dismissListener);
    }

    /**
     * Checks params and then opens the store chooser. Its result is handled in the
     * REQUEST_CODE_CHOOSE_STORE branch of onActivityResult, which reads the callbackId from the
     * intent again.
     */
    private void openStorePicker() {
        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra("params");
        if (null == params) {
            ToastUtils.showShortGlobal("参数不正确");
            UniAppBoardActivity.this.finish();
            return;
        }
        String callback = params.getString("callbackId", "");
        Intent data = new Intent(UniAppBoardActivity.this, ChooseStoreActivity.class);
        startActivityForResult(data, REQUEST_CODE_CHOOSE_STORE);
    }

    /**
     * Opens the QR scanner with vibration turned off. The decoded text comes back in the
     * "codedContent" extra.
     */
    private void openScanner() {
        Intent qrIntent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShake(false);
        qrIntent.putExtra("zxingConfig", config);
        startActivityForResult(qrIntent, REQUEST_CODE_SCAN);
    }

    /**
     * Reads the picker options from params and opens the matching picker. Examples: photoStyle 4
     * with no "limit" or "quality" opens the compress picker with 9 and 100; photoStyle 0 with no
     * "limit" opens the multi-image picker with 6. uploadType is stored here so sendUploadResult
     * can use it later.
     */
    private void openPhotoPicker() {
        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra("params");
        if (null == params) {
            ToastUtils.showShortGlobal("参数不正确");
            UniAppBoardActivity.this.finish();
            return;
        }
        int photoStyle = params.getInt("photoStyle", 0);//2相册单选 3相册视频选择 4多图+压缩
        uploadType = params.getInt("uploadType", 0);
        int videoTime = params.getInt("videoTime", 60);
        int videoSize = params.getInt("videoLimitSize", 100);
        int num = params.getInt("limit", 6);
        int quality = params.getInt("quality", 100);
        switch (photoStyle) {
            case TAKE_PHOTO_WITH_PHOTO:
                //相册单选
                openSingleImagePicker(num);
                break;
            case TAKE_PHOTO_WITH_PHOTO_VIDEO:
                //相册视频
                openVideoPicker(videoTime, videoSize);
                break;
            case TAKE_PHOTO_WITH_PHOTO_QUALITY:
                //多图+压缩
                openCompressPicker(params.getInt("limit", 9), quality);
                break;
            default:
                openMultiImagePicker(num);
                break;
        }
    }

    /**
     * Opens the same store chooser as openStorePicker, but without checking for params first.
     */
    private void openStorePickerDirect() {
        Intent data = new Intent(this, ChooseStoreActivity.class);
        startActivityForResult(data, REQUEST_CODE_CHOOSE_STORE);
    }

    /**
     * Delivers the picked files. With uploadType 1, the local paths go straight back with progress
     * 1 and the given mimeType, and the activity finishes. Otherwise UploadManager uploads the
     * paths and shows a loading dialog. On success the remote URLs are sent back in the same
     * shape; on error or finish the dialog is dismissed and the activity finishes without a
     * callback. Objects.requireNonNull throws if the intent has no params.
     */
    private void sendUploadResult(List<String> results, String type) {
        if (uploadType == 1) {
            Intent intent = getIntent();
            Bundle params = intent.getBundleExtra("params");
            Objects.requireNonNull(params);
            String callbackId = params.getString("callbackId", "");
            Map<String, Object> result = new HashMap<>();
            result.put("progress", 1);
            result.put("mimeType", type);
            result.put("urls", results);
            UniAppBridge.getInstance().sendCallback(callbackId, result);
            this.finish();
        } else {
            // Set before the upload starts, so that a later onRestart does not schedule its
            // delayed finish while the upload is running.
            uploadStarted = true;
            UploadManager uploadManager = new UploadManager(this, new UploadManager.UploadCallback() {
                @Override
                public void onStart(String tip) {
                    DialogUtil.showLoadingDialog(UniAppBoardActivity.this, tip);
                }

                @Override
                public void onUploadSuccess(List<String> paths, List<String> urls) {
                    Intent intent = getIntent();
                    Bundle params = intent.getBundleExtra("params");
                    Objects.requireNonNull(params);
                    String callbackId = params.getString("callbackId", "");
                    Map<String, Object> result = new HashMap<>();
                    result.put("progress", 1);
                    result.put("mimeType", type);
                    result.put("urls", urls);
                    UniAppBridge.getInstance().sendCallback(callbackId, result);
                    UniAppBoardActivity.this.finish();
                }

                @Override
                public void onError(String message) {
                    DialogUtil.dismissLoadingDialog();
                    UniAppBoardActivity.this.finish();
                }

                @Override
                public void onFinished() {
                    DialogUtil.dismissLoadingDialog();
                    UniAppBoardActivity.this.finish();
                }
            });
            uploadManager.uploadFiles(results);
        }
    }

    /**
     * Opens the photo viewer on params "urls", starting at "currentPosition" (default 0). A
     * missing or empty list shows a toast and finishes. A missing params returns without doing
     * either.
     */
    public void showPhotoPreview() {
        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra("params");
        if (null == params) {
            return;
        }
        ArrayList<String> urls = params.getStringArrayList("urls");
        List<Object> lists = new ArrayList<>();
        if (null == urls || urls.isEmpty()) {
            ToastUtils.showShortGlobal("参数不正确");
            UniAppBoardActivity.this.finish();
            return;
        }
        // Each String in the list is handled as a CharSequence and copied into the List<Object>
        // that showPhotoDialog takes.
        for (CharSequence s : urls) {
            lists.add(s.toString());
        }
        int position = params.getInt("currentPosition", 0);
        popup = new DialogUtil().showPhotoDialog(UniAppBoardActivity.this, lists, position, dismissListener);
    }

    /**
     * Any result other than RESULT_OK returns at once, without sending a callback or finishing
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_PHOTO:
                // Converts each picked item to a path with MediaPathUtils and hands the list to
                // sendUploadResult with mimeType "image". Videos below follow the same path with
                // "video".
                selectedImages = PictureSelector.obtainMultipleResult(data);
                List<String> images = new ArrayList<>();
                for (LocalMedia localMedia : selectedImages) {
                    String path = MediaPathUtils.getPath(getApplicationContext(), localMedia);
                    images.add(path);
                }
                sendUploadResult(images, "image");
                break;
            case REQUEST_CODE_CHOOSE_VIDEO:
                selectedVideos = PictureSelector.obtainMultipleResult(data);
                List<String> videos = new ArrayList<>();
                for (LocalMedia localMedia : selectedVideos) {
                    String path = MediaPathUtils.getPath(getApplicationContext(), localMedia);
                    videos.add(path);
                }
                sendUploadResult(videos, "video");
                break;
            case REQUEST_CODE_CHOOSE_STORE:
                // The returned Intent is not read. The callback carries whatever CacheManager
                // reports as the user's current store, and this branch does not finish the
                // activity.
                ManageStore item = CacheManager.getUser().getCurrentStore();
                Intent intent = getIntent();
                Bundle params = intent.getBundleExtra("params");
                String callbackId = params.getString("callbackId", "");
                UniAppBridge.getInstance().sendCallback(callbackId, item);
                break;
            case REQUEST_CODE_SIGNATURE:
                // Sends back only "imageUrl" from the signature result. The returned id is only
                // logged. Nothing happens if data is null.
                if (null != data) {
                    Intent intentBunble = getIntent();
                    Bundle paramsBundle = intentBunble.getBundleExtra("params");
                    Objects.requireNonNull(paramsBundle);
                    String callbacks = paramsBundle.getString("callbackId", "");
                    String id = data.getStringExtra("id");
                    String imageUrl = data.getStringExtra("imageUrl");
                    LogUtils.logInfoWithTag(this.getClass().getSimpleName(), "签名成功！id:" + id + " imageUrl:" + imageUrl);
                    Map<String, Object> resultData = new HashMap<>();
                    resultData.put("imageUrl", imageUrl);
                    UniAppBridge.getInstance().sendCallback(callbacks, resultData);
                    this.finish();
                }
                break;
            case REQUEST_CODE_SCAN:
                // The scan result stays "" when no Intent comes back. getStringExtra can still
                // produce null when the key is absent.
                String result = "";
                if (data != null) {
                    result = data.getStringExtra("codedContent");
                }
                Intent intentScan = getIntent();
                Bundle paramsScan = intentScan.getBundleExtra("params");
                String callback = paramsScan.getString("callbackId", "");
                Map<String, Object> resultData = new HashMap<>();
                resultData.put("content", result);
                UniAppBridge.getInstance().sendCallback(callback, resultData);
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Runs the orientation workaround before super.onCreate, then sets an empty transparent View
     * as the content so only dialogs or launched screens are visible. The WorkWechatShare.register
     * made here is matched by unregister in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (shouldFixOrientation()) {
            boolean result = forceUnspecifiedOrientation();
            LogUtils.logInfoWithTag(TAG, "onCreate fixOrientation when Oreo, result = " + result);
        }
        super.onCreate(savedInstanceState);
        LogUtils.logInfoWithTag(TAG, "onCreate >>>");
        View contentView = new View(this);
        contentView.setBackgroundColor(Color.TRANSPARENT);
        setContentView(contentView);
        WorkWechatShare.register(this);
        // 按 echo_type 分发
        Intent intent = getIntent();
        // A missing extra defaults to 0, which matches none of the cases below and so shows the
        // confirm dialog.
        echoType = intent.getIntExtra("echo_type", 0);
        switch (echoType) {
            case COMMON_INPUT:
                showInputDialog();
                break;
            case COMMON_LIST:
                showListDialog();
                break;
            case COMMON_GOTO_CHOOSE_STORE:
                openStorePicker();
                break;
            case COMMON_PICK:
            case COMMON_SCAN:
                // echoType is passed straight through as the type.
                requestPickPermissions(echoType);
                break;
            case COMMON_GOTO_PERVIEW_PHOTO:
                showPhotoPreview();
                break;
            case COMMON_SHARE_WECHAT:
                shareToWorkChat();
                break;
            case COMMON_LOCATION:
                requestLocationPermission();
                break;
            case COMMON_CHOOSE_STORE:
                openStorePickerDirect();
                break;
            case COMMON_SAVE_IMAGE:
                requestStoragePermission();
                break;
            case COMMON_SIGN_IMAGE:
                handleSignature();
                break;
            default:
                showConfirmDialog();
                break;
        }
    }

    /**
     * Unregisters the share helper and closes any open dialog. popup is nulled after dismiss, so a
     * dismissListener call that comes afterward finds null and does nothing.
     */
    @Override
    protected void onDestroy() {
        LogUtils.logInfoWithTag(TAG, "onDestroy >>>");
        WorkWechatShare.unregister();
        if (null != popup) {
            popup.dismiss();
            popup = null;
        }
        super.onDestroy();
    }

    /**
     * Each branch checks the current permission state again with ContextCompat rather than reading
     * grantResults, so every permission in the group must be granted. A denial shows a toast and
     * finishes the activity, except in the save-image branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.logInfoWithTag(TAG, "onRequestPermissionsResult requestCode:" + requestCode);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openScanner();
                } else {
                    ToastUtils.showShortGlobal("请允许使用应用拍照权限");
                    UniAppBoardActivity.this.finish();
                }
                break;
            case PERMISSIONS_REQUEST_CAMERA_FOR_PICK:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openPhotoPicker();
                } else {
                    ToastUtils.showShortGlobal("请允许使用应用拍照及存储读写权限");
                    UniAppBoardActivity.this.finish();
                }
                break;
            case PERMISSIONS_REQUEST_LOCATION:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                } else {
                    ToastUtils.showShort(this, "请允许使用应用定位权限");
                    UniAppBoardActivity.this.finish();
                }
                break;
            case PERMISSIONS_REQUEST_SAVE_IMAGE:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    saveImage();
                } else {
                    // In this branch, a denial only shows a toast; the activity is not finished
                    // here.
                    ToastUtils.showShort(getApplicationContext(), "请允许使用应用存储读写权限");
                }
                break;
            default:
                UniAppBoardActivity.this.finish();
                break;
        }
    }

    /**
     * Runs each time the activity comes back to the foreground. Unless an upload has started, it
     * posts finishIfAlive 500 ms later through a Handler on the main looper. finishIfAlive skips
     * the finish if the activity is already finishing or destroyed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.logInfoWithTag(TAG, "onRestart >>>");
        if (!uploadStarted) {
            new Handler().postDelayed(this::finishIfAlive, 500);
        }
    }

    /**
     * On API 26 with a translucent window, an orientation request is logged and dropped; otherwise
     * it is passed through unchanged.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (shouldFixOrientation()) {
            LogUtils.logInfoWithTag(TAG, "setRequestedOrientation avoid calling setRequestedOrientation when Oreo");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

}
