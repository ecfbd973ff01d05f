package app.hybrid;

import java.util.ArrayList;
import java.util.Map;

/**
 * No method returns a value, so any reply to the page has to come back through a separate call.
 */
public interface JsApiHandler {
    void receiveData(String callbackId, Object data);
    /**
     * The three share methods share one parameter list, so a caller can pick any of them with
     * the same arguments.
     */
    void shareToWechat(String callbackId, int shareType, boolean showPanel, String title, String content, String linkUrl, Map<String,Object> miniProgramInfo);
    void shareToWechatLine(String callbackId, int shareType, boolean showPanel, String title, String content, String linkUrl, Map<String,Object> miniProgramInfo);
    void shareToWorkWechat(String callbackId, int shareType, boolean showPanel, String title, String content, String linkUrl, Map<String,Object> miniProgramInfo);
    void getDeviceId(String callbackId);

    void showImageDialog(String callbackId, String title);
    void showLoading(String callbackId, boolean visible, String title);
    void thirdAuth(String callbackId, int index);
    void showVideoChoose(String callbackId, int count, int startIndex, int mode);
    /**
     * index is an index into list; the signature does not keep it within bounds or non-negative.
     */
    void showPhotoBrowser(String callbackId, ArrayList<String> list, int index);
    void storeSheet(String callbackId, String title, String extra);
    void getUserInfo(String callbackId);
    void reqEnvironment(String callbackId);

    void showSaveImage(String callbackId, int shareType, boolean showPanel, String title, String content, String linkUrl);
    void showPhotoChoose(String callbackId, int action, int count, int mode);
    void getLocation(String callbackId);
    void toast(String callbackId, String title);
    void continuousCamera(String callbackId, int count, int maxCount, int mode);
    void showInputDialog(String callbackId, String title, String content, int type, String inputText, String inputHint);

    void showSheet(String callbackId, String title, String content, ArrayList<String> urls);
    void showWebBrowser(String callbackId, int type, String title, String url);
    /**
     * Takes latitude before longitude, the reverse of UniAppListener.onShowMap.
     */
    void showMap(String callbackId, boolean isGaodeMap, double latitude, double longitude, String name);
    void authFaceId(String callbackId, String name, String data);
    void empSelect(String callbackId);
    void getBrowserParam(String callbackId);

    void showDialog(String callbackId, String title, String content, String leftText, String rightText);
    void getVersion(String callbackId);
    void getToken(String callbackId);
    void ssoTicket(String callbackId, String ticket);

    void openUniAppByUrl(String callbackId, String url, String appId, String version, String redirectPath, Object arguments);
    void showNativePage(String callbackId, String path, Map<String,Object> params);
    void getCurrentStore(String callbackId);

    void showScan(String callbackId);
    void openFile(String callbackId, String title, String content);

    void openUniAppByCode(String callbackId, String appCode, String redirectPath, Object arguments);
    void storage(String callbackId, String type, String key, Object data);
    void notSupport(String callbackId, Object data);
    void sendMessage2H5(String callbackId, Object message);
    /**
     * Primitive ints such as titleType and rightType cannot be null, so an absent value needs an agreed
     * number instead.
     */
    void navigationSetting(String callbackId, String title, int titleType, String titleColor, Map<String,Object> leftButton, int rightType, String rightColor, Map<String, Object> rightButton);
    void closeView(String callbackId);
}
