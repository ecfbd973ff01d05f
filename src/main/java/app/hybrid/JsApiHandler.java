package app.hybrid;

import java.util.ArrayList;
import java.util.Map;

/**
 * No method returns a value, so any reply to the page has to come back through a separate call.
 */
public interface JsApiHandler {
    void receiveData(String cbId, Object v);
    /**
     * The three share methods share one parameter list, so a caller can pick any of them with
     * the same arguments.
     */
    void shareToWechat(String url, int delta, boolean animated, String cb, String anim, String id, Map<String,Object> params);
    void shareToWechatLine(String url, int delta, boolean animated, String cb, String anim, String id, Map<String,Object> params);
    void shareToWorkWechat(String url, int delta, boolean animated, String cb, String anim, String id, Map<String,Object> params);
    void getDeviceId(String cb);

    void showImageDialog(String title, String cb);
    void showLoading(String cb, boolean navColor, String textColor);
    void thirdAuth(String cb, int delta);
    void showVideoChoose(String url, int timeout, int timestamp, int loopCount);
    /**
     * current is an index into urls; the signature does not keep it within bounds or non-negative.
     */
    void showPhotoBrowser(String cb, ArrayList<String> urls, int current);
    void storeSheet(String itemListColor, String title, String cb);
    void getUserInfo(String cb);
    void reqEnvironment(String cb);

    void showSaveImage(String url, int delta, boolean animated, String cb, String anim, String id);
    void showPhotoChoose(String url, int timeout, int timestamp, int loopCount);
    void getLocation(String cbId);
    void toast(String url, String msg);
    void continuousCamera(String cb, int delta, int timeout, int timestamp);
    void showInputDialog(String cb, String accept, String extension, int count, String maxsize, String sourceType);

    void showSheet(String cb, String url, String timestamp, ArrayList<String> values);
    void showWebBrowser(String cb, int delta, String qrCodeText, String notSwipeNotice);
    /**
     * Takes latitude before longitude, the reverse of UniAppListener.onShowMap.
     */
    void showMap(String url, boolean isGcj02, double latitude, double longitude, String extra);
    void authFaceId(String permissionName, String text, String cb);
    void empSelect(String cb);
    void getBrowserParam(String cb);

    void showDialog(String title, String shareUrl, String thumbUrl, String desc, String cb);
    void getVersion(String cb);
    void getToken(String cb);
    void ssoTicket(String cb, String value);

    void openUniAppByUrl(String url, String filePath, String key, String uploadType, String cb, Object body);
    void showNativePage(String url, String cb, Map<String,Object> body);
    void getCurrentStore(String cb);

    void showScan(String cb);
    void openFile(String url, String domain, String cb);

    void openUniAppByCode(String target, String eventName, String tag, Object body);
    void storage(String target, String eventName, String tag, Object body);
    void notSupport(String key, Object value);
    void sendMessage2H5(String url, Object body);
    /**
     * Primitive ints such as timeout and delta cannot be null, so an absent value needs an agreed
     * number instead.
     */
    void navigationSetting(String url, String domain, int timeout, String cb, Map<String,Object> body, int delta, String header, Map<String, Object> extra);
    void closeView(String cb);
}
