/*
 * Web-based rich-text viewer built on BrowserView that opens tapped links in CommonWebActivity and
 * reports video full-screen changes to one listener. Every constructor ends in init, which
 * installs the link handler, calls setIsNesting and replaces the chrome client. When the page
 * shows a custom view, the listener gets onOpenFullScreen and a script then reads the first video
 * element's intrinsic size, which arrives later through onVideoSizeChanged. Hiding the custom view
 * calls onCloseFullScreen.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.lib_uniapp.view.BrowserView;
import com.google.gson.JsonObject;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;

public class RichTextViewer extends BrowserView {
    private OnFullScreenChangedListener mListener;

    public RichTextViewer(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Each tapped link path is handed to CommonWebActivity as the "path" extra.
        getWebView().setOnLinkClickListener(path -> {
            Intent intent = new Intent(getContext(), CommonWebActivity.class);
            intent.putExtra("path", path);
            getContext().startActivity(intent);
        });
        setIsNesting();
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                LogUtils.logInfoWithTag("RichTextViewer", "onHideCustomView >>> ");
                if (mListener != null) {
                    mListener.onCloseFullScreen();
                }
                super.onHideCustomView();
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                LogUtils.logInfoWithTag(getClass().getSimpleName(), "onShowCustomView >>> ");
                // A null view skips both the listener and the size query, but the superclass still
                // receives the call.
                if (view != null) {
                    LogUtils.logInfoWithTag("RichTextViewer", "onShowCustomView >>> view:" + view);
                    if (mListener != null) {
                        mListener.onOpenFullScreen(view, callback);
                    }
                    getVideoSize();
                }
                super.onShowCustomView(view, callback);
            }
        });
    }


    /**
     * Builds a script that defines and calls getTheVideoRec, which returns {width, height} for the
     * page's first video element, or 0 and 0 when there is none.
     */
    public void getVideoSize() {
        String js = "javascript:";
        js += "function getTheVideoRec(){";
        js += "console.log(123); ";

        js += "var width = 0;";
        js += "var height = 0;";

        js += "var _ytrp_html5_video = document.getElementsByTagName('video')[0];";
        js += "if (_ytrp_html5_video !=null ) {";
        js += "var video = _ytrp_html5_video;";
        {
            js += "width = video.videoWidth;";
            js += "height = video.videoHeight;";
        }
        js += "}";
        js += "var info={'width':width,'height':height};";
        js += "return info";
        js += "}";
        js += "getTheVideoRec()";

        // evaluateJavascript hands back the script's return value as a JSON string asynchronously;
        // for example '{"width":1280,"height":720}' becomes onVideoSizeChanged(1280, 720). A null
        // parse result or one lacking either key is ignored.
        getWebView().evaluateJavascript(js, value -> {
            JsonObject object = JsonUtils.parseJsonObject(value);
            if (object != null && object.has("width") && object.has("height")) {
                int width = object.get("width").getAsInt();
                int height = object.get("height").getAsInt();
                if (mListener != null) {
                    mListener.onVideoSizeChanged(width, height);
                }
            }
        });
    }


    /**
     * Only one listener is kept: a later call replaces it, and null turns all three callbacks off.
     */
    public void setOnFullScreenChangedListener(OnFullScreenChangedListener listener) {
        this.mListener = listener;
    }

    public RichTextViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RichTextViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Every call site null-checks the listener, so implementing it is optional.
     */
    public interface OnFullScreenChangedListener {

        void onOpenFullScreen(View view, IX5WebChromeClient.CustomViewCallback customViewCallback);

        void onCloseFullScreen();

        void onVideoSizeChanged(int width, int height);
    }

}
