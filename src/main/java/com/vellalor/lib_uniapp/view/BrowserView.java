/*
 * Wraps a com.tencent.smtt WebView (JsBrowserView) in a FrameLayout, stacking a full-size
 * error/retry EmptyView and a 2 dp progress bar over it, and loads remote URLs, asset files, HTML
 * fragments or an MP4 player page into it. Internal chrome and page clients update the progress
 * bar and error view first, then forward each event to the clients the host supplies through
 * setWebChromeClient and setWebViewClient. When a page finishes, the margin is applied and, if
 * enableCustomJsInject was called, script is injected. That script reports image clicks and
 * content height back through the "jslistener" JavaScript interface to the host's
 * OnJsCallbackListener. Touch interception only observes events, reporting near-stationary taps
 * with the current URL.
 */
package com.vellalor.lib_uniapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.vellalor.league.R;
import com.vellalor.lib_uniapp.bean.CallbackBean;
import com.elvonix.lib_widget.pop.DialogUtil;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util.DensityUtils;
import app.util.CameraFileUtil;
import app.util.LogUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.hybrid.JsApiHandler;

public class BrowserView extends FrameLayout {

    private final static String TAG = "BrowserView";
    /**
     * Created in init and never replaced, so every loader and setter below acts on this same
     * instance.
     */
    private JsBrowserView webView;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private HorizontalProgressBar loadingView;
    private EmptyView emptyView;
    /**
     * Set only by setIsNesting; while true, setLoadingProgress ignores all progress updates, so
     * the bar stays hidden.
     */
    private boolean isNesting = false;

    private boolean isHideLoadBar;
    /**
     * Percentage applied to the page body's margin in onPageFinished; a change takes effect only
     * on the next page load.
     */
    private int margin = 0;
    private OnBrowserClickListener onBrowserClickListener;
    private GenericMotionCallback callback;
    /**
     * Holds the ACTION_DOWN position so that ACTION_UP can measure how far the finger moved.
     */
    private final float[] touchDownXY = new float[2];
    private OnJsCallbackListener onJsCallbackListener;
    /**
     * Read in onPageFinished, so enableCustomJsInject must be called before the page finishes to
     * affect that load.
     */
    private boolean customJsInjectEnable = false;


    public BrowserView(Context context) {
        super(context);
        init(context);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after every finished page when custom injection is enabled. The calls in here reach
     * native code only if "jslistener" was registered, which loadWebUrl and loadHtmlData do but
     * loadWithMp4 does not.
     */
    private void addJsListener(WebView view) {
        // Collects the src of every img element into one array, then gives each image a click
        // handler that passes its own src plus the whole array to openImage.
        String jsFuncStr = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");  " +
                "var array=new Array();  " +
                "for(var j=0;j<objs.length;j++){ " +
                "array[j]=objs[j].src; " +
                "}" +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.jslistener.openImage(this.src,array);" +
                "      }  " +
                "}" +
                "})()";
        view.loadUrl(jsFuncStr);
        LogUtils.logInfoWithTag(TAG, "注入js addJsListener >>>" + getWebView().getUrl());
        // Reports the body's scroll height in CSS pixels; resize converts it to device pixels for
        // the listener.
        view.loadUrl("javascript:jslistener.resize(document.body.scrollHeight)");

        String url = getWebView().getUrl();
        // Only the bundled pdf.js viewer page has a 'viewer' element, so the extra PDF height
        // report is limited to URLs that contain its path.
        if (!TextUtils.isEmpty(url) && url.contains("/pdf_js/web/viewer.html")) {
            view.loadUrl("javascript:jslistener.resizePdf(document.getElementById('viewer').scrollHeight)");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        // Child views are added in order web view, empty view, progress bar, so the bar draws on
        // top and the empty view covers the page when visible.
        webView = new JsBrowserView(context);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new EmptyView(context);
        emptyView.setId(View.generateViewId());
        emptyView.setBackgroundColor(Color.WHITE);
        emptyView.setIcon(R.mipmap.icon_jm);
        emptyView.getButton().setText("重试");
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(emptyView, layoutParams);
        emptyView.setVisibility(GONE);
        // Retry reloads the page and switches to loading mode; the next onPageFinished then shows
        // the error again or hides the view.
        emptyView.getButton().setOnClickListener(v -> {
            webView.reload();
            emptyView.showByMode(EmptyView.EmptyViewMode.LOADING);
        });

        loadingView = new HorizontalProgressBar(context);  //设置水平的进程条
        loadingView.setMax(100);
        addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(context, 2)));
        loadingView.setVisibility(GONE);

        // webview setting
        WebSettings webSetting = webView.getSettings();
        webSetting.setDisplayZoomControls(true); // 缩放按钮
        webSetting.setJavaScriptEnabled(true);  //设置使用够执行JS脚本
        webSetting.setBuiltInZoomControls(true);  //设置显示缩放按钮
        webSetting.setUseWideViewPort(true); //设置使用支持viewport
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(false);
        webSetting.setSupportZoom(true);  //设置支持缩放
        webSetting.setDomStorageEnabled(true);  //启用 DOM 存储
        webSetting.setAllowUniversalAccessFromFileURLs(true); // 允许 file URL 跨域访问
        // 设置UA 标识
        webSetting.setUserAgentString(webSetting.getUserAgentString() + "/jiameng/Android");
        LogUtils.logInfoWithTag(TAG, "UserAgentString:" + webSetting.getUserAgentString());
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setTextZoom(100);  //设置 webview 的文字字体大小
        if (Build.VERSION.SDK_INT >= 21) {
            // 允许混合内容
            webSetting.setMixedContentMode(0);
        }
        // Each override calls the base behaviour, then forwards to the host's webChromeClient if
        // one was set, so host clients add to the internal handling rather than replace it.
        webView.addWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                LogUtils.logInfoWithTag(TAG, "onShowCustomView >>>>");
                if (webChromeClient != null) {
                    webChromeClient.onShowCustomView(view, customViewCallback);
                }
            }

            @Override
            public void onHideCustomView() {
                LogUtils.logInfoWithTag(TAG, "onHideCustomView >>>>");
                super.onHideCustomView();
                if (webChromeClient != null) {
                    webChromeClient.onHideCustomView();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress drives the built-in bar before the host sees it; see setLoadingProgress
                // for when the bar is skipped.
                BrowserView.this.setLoadingProgress(newProgress);
                if (webChromeClient != null) {
                    webChromeClient.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (webChromeClient != null) {
                    webChromeClient.onReceivedTitle(webView, s);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView arg0, ValueCallback<Uri[]> arg1, FileChooserParams arg2) {
                if (webChromeClient != null) {
                    return webChromeClient.onShowFileChooser(arg0, arg1, arg2);
                } else
                    return super.onShowFileChooser(arg0, arg1, arg2);
            }
        });
        webView.addWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, final String url) {
                //设置margin值
                webView.loadUrl("javascript:document.body.style.margin=\"" + margin + "%\"; void 0");
                LogUtils.logInfoWithTag(TAG, "onPageFinished:" + url);
                super.onPageFinished(view, url);
                // isLoadError and errorMessage are kept on the JsBrowserView; an error shows the
                // retry view with that message, while any successful finish hides it.
                if (webView.isLoadError) {
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setText(webView.errorMessage);
                    emptyView.showByMode(EmptyView.EmptyViewMode.ERROR);
                } else {
                    emptyView.setVisibility(View.GONE);
                }

                if (webViewClient != null) {
                    webViewClient.onPageFinished(view, url);
                }

                if (customJsInjectEnable) {
                    addJsListener(view);
                }

            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                LogUtils.logInfoWithTag(TAG, "shouldInterceptRequest >>>");
                return super.shouldInterceptRequest(view, request);
            }
        });
        setZoomControlGoneX(webSetting);
    }

    // 设置webView高度自适应
    private void setHeightWrap() {
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
    }

    // 启动/关闭滚动条
    private void setScrollEnable(boolean enable) {
        webView.setScrollContainer(enable);
        webView.setVerticalScrollBarEnabled(enable);
        webView.setHorizontalScrollBarEnabled(enable);
    }

    /**
     * Looks the method up by name through reflection and stops after the first match; if no method
     * matches, or the call throws, the setting is left as it was and the error is only printed.
     */
    private void setZoomControlGoneX(WebSettings webSettings) {
        try {
            Class<?> classType = webSettings.getClass();
            for (Method method : classType.getMethods()) {
                if (method.getName().equals("setDisplayZoomControls")) {
                    try {
                        method.invoke(webSettings, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 启动/关闭缩放功能
    private void setZoomEnable(boolean enable) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(enable);
        webSettings.setSupportZoom(enable);
        webView.setInitialScale(100);
    }

    /**
     * Wraps the data in a success CallbackBean; the call then resolves to callback(String,
     * Object), since CallbackBean does not match the HashMap overload.
     */
    public void callback(String key, HashMap<String, Object> data) {
        callback(key, new CallbackBean("000000", "回调成功", data));
    }

    public void enableCustomJsInject() {
        customJsInjectEnable = true;
    }

    public JsBrowserView getWebView() {
        return webView;
    }

    /**
     * VIDEO content must be non-null and end in ".mp4" to get the player page; any other VIDEO
     * value, or any non-HTML type, is loaded as a URL.
     */
    public void load(LoadType type, String content) {
        if (type == LoadType.HTML) {
            loadWithHtml(content);
        } else {
            if (type == LoadType.VIDEO && content.endsWith(".mp4")) {
                loadWithMp4(content);
            } else loadWebUrl(content);
        }
    }

    public void loadAssetHtml(String fileName) {
        loadWebUrl("file:///android_asset" + fileName);
    }

    public void loadHtmlData(String htmlData) {
        // Prepends a style to every "<img" so images scale to the view width and keep their aspect
        // ratio.
        String replace = htmlData.replace("<img", "<img style='max-width:100%;width:100%;height:auto;display:inline-block;'");
        LogUtils.logDebug(TAG, "loadHtmlData data:" + replace);
        // Registers the native bridge under "jslistener" before loading, so the injected script in
        // addJsListener can call openImage and resize.
        webView.addJavascriptInterface(new MyJavascriptInterface(getContext()), "jslistener");
        webView.loadDataWithBaseURL(null, replace, "text/html", "UTF-8", null);
    }

    public void loadWebUrl(String url) {
        LogUtils.logDebug(TAG, "load with web url:" + url);
        // pdf 文件使用 pdf.js 查看器打开
        if (TextUtils.equals("pdf", CameraFileUtil.getFileExtension(url))) {
            url = "file:///android_asset/pdf_js/web/viewer.html?file=" + url;
        }
        webView.addJavascriptInterface(new MyJavascriptInterface(getContext()), "jslistener");
        webView.loadUrl(url);
    }

    public void loadWithHtml(String htmlContent) {
        LogUtils.logDebug(TAG, "loadWithHtml content:" + htmlContent);
        StringBuilder htmlBuilder = new StringBuilder();
        // Wraps the fragment in a full document with a zoomable viewport; HTML_END adds three line
        // breaks after the content.
        htmlBuilder.append(HTML_HEADER);
        htmlBuilder.append(htmlContent);
        htmlBuilder.append(HTML_END);
        loadHtmlData(htmlBuilder.toString());
    }

    public void loadWithHtml(String htmlContent, String bodyParams) {
        LogUtils.logDebug(TAG, "loadWithHtml content:" + htmlContent + " bodyParams:" + bodyParams);
        StringBuilder htmlBuilder = new StringBuilder();
        // bodyParams fills the %s inside the body tag; for example "style='color:red'" yields
        // <body style='color:red'>.
        htmlBuilder.append(String.format(HTML_HEADER_BODY_PARAMS, bodyParams));
        htmlBuilder.append(htmlContent);
        htmlBuilder.append(HTML_END);
        loadHtmlData(htmlBuilder.toString());
    }

    /**
     * Builds a fixed 320x240 autoplaying video page and loads it directly, skipping loadHtmlData,
     * so no image styling or jslistener registration is applied.
     */
    public void loadWithMp4(String path) {
        LogUtils.logDebug(TAG, "loadWithMp4 mp4Path:" + path);
        StringBuilder htmlBuilder = new StringBuilder();
        htmlBuilder.append(MP4_HEADER);
        String htmlContent = "<video width=\"320\" height=\"240\" controls autoplay>\n" +
                "  <source src=" + path + "  type=\"video/mp4\">\n" +
                "</video>";
        htmlBuilder.append(htmlContent);
        htmlBuilder.append(MP4_END);
        webView.loadDataWithBaseURL(null, htmlBuilder.toString(), "text/html", "UTF-8", null);
    }

    public void loadWebUrl(String url, int textZoom) {
        // The text zoom persists on the shared settings and applies to later loads as well.
        webView.getSettings().setTextZoom(textZoom);
        loadWebUrl(url);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        LogUtils.logDebug(TAG, "onGenericMotionEvent >>> ");
        // When a GenericMotionCallback is set, it fully replaces the default handling and its
        // return value is used.
        return callback != null ? callback.onGenericMotionEvent(event) : super.onGenericMotionEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils.logDebug(TAG, "onInterceptTouchEvent >>> " + ev.getAction());
        // Only observes touches: the result always comes from super, so children keep receiving
        // the events.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownXY[0] = ev.getX();
                touchDownXY[1] = ev.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Euclidean distance between down and up; down (100,200) and up (106,208) gives
                // exactly 10, which does not count as a tap.
                double distance = Math.sqrt((touchDownXY[0] - ev.getX()) * (touchDownXY[0] - ev.getX())
                        + (touchDownXY[1] - ev.getY()) * (touchDownXY[1] - ev.getY()));
                LogUtils.logDebug(TAG, "滑动距离：" + distance);
                if (Math.abs(distance) < 10 && onBrowserClickListener != null) {
                    onBrowserClickListener.onBrowserClick(getWebView().getUrl());
                }
                break;
            }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void sendMessage2Js(String message) {
        // Passes the message to JsBrowserView.send; the callback only logs whatever the page
        // returns.
        webView.send(message, data -> LogUtils.logInfoWithTag(TAG, "sendMessage2Js callback:" + data));
    }

    public void setCallback(GenericMotionCallback callback) {
        this.callback = callback;
    }

    public void setHideLoadBar(boolean hideLoadBar) {
        isHideLoadBar = hideLoadBar;
    }

    /**
     * One-way switch with no reset: besides setting the flag it applies single-column layout, zoom
     * off and scroll off, for a web view embedded inside a scrolling parent.
     */
    public void setIsNesting() {
        isNesting = true;
        setHeightWrap();
        setZoomEnable(false);
        setScrollEnable(false);
    }

    /**
     * Can be called from any thread because the visibility and progress changes are posted to the
     * bar's UI thread. At 100 or above the bar is hidden, below 100 it is shown, and the progress
     * value is set in both cases.
     */
    public void setLoadingProgress(final int progress) {
        if (isNesting || isHideLoadBar) {
            return;
        }
        // Visibility is changed only when it differs, so repeated progress updates do not keep
        // resetting it.
        loadingView.post(() -> {
            if (progress >= 100 && loadingView.getVisibility() != GONE) {
                loadingView.setVisibility(GONE);
            } else if (progress < 100 && loadingView.getVisibility() != VISIBLE) {
                loadingView.setVisibility(VISIBLE);
            }
            loadingView.setProgress(progress);
        });

    }

    /**
     * 设置四周边距,单位：百分比
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setOnBrowserClickListener(OnBrowserClickListener onBrowserClickListener) {
        this.onBrowserClickListener = onBrowserClickListener;
    }

    public void setOnH5EventListener(JsApiHandler onH5EventListener) {
        webView.setOnH5EventListener(onH5EventListener);
    }

    public void setOnJsCallbackListener(OnJsCallbackListener onJsCallbackListener) {
        this.onJsCallbackListener = onJsCallbackListener;
    }

    public void setOnLoadErrorListener(BridgeWebView.OnLoadErrorListener onLoadErrorListener) {
        webView.setOnLoadErrorListener(onLoadErrorListener);
    }

    public void setWebChromeClient(WebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
    }

    public void setWebViewClient(WebViewClient webViewClient) {
        // Besides storing the client for forwarding from onPageFinished, this also passes it
        // straight to the web view.
        this.webViewClient = webViewClient;
        webView.setWebViewClient(webViewClient);
    }

    public void callback(String key, Object data) {
        webView.callback(key, data);
    }

    public interface GenericMotionCallback {
        boolean onGenericMotionEvent(MotionEvent event);
    }

    /**
     * Exposed to page script under the name "jslistener"; only methods marked with
     * JavascriptInterface can be called from the page.
     */
    private class MyJavascriptInterface {

        private final Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Both arrays come from the injected script; currentPosition ends at the last index whose
         * URL equals the clicked one, or 0 if none match, before the photo dialog opens.
         */
        @JavascriptInterface
        public void openImage(String img, String[] imgUrl) {
            LogUtils.logDebug("MyJavascriptInterface", "openImage >>>>" + img);
            List<Object> imgUrlList = new ArrayList<>();
            int currentPosition = 0;
            for (int i = 0; i < imgUrl.length; i++) {
                imgUrlList.add(imgUrl[i]);
                if (TextUtils.equals(imgUrl[i], img)) {
                    currentPosition = i;
                }
            }
            DialogUtil dialogUtil = new DialogUtil();
            dialogUtil.showPhotoDialog(context, imgUrlList, currentPosition, null);
        }

        @JavascriptInterface
        public void openPdf() {
            LogUtils.logDebug("MyJavascriptInterface", "openPdf >>>>");
        }

        @JavascriptInterface
        public void resize(float height) {
            LogUtils.logDebug("MyJavascriptInterface", "resize >>>" + height);
            // Converts CSS pixels to device pixels; a height of 800 at density 2.75 gives 2200.
            float webViewHeight = height * getResources().getDisplayMetrics().density;
            LogUtils.logDebug("MyJavascriptInterface", "resize webViewHeight >>>" + webViewHeight);
            if (onJsCallbackListener != null)
                onJsCallbackListener.onWebBodyResize(BrowserView.this, webViewHeight);
        }

        @JavascriptInterface
        public void resizePdf(float height) {
            LogUtils.logDebug("MyJavascriptInterface", "resizePdf >>>" + height);
            // Same conversion as resize plus a fixed 50 px; a height of 800 at density 2.0 gives
            // 1650.
            float webViewHeight = height * getResources().getDisplayMetrics().density + 50f;
            LogUtils.logDebug("MyJavascriptInterface", "resizePdf webViewHeight >>>" + webViewHeight);
            if (onJsCallbackListener != null)
                onJsCallbackListener.onWebPdfResize(BrowserView.this, webViewHeight);
        }
    }

    /**
     * Receives the current page URL when a tap moves less than 10 px between down and up.
     */
    public interface OnBrowserClickListener {
        void onBrowserClick(String url);
    }

    /**
     * Heights passed to these methods are already in device pixels.
     */
    public interface OnJsCallbackListener {
        void onWebBodyResize(View view, float height);

        void onWebPdfResize(View view, float height);
    }

    public enum LoadType {
        HTML,
        VIDEO
    }

    private static final String HTML_HEADER = "<!DOCTYPE html><html lang='en'><head><meta " +
            "charset='UTF-8'>" +
            "<meta " +
            "name='viewport' " +
            "content='width=device-width,initial-scale=1.0, maximum-scale=3, minimum-scale=1, user-scalable=yes'>" +
            "<title>Document</title></head><body>";

    /**
     * Same header as HTML_HEADER, but with a %s inside the body tag for String.format to fill with
     * body attributes.
     */
    private static final String HTML_HEADER_BODY_PARAMS = "<!DOCTYPE html><html lang='en'><head><meta " +
            "charset='UTF-8'>" +
            "<meta " +
            "name='viewport' " +
            "content='width=device-width,initial-scale=1.0, maximum-scale=3, minimum-scale=1, user-scalable=yes'>" +
            "<title>Document</title></head><body %s>";

    /**
     * Three line breaks before closing leave blank space below the content.
     */
    private static final String HTML_END = "</br></br></br></body></html>";

    private static final String MP4_HEADER = "<!DOCTYPE html><html lang='en'><head><meta " +
            "charset='UTF-8'>" +
            "<meta " +
            "name='viewport' " +
            "content='width=device-width,initial-scale=1.0, maximum-scale=3, minimum-scale=1, user-scalable=yes'>" +
            "<title>Document</title></head><body>";

    private static final String MP4_END = "</body></html>";


}
