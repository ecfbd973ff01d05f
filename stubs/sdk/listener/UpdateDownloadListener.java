// Stand-in for UpdateAppUtils' UpdateDownloadListener (com.github.teprinciple:UpdateAppUtils).
package listener;

public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
