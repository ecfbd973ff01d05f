/*
 * Hosts pages in a WebView that exchanges messages with native code through a small JavaScript
 * bridge. init exposes NativeBridge to page scripts and installs two dispatching clients, and
 * every finished page load injects BRIDGE_JS. A page call then reaches NativeBridge.invoke, which
 * runs the registered BridgeHandler on the main thread and answers through callback. Messages from
 * send or send2Js carry a generated callbackId, and the listener for that id waits in
 * responseListeners until the page replies through NativeBridge.response. Clients set from outside
 * go into lists that the dispatching clients walk in order, after handleLink has sorted link taps
 * among the scheme, file and plain-link listeners.
 */
package com.vellalor.lib_uniapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.BridgeCallback;
import app.bridge.BridgeHandler;
import app.event.ApiConfig;
import app.util.JsonUtils;

/**
 * WebView with a JS bridge: the app's own pages call native handlers through
 * {@code WebViewJavascriptBridge.callHandler(name, data, callback)}, native code answers with
 * {@link #callback} and pushes messages with {@link #send}/{@link #send2Js}. It also sorts link
 * taps into plain links, file links and other-app schemes, and records load errors.
 */
public class BridgeWebView extends WebView {
    /**
     * NativeBridge is exposed to page scripts under this name, and BRIDGE_JS calls its invoke and
     * response methods through it, so the name and the script must change together.
     */
    private static final String NATIVE_NAME = "AppNativeBridge";
    /**
     * Runs after each page load. The early return when window.WebViewJavascriptBridge already
     * exists keeps a second injection from wiping pending callbacks. Each page call gets an id
     * such as js_3_<ms> and its callback waits in cbs until a native message with that responseId
     * arrives. A message without a responseId goes to the page handler registered under its
     * handlerName, or under 'default', and that handler's reply is sent back with the message's
     * callbackId.
     */
    private static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},hs={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(n,d,cb){var id='js_'+(++seq)+'_'+Date.now();if(cb)cbs[id]=cb;"
            + NATIVE_NAME + ".invoke(n,typeof d==='string'?d:JSON.stringify(d||{}),id);},"
            + "registerHandler:function(n,h){hs[n]=h;},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var c=cbs[m.responseId];if(c){c(m.responseData);delete cbs[m.responseId];}return;}"
            + "var h=hs[m.handlerName||'default'];if(h){h(m.data,function(r){" + NATIVE_NAME + ".response(m.callbackId||'',typeof r==='string'?r:JSON.stringify(r));});}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})()";
    /**
     * A link counts as a file download rather than a page when its lower-cased path ends with one
     * of these.
     */
    private static final String[] FILE_SUFFIXES = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".zip", ".rar", ".txt", ".apk"};

    /**
     * onReceivedError sets these fields and onPageStarted resets them, so they describe only the
     * current load.
     */
    public String errorMessage;
    public boolean isLoadError;

    /**
     * A later registerHandler call with the same name replaces the earlier handler.
     */
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Keyed by the callbackId sent with each message. An entry is removed when its reply arrives
     * and stays if the page never replies.
     */
    private final Map<String, OnResponseListener> responseListeners = new HashMap<>();
    /**
     * Clients added from outside are called in insertion order by the dispatching clients.
     */
    private final List<WebViewClient> webViewClients = new ArrayList<>();
    private final List<WebChromeClient> webChromeClients = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays false until init has installed the dispatching clients, so a setWebViewClient or
     * setWebChromeClient call made before then goes straight to the super class. After that, every
     * such call joins the lists instead.
     */
    private boolean clientsInstalled;
    /**
     * Mixed into native callback ids together with the time, so two sends in the same millisecond
     * still get distinct ids.
     */
    private int sendSeq;

    private OnLinkClickListener onLinkClickListener;
    private OnFileLinkClickListener onFileLinkClickListener;
    private OnOpenSchemeListener onOpenSchemeListener;
    private OnLoadErrorListener onLoadErrorListener;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * JavaScript must be on for the bridge script to run. The dispatching clients are installed
     * through super so that the overrides below don't add them to their own lists.
     */
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        super.setWebViewClient(new DispatchWebViewClient());
        super.setWebChromeClient(new DispatchChromeClient());
        clientsInstalled = true;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Answers the page call whose callback id is key. */
    public void callback(String key, Object data) {
        // _handleMessageFromNative uses responseId to pick the page callback and then deletes it.
        // A String is sent as it is and any other object is turned into a JSON string first, so
        // the page callback always receives a string.
        Map<String, Object> message = new HashMap<>();
        message.put("responseId", key);
        message.put("responseData", data instanceof String ? data : JsonUtils.toJsonString(data));
        dispatchToJs(message);
    }

    /** Sends data to the page's default handler; its answer goes to listener. */
    public void send(String data, OnResponseListener listener) {
        // No handlerName is set, so the page handler registered as 'default' receives the data.
        Map<String, Object> message = new HashMap<>();
        message.put("data", data);
        postToJs(message, listener);
    }

    public void send2Js(Map<String, Object> data, OnResponseListener listener) {
        send(JsonUtils.toJsonString(data), listener);
    }

    /**
     * Without a listener no callbackId is sent, and the page's reply comes back with an empty id
     * that matches no listener.
     */
    private void postToJs(Map<String, Object> message, OnResponseListener listener) {
        if (listener != null) {
            // For example, the third send at millisecond 5000 gets the id native_3_5000.
            String callbackId = "native_" + (++sendSeq) + "_" + System.currentTimeMillis();
            responseListeners.put(callbackId, listener);
            message.put("callbackId", callbackId);
        }
        dispatchToJs(message);
    }

    private void dispatchToJs(Map<String, Object> message) {
        // A javascript: url is percent-decoded before it runs, so each % of the message is kept
        // as %25.
        String js = "javascript:window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + new JSONObject(message).toString().replace("%", "%25") + ");";
        // loadUrl runs on the main thread; a call from any other thread is posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(js);
        } else {
            mainHandler.post(() -> loadUrl(js));
        }
    }

    /**
     * Returns this so that several clients can be added in one chain.
     */
    public BridgeWebView addWebViewClient(WebViewClient client) {
        webViewClients.add(client);
        return this;
    }

    public BridgeWebView addWebChromeClient(WebChromeClient client) {
        webChromeClients.add(client);
        return this;
    }

    /** A plain client joins the chain too, so the bridge keeps working. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        if (clientsInstalled) {
            addWebViewClient(client);
        } else {
            super.setWebViewClient(client);
        }
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        if (clientsInstalled) {
            addWebChromeClient(client);
        } else {
            super.setWebChromeClient(client);
        }
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        this.onLinkClickListener = listener;
    }

    public void setOnFileLinkClickListener(OnFileLinkClickListener listener) {
        this.onFileLinkClickListener = listener;
    }

    public void setOnOpenSchemeListener(OnOpenSchemeListener listener) {
        this.onOpenSchemeListener = listener;
    }

    public void setOnLoadErrorListener(OnLoadErrorListener listener) {
        this.onLoadErrorListener = listener;
    }

    /**
     * Only the path is checked, so a query string doesn't hide the ending: /doc/Report.PDF?x=1
     * counts as a file link.
     */
    private static boolean isFileLink(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return false;
        }
        path = path.toLowerCase();
        for (String suffix : FILE_SUFFIXES) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Web pages may call handlers only from the app's own hosts; the app's own loads (assets,
     * html content) have no web host. Other sites' pages are not answered.
     */
    private static boolean isAppPage(String url) {
        Uri page = Uri.parse(url == null ? "" : url);
        // A page that is not http or https counts as the app's own, and so does a null url, which
        // parses to no scheme.
        if (!"http".equals(page.getScheme()) && !"https".equals(page.getScheme())) {
            return true;
        }
        for (String own : new String[]{ApiConfig.INSTANCE.getJmFrontendHost(), ApiConfig.INSTANCE.getBaseApi(),
                ApiConfig.INSTANCE.getSsoUrl(), ApiConfig.INSTANCE.getSsoService()}) {
            // Only hosts are compared, so the scheme and port of the configured addresses don't
            // matter, and a page with no host never matches.
            if (page.getHost() != null && page.getHost().equals(Uri.parse(own).getHost())) {
                return true;
            }
        }
        return false;
    }

    /** Link taps: other-app schemes, file links and plain links go to their listeners. */
    private boolean handleLink(String url) {
        // javascript: urls are never treated as taps and go on to the added clients.
        if (TextUtils.isEmpty(url) || url.startsWith("javascript:")) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        // Any scheme that doesn't start with "http" and isn't file or about counts as another
        // app's, such as tel: or mailto:. Without a scheme listener, such a url goes on to the
        // added clients.
        if (scheme != null && !scheme.startsWith("http") && !"file".equals(scheme) && !"about".equals(scheme)) {
            if (onOpenSchemeListener != null) {
                onOpenSchemeListener.onOpenScheme(getUrl(), url);
                return true;
            }
            return false;
        }
        // A file link with no file listener set falls through to the plain-link listener. The
        // linkIndex passed here is always 2.
        if (isFileLink(url) && onFileLinkClickListener != null) {
            onFileLinkClickListener.onFileLinkClick(url, 2);
            return true;
        }
        // Once a link listener is set it takes every remaining tap, so the added clients'
        // shouldOverrideUrlLoading is reached only when no listener takes the url.
        if (onLinkClickListener != null) {
            onLinkClickListener.onLinkClick(url);
            return true;
        }
        return false;
    }

    /**
     * Each method posts its work to the main thread, so handlers, responseListeners and getUrl are
     * used there whatever thread the page calls on.
     */
    private class NativeBridge {
        @JavascriptInterface
        public void invoke(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                // The page is checked when the posted work runs. An unknown name or a foreign page
                // gets no answer, and the page's callback stays in cbs.
                if (handler != null && isAppPage(getUrl())) {
                    // The handler answers through the lambda, which routes the response to
                    // callback with the page's id; the id is also passed to the handler itself.
                    handler.handler(data, response -> callback(callbackId, response), callbackId);
                }
            });
        }

        @JavascriptInterface
        public void response(String callbackId, String data) {
            mainHandler.post(() -> {
                // Because remove takes the entry out, each reply fires its listener at most once.
                OnResponseListener listener = responseListeners.remove(callbackId);
                if (listener != null) {
                    listener.onResponse(data);
                }
            });
        }
    }

    /**
     * This is the only client installed on the view: it does the bridge and error work first, then
     * forwards each event to the added clients.
     */
    private class DispatchWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (handleLink(url)) {
                return true;
            }
            for (WebViewClient client : webViewClients) {
                if (client.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Reset before forwarding, so the added clients see a clean state in their own
            // onPageStarted.
            isLoadError = false;
            errorMessage = null;
            for (WebViewClient client : webViewClients) {
                client.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Injected before the added clients hear of the finish. The script's guard makes a
            // repeated injection on the same page harmless.
            view.loadUrl(BRIDGE_JS);
            for (WebViewClient client : webViewClients) {
                client.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Set before the listener and the clients run, so they can already read isLoadError
            // and errorMessage.
            isLoadError = true;
            errorMessage = description;
            if (onLoadErrorListener != null) {
                onLoadErrorListener.onLoadError(errorCode, description);
            }
            for (WebViewClient client : webViewClients) {
                client.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The first non-null response wins, and later clients are not asked.
            for (WebViewClient client : webViewClients) {
                WebResourceResponse response = client.shouldInterceptRequest(view, request);
                if (response != null) {
                    return response;
                }
            }
            return null;
        }
    }

    /**
     * Forwards every chrome event to each added chrome client. Only onShowFileChooser stops at the
     * first client that returns true, so just one client takes the chooser callback.
     */
    private class DispatchChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            for (WebChromeClient client : webChromeClients) {
                client.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            for (WebChromeClient client : webChromeClients) {
                client.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            for (WebChromeClient client : webChromeClients) {
                client.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            for (WebChromeClient client : webChromeClients) {
                client.onHideCustomView();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            for (WebChromeClient client : webChromeClients) {
                if (client.onShowFileChooser(view, callback, params)) {
                    return true;
                }
            }
            return false;
        }
    }

    public interface OnResponseListener {
        void onResponse(String data);
    }

    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }

    public interface OnFileLinkClickListener {
        void onFileLinkClick(String url, int linkIndex);
    }

    public interface OnOpenSchemeListener {
        /**
         * currentUrl is the page shown when the tap happened, and scheme holds the whole tapped
         * url, not only its scheme.
         */
        void onOpenScheme(String currentUrl, String scheme);
    }

    public interface OnLoadErrorListener {
        void onLoadError(int errorCode, String description);
    }
}
