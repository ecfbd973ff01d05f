/*
 * Turns a message from a UniApp or web page into a call on a UniAppListener. The message is parsed
 * as JSON into an HtmlInteract, then switched on eventType and then on method. Arguments come from
 * the nested "param" map, with defaults filled in for missing keys. Almost every callback this
 * class implements hands its arguments to the delegate given to the constructor. Two paths act on
 * their own: launching a WeChat mini program through the open SDK, and page or event reporting
 * through reportPage and reportEvent. Unknown eventType or method values go to onNotSupport, and
 * any exception raised inside handleEvent is caught and logged.
 */
package app.hybrid;

import android.content.Context;
import android.text.TextUtils;

import com.vellalor.league.bean.UmengPageBean;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.league.utils.ToastUtils;
import com.vellalor.lib_uniapp.bean.HtmlInteract;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 处理小程序事件的类
 * 统一处理Uniapp跳转原生后方法和数据
 */
public class HybridEventHandler implements UniAppListener {
    
    /**
     * Receives every forwarded callback. It is final and set once in the constructor, so each call
     * on this handler reaches the same listener for the handler's whole life.
     */
    private final UniAppListener delegate;
    
    /**
     * No null check is made here; a null listener only fails at the first forwarded callback,
     * which inside handleEvent ends in the catch block's log entry.
     */
    public HybridEventHandler(UniAppListener listener) {
        this.delegate = listener;
    }
    
    /**
     * 处理Hybrid事件
     * @param event 事件信息
     */
    public void handleEvent(Context context,Object event) {
        // The single try covers parsing and all dispatch, including the delegate callbacks. A
        // ClassCastException from a map cast, a NumberFormatException from a parse, or a
        // NullPointerException from a missing key all end in the same log entry, and no further
        // callback runs for that message.
        try {
            // 解析Hybrid事件
            HtmlInteract hybridEvent = JsonUtils.fromJsonWithClass(event.toString(), HtmlInteract.class);
            // A null parse result skips all dispatch without reporting anything to the delegate.
            if (hybridEvent != null) {
                String routeType = hybridEvent.getRouteType();
                String eventType = hybridEvent.getEventType();
                //跳转方法名
                String method = hybridEvent.getEventParam().get("method").toString();
                LogUtils.logInfoWithTag("HybridEventHandler","routeType："+routeType+" eventType:"+eventType+" method:"+method);
                // 取出参数
                Map<String, Object> param = null;
                // param holds the nested "param" map and stays null when that key is missing,
                // which is why nearly every branch below tests param before reading from it.
                if(hybridEvent.getEventParam()!=null&&hybridEvent.getEventParam().containsKey("param")){
                    param = (Map<String, Object>)hybridEvent.getEventParam().get("param");
                }
                // A switch on a String throws NullPointerException when eventType is null, so a
                // message without eventType lands in the catch block rather than in the default
                // case.
                switch (eventType){
                    case "BKEventTypeToNaviteUI":
                    {
                        switch (method){
                            // Both buttons are optional. A missing button leaves its type at 0,
                            // its content at "" and its arguments at null, and the raw maps are
                            // passed on unchanged.
                            case "BKNaviteUITypeForNavigation"://原生导航
                            {
                                // An absent or empty param map sends no navigation callback at
                                // all, not even one with defaults.
                                if(param!=null&&param.size()>0){
                                    String title = param.containsKey("title")
                                            ? param.get("title").toString()
                                            : "";
                                    int leftType = 0;
                                    String leftContent = "";
                                    Map leftArguments = null;
                                    if(param.containsKey("leftButton")){
                                        Map leftButton = (Map) param.get("leftButton");
                                        // The type is read through toString() and
                                        // Integer.parseInt. A value whose text is "2" gives 2, but
                                        // text such as "2.0" throws NumberFormatException and
                                        // abandons the whole message.
                                        leftType = leftButton.containsKey("type")
                                                ? Integer.parseInt(leftButton.get("type").toString())
                                                : 0;
                                        if (leftButton.containsKey("content")) {
                                            leftContent = leftButton.get("content").toString();
                                        }
                                        if(leftButton.containsKey("arguments")){
                                            leftArguments = (Map<String, Object>) leftButton.get("arguments");
                                        }
                                    }
                                    int rightType = 0;
                                    String rightContent = "";
                                    Map rightArguments = null;
                                    if(param.containsKey("rightButton")){
                                        Map rightButton = (Map) param.get("rightButton");
                                        rightType = rightButton.containsKey("type")
                                                ? Integer.parseInt(rightButton.get("type").toString())
                                                : 0;
                                        if (rightButton.containsKey("content")) {
                                            rightContent = rightButton.get("content").toString();
                                        }
                                        if(rightButton.containsKey("arguments")){
                                            rightArguments = (Map<String, Object>) rightButton.get("arguments");
                                        }
                                    }
                                    // The unchecked Map values from the payload are passed on as
                                    // Map<String,Object> without checking their keys or value
                                    // types.
                                    onNavigationSetting(title,leftType,leftContent,leftArguments,rightType,rightContent,rightArguments);
                                }
                                break;
                            }
                            case "BKNaviteUITypeForAlertView"://原生弹窗
                            {
                                if(param!=null&&param.size()>0){
                                    String title = param.containsKey("title")
                                            ? param.get("title").toString()
                                            : "";
                                    String content = "";
                                    if (param.containsKey("content")) {
                                        content = param.get("content").toString();
                                    }
                                    // The default button labels are kept when a button is missing,
                                    // is null, or has no "content".
                                    String leftText = "取消";
                                    String rightText = "确认";
                                    // Uses get() != null rather than containsKey, so a
                                    // "leftButton" key that is present with a null value also
                                    // keeps the default label.
                                    if(param.get("leftButton")!=null){
                                        Map leftButton = (Map) param.get("leftButton");
                                        if (leftButton.containsKey("content")) {
                                            leftText = leftButton.get("content").toString();
                                        }
                                    }
                                    if(param.get("rightButton")!=null){
                                        Map rightButton = (Map) param.get("rightButton");
                                        if (rightButton.containsKey("content")) {
                                            rightText = rightButton.get("content").toString();
                                        }
                                    }
                                    LogUtils.logInfoWithTag("HybridEventHandler","title:"+title+" content:"+content+" left:"+leftText+" right:"+rightText);
                                    onShowDialog(title,content,leftText,rightText);
                                }
                                break;
                            }
                            case "BKNaviteUITypeForAlertTextView"://原生输入框弹窗
                            // Both input-dialog method names share this branch and are treated the
                            // same way.
                            case "BKNaviteUITypeForAlertFieldView":{
                                if(param!=null&&param.size()>0){
                                    String title = param.containsKey("title")
                                            ? param.get("title").toString()
                                            : "";
                                    String placeholder = "";
                                    if (param.containsKey("placeholder")) {
                                        placeholder = param.get("placeholder").toString();
                                    }
                                    // The limit defaults to 200 when it is absent and is parsed
                                    // from text, so "50" gives 50 while "50.0" throws.
                                    int limit = param.containsKey("limit")
                                            ? Integer.parseInt(param.get("limit").toString())
                                            : 200;
                                    String leftText = "取消";
                                    String rightText = "确认";
                                    if(param.get("leftButton")!=null){
                                        Map leftButton = (Map) param.get("leftButton");
                                        if (leftButton.containsKey("content")) {
                                            leftText = leftButton.get("content").toString();
                                        }
                                    }
                                    if(param.get("rightButton")!=null){
                                        Map rightButton = (Map) param.get("rightButton");
                                        if (rightButton.containsKey("content")) {
                                            rightText = rightButton.get("content").toString();
                                        }
                                    }
                                    LogUtils.logInfoWithTag("HybridEventHandler","title:"+title+" placeholder:"+placeholder+" limit:"+limit);
                                    onShowInputDialog(title,placeholder,limit,leftText,rightText);
                                }
                                break;
                            }
                            case "BKNaviteUITypeForPhotoBrowser"://原生图片浏览器
                            {
                                LogUtils.logInfoWithTag("HybridEventHandler","打开图片浏览器 >>> ");
                                // Needs a non-empty param map that contains "imageUrls"; the value
                                // is cast to a raw ArrayList, so any other JSON shape throws
                                // ClassCastException.
                                if(param!=null&&param.size()>0&&param.containsKey("imageUrls")){
                                    ArrayList imageUrls = (ArrayList) param.get("imageUrls");
                                    // currentIndex defaults to 0 and is not checked against the
                                    // list size here.
                                    int index = param.containsKey("currentIndex")
                                            ? Integer.parseInt(param.get("currentIndex").toString())
                                            : 0;
                                    LogUtils.logInfoWithTag("HybridEventHandler","打开图片浏览器 >>> currentIndex:"+index+" urls:"+imageUrls.size());
                                    onShowPhotoBrowser(imageUrls,index);
                                }
                                // 无break，继续执行下方图片弹窗逻辑
                            }
                            // Reached both directly and by fall-through from the photo browser
                            // case. A photo-browser message that carries only imageUrls fails the
                            // imageUrl test and shows just the browser; one with both keys fires
                            // both callbacks.
                            case "BKNaviteUITypeForImageAlert"://原生图片弹窗
                            {
                                if(param!=null&&param.size()>0&&param.containsKey("imageUrl")){
                                    // The direct String cast means a non-string imageUrl throws
                                    // and is logged.
                                    String imageUrl = (String) param.get("imageUrl");
                                    onShowImageDialog(imageUrl);
                                }
                                break;
                            }
                            case "BKNaviteUITypeForToast"://原生Toast
                            {
                                // A toast message without "content" is ignored rather than showing
                                // an empty toast.
                                if(param!=null&&param.size()>0&&param.containsKey("content")){
                                    String content = param.get("content").toString();
                                    LogUtils.logInfoWithTag("HybridEventHandler","content:"+content);
                                    onToast(content);
                                }
                                break;
                            }
                            case "BKNaviteUITypeForLoading"://原生Loading
                            {
                                if(param!=null&&param.size()>0){
                                    String needShow = param.containsKey("needShow") ? param.get("needShow").toString() : "";
                                    LogUtils.logInfoWithTag("HybridEventHandler","needShow:"+needShow);
                                    // Only the exact text "YES" shows the loader with its content.
                                    // "yes", "true" or a missing needShow all call
                                    // onShowLoading(false, "") and hide it.
                                    if("YES".equals(needShow)){
                                        String content = "";
                                        if (param.containsKey("content")) {
                                            content = param.get("content").toString();
                                        }
                                        onShowLoading(true,content);
                                    }else{
                                        onShowLoading(false,"");
                                    }
                                }
                                break;
                            }
                            case "BKNaviteUITypeForActionSheet"://原生Sheet
                            {
                                if(param!=null&&param.size()>0){
                                    // Returning here leaves handleEvent with the same effect as
                                    // break, since nothing runs after the outer switch. A sheet
                                    // request without "buttons" is silently dropped.
                                    if(!param.containsKey("buttons"))return;
                                    String title = "";
                                    if (param.containsKey("title")) {
                                        title = param.get("title").toString();
                                    }
                                    // The cancel label defaults to "取消" when the payload gives
                                    // none.
                                    String cancelText = param.containsKey("cancel") ? param.get("cancel").toString() : "取消";
                                    // The raw ArrayList is passed where ArrayList<String> is
                                    // expected, so the element types are never checked on this
                                    // path.
                                    ArrayList buttons = (ArrayList) param.get("buttons");
                                    LogUtils.logInfoWithTag("HybridEventHandler","title:"+title+" buttons:"+buttons.size());
                                    onShowSheet(title,cancelText,buttons);
                                }
                                break;
                            }
                            case "BKNaviteUITypeForStoreSheet"://原生门店选择弹框
                            {
                                if(param!=null&&param.size()>0){
                                    String title = "";
                                    if (param.containsKey("title")) {
                                        title = param.get("title").toString();
                                    }
                                    // The store sheet needs only a non-empty param map; both the
                                    // title and the cancel label fall back to defaults.
                                    String cancel = param.containsKey("cancel") ? param.get("cancel").toString() : "取消";
                                    LogUtils.logInfoWithTag("HybridEventHandler","title:"+title+" cancel:"+cancel);
                                    onStoreSheet(title,cancel);
                                }
                                break;
                            }
                            case "BKNaviteUITypeForScan"://原生扫一扫
                            {
                                LogUtils.logInfoWithTag("HybridEventHandler","扫一扫 >>>");
                                // The scan request ignores param entirely and fires even when it
                                // is null.
                                onShowScan();
                                break;
                            }
                            case "BKNaviteUITypeForMapNavigate"://原生定位
                            {
                                // Unlike most branches, this one tests only for "address" and not
                                // the map size, so an address alone is enough to open the map.
                                if(param!=null&&param.containsKey("address")){
                                    // The boolean cast needs an actual Boolean value; the string
                                    // "true" throws ClassCastException here.
                                    boolean needShow = param.containsKey("needShow") ? (boolean) param.get("needShow") : false;
                                    // Latitude and longitude are parsed from their text, so both
                                    // numbers and numeric strings work, and a missing value
                                    // becomes 0.
                                    double latitude = param.containsKey("latitude") ? Double.parseDouble(param.get("latitude").toString()) : 0;
                                    double longitude = param.containsKey("longitude") ? Double.parseDouble(param.get("longitude").toString()) : 0;
                                    String address = (String) param.get("address");
                                    onShowMap(needShow,latitude,longitude,address);
                                }
                                break;
                            }
                            case "BKNaviteUITypeForCloseView"://关闭当前页面
                                // Closing the view needs no param and skips the null check.
                                onCloseView();
                                break;
                            case "BKNaviteUITypeForPhotoChoose"://原生照片选择
                            {
                                LogUtils.logInfoWithTag("HybridEventHandler","打开图片/视频选择器 >>> ");
                                if(param!=null&&param.size()>0){
                                    // The (int)(double) cast unboxes a Double and truncates it, so
                                    // 2.0 gives 2 and 2.9 also gives 2. An Integer or String value
                                    // throws ClassCastException.
                                    int photoStyle = param.containsKey("photoStyle")
                                            ? (int) (double) param.get("photoStyle")
                                            : 0;
                                    int uploadType = param.containsKey("uploadType")
                                            ? (int) (double) param.get("uploadType")
                                            : 0;
                                    LogUtils.logInfoWithTag("HybridEventHandler","photoStyle:"+photoStyle+" uploadType:"+uploadType);
                                    // photoStyle 3 selects the video picker; every other value,
                                    // including the default 0, goes to the photo picker.
                                    if(photoStyle==3){//视频
                                        // The defaults are a 60 video time and a 100 size limit
                                        // when the payload omits them, read with the same
                                        // Double-only cast.
                                        int videoTime = param.containsKey("videoTime")
                                                ? (int) (double) param.get("videoTime")
                                                : 60;
                                        int videoLimitSize = param.containsKey("videoLimitSize")
                                                ? (int) (double) param.get("videoLimitSize")
                                                : 100;
                                        LogUtils.logInfoWithTag("HybridEventHandler","photoStyle:"+photoStyle+" videoTime:"+videoTime+" videoLimitSize:"+videoLimitSize);
                                        onShowVideoChoose(videoLimitSize,videoTime,uploadType);
                                    }else{
                                        // The photo picker's limit defaults to 6 when absent.
                                        int limit = param.containsKey("limit")
                                                ? (int) (double) param.get("limit")
                                                : 6;
                                        LogUtils.logInfoWithTag("HybridEventHandler","photoStyle:"+photoStyle+ "limit:"+limit);
                                        onShowPhotoChoose(photoStyle,limit,uploadType);
                                    }
                                }else{
                                    // Here an absent or empty param is logged as an error, while
                                    // most other branches drop it without a log line.
                                    LogUtils.logErrorWithTag("HybridEventHandler","无法打开图片/视频选择器，param参数为空 >>>>");
                                }
                                break;
                            }
                            case "BKNaviteUITypeForContinuousCarmera"://原生连拍相机
                            {
                                LogUtils.logInfoWithTag("HybridEventHandler","打开连续拍照相机 >>> ");
                                if(param!=null&&param.size()>0){
                                    int uploadType = param.containsKey("uploadType")
                                            ? (int) (double) param.get("uploadType")
                                            : 0;
                                    // Defaults are quality 100 and limit 9, with uploadType 0,
                                    // passed in the order limit, quality, uploadType.
                                    int quality = param.containsKey("quality")
                                            ? (int) (double) param.get("quality")
                                            : 100;
                                    int limit = param.containsKey("limit")
                                            ? (int) (double) param.get("limit")
                                            : 9;
                                    onContinuousCamera(limit,quality,uploadType);
                                }
                                break;
                            }
                            case "BKNaviteUITypeForSociaShare"://原生分享
                            {
                                // Sharing needs "shareType"; without it no share callback runs,
                                // not even onNotSupport.
                                if(param!=null&&param.size()>0&&param.containsKey("shareType")){
                                    String shareChannel = param.containsKey("shareChannel")
                                            ? param.get("shareChannel").toString()
                                            : "";
                                    String title = param.containsKey("title") ? param.get("title").toString() : "";
                                    String desc = param.containsKey("desc") ? param.get("desc").toString() : "";
                                    // Parsing through Float accepts both "2" and "2.0", and the
                                    // cast truncates, so "2.7" gives share type 2.
                                    int shareType = (int) Float.parseFloat(param.get("shareType").toString());
                                    boolean showPanel = true;
                                    if(param.containsKey("showPanel")){
                                        // Boolean.parseBoolean is true only for "true" in any
                                        // letter case; "1" or "yes" give false. A missing
                                        // showPanel keeps the default true.
                                        showPanel = Boolean.parseBoolean(param.get("showPanel").toString());
                                    }
                                    String shareData = "";
                                    if (param.containsKey("shareData")) {
                                        shareData = param.get("shareData").toString();
                                    }
                                    LogUtils.logInfoWithTag("HybridEventHandler","shareType:"+shareType+" showPanel:"+showPanel+" shareData:"+shareData+" shareChannel:"+shareChannel);
                                    // miniProgram stays null when absent and is passed as a raw
                                    // Map only to the three chat-share callbacks.
                                    Map miniprogram = null;
                                    if(param.containsKey("miniProgram")){
                                        miniprogram = (Map) param.get("miniProgram");
                                    }
                                    // A missing shareChannel leaves "", which matches no case and
                                    // ends in onNotSupport with an empty channel name.
                                    switch (shareChannel){
                                        case "BKShareOptionWorkChat":
                                            onShareToWorkWechat(shareType,showPanel,title,desc,shareData,miniprogram);
                                            break;
                                        case "BKShareOptionWeChat":
                                            onShareToWechat(shareType,showPanel,title,desc,shareData,miniprogram);
                                            break;
                                        case "BKShareOptionWeChatLine":
                                            onShareToWechatLine(shareType,showPanel,title,desc,shareData,miniprogram);
                                            break;
                                        case "BKShareOptionSave":
                                            onShowSaveImage(shareType,showPanel,title,desc,shareData);
                                            break;
                                        default:
                                            onNotSupport("不支持分享渠道："+shareChannel);
                                    }
                                }
                                break;
                            }
                            case "BKNaviteUITypeForFaceId"://原生面容id
                                // Face ID is requested with two empty strings; this method reads
                                // nothing from the payload.
                                onAuthFaceId("","");
                                break;
                            case "BKNaviteUITypeForEmpSelect"://打开员工选择器
                            {
                                onEmpSelect();
                                break;
                            }
                            case "BKNaviteUITypeForOpenFile"://打开文件
                            {
                                // Needs a "fileUrl" key. A present but empty or null URL is
                                // reported through onNotSupport, while a missing key does nothing.
                                if(param!=null&&param.containsKey("fileUrl")){
                                    String fileUrl = (String) param.get("fileUrl");
                                    if(!TextUtils.isEmpty(fileUrl)){
                                        // title is cast straight from the map and is null when the
                                        // key is absent.
                                        String title = (String) param.get("title");
                                        onOpenFile(title,fileUrl);
                                    }else{
                                        onNotSupport("fileUrl不能为空");
                                    }
                                }
                                break;
                            }
                            case "BKNaviteUITypeForStoreSelect"://打开门店选择器
                            {
                                // The store selector goes through onShowNativePage, using the
                                // method name as the page key and a new empty map as its
                                // arguments.
                                onShowNativePage("BKNaviteUITypeForStoreSelect",new HashMap<>());
                                break;
                            }
                            default:
                                // An unknown method under BKEventTypeToNaviteUI is reported with
                                // its name.
                                onNotSupport("不支持method："+method);
                        }
                        break;
                    }
                    case "BKEventTypeToPage":
                    {
                        // Page jumps need a non-empty param map with "url"; otherwise nothing
                        // happens, not even onNotSupport.
                        if(param!=null&&param.size()>0&&param.containsKey("url")){
                            String url = param.get("url").toString();
                            String title = "";
                            if (param.containsKey("title")) {
                                title = param.get("title").toString();
                            }
                            // An empty url string drops the request before the method switch, so
                            // an unknown method with an empty url is never reported.
                            if(!TextUtils.isEmpty(url)){
                                switch (method){
                                    case "BKNavitePageForWebUrl"://外部网页
                                    {
                                        LogUtils.logInfoWithTag("HybridEventHandler","跳转网页："+url);
                                        // Type 0 marks an external web address, passed on without
                                        // changes.
                                        onShowWebBrowser(0,title,url);
                                        break;
                                    }
                                    case "BKNavitePageForNormal"://原生页面
                                    {
                                        LogUtils.logInfoWithTag("HybridEventHandler","跳转原生："+url);
                                        // The nested "param" value is forwarded as the page
                                        // arguments and is null when the payload has none.
                                        onShowNativePage(url,(Map) param.get("param"));
                                        break;
                                    }
                                    case "BKNavitePageForLocalUrl"://本地网页
                                    case "BKNavitePageForLocalHybridUrl"://本地hybrid地址
                                    {
                                        if(method.equals("BKNavitePageForLocalUrl")){
                                            LogUtils.logInfoWithTag("HybridEventHandler","本地Local网页："+url);
                                        }else{
                                            LogUtils.logInfoWithTag("HybridEventHandler","本地Hybrid网页："+url);
                                        }
                                        // Local and hybrid paths both get the route prefix, so
                                        // "/index.html" becomes "/hybrid/index.html" and opens
                                        // with type 2.
                                        url = "/hybrid"+url;//添加路由前缀
                                        onShowWebBrowser(2,title,url);
                                        break;
                                    }
                                    default:
                                        onNotSupport("不支持method："+method);
                                }
                            }
                        }
                        break;
                    }
                    case "BKEventTypeToUniApp"://UniApp路由
                    {
                        // UniApp routing needs a non-empty param map; otherwise even an unknown
                        // method goes unreported.
                        if(param!=null&&param.size()>0){
                            switch (method){
                                case "BKUniAppTypeForWebUrl"://外部小程序
                                    // The URL form is preferred when both "uniAppId" and "url"
                                    // exist. It falls back to "appCode", and a payload with
                                    // neither does nothing.
                                    if(param.containsKey("uniAppId")&&param.containsKey("url")){
                                        String appId = param.get("uniAppId").toString();
                                        String url = param.get("url").toString();
                                        String version = param.containsKey("version")
                                                ? param.get("version").toString()
                                                : "";
                                        String redirectPath = param.containsKey("redirectPath")
                                                ? param.get("redirectPath").toString()
                                                : "";
                                        // arguments is passed as a raw Object, so it may be a map,
                                        // a list, a string or null.
                                        onOpenUniAppByUrl(url,appId,version,redirectPath,param.get("arguments"));
                                    }else if(param.containsKey("appCode")){
                                        String appCode = param.get("appCode").toString();
                                        String redirectPath = param.containsKey("redirectPath")
                                                ? param.get("redirectPath").toString()
                                                : "";
                                        onOpenUniAppByCode(appCode,redirectPath,param.get("arguments"));
                                    }
                                    break;
                                case "BKUniAppTypeForWXApp"://微信小程序
                                    // The WeChat package must be installed before the SDK is used;
                                    // otherwise the user gets a toast and the delegate gets
                                    // onNotSupport.
                                    if(AppUtils.isPackageInstalled(context,"com.tencent.mm")){
                                        if(param.containsKey("userName")){
                                            String userName = param.get("userName").toString();
                                            // A new IWXAPI instance is created on each mini
                                            // program launch; none is kept on this handler.
                                            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                            req.userName = userName;
                                            if(param.containsKey("redirectPath")){
                                                req.path = param.get("redirectPath").toString();
                                            }
                                            // miniProgramType must arrive as a Double for the
                                            // cast. Only 1 and 2 are kept and any other value maps
                                            // to 0, so 5.0 becomes 0.
                                            if(param.containsKey("miniProgramType")){
                                                int miniProgramType = param.containsKey("miniProgramType")
                                                        ? (int) (double) param.get("miniProgramType")
                                                        : 0;
                                                switch (miniProgramType){
                                                    case 1:
                                                        req.miniprogramType = 1;
                                                        break;
                                                    case 2:
                                                        req.miniprogramType = 2;
                                                        break;
                                                    case 0:
                                                    default:
                                                        req.miniprogramType = 0;
                                                        break;
                                                }
                                            }else{
                                                req.miniprogramType = 0;
                                            }
                                            // The request is sent only when "userName" was given;
                                            // without it nothing is sent and the delegate is not
                                            // told.
                                            api.sendReq(req);
                                        }
                                    }else{
                                        ToastUtils.showShort(context,"未安装微信");
                                        onNotSupport("未安装微信");
                                    }
                                    break;
                                default://其他情况
                                    onNotSupport("不支持method："+method);
                            }
                        }
                        break;
                    }
                    case "BKEventTypeToOther"://Uniapp方法
                    {
                        switch (method){
                            case "BKOtherTypeForH5GetParam"://获取H5/Hybrid参数
                                // Most BKEventTypeToOther methods here take no arguments and just
                                // fire the matching getter callback.
                                onGetBrowserParam();
                                break;
                            case "BKOtherTypeForGetToken"://获取Token
                                onGetToken();
                                break;
                            case "BKOtherTypeForGetShortVersion"://获取应用版本信息
                                onGetVersion();
                                break;
                            case "BKOtherTypeForDeviceId"://获取deviceId
                                onGetDeviceId();
                                break;
                            case "BKOtherTypeForGetJMCurrentSelectStoreInfo"://获取当前门店
                                onGetCurrentStore();
                                break;
                            case "BKOtherTypeForLocation"://获取定位
                                onGetLocation();
                                break;
                            case "BKOtherTypeForPagePoint":
                            case "BKOtherTypeForEventPoint"://事件埋点
                            {
                                if(param!=null&&param.size()>0){
                                    // The tracking data comes from the nested "param" entry when
                                    // present, otherwise from the whole param map, and its
                                    // toString() text is handed to JsonUtils to build a
                                    // UmengPageBean.
                                    Object cparam = param;
                                    if(param.containsKey("param")){
                                        cparam = param.get("param");
                                    }
                                    UmengPageBean pageBean = JsonUtils.fromJsonWithClass(cparam.toString(), UmengPageBean.class);
                                    // Both tracking methods share this parsing; only the method
                                    // name picks page tracking or click tracking.
                                    if(method.equals("BKOtherTypeForPagePoint")){
                                        reportPage(context,pageBean);
                                    }else{
                                        reportEvent(context,pageBean);
                                    }
                                }
                                break;
                            }
                            case "BKOtherTypeForGetUserInfo"://获取用户信息
                                onGetUserInfo();
                                break;
                            case "BKOtherTypeForSSOTicket"://获取ticket
                                // A ticket request without "ticket" is ignored.
                                if(param!=null&&param.size()>0&&param.containsKey("ticket")){
                                    String ticket = param.get("ticket").toString();
                                    onSsoTicket(ticket);
                                }
                                break;
                            default:
                                onNotSupport("不支持method："+method);
                        }
                        break;
                    }
                    case "BKEventTypeToRequest"://网络
                    {
                        switch (method){
                            case "BKRequestTypeForNetworkEnvironment"://网络环境
                                // BKRequestTypeForNetworkEnvironment is the only request method
                                // handled; all others are reported as unsupported.
                                onReqEnvironment();
                                break;
                            default:
                                onNotSupport("不支持method："+method);
                        }
                        break;
                    }
                    case "BKEventTypeToAuth"://授权登录
                    {
                        switch (method){
                            case "BKAuthTypeForWeChatWork":
                                // Work-chat authorization is passed on as auth type 1.
                                onThirdAuth(1);
                                break;
                            default:
                                onNotSupport("不支持method："+method);
                        }
                        break;
                    }
                    case "BKEventTypeToStorage":
                    {
                        switch (method){
                            case "BKStorageTypeForSave":
                                // Save needs both "key" and "data", and data is turned into its
                                // string form before it is passed on.
                                if(param!=null&&param.size()>0&&param.containsKey("key")&&param.containsKey("data")){
                                    onStorage("save",param.get("key").toString(),param.get("data").toString());
                                }
                                break;
                            case "BKStorageTypeForGet":
                                if(param!=null&&param.size()>0&&param.containsKey("key")){
                                    // Get and remove pass null data, so the delegate can tell the
                                    // action apart only by the action string.
                                    onStorage("get",param.get("key").toString(),null);
                                }
                                break;
                            case "BKStorageTypeForRemove":
                                if(param!=null&&param.size()>0&&param.containsKey("key")){
                                    onStorage("remove",param.get("key").toString(),null);
                                }
                                break;
                            default:
                                onNotSupport("不支持method："+method);
                        }
                        break;
                    }
                    default:
                        // Any eventType not matched above, including the empty string, is reported
                        // with its value.
                        onNotSupport("不支持eventType："+eventType);
                }
            }
        } catch (Exception e) {
            // Logging is the only response to a failure; the delegate is never told that a message
            // was dropped.
            LogUtils.logException("HybridEventHandler","处理小程序事件出错了",e);
        }
    }

    /**
     * 上报事件
     */
    public void reportEvent(Context context, UmengPageBean bean) {
        // Public so that other code can report clicks too. It hands the bean to the shared
        // UmengEventUtil instance, and the bean may be null if parsing failed.
        UmengEventUtil.getInstance().trackClick(context,bean);
    }
    /**
     * 上报页面
     */
    public void reportPage(Context context, UmengPageBean bean) {
        // The page-tracking counterpart of reportEvent, using trackPageDuration on the same shared
        // instance.
        UmengEventUtil.getInstance().trackPageDuration(context,bean);
    }
    
    @Override
    public void onNotSupport(Object msg) {
        // handleEvent sends unknown eventType, method and share-channel names here, as well as a
        // missing WeChat install and an empty fileUrl.
        delegate.onNotSupport(msg);
    }
    
    @Override
    public void onThirdAuth(int type) {
        // handleEvent calls this only with 1, for BKAuthTypeForWeChatWork.
        delegate.onThirdAuth(type);
    }
    
    @Override
    public void onSsoTicket(String ticket) {
        delegate.onSsoTicket(ticket);
    }
    
    @Override
    public void onToast(String msg) {
        // Only messages with a "content" key reach here, so msg is the string form of that value.
        delegate.onToast(msg);
    }
    
    @Override
    public void onShowSheet(String title, String cancel, ArrayList<String> buttons) {
        // buttons comes from handleEvent as an unchecked raw list, so its elements may not really
        // be strings.
        delegate.onShowSheet(title, cancel, buttons);
    }
    
    @Override
    public void onStoreSheet(String title, String cancel) {
        // cancel is "取消" unless the payload supplies its own label.
        delegate.onStoreSheet(title, cancel);
    }
    
    @Override
    public void onShowImageDialog(String imageUrl) {
        // imageUrl comes from a direct String cast and so is never a non-string value when it
        // reaches this method.
        delegate.onShowImageDialog(imageUrl);
    }
    
    @Override
    public void onShowDialog(String title, String content, String left, String right) {
        // left and right default to "取消" and "确认" when the payload gives no button content.
        delegate.onShowDialog(title, content, left, right);
    }
    
    @Override
    public void onShowLoading(boolean needShow, String msg) {
        // needShow is true only when handleEvent saw "YES", and msg is always "" when it is false.
        delegate.onShowLoading(needShow, msg);
    }
    
    @Override
    public void onShowMap(boolean needShow, double lat, double lng, String address) {
        // Latitude and longitude default to 0 in handleEvent when missing, and address is always
        // present on that path.
        delegate.onShowMap(needShow, lng, lat, address);
    }
    
    @Override
    public void onShowInputDialog(String title, String placeholder, int limit, String left, String right) {
        // limit is 200 unless the payload supplied a whole-number string.
        delegate.onShowInputDialog(title, placeholder, limit, left, right);
    }
    
    @Override
    public void onCloseView() {
        // The close request carries no data and is passed straight on.
        delegate.onCloseView();
    }
    
    @Override
    public void onShowPhotoBrowser(ArrayList<String> urls, int currentIndex) {
        // currentIndex defaults to 0, and neither this method nor handleEvent checks it against
        // the size of urls.
        delegate.onShowPhotoBrowser(urls, currentIndex);
    }
    
    @Override
    public void onShowPhotoChoose(int photoStyle, int limit, int uploadType) {
        // handleEvent never sends photoStyle 3 here, because that value goes to onShowVideoChoose;
        // limit defaults to 6.
        delegate.onShowPhotoChoose(photoStyle, limit, uploadType);
    }
    
    @Override
    public void onShowVideoChoose(int videoLimitSize, int videoTime, int uploadType) {
        // The argument order is size limit, time, upload type, with defaults 100 and 60 from
        // handleEvent.
        delegate.onShowVideoChoose(videoLimitSize, videoTime, uploadType);
    }
    
    @Override
    public void onShowWebBrowser(int type, String title, String url) {
        // handleEvent uses type 0 for external URLs and 2 for local paths that already carry the
        // /hybrid prefix.
        delegate.onShowWebBrowser(type, title, url);
    }
    
    @Override
    public void onShowNativePage(String method, Map<String, Object> param) {
        // Receives either a page url with its nested arguments or the fixed key
        // BKNaviteUITypeForStoreSelect with an empty map.
        delegate.onShowNativePage(method, param);
    }
    
    @Override
    public void onOpenUniAppByUrl(String url, String appId, String version, String redirectPath, Object param) {
        // version and redirectPath are "" rather than null when the payload omits them.
        delegate.onOpenUniAppByUrl(url, appId, version, redirectPath, param);
    }
    
    @Override
    public void onOpenUniAppByCode(String code, String redirectPath, Object param) {
        // Used only when the URL form's keys are missing but "appCode" is present.
        delegate.onOpenUniAppByCode(code, redirectPath, param);
    }
    
    @Override
    public void onReqEnvironment() {
        // No payload is read for this request.
        delegate.onReqEnvironment();
    }
    
    @Override
    public void onStorage(String action, String key, Object data) {
        // action is "save", "get" or "remove", and data is non-null only for save.
        delegate.onStorage(action, key, data);
    }
    
    @Override
    public void onGetUserInfo() {
        // This user-info request and the other getter callbacks below carry no arguments from the
        // payload.
        delegate.onGetUserInfo();
    }
    
    @Override
    public void onGetToken() {
        delegate.onGetToken();
    }
    
    @Override
    public void onGetCurrentStore() {
        delegate.onGetCurrentStore();
    }
    
    @Override
    public void onGetBrowserParam() {
        delegate.onGetBrowserParam();
    }
    
    @Override
    public void onGetDeviceId() {
        delegate.onGetDeviceId();
    }
    
    @Override
    public void onShowScan() {
        delegate.onShowScan();
    }
    
    @Override
    public void onGetVersion() {
        delegate.onGetVersion();
    }
    
    @Override
    public void onGetLocation() {
        delegate.onGetLocation();
    }
    
    @Override
    public void onShareToWorkWechat(int type, boolean showBox, String data, String title, String desc, Map<String, Object> param) {
        // The three chat-share callbacks get the miniProgram map, or null when the payload has
        // none.
        delegate.onShareToWorkWechat(type, showBox, data, title, desc, param);
    }
    
    @Override
    public void onShareToWechat(int type, boolean showBox, String data, String title, String desc, Map<String, Object> param) {
        delegate.onShareToWechat(type, showBox, data, title, desc, param);
    }
    
    @Override
    public void onShareToWechatLine(int type, boolean showBox, String data, String title, String desc, Map<String, Object> param) {
        delegate.onShareToWechatLine(type, showBox, data, title, desc, param);
    }
    
    @Override
    public void onShowSaveImage(int type, boolean showBox, String data, String title, String desc) {
        // Saving an image takes no miniProgram argument, unlike the three chat shares.
        delegate.onShowSaveImage(type, showBox, data, title, desc);
    }
    
    @Override
    public void onAuthFaceId(String username, String appid) {
        // handleEvent always calls this with two empty strings.
        delegate.onAuthFaceId(username, appid);
    }
    
    @Override
    public void onContinuousCamera(int limit, int quality, int uploadType) {
        // The defaults passed from handleEvent are limit 9, quality 100 and upload type 0.
        delegate.onContinuousCamera(limit, quality, uploadType);
    }
    
    @Override
    public void onNavigationSetting(String title, int leftType, String leftContent, Map<String, Object> leftArguments, int rightType, String rightContent, Map<String, Object> rightArguments) {
        // A missing button arrives as type 0, content "" and arguments null.
        delegate.onNavigationSetting(title, leftType, leftContent, leftArguments, rightType, rightContent, rightArguments);
    }
    
    @Override
    public void onEmpSelect() {
        // The employee selector is requested without reading any payload.
        delegate.onEmpSelect();
    }
    @Override
    public void onOpenFile(String title,String fileUrl) {
        delegate.onOpenFile(title,fileUrl);
    }
}
