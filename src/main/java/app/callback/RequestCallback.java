package app.callback;

/**
 * Progress of fetching a mini program package.
 */
public interface RequestCallback {
    void onSuccess(String appId, String wgtFilePath, boolean fromCache);

    void onStart(String appId);

    void onFailure(String url, String msg);

    void onProgress(String appId, int progress);
}
