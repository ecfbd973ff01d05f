/*
 * Declares the native actions a page or mini-program can request, each as a callback that returns
 * nothing. Through NotSupportListener it also receives requests that cannot be served, along with
 * their data. Unlike JsApiHandler, the share callbacks are the only methods with a callback id,
 * passed as callBackId.
 */
package app.hybrid;

import java.util.ArrayList;
import java.util.Map;

/**
 * Implementers must also provide onNotSupport, inherited from NotSupportListener.
 */
public interface UniAppListener extends NotSupportListener{
    void onEmpSelect();
    void onReqEnvironment();
    void onGetDeviceId();//设备id
    void onGetVersion();//版本号
    void onCloseView();
    void onToast(String title);
    void onShowLoading(boolean loading, String title);//显示加载中
    void onShowImageDialog(String url);
    void onShowDialog(String title, String message, String positionbutton_name, String negative_name);

    void onShowInputDialog(String title, String text, int maxLength, String positionbutton_name, String negative_name);



    void onShowScan(); // 扫码
    void onGetBrowserParam();
    void onAuthFaceId(String userName, String identityCode);

    void onSsoTicket(String ssoTicket);
    void onThirdAuth(int wxOrWc); //第三方授权登录

    void onStorage(String key, String value, Object isJsonValue);//存储

    void onGetCurrentStore();//当前门店
    void onShowSheet(String title, String message, ArrayList<String> arrayList);//显示下拉列表
    void onNavigationSetting(String title, int animated, String url, Map<String,Object> parameters, int delta, String id, Map<String,Object> action);
    /**
     * Takes longitude before latitude, unlike JsApiHandler.showMap; swapping them places the point
     * elsewhere without any error.
     */
    void onShowMap(boolean isGCJ02,double longitude,double latitude,String locationName);//显示地图
    /**
     * The signature does not keep currentPosition within the list's bounds or non-negative.
     */
    void onShowPhotoBrowser(ArrayList<String> arrayList, int currentPosition);//显示图片浏览器
    void onShowNativePage(String page,Map<String,Object> addtionalData);
    void onShowWebBrowser(int appId,String linkUrl,String redirectUrl);

    void onShowSaveImage(int compress, boolean base64format, String url, String buttonTips, String id);//保存图片到本地
    void onShowVideoChoose(int maxCount,int compress,int quality);//选择视频路径
    void onShowPhotoChoose(int maxCount,int compress,int quality);//选择图片路径
    void onContinuousCamera(int maxCount,int compress,int quality);
    /**
     * The three share callbacks take the same parameter list, with callBackId fourth, so an
     * implementation can route them to one shared handler.
     */
    void onShareToWechat(int shareTo, boolean compress, String extraDatas, String callBackId, String h5LinkUrl, Map<String, Object> parameter);  //分享至微信
    void onShareToWorkWechat(int shareTo, boolean compress, String extraDatas, String callBackId, String h5LinkUrl, Map<String, Object> parameter);  //分享至企业微信
    void onShareToWechatLine(int shareTo, boolean compress, String extraDatas, String callBackId, String h5LinkUrl, Map<String, Object> parameter);
    void onOpenUniAppByUrl(String url, String appId, String version, String redirectPath, Object arguments); //打开小程序 url
    /**
     * Unlike onOpenUniAppByUrl, this takes only a code, route and arguments, with no url, app id
     * or version.
     */
    void onOpenUniAppByCode(String appCode, String redirectPath, Object arguments); //打开小程序 code

    void onGetUserInfo();//获取用户信息
    void onGetToken();

    void onOpenFile(String url, String fileType);
    void onStoreSheet(String storeCode , String appRight);  //打开门店列表
    void onGetLocation();  //获取实时定位
}
