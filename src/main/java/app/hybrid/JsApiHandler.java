package app.hybrid;

import java.util.ArrayList;
import java.util.Map;

/**
 * No method returns a value, so any reply to the page has to come back through a separate call
 * such as postMessage.
 */
public interface JsApiHandler {
    void postMessage(String cbId, Object v);
    /**
     * The three navigation methods share one parameter list, so a caller can pick any of them with
     * the same arguments.
     */
    void navigateToPage(String url, int delta, boolean animated, String cb, String anim, String id, Map<String,Object> params);
    void redirectToPage(String url, int delta, boolean animated, String cb, String anim, String id, Map<String,Object> params);
    void switchToTab(String url, int delta, boolean animated, String cb, String anim, String id, Map<String,Object> params);
    void closeWindow(String cb);

    void setNavigationTitle(String title, String cb);
    void setNavigationBarStyle(String cb, boolean navColor, String textColor);
    void setTabBadge(String cb, int delta);
    void setProgress(String url, int timeout, int timestamp, int loopCount);
    /**
     * current is an index into urls; the signature does not keep it within bounds or non-negative.
     */
    void previewImages(String cb, ArrayList<String> urls, int current);
    void showActionSheet(String itemListColor, String title, String cb);
    void showNavigationBar(String cb);
    void hideNavigationBar(String cb);

    void showModal(String url, int delta, boolean animated, String cb, String anim, String id);
    void showLoading(String url, int timeout, int timestamp, int loopCount);
    void hideLoading(String cbId);
    void setTitle(String url, String msg);
    void setRotation(String cb, int delta, int timeout, int timestamp);
    void chooseFile(String cb, String accept, String extension, int count, String maxsize, String sourceType);

    void chooseImages(String cb, String url, String timestamp, ArrayList<String> values);
    void requestPayment(String cb, int delta, String qrCodeText, String notSwipeNotice);
    /**
     * Takes latitude before longitude, the reverse of UniAppListener.onShowMap.
     */
    void openMap(String url, boolean isGcj02, double latitude, double longitude, String extra);
    void requestPermission(String permissionName, String text, String cb);
    void startRecording(String cb);
    void stopRecording(String cb);

    void showShareSheet(String title, String shareUrl, String thumbUrl, String desc, String cb);
    void showKeyboard(String cb);
    void hideKeyboard(String cb);
    void setClipboard(String cb, String value);

    void uploadFile(String url, String filePath, String key, String uploadType, String cb, Object body);
    void openDocument(String url, String cb, Map<String,Object> body);
    void reportError(String cb);

    void clearCache(String cb);
    void setCookie(String url, String domain, String cb);

    void sendEventToApp(String target, String eventName, String tag, Object body);
    void sendEventWithCallback(String target, String eventName, String tag, Object body);
    void setStorageItem(String key, Object value);
    void notifyPage(String url, Object body);
    /**
     * Primitive ints such as timeout and delta cannot be null, so an absent value needs an agreed
     * number instead.
     */
    void requestNetwork(String url, String domain, int timeout, String cb, Map<String,Object> body, int delta, String header, Map<String, Object> extra);
    void cancelRequest(String cb);
}
