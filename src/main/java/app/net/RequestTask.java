/*
 * The cache check runs on the calling thread, and a cache hit is reported there at once. Otherwise
 * onStart is called on that thread and a new thread downloads the package to a .tmp file. The
 * download is then checked against the MD5 and renamed over the kept package. Every callback from
 * the download thread is posted to the main looper.
 */
package app.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.callback.RequestCallback;
import app.util.CameraFileUtil;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the package (wgt) of a mini program into the app's files, reusing a copy already kept
 * for the same app id and version whose MD5 matches. Results are reported on the main thread; on
 * success the second argument is the local package path.
 */
public class RequestTask {
    private final RequestCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestTask(RequestCallback callback) {
        this.callback = callback;
    }

    public void execute(Context context, String uniMPAppId, String url, String md5, String version) {
        File dir = new File(context.getFilesDir(), "unimp");
        dir.mkdirs();
        // For example, app id app1 with version 1.0.2 gives app1_1.0.2.wgt; an empty version gives
        // app1_0.wgt.
        File target = new File(dir, uniMPAppId + "_" + (TextUtils.isEmpty(version) ? "0" : version) + ".wgt");
        // An empty md5 counts as a match, so any file already kept for this id and version is
        // reused unchecked.
        if (target.isFile() && md5Matches(target, md5)) {
            callback.onSuccess(uniMPAppId, target.getAbsolutePath(), true);
            return;
        }
        callback.onStart(uniMPAppId);
        new Thread(() -> download(uniMPAppId, url, md5, target)).start();
    }

    private void download(String appId, String url, String md5, File target) {
        File temp = new File(target.getPath() + ".tmp");
        // A new client is built for each download; try-with-resources closes the response on every
        // path.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                post(() -> callback.onFailure(url, "下载失败：" + response.code()));
                return;
            }
            // contentLength is -1 when the size is unknown, and then no progress is posted.
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    if (total > 0) {
                        // For example, 4,096 of 10,000 bytes gives 40. Only changes are posted, so
                        // each whole percent is posted once.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            post(() -> callback.onProgress(appId, percent));
                        }
                    }
                }
            }
            // Checked on the temp file, so a bad download never replaces the kept package.
            if (!md5Matches(temp, md5)) {
                temp.delete();
                post(() -> callback.onFailure(url, "文件MD5校验不通过"));
                return;
            }
            // The old package is removed first because renameTo can fail when the target already
            // exists.
            target.delete();
            if (!temp.renameTo(target)) {
                post(() -> callback.onFailure(url, "保存文件失败"));
                return;
            }
            post(() -> callback.onSuccess(appId, target.getAbsolutePath(), false));
        } catch (Exception e) {
            // Also covers failures while opening the streams, so no partial .tmp file is left
            // behind.
            temp.delete();
            // valueOf turns a null message into the text "null".
            post(() -> callback.onFailure(url, String.valueOf(e.getMessage())));
        }
    }

    private static boolean md5Matches(File file, String md5) {
        // An empty md5 skips the check. The comparison ignores case because getFileMd5 returns
        // lower-case hex. An unreadable file gives "", which never equals a non-empty md5.
        return TextUtils.isEmpty(md5) || md5.equalsIgnoreCase(CameraFileUtil.getFileMd5(file.getPath()));
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
