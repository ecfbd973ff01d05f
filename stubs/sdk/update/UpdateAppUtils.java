// Stand-in for UpdateAppUtils 2.x (com.github.teprinciple:UpdateAppUtils): shows the update dialog, downloads the
// APK into the app's files and hands it to the package installer.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);
    private String apkUrl, title, content;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private UpdateDownloadListener downloadListener;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    /** The activity the dialog is shown over; GlobalContextProvider keeps it current. */
    public static void init(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    public UpdateAppUtils apkUrl(String url) {
        apkUrl = url;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.content = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig config) {
        uiConfig = config;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        updateConfig = config;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        downloadListener = listener;
        return this;
    }

    /**
     * From the configs this stub reads only force, the custom layout id and the downloading toast
     * text. uiType, alwaysShow, showNotification, notifyImgRes and alwaysShowDownLoadDialog have
     * no effect here, and a plain AlertDialog stands in for the built-in layouts. The library uses
     * these settings to choose its dialog style, to decide whether the dialog appears again and to
     * show download progress in a notification.
     */
    public void update() {
        Activity activity = topActivity.get();
        if (activity == null || activity.isFinishing()) return;
        View view = uiConfig.getCustomLayoutId() != null ? LayoutInflater.from(activity).inflate(uiConfig.getCustomLayoutId(), null) : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(!updateConfig.isForce());
        TextView titleView = view == null ? null : byName(view, "tv_update_title");
        TextView contentView = view == null ? null : byName(view, "tv_update_content");
        View sure = view == null ? null : byName(view, "btn_update_sure");
        View cancel = view == null ? null : byName(view, "btn_update_cancel");
        if (view == null || sure == null) {
            builder.setTitle(title).setMessage(content).setPositiveButton("立即更新", (d, w) -> download(activity));
            if (!updateConfig.isForce()) builder.setNegativeButton("暂不更新", null);
            builder.show();
            return;
        }
        if (titleView != null) titleView.setText(title);
        if (contentView != null) contentView.setText(content);
        AlertDialog dialog = builder.setView(view).show();
        sure.setOnClickListener(v -> {
            if (!updateConfig.isForce()) dialog.dismiss();
            download(activity);
        });
        if (cancel != null) {
            cancel.setVisibility(updateConfig.isForce() ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
    }

    private static <T extends View> T byName(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private void download(Context context) {
        Toast.makeText(context, uiConfig.getDownloadingToastText(), Toast.LENGTH_SHORT).show();
        Handler main = new Handler(Looper.getMainLooper());
        UpdateDownloadListener listener = downloadListener;
        File apk = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), "update.apk");
        if (listener != null) listener.onStart();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[64 * 1024];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (listener != null) main.post(() -> listener.onDownload(progress));
                    }
                }
                main.post(() -> {
                    if (listener != null) listener.onFinish();
                    Intent install = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(install);
                });
            } catch (Exception e) {
                if (listener != null) main.post(() -> listener.onError(e));
            }
        }, "UpdateAppUtils").start();
    }
}
