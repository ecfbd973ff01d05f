package app.callback;

/**
 * Progress of fetching a mini program package.
 */
public interface RequestCallback {
    void onSuccess(String appId, String md5, boolean whiteScreenCache);

    void onStart(String err);

    void onFailure(String err, String msg);

    void onProgress(String err, int progress);
}
