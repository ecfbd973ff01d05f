/*
 * Shows one notice's rich-text detail, taken either from the view model when a positive "noticeId"
 * is passed or from a parcelled NoticeDetail in the intent, and offers like, share-as-image and
 * attachment download. The public show and update methods fill the page and keep noticeDetail in
 * step with what is displayed. The embedded rich-text viewer reports three things: full-screen
 * video, which is moved into a separate container; body height, which resizes the web container
 * and then loads the attachment list; and file-link clicks, which ask for confirmation before
 * downloading. Sharing and downloading both request the same storage permission, and pendingAction
 * tells onPermissionSuccess which of the two to continue.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.notice.NoticeDetail;
import com.vellalor.league.databinding.ActivityNoticeDetailBinding;
import com.vellalor.league.module.NoticeDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.ui.view.RichTextViewer;
import com.vellalor.league.utils.BitmapUtils;
import com.vellalor.league.utils.WorkWechatShare;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.lib_uniapp.view.BridgeWebView;
import com.vellalor.lib_uniapp.view.BrowserView;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

import download.DownloadManager;
import download.DownloadListener;

import app.util.CameraFileUtil;
import app.util.DateTimeUtils;
import app.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AbsNoticeDetailActivity extends BaseLeagueActivity<ActivityNoticeDetailBinding, NoticeDetailModule> {

    // 当前选中的操作
    private int pendingAction;

    // 当前文件链接
    private String pendingFileUrl;

    /**
     * Null until showNoticeDetail runs or the intent supplies a parcel. The click handlers check
     * for null, but captureNoticeImage, loadAttachments and the share callback read it directly,
     * so they depend on the detail having been shown first.
     */
    private NoticeDetail noticeDetail;

    /**
     * 0 or less means no id was supplied, and the page then falls back to the parcelled detail.
     */
    private long noticeId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public NoticeDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(NoticeDetailModule.class);
    }

    /**
     * 点赞的状态和数字
     * @param isLike 0-未点赞，1-已点赞
     * @param likeCount 点赞数
     */
    public void updateLikeState(int isLike, int likeCount) {
        // Writing the new state back into noticeDetail lets the next onLikeClick toggle from it.
        // For example, after isLike = 1 is stored here, the next click sends 0.
        noticeDetail.setIsLike(isLike);
        noticeDetail.setLikeCount(likeCount);
        binding.countLayout.setVisibility(View.VISIBLE);
        binding.tvLikeCount.setText(String.valueOf(likeCount));
        // Only the value 1 counts as liked; any other value gets the unliked icon and the dark
        // text colour.
        binding.tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(isLike == 1 ? R.mipmap.ic_collection_s : R.mipmap.ic_collection_n, 0, 0, 0);
        binding.tvLikeCount.setTextColor(getColor(isLike == 1 ? R.color.greenMedium : R.color.blackDark));
    }

    /**
     * 显示详情
     * @param data 详情数据
     * @param isV2 为 true 时，内容包含视频则跳转到硬件加速的详情页
     */
    public void showNoticeDetail(NoticeDetail data, boolean isV2) {
        // Closes the loading dialog that initView opened before the remote load.
        DialogUtil.dismissLoadingDialog();

        // When the content yields any segments, the same data is forwarded to
        // NoticeDetailForHardwareActivity with no transition animation. finish() only schedules
        // closing this activity, so the code below still fills this page.
        if (isV2) {
            String[] segments = MallTextUtils.extractSegments(data.getContent());
            if (segments != null && segments.length > 0) {
                LogUtils.logDebug(getClass().getSimpleName(), "富文本包含视频 >>> " + segments.length);
                Intent intent = new Intent(getApplicationContext(), NoticeDetailForHardwareActivity.class);
                intent.putExtra("noticeDetail", data);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        }

        noticeDetail = data;
        // 富文本详情
        binding.detailLayout.setVisibility(View.VISIBLE);
        // 标题
        binding.tvNoticeTitle.setText(data.getTitle());
        // 有效期
        String time = "";
        // The validity line is built if either end is present, and both values go through
        // toSlashDate. With neither present, the empty string clears the field.
        if (!TextUtils.isEmpty(data.getValidStartTime()) || !TextUtils.isEmpty(data.getValidEndTime())) {
            time = getString(R.string.validate_x, DateTimeUtils.toSlashDate(data.getValidStartTime()), DateTimeUtils.toSlashDate(data.getValidEndTime()));
        }
        binding.tvValidTime.setText(time);
        binding.tvPublisher.setText(data.getPublishName());
        binding.tvCreateTime.setText(DateTimeUtils.toSlashDate(data.getCreateTime()));
        // 加载富文本
        binding.richTextViewer.loadWithHtml(data.getContent());
    }

    /**
     * 展示浏览次数
     * @param browseCount 浏览次数
     */
    public void showBrowseCount(int browseCount) {
        // 展示浏览次数
        binding.countLayout.setVisibility(View.VISIBLE);
        binding.tvReadCount.setText(getString(R.string.read_count_x, browseCount));
    }

    @Override
    public void initImmersionBar() {
        // In full-screen mode the bars are hidden and fitsSystemWindows is off, so the video view
        // covers the whole display. Otherwise the normal bars and padding are restored.
        // exitFullScreen and onOpenFullScreen both call this method after flipping isFullScreen.
        if (isFullScreen) {
            ImmersionBar.with(this)
                    .fullScreen(isFullScreen)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .init();
            LogUtils.logInfoWithTag(getClass().getSimpleName(), "全屏模式 >>> isFullScreen：" + isFullScreen);
        } else {
            ImmersionBar.with(this)
                    .fullScreen(false)
                    .statusBarColor(R.color.background2)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
            LogUtils.logInfoWithTag(getClass().getSimpleName(), "关闭全屏模式 >>>");
        }
    }

    @Override
    public void initView() {
        // Gives the shared title bar this screen's colours, title and dark back arrow.
        binding.titleBar.layoutTitle.setBackgroundColor(getResources().getColor(R.color.background));
        binding.titleBar.tvTitle.setText(R.string.notice_detail);
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.blackDark));
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_arrow_left_black_2);

        // 通知id
        noticeId = getIntent().getLongExtra("noticeId", 0);
        LogUtils.logDebug(getClass().getSimpleName(), "noticeId >>> " + noticeId);
        // If the long extra gave nothing, the extras bundle is read a second time; when there are
        // no extras at all, the lookup is only logged.
        if (noticeId <= 0) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                noticeId = extras.getLong("noticeId", 0);
                LogUtils.logDebug(getClass().getSimpleName(), "noticeId from extras >>> " + noticeId);
            } else {
                LogUtils.logErrorWithTag(getClass().getSimpleName(), "extras is null >>> ");
            }
        }
        // A positive id means a remote load behind a loading dialog. Otherwise the parcelled
        // detail is used, and without it the screen shows a parameter error and closes.
        if (noticeId > 0) {
            DialogUtil.showLoadingDialog(this, getString(R.string.loading_data));
            // 加载通知详情
            viewModel.loadNoticeDetail(noticeId);
        } else {
            // Passing isV2 false shows the parcel on this page without the video check, and the
            // count and like rows are filled from the same object.
            noticeDetail = getIntent().getParcelableExtra("noticeDetail");
            if (noticeDetail != null) {
                showNoticeDetail(noticeDetail, false);
                showBrowseCount(noticeDetail.getBrowseCount());
                updateLikeState(noticeDetail.getIsLike(), noticeDetail.getLikeCount());
            } else {
                ToastUtils.showShortRes(getApplicationContext(), R.string.params_error);
                finish();
            }
        }

        // 启用自定义 JS 注入
        binding.richTextViewer.enableCustomJsInject();
        // 监听全屏与旋转
        binding.richTextViewer.setOnFullScreenChangedListener(new RichTextViewer.OnFullScreenChangedListener() {
            @Override
            public void onCloseFullScreen() {
                exitFullScreen();
            }

            @Override
            public void onOpenFullScreen(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // The view and callback are kept so that exitFullScreen can remove the view from
                // the container and tell the web client that it is hidden.
                if (view != null) {
                    LogUtils.logDebug("NoticeDetailActivity", "onShowCustomView >>> view:" + view);
                    // 切换全屏
                    isFullScreen = true;
                    customView = view;
                    customViewCallback = callback;
                    binding.fullScreenContainer.addView(customView);
                    binding.fullScreenContainer.setVisibility(View.VISIBLE);
                    binding.fullScreenContainer.bringToFront();
                    // 隐藏状态栏、虚拟按键
                    initImmersionBar();
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                // A video at least as wide as it is tall, for example 1920×1080 or a square,
                // forces landscape. Taller videos keep the current orientation, and exitFullScreen
                // goes back to portrait.
                if (width >= height) {
                    // 横屏
                    if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
            }
        });
        // 监听 Web 事件
        binding.richTextViewer.setOnJsCallbackListener(new BrowserView.OnJsCallbackListener() {
            @Override
            public void onWebBodyResize(View webView, float htmlHeight) {
                // Layout changes must happen on the main thread, so the resize is posted there.
                runOnUiThread(() -> resizeBody(webView, htmlHeight));
            }

            private void resizeBody(View webView, float htmlHeight) {
                // Only an untagged web view gets its container height set to the reported HTML
                // height, truncated to an int. The attachment list is reloaded on every resize
                // either way.
                if (webView.getTag() == null) {
                    // 重设 WebView 容器高度
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.richTextViewer.getLayoutParams();
                    params.height = (int) htmlHeight;
                    binding.richTextViewer.setLayoutParams(params);
                    LogUtils.logDebug(getClass().getSimpleName(), "重新设置富文本容器高度：" + htmlHeight);
                }

                loadAttachments();
            }

            @Override
            public void onWebPdfResize(View pdfView, float pdfHeight) {

            }
        });
        // 监听文件点击
        binding.richTextViewer.getWebView().setOnFileLinkClickListener(new BridgeWebView.OnFileLinkClickListener() {
            @Override
            public void onFileLinkClick(String url, int linkIndex) {
                LogUtils.logInfoWithTag(getClass().getSimpleName(), "点击文件 >>> " + url);
                if (!TextUtils.isEmpty(url)) {
                    // Only the confirm button leads on to the permission request; cancelling
                    // leaves pendingAction untouched.
                    new DialogUtil().showDialog(AbsNoticeDetailActivity.this, getString(R.string.dialog_title), getString(R.string.download_file_tip), getString(R.string.not_agree), getString(R.string.agree), () -> {
                        requestDownloadPermission(url);
                    }, null, false, true);
                }
            }

            private void requestDownloadPermission(String url) {
                // 权限检查
                pendingFileUrl = url;
                // This uses the same request code as sharing, 2021011, so the two flows are told
                // apart by pendingAction alone.
                pendingAction = 2;
                checkPermission(2021011, STORAGE_PERMISSIONS, getString(R.string.storage_permission_tip));
            }
        });

        binding.likeLayout.setOnClickListener(this::onLikeClick);
        binding.shareLayout.setOnClickListener(this::onShareClick);
    }

    // 点赞
    private void onLikeClick(View v) {
        if (noticeDetail != null) {
            // Sends the opposite of the current state; the displayed state changes only when
            // updateLikeState is called.
            viewModel.setNoticeLike(noticeDetail.getId(), noticeDetail.getIsLike() == 1 ? 0 : 1);
        }
    }

    // 分享
    private void onShareClick(View v) {
        if (noticeDetail != null) {
            // 检查 是否包含视频，暂不支持分享视频
            String[] segments = MallTextUtils.extractSegments(noticeDetail.getContent());
            // This is the same segment test that sends video content to the hardware page. Any
            // segment blocks sharing before the permission is requested.
            if (segments != null && segments.length > 0) {
                ToastUtils.showShort(getApplicationContext(), "内容有视频，不支持转发");
                return;
            }

            // 权限检查
            pendingAction = 1;
            checkPermission(2021011, STORAGE_PERMISSIONS, getString(R.string.storage_permission_tip));
        }
    }

    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] permissions) {
        super.onPermissionSuccess(requestCode, permissions);

        // The request code is ignored here; the last stored pendingAction decides what happens.
        // Download also needs a non-empty URL.
        if (pendingAction == 1) {
            // 开始截长图
            startCapture();
        } else if (pendingAction == 2 && !TextUtils.isEmpty(pendingFileUrl)) {
            // 下载附件
            downloadFile(pendingFileUrl);
        }
    }

    @Override
    protected void onPermissionFailure(int requestCode, @NonNull String[] permissions) {
        super.onPermissionFailure(requestCode, permissions);
    }

    public void startCapture() {
        DialogUtil.showLoadingDialog(this, getString(R.string.capturing));
        // Removing the pending runnable first means that taps within 1500 ms give a single
        // capture, timed from the last tap.
        handler.removeCallbacks(captureRunnable);
        handler.postDelayed(captureRunnable, 1500);
    }

    private final Runnable captureRunnable = new Runnable() {
        @Override
        public void run() {
            // The handler uses the main looper, so this runnable runs on the main thread. The
            // saved file is then handed back as message 1 to close the dialog and share.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = captureNoticeImage();
            handler.sendMessage(msg);
        }
    };

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            DialogUtil.dismissLoadingDialog();
            switch (msg.what) {
                case 1:
                    File file = (File) msg.obj;
                    // A null file or an empty file both count as a failed capture.
                    if (file != null && file.length() > 0) {
                        shareToWorkWechat(file);
                    } else {
                        ToastUtils.showShort(getApplicationContext(), "转发失败，请重试");
                    }
                    break;
            }
        }
    };

    /**
     * The whole scroll view is drawn with the notice's watermark and then saved to the gallery;
     * the saved file is what gets shared.
     */
    private File captureNoticeImage() {
        // 截取界面
        Bitmap bitmap = BitmapUtils.captureScrollView(binding.contentScrollView, noticeDetail.getWatermark());
        // 保存图片
        File file = BitmapUtils.saveBitmapToGallery(getApplicationContext(), bitmap, true);
        return file;
    }

    private void shareToWorkWechat(File file) {
        // 执行转发
        WorkWechatShare.shareImage(getApplicationContext(), file, new WorkWechatShare.ShareCallback() {
            @Override
            public void onSuccess(String message) {
                LogUtils.logDebug(getClass().getSimpleName(), "onSuccess >>> " + message);
                // 更新转发次数
                viewModel.forwardNotice(noticeDetail.getId());
            }

            @Override
            public void onFailure(String message) {
                LogUtils.logDebug(getClass().getSimpleName(), "onFail >>> " + message);
            }
        });
    }

    // 下载附件
    private void downloadFile(String url) {
        // Each callback checks isDestroyed so that no dialog or toast touches a destroyed
        // activity. Progress updates keep replacing the loading text, for example progress 40
        // shows the formatted text followed by "%".
        new DownloadManager(new DownloadListener() {
            @Override
            public void onError(String fileUrl, String message) {
                if (!isDestroyed()) {
                    DialogUtil.dismissLoadingDialog();
                    ToastUtils.showShort(getApplicationContext(), message);
                }
            }

            @Override
            public void onProgress(String fileUrl, int progress) {
                if (!isDestroyed()) {
                    DialogUtil.showLoadingDialog(AbsNoticeDetailActivity.this, getString(R.string.download_x_progress, progress) + "%");
                }
            }

            @Override
            public void onComplete(String fileUrl, File file) {
                if (!isDestroyed()) {
                    DialogUtil.dismissLoadingDialog();
                    openFile(file);
                }
            }

            @Override
            public void onStart(String fileUrl) {
                if (!isDestroyed()) {
                    DialogUtil.showLoadingDialog(AbsNoticeDetailActivity.this, getString(R.string.downloading));
                }
            }
        }).downloadFileOverwrite(getApplicationContext(), true, url);
    }

    // 选择可打开文件的应用
    private void openFile(File file) {
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> apps = CameraFileUtil.getOpenFileApps(getApplicationContext(), file);
        // No matching app shows a toast, with a separate hint for office files. Exactly one app
        // opens the file directly. Several apps are offered in a bottom list.
        if (!apps.isEmpty()) {
            // The labels are filled in the same order as apps, so a position chosen in the list is
            // the index that openWithApp reads back.
            String[] labels = new String[apps.size()];
            Iterator<ResolveInfo> iterator = apps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                labels[index] = iterator.next().activityInfo.loadLabel(packageManager).toString();
                index++;
            }
            if (apps.size() > 1) {
                new DialogUtil().showBottomList(this, getString(R.string.pls_select_open_type), labels, (position, label) -> openWithApp(apps, file, position, label));
            } else {
                ActivityInfo activityInfo = apps.get(0).activityInfo;
                CameraFileUtil.openFileWithApp(getApplicationContext(), file, activityInfo.packageName, activityInfo.name);
            }
        } else {
            ToastUtils.showShortRes(this, CameraFileUtil.isOfficeFile(file) ? R.string.install_wps_tip : R.string.not_match_file_app_tip);
        }
    }

    private void openWithApp(List<ResolveInfo> apps, File file, int position, String label) {
        ActivityInfo activityInfo = apps.get(position).activityInfo;
        CameraFileUtil.openFileWithApp(getApplicationContext(), file, activityInfo.packageName, activityInfo.name);
    }

    private void loadAttachments() {
        // 加载附件列表
        List<String> urls = new ArrayList<>();
        // Only non-empty URLs starting with "http" are kept, which includes "https". The label and
        // list are made visible only when at least one URL remains, and this method never hides
        // them again.
        if (noticeDetail.getAttachmentList() != null) {
            for (NoticeDetail.Attachment attachment : noticeDetail.getAttachmentList()) {
                if (!TextUtils.isEmpty(attachment.getFileUrl()) && attachment.getFileUrl().startsWith("http")) {
                    urls.add(attachment.getFileUrl());
                }
            }
        }
        // 有文件才展示
        if (!urls.isEmpty()) {
            binding.tvAttachmentLabel.setVisibility(View.VISIBLE);
            binding.attachmentListView.setVisibility(View.VISIBLE);
            // 加载附件列表
            binding.attachmentListView.loadUrls(urls);
        }
    }

    /**
     * isFullScreen is shared by the full-screen listener, initImmersionBar and onBackPressed.
     * customView and customViewCallback are set when a video goes full screen.
     */
    private boolean isFullScreen;
    protected View customView;
    protected IX5WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * The order is: detach and hide the video view, hide the container, clear the reference,
     * notify the web client, force portrait, and then re-apply the normal bars. The callback
     * reference itself is not cleared.
     */
    private void exitFullScreen() {
        isFullScreen = false;
        if (customView != null) {
            binding.fullScreenContainer.removeView(customView);
            customView.setVisibility(View.GONE);
        }
        binding.fullScreenContainer.setVisibility(View.GONE);
        customView = null;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // 退出全屏
        initImmersionBar();
    }

    @Override
    public void onBackPressed() {
        // While a video is full screen, Back only leaves full screen; a second press closes the
        // activity.
        if (isFullScreen) {
            // 退出全屏
            exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initVariableId() {
        return 103;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
    }

    @Override
    public boolean isShowWatermark() {
        // Returns true, so the base class is told to show a watermark for this screen.
        return true;
    }

}
