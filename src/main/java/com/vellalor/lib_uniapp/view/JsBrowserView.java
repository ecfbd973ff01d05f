/*
 * Receives calls from page JavaScript under the handler name "JSToAppHandler" and relays them to
 * one host-supplied JsApiHandler. For each call, handler logs the raw data, then passes it with
 * the view's Context to a new HybridEventHandler through handleEvent, giving it an anonymous
 * UniAppListener to call back. Each listener method calls the matching JsApiHandler method with
 * that call's callbackId first, then the values it was given. The host sets the JsApiHandler
 * through setOnH5EventListener; until then, every listener method does nothing.
 */
package com.vellalor.lib_uniapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import app.bridge.BridgeCallback;
import app.bridge.BridgeHandler;

import app.util.LogUtils;
import app.hybrid.HybridEventHandler;
import app.hybrid.JsApiHandler;
import app.hybrid.UniAppListener;

import java.util.ArrayList;
import java.util.Map;

public class JsBrowserView extends BridgeWebView implements BridgeHandler {
    private static final String TAG = "JsBrowserView";
    /**
     * The only receiver of forwarded calls. It stays null until setOnH5EventListener runs, and
     * each forwarding method reads it at the time of the callback, so a listener set later still
     * gets later events.
     */
    private JsApiHandler onH5EventListener;

    public JsBrowserView(Context context) {
        super(context);
        init(context);
    }

    public JsBrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JsBrowserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        // Page scripts must use this name, and this view is registered as the BridgeHandler, so
        // its handler method is the one tied to the name.
        registerHandler("JSToAppHandler", this);

    }

    /**
     * Has the same target as onNotSupport, so the host can answer an unsupported call through the
     * same notSupport path.
     */
    public void callbackNotSupport(String callbackId, String params){
        // With no listener set, the call is dropped and nothing here answers the page.
        if (onH5EventListener != null){
            onH5EventListener.notSupport(callbackId, params);
        }
    }


    /**
     * 处理H5的请求，将事件连同callbackId转发给监听器
     */
    @Override
    public void handler(String data, BridgeCallback bridgeCallback, String callbackId) {
        // The whole payload is logged at info level before dispatch, so everything the page sends
        // appears in the log.
        LogUtils.logInfoWithTag(TAG, "处理JS调用，数据：" + data);
        // A new HybridEventHandler and listener are made per call, which binds this call's
        // callbackId into every callback, so replies to separate calls stay apart.
        new HybridEventHandler(new UniAppListener() {
            // Each method below only checks the listener and calls its counterpart with callbackId
            // first; none answers the page itself, so any reply must come from the listener using
            // that callbackId.
            @Override
            public void onEmpSelect() {
                if (onH5EventListener != null){
                    onH5EventListener.empSelect(callbackId);
                }
            }

            @Override
            public void onThirdAuth(int type) {
                // type goes on as the int received; what its values mean is left to the listener.
                if (onH5EventListener != null){
                    onH5EventListener.thirdAuth(callbackId, type);
                }
            }

            @Override
            public void onSsoTicket(String type) {
                if (onH5EventListener != null){
                    onH5EventListener.ssoTicket(callbackId, type);
                }
            }

            @Override
            public void onGetVersion() {
                if (onH5EventListener != null){
                    onH5EventListener.getVersion(callbackId);
                }
            }

            @Override
            public void onGetUserInfo() {
                if (onH5EventListener != null){
                    onH5EventListener.getUserInfo(callbackId);
                }
            }

            @Override
            public void onGetToken() {
                if (onH5EventListener != null){
                    onH5EventListener.getToken(callbackId);
                }
            }

            @Override
            public void onGetLocation() {
                if (onH5EventListener != null){
                    onH5EventListener.getLocation(callbackId);
                }
            }

            @Override
            public void onGetDeviceId() {
                if (onH5EventListener != null){
                    onH5EventListener.getDeviceId(callbackId);
                }
            }

            @Override
            public void onGetCurrentStore() {
                if (onH5EventListener != null){
                    onH5EventListener.getCurrentStore(callbackId);
                }
            }

            @Override
            public void onGetBrowserParam() {
                if (onH5EventListener != null){
                    onH5EventListener.getBrowserParam(callbackId);
                }
            }

            @Override
            public void onReqEnvironment() {
                if (onH5EventListener != null){
                    onH5EventListener.reqEnvironment(callbackId);
                }
            }

            @Override
            public void onShowScan() {
                if (onH5EventListener != null){
                    onH5EventListener.showScan(callbackId);
                }
            }

            @Override
            public void onStoreSheet(String content, String attachmentUrl) {
                // Both strings are passed without checks, so null or empty values reach storeSheet
                // as they are.
                if (onH5EventListener != null){
                    onH5EventListener.storeSheet(callbackId, content, attachmentUrl);
                }
            }

            @Override
            public void onShowDialog(String title, String content, String messageLink, String cancelFlag) {
                if (onH5EventListener != null){
                    // cancelFlag stays a String here and is not converted.
                    onH5EventListener.showDialog(callbackId, title, content, messageLink, cancelFlag);
                }
            }

            @Override
            public void onToast(String message ) {
                if (onH5EventListener != null){
                    onH5EventListener.toast(callbackId, message);
                }
            }

            // The three share callbacks differ only in their target (shareToWorkWechat, shareToWechat,
            // shareToWechatLine). All seven arguments pass through unchanged and in the same order.
            @Override
            public void onShareToWorkWechat(int contentType, boolean isLocal, String contentText, String filePath, String channels, Map<String,Object> extMap) {
                if (onH5EventListener != null){
                    onH5EventListener.shareToWorkWechat(callbackId, contentType, isLocal, contentText, filePath, channels, extMap);
                }
            }

            @Override
            public void onShareToWechat(int contentType, boolean isLocal, String contentText, String filePath, String channels, Map<String,Object> extMap) {
                if (onH5EventListener != null){
                    onH5EventListener.shareToWechat(callbackId, contentType, isLocal, contentText, filePath, channels, extMap);
                }
            }

            @Override
            public void onShareToWechatLine(int contentType, boolean isLocal, String contentText, String filePath, String channels, Map<String,Object> extMap) {
                if (onH5EventListener != null){
                    onH5EventListener.shareToWechatLine(callbackId, contentType, isLocal, contentText, filePath, channels, extMap);
                }
            }

            @Override
            public void onShowImageDialog(String filePath) {
                if (onH5EventListener != null){
                    onH5EventListener.showImageDialog(callbackId, filePath);
                }
            }

            // The five dialog arguments are passed to showInputDialog in the order received, with no
            // checks here.
            @Override
            public void onShowInputDialog(String param1, String param2, int contentType, String contentValue, String label) {
                if (onH5EventListener != null){
                    onH5EventListener.showInputDialog(callbackId, param1, param2, contentType, contentValue, label);
                }
            }

            @Override
            public void onShowLoading(boolean enable, String text) {
                if (onH5EventListener != null){
                    // enable and text travel together, so the listener receives both the on or off
                    // choice and the text in one call.
                    onH5EventListener.showLoading(callbackId, enable, text);
                }
            }

            @Override
            public void onShowMap(boolean darkMode, double longitude, double latitude, String address) {
                if (onH5EventListener != null){
                    onH5EventListener.showMap(callbackId,  darkMode,latitude, longitude, address);
                }
            }

            @Override
            public void onNavigationSetting(String url, int contentType, String key, Map<String,Object> item, int animationType, String appId, Map<String,Object> jumpParam) {
                if (onH5EventListener != null){
                    // Seven values follow callbackId in the order received, and item and jumpParam
                    // are the same Map references this method was given.
                    onH5EventListener.navigationSetting(callbackId, url, contentType, key, item, animationType, appId, jumpParam);
                }
            }

            @Override
            public void onShowNativePage(String path, Map<String,Object> jumpParam) {
                if (onH5EventListener != null){
                    onH5EventListener.showNativePage(callbackId, path, jumpParam);
                }
            }

            @Override
            public void onShowPhotoBrowser(ArrayList<String> urlList, int currentIndex) {
                if (onH5EventListener != null){
                    // currentIndex is not checked against the size of urlList here.
                    onH5EventListener.showPhotoBrowser(callbackId, urlList, currentIndex);
                }
            }

            // maxSize, quality and imageType go to showPhotoChoose in the same order, with no range
            // checks here.
            @Override
            public void onShowPhotoChoose(int maxSize, int quality, int imageType) {
                if (onH5EventListener != null){
                    onH5EventListener.showPhotoChoose(callbackId, maxSize, quality, imageType);
                }
            }

            @Override
            public void onStorage(String contentType, String params, Object content) {
                if (onH5EventListener != null){
                    // contentType is a String in this call, unlike the int contentType of the
                    // share and navigation calls, and content stays an untyped Object.
                    onH5EventListener.storage(callbackId, contentType, params, content);
                }
            }

            public void onReceiveData(Object content) {
                if (onH5EventListener != null){
                    // Like onSendMessage2H5 below, this carries one untyped Object to the listener
                    // along with the callbackId.
                    onH5EventListener.receiveData(callbackId, content);
                }
            }

            @Override
            public void onShowSaveImage(int displayType, boolean closeOnSuccess, String successMessage, String failMessage, String actionType) {
                if (onH5EventListener != null){
                    // The five values pass in order with no checks; the two message strings are
                    // only carried, not shown, here.
                    onH5EventListener.showSaveImage(callbackId, displayType, closeOnSuccess, successMessage, failMessage, actionType);
                }
            }

            @Override
            public void onShowSheet(String title, String description, ArrayList<String> itemList) {
                if (onH5EventListener != null){
                    onH5EventListener.showSheet(callbackId, title, description, itemList);
                }
            }

            @Override
            public void onShowVideoChoose(int maxCount, int duration, int sourceType) {
                if (onH5EventListener != null){
                    onH5EventListener.showVideoChoose(callbackId, maxCount, duration, sourceType);
                }
            }

            @Override
            public void onShowWebBrowser(int mode, String url, String title) {
                if (onH5EventListener != null){
                    // mode, url and title pass in that order, and the url is not validated here.
                    onH5EventListener.showWebBrowser(callbackId, mode, url, title);
                }
            }

            @Override
            public void onContinuousCamera(int maxRetryCount, int timeoutSeconds, int frequency) {
                if (onH5EventListener != null){
                    // The three ints pass in the order received, with no range checks.
                    onH5EventListener.continuousCamera(callbackId, maxRetryCount, timeoutSeconds, frequency);
                }
            }

            @Override
            public void onAuthFaceId(String username, String role) {
                if (onH5EventListener != null){
                    onH5EventListener.authFaceId(callbackId, username, role);
                }
            }

            @Override
            public void onCloseView() {
                if (onH5EventListener != null){
                    // Only the callbackId is passed on; any closing is left to the listener.
                    onH5EventListener.closeView(callbackId);
                }
            }

            @Override
            public void onNotSupport(Object accountId) {
                if (onH5EventListener != null){
                    // Targets the same notSupport method as callbackNotSupport, so the host
                    // handles both routes in one place; here the second argument is an Object
                    // rather than a params String.
                    onH5EventListener.notSupport(callbackId, accountId);
                }
            }

            @Override
            public void onOpenFile(String qdCode, String operateCode) {
                if (onH5EventListener != null){
                    onH5EventListener.openFile(callbackId, qdCode, operateCode);
                }
            }

            @Override
            public void onOpenUniAppByCode(String appCode, String redirectPath, Object arguments) {
                if (onH5EventListener != null){
                    // arguments stays an untyped Object, as in openUniAppByUrl below.
                    onH5EventListener.openUniAppByCode(callbackId, appCode, redirectPath, arguments);
                }
            }

            // All five values go to openUniAppByUrl in the order received, and arguments stays an
            // untyped Object.
            @Override
            public void onOpenUniAppByUrl(String url, String appId, String version, String redirectPath, Object arguments) {
                if (onH5EventListener != null){
                    onH5EventListener.openUniAppByUrl(callbackId, url, appId, version , redirectPath, arguments);
                }
            }

            public void onSendMessage2H5(Object message) {
                if (onH5EventListener != null){
                    // message goes on unchanged with the callbackId.
                    onH5EventListener.sendMessage2H5(callbackId, message);
                }
            }

            public void onSendMessage2UniApp(Object message) {}
        }).handleEvent(getContext(), data );
    }



    /**
     * Replaces any earlier listener; passing null makes every forwarding method above do nothing,
     * since each checks for null first.
     */
    public void setOnH5EventListener(JsApiHandler onNativeEventListener) {
        this.onH5EventListener = onNativeEventListener;
    }


}
