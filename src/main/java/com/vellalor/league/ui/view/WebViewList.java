/*
 * Stacks one BrowserView per URL in a vertical LinearLayout, each starting at a quarter of the
 * screen height, and grows a child when its page reports a larger PDF height. loadUrls rebuilds
 * every child and resets the height map, tagging each child with its index in the URL list; that
 * tag is the key into childHeight. getBitmapArray captures the children's WebViews as bitmaps, and
 * a click inside any child opens CommonWebActivity with the local viewer prefix stripped from the
 * URL.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.utils.BitmapUtils;
import com.vellalor.lib_uniapp.view.BrowserView;

import app.util.LogUtils;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明: 多个WebView组装垂直列表功能
 */
public class WebViewList extends LinearLayout implements BrowserView.OnBrowserClickListener {
    /**
     * Holds the URLs from the most recent loadUrls call; it is cleared on each call and stays
     * empty when that call gets null.
     */
    private final List<String> mUrls = new ArrayList<>();
    /**
     * Maps a child's index, which is also its view tag, to the height it was created with; values
     * are written only when loadUrls creates a child.
     */
    private final Map<Integer, Integer> childHeight = new HashMap<>();

    public WebViewList(Context context) {
        super(context);
        initView(context);
    }

    public WebViewList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
    }

    /**
     * Tries a whole-page capture of each BrowserView's WebView first and falls back to a plain
     * capture when that returns null. Children that are not BrowserViews, have no WebView, or fail
     * both captures are skipped, so the list can be shorter than the child count and its indices
     * need not match the tags.
     */
    public List<Bitmap> getBitmapArray() {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BrowserView) {
                BrowserView browserView = (BrowserView) child;
                if (browserView.getWebView() != null) {
                    Bitmap bitmap = BitmapUtils.captureWebViewWhole(browserView.getWebView());
                    if (bitmap == null) {
                        bitmap = BitmapUtils.captureWebView(browserView.getWebView());
                    }
                    if (bitmap != null) {
                        bitmaps.add(bitmap);
                    }
                }
            }
        }
        return bitmaps;
    }

    /**
     * Rebuilds from scratch: old children and height entries are discarded even when urls is null
     * or empty, which leaves the layout with no children.
     */
    public void loadUrls(List<String> urls) {
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
        removeAllViews();
        childHeight.clear();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            BrowserView browserView = new BrowserView(getContext());
            browserView.setTag(i);
            browserView.enableCustomJsInject();
            // Example: on a 2400px-tall screen every child starts at 600px, and the same value is
            // stored in childHeight and captured by the callback below as its lower bound.
            final int initHeight = ScreenUtils.getScreenHeight() / 4;
            childHeight.put(i, initHeight);
            browserView.setOnBrowserClickListener(this);
            addView(browserView, new LayoutParams(-1, initHeight));
            browserView.setOnJsCallbackListener(new BrowserView.OnJsCallbackListener() {
                @Override
                public void onWebBodyResize(View view, float height) {
                    LogUtils.logDebug(getClass().getSimpleName(), "onWebBodyResize tag:" + view.getTag() + " height >>>" + height);

                }

                @Override
                public void onWebPdfResize(View view, float height) {
                    LogUtils.logDebug(getClass().getSimpleName(), "onWebPdfResize tag:" + view.getTag() + " height >>>" + height);
                    // Only grows a child: the reported height must exceed both the starting height
                    // and the stored entry. With a start of 600, a report of 550 is ignored and
                    // one of 1800 sets the child to 1800px; the tag is a boxed Integer, so it
                    // matches the map's keys.
                    if (childHeight.containsKey(view.getTag()) && height > initHeight && childHeight.get(view.getTag()) < height) {
                        // The new height is applied 500 ms later on this layout's message queue,
                        // not inside the callback, and the int cast drops the fraction.
                        postDelayed(() -> {
                            final LayoutParams params = (LayoutParams) view.getLayoutParams();
                            params.height = (int) height;
                            view.setLayoutParams(params);
                            LogUtils.logDebug("WebViewList", "重新设置控件高度：" + params.height);
                        }, 500);
                    }
                }
            });
            browserView.setIsNesting();
            browserView.loadWebUrl(urls.get(i));
        }
    }

    @Override
    public void onBrowserClick(String url) {
        LogUtils.logDebug(getClass().getSimpleName(), "onBrowserClick >>> " + url);
        try {
            final Class<?> aClass = Class.forName(CommonWebActivity.class.getName());
            Intent intent = new Intent(getContext(), aClass);
            intent.putExtra("title", "附件详情");
            // Removing the pdf.js viewer prefix passes the bare file URL as "path"; URLs without
            // the prefix go through unchanged, and any failure to start the activity is logged and
            // swallowed.
            final String find = "file:///android_asset/pdf_js/web/viewer.html?file=";
            intent.putExtra("path", url.replace(find, ""));
            getContext().startActivity(intent);
        } catch (Exception e) {
            LogUtils.logException(getClass().getSimpleName(), "显示webview浏览器出错了", e);
        }

    }

    private void resizePdfView(int index, int minHeight) {
        View view = findViewWithTag(index);
        resizePdfView(view, minHeight);
    }

    /**
     * Sets both the minimum height and the layout height to minHeight, then redraws; the cast
     * assumes the view was added with this LinearLayout's LayoutParams, as loadUrls does, and a
     * null view from an unknown tag is ignored.
     */
    private void resizePdfView(View view, int minHeight) {
        if (view != null) {
            view.setMinimumHeight(minHeight);
            final LayoutParams params = (LayoutParams) view.getLayoutParams();
            LogUtils.logDebug(getClass().getSimpleName(), "原高度：" + params.height);
            params.height = minHeight;
            view.setLayoutParams(params);
            LogUtils.logDebug(getClass().getSimpleName(), "resizePdfView height:" + params.height);
            view.invalidate();
        }
    }
}
