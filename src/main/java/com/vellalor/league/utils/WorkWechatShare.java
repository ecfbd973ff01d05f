/*
 * Connects the app to the WeCom SDK (IWWAPI) for login and sharing. A static API object and a
 * registered flag are shared by all methods. Each login or share method that calls the SDK first
 * registers lazily with the schema from WeComConfig and stops when the WeCom app is missing. It
 * then fills an SDK message with the package, app name, app id and agent id, sends it, and reports
 * back through an AuthCallback or ShareCallback. share is the dispatcher that maps a channel and a
 * numeric share type onto the link, image, text, download-then-file and mini-program paths, and
 * unregister clears the shared state.
 */
package com.vellalor.league.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.vellalor.league.R;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;
import com.tencent.wework.api.model.WWMediaFile;
import com.tencent.wework.api.model.WWMediaImage;
import com.tencent.wework.api.model.WWMediaLink;
import com.tencent.wework.api.model.WWMediaText;

import app.event.WeComConfig;
import app.util.LogUtils;
import download.DownloadListener;
import download.DownloadManager;

import java.io.File;
import java.util.Map;

public class WorkWechatShare {

    /**
     * Set by register and cleared by unregister; every method that uses it calls register first
     * whenever registered is false.
     */
    private static IWWAPI api;
    /**
     * Holds the result of registerApp, not just whether register ran. A failed registration leaves
     * it false, so the next call registers again with a new API object.
     */
    private static boolean registered;

    /**
     * 企业微信登录
     */
    public static void login(Context context, AuthCallback callback) {
        if (!registered) {
            register(context);
        }

        // Unlike the share methods, a missing app here only shows a toast, and the AuthCallback is
        // not called.
        if (!api.isWWAppInstalled()) {
            ToastUtils.showShortGlobal("您还没有安装企业微信");
            return;
        }

        WWAuthMessage.Req req = new WWAuthMessage.Req();
        req.sch = WeComConfig.INSTANCE.getSchema();
        req.appId = WeComConfig.INSTANCE.getAppId();
        req.agentId = WeComConfig.INSTANCE.getAgentId();
        // The state value is fixed, and onAuthResponse does not compare it with the response.
        req.state = "dd";
        api.sendMessage(req, baseMessage -> onAuthResponse(callback, baseMessage));
    }

    /**
     * Only WWAuthMessage.Resp results are handled. errCode 0 passes the auth code to onSuccess,
     * and 2 and 1 map to fixed failure texts; any other errCode or message type calls neither
     * callback method.
     */
    private static void onAuthResponse(AuthCallback callback, BaseMessage baseMessage) {
        LogUtils.logInfoWithTag("WeChatUtil", "Type:" + baseMessage.getType());
        if (baseMessage instanceof WWAuthMessage.Resp) {
            WWAuthMessage.Resp resp = (WWAuthMessage.Resp) baseMessage;
            if (resp.errCode == 0) {
                LogUtils.logInfoWithTag("WeChatUtil", "企业微信登录成功-code：");
                callback.onSuccess(resp.code);
            } else if (resp.errCode == 2) {
                callback.onFailure("未授权登录");
            } else if (resp.errCode == 1) {
                callback.onFailure("已取消授权");
            }
        }
    }

    /**
     * Reports success without inspecting the returned message, as do the image, text and link
     * handlers below.
     */
    private static void onFileSent(ShareCallback callback, BaseMessage baseMessage) {
        callback.onSuccess("分享成功");
    }

    /**
     * 分享图片文件
     */
    private static void shareImageFile(Context context, ShareCallback callback, File destinationFile) throws Exception {
        // Serves as the BitmapUtils callback in shareImagePath and forwards the saved file to
        // shareImage, which runs the registration and install checks again.
        shareImage(context, destinationFile, callback);
    }

    private static void onImageSent(ShareCallback callback, BaseMessage baseMessage) {
        LogUtils.logDebug("WorkWechatUtils", baseMessage.appName);
        callback.onSuccess("分享成功");
    }

    private static void onTextSent(ShareCallback callback, BaseMessage baseMessage) {
        callback.onSuccess("分享成功");
    }

    private static void onLinkSent(ShareCallback callback, BaseMessage baseMessage) {
        callback.onSuccess("分享成功");
    }

    /**
     * Always creates a new IWWAPI, even when one already exists, and records whether registration
     * with the WeComConfig schema succeeded.
     */
    public static void register(Context context) {
        api = WWAPIFactory.createWWAPI(context);
        registered = api.registerApp(WeComConfig.INSTANCE.getSchema());
    }

    /**
     * 分享文件
     */
    public static void shareFile(Context context, File file, ShareCallback callback) {
        if (!registered) {
            register(context);
        }

        // A missing app is reported twice: a toast for the user and onFailure for the caller.
        if (!api.isWWAppInstalled()) {
            ToastUtils.showShort(context,"请先安装企业微信");
            callback.onFailure("未安装企业微信");
            return;
        }

        LogUtils.logInfoWithTag("WorkWechatUtils", "分享文件：" + file.length() + " path:" + file.getPath());
        WWMediaFile fileObject = new WWMediaFile();
        fileObject.filePath = file.getPath();
        fileObject.fileName = file.getName();
        fileObject.appName = context.getString(R.string.app_name);
        fileObject.appPkg = context.getPackageName();
        fileObject.appId = WeComConfig.INSTANCE.getAppId();
        fileObject.agentId = WeComConfig.INSTANCE.getAgentId();
        api.sendMessage(fileObject, baseMessage -> onFileSent(callback, baseMessage));
    }

    /**
     * 分享本地图片路径
     */
    private static void shareImagePath(Context context, String imagePath, ShareCallback callback) {
        // An empty path fails before any file access, and so does the null that shareImageUrl
        // passes when saving the bitmap fails.
        if (TextUtils.isEmpty(imagePath)) {
            callback.onFailure("找不到图片");
            return;
        }

        String pathTemplate = "file:///data/user/0/" + context.getPackageName() + "/files";
        if (imagePath.startsWith(pathTemplate)) {
            imagePath = context.getFilesDir().getAbsolutePath() + imagePath.replace(pathTemplate, "");
        }

        File file = new File(imagePath);
        if (file.exists()) {
            // The image first goes through BitmapUtils.loadAndSaveBitmap, and the file that it
            // hands back, not the original, is what gets shared.
            BitmapUtils.loadAndSaveBitmap(context, imagePath, destinationFile -> shareImageFile(context, callback, destinationFile));
        } else {
            callback.onFailure("找不到图片");
        }
    }

    /**
     * 分享图片文件
     */
    public static void shareImage(Context context, File imageFile, ShareCallback callback) {
        if (!registered) {
            register(context);
        }

        if (!api.isWWAppInstalled()) {
            ToastUtils.showShort(context,"请先安装企业微信");
            callback.onFailure("未安装企业微信");
            return;
        }

        WWMediaImage imageObject = new WWMediaImage();
        imageObject.fileName = imageFile.getName();
        imageObject.filePath = imageFile.getPath();
        imageObject.appPkg = context.getPackageName();
        imageObject.appName = context.getString(R.string.app_name);
        imageObject.appId = WeComConfig.INSTANCE.getAppId();
        imageObject.agentId = WeComConfig.INSTANCE.getAgentId();
        api.sendMessage(imageObject, baseMessage -> onImageSent(callback, baseMessage));
    }

    /**
     * 分享网络图片
     */
    private static void shareImageUrl(Context context, String imageUrl, ShareCallback callback) {
        // Glide delivers the decoded bitmap on the main thread to the SimpleTarget, which saves it
        // to the gallery and then shares the saved path through shareImagePath.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        callback.onFailure("获取图片失败");
                        // Returning false lets Glide go on to notify the target as usual; the
                        // listener's only job is the failure callback.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        File destinationFile = BitmapUtils.saveBitmapToGallery(context, resource, false);
                        shareImagePath(context, destinationFile == null ? null : destinationFile.getPath(), callback);
                    }
                });
    }

    /**
     * 分享小程序（暂未支持）
     */
    private static void shareMiniProgram(Context context, String title, String userName, String description, String path, String thumbUrl, ShareCallback callback) {
        // After the same registration and install checks, a mini-program share always ends in
        // onFailure with a not-supported message.
        if (!registered) {
            register(context);
        }

        if (!api.isWWAppInstalled()) {
            ToastUtils.showShort(context,"未安装企业微信");
            callback.onFailure("未安装企业微信");
            return;
        }
        callback.onFailure("暂未支持分享小程序");
    }

    /**
     * shareChannel must be non-null, because a switch on a null String throws. Only the channel
     * BKShareOptionWorkChat is handled, and its shareType picks the path; an unknown type ends
     * without any callback.
     */
    public static void share(Activity context, String shareChannel, int shareType, boolean isMiniProgram, String title, String description, String data, Map<String, Object> miniProgramParams, ShareCallback callback) {
        LogUtils.logInfoWithTag("WxShareUtils", "shareChannel:" + shareChannel + " shareType:" + shareType + " data:" + data);
        switch (shareChannel) {
            case "BKShareOptionWorkChat":
                switch (shareType) {
                    case 2: // base64 图片
                        callback.onFailure("不支持base64分享");
                        break;
                    case 1: // 网络图片
                        shareImageUrl(context, data, callback);
                        break;
                    case 3: // 本地图片
                        shareImagePath(context, data, callback);
                        break;
                    case 4: // 小程序
                        // A null parameter map skips sharing and calls neither callback method.
                        if (miniProgramParams != null) {
                            if (TextUtils.equals("BKShareOptionWorkChat", shareChannel)) {
                                // Each key that is present must map to a non-null value, because
                                // toString is called on it. A non-empty title from the map
                                // overrides the title argument.
                                String hdImageUrl = miniProgramParams.containsKey("hdImageUrl") ? miniProgramParams.get("hdImageUrl").toString() : "";
                                String userName = miniProgramParams.containsKey("userName") ? miniProgramParams.get("userName").toString() : "";
                                String path = miniProgramParams.containsKey("path") ? miniProgramParams.get("path").toString() : "";
                                String t = miniProgramParams.containsKey("title") ? miniProgramParams.get("title").toString() : "";
                                shareMiniProgram(context, TextUtils.isEmpty(t) ? title : t, userName, description, path, hdImageUrl, callback);
                            } else {
                                callback.onFailure("暂不支持微信分享");
                            }
                        }
                        break;
                    case 5: // 文本
                        shareText(context, data, callback);
                        break;
                    case 6: // 下载后分享文件
                        // The loading dialog is shown at start and updated with the percentage, so
                        // progress 42 shows 42%. It is dismissed on completion or error, and a
                        // download error shows a toast but does not call the ShareCallback.
                        DownloadManager downloadManager = new DownloadManager(new DownloadListener() {
                            @Override
                            public void onStart(String url) {
                                DialogUtil.showLoadingDialog(context, "处理中...");
                            }

                            @Override
                            public void onProgress(String url, int progress) {
                                DialogUtil.showLoadingDialog(context, "处理中：" + progress + "%");
                            }

                            @Override
                            public void onComplete(String url, File file) {
                                DialogUtil.dismissLoadingDialog();
                                shareFile(context, file, callback);
                            }

                            @Override
                            public void onError(String url, String error) {
                                DialogUtil.dismissLoadingDialog();
                                ToastUtils.showShort(context, error);
                            }
                        });
                        // With no title the download goes through downloadFileOverwrite; otherwise
                        // downloadFileChecked receives the title as its last argument.
                        if (TextUtils.isEmpty(title)) {
                            downloadManager.downloadFileOverwrite(context, true, data);
                        } else {
                            downloadManager.downloadFileChecked(context, true, data, null, title);
                        }
                        break;
                    case 0: // 网页链接
                        shareLink(context, data, title, description, callback);
                        break;
                    default:
                        break;
                }
                break;
            default:
                callback.onFailure("只支持企业微信分享");
                break;
        }
    }

    private static void shareText(Context context, String data, ShareCallback callback) {
        if (!registered) {
            register(context);
        }

        if (!api.isWWAppInstalled()) {
            ToastUtils.showShort(context,"请先安装企业微信");
            callback.onFailure("未安装企业微信");
            return;
        }

        WWMediaText textObject = new WWMediaText(data);
        textObject.appPkg = context.getPackageName();
        textObject.appName = context.getString(R.string.app_name);
        textObject.appId = WeComConfig.INSTANCE.getAppId();
        textObject.agentId = WeComConfig.INSTANCE.getAgentId();
        api.sendMessage(textObject, baseMessage -> onTextSent(callback, baseMessage));
    }

    private static void shareLink(Context context, String webpageUrl, String title, String description, ShareCallback callback) {
        if (!registered) {
            register(context);
        }

        if (!api.isWWAppInstalled()) {
            ToastUtils.showShort(context,"请先安装企业微信");
            callback.onFailure("未安装企业微信");
            return;
        }

        WWMediaLink linkObject = new WWMediaLink();
        // The page URL is also used as the thumbnail URL.
        linkObject.thumbUrl = webpageUrl;
        linkObject.webpageUrl = webpageUrl;
        linkObject.title = title;
        linkObject.description = description;
        linkObject.appPkg = context.getPackageName();
        linkObject.appName = context.getString(R.string.app_name);
        linkObject.appId = WeComConfig.INSTANCE.getAppId();
        linkObject.agentId = WeComConfig.INSTANCE.getAgentId();
        api.sendMessage(linkObject, baseMessage -> onLinkSent(callback, baseMessage));
    }

    /**
     * detach runs before unregisterApp, and resetting registered makes the next login or share
     * register again.
     */
    public static void unregister() {
        if (api != null) {
            api.detach();
            api.unregisterApp();
            api = null;
        }
        registered = false;
    }

    /**
     * Receives the auth code from login on success, or a fixed message when the user denies or
     * cancels.
     */
    public interface AuthCallback {
        void onSuccess(String code);

        void onFailure(String msg);
    }

    /**
     * Receives share results: onSuccess gets a fixed success text, and onFailure gets the reason,
     * such as a missing app or image.
     */
    public interface ShareCallback {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

}
