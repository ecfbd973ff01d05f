package app.bridge;

/**
 * Native handler for a page call made through the JS bridge.
 */
public interface BridgeHandler {
    void handler(String data, BridgeCallback bridgeCallback, String callbackId);
}
