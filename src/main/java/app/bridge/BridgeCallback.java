package app.bridge;

/**
 * Reply channel to the page call a BridgeHandler is serving.
 */
public interface BridgeCallback {
    void onCallBack(String data);
}
