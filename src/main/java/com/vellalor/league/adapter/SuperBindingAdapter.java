/*
 * Static data-binding adapters that load images, render HTML snippets or URLs into a WebView, and
 * turn numeric strings into formatted price text. The static fields shared by all bindings drive
 * fullscreen video: fullPlayScreen stores a container, and the WebChromeClient attached by
 * loadHTML moves a video's fullscreen view into that container and rotates the current activity to
 * landscape. It removes the view and goes back to portrait on hide. For this to work,
 * fullPlayScreen must have been bound before any video enters fullscreen. The price binders parse
 * their string with Double or Float, so a null or non-numeric value throws.
 */
package com.vellalor.league.adapter;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.vellalor.league.R;
import app.event.ImageLoader;
import com.vellalor.league.utils.CurrentActivity;

import java.text.DecimalFormat;

public class SuperBindingAdapter {
    /**
     * 加载imageview
     */
    @BindingAdapter("app:load_image")
    public static void loadImage(ImageView view, String url) {
        // Delegates to the ImageLoader singleton and uses the view's own context.
        ImageLoader.getInstance().loadImage(view.getContext(), url, view);
    }

    /**
     * 加载圆角imageview
     */
    @BindingAdapter("app:load_image_with_round")
    public static void loadImageWithRound(ImageView view, String url) {
        ImageLoader.getInstance().loadRoundImage(view.getContext(), url, view);
    }

    /**
     * Shared by every WebView that uses chromeClient. mCustomView is non-null only while a
     * fullscreen view is shown.
     */
    private static FrameLayout mLayout;
    private static View mCustomView;
    private static WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * 设置全屏播放视频的容器
     */
    @BindingAdapter("app:full_play_screen")
    public static void fullPlayScreen(FrameLayout layout, String s) {
        // The string argument is ignored, and only the container is kept in the static field.
        mLayout = layout;
    }

    /**
     * 加载Html
     */
    @BindingAdapter("app:load_html")
    public static void loadHTML(WebView webView, String body) {
        // A null body skips every step, so the WebView keeps whatever it showed before.
        if (body != null) {
            WebSettings webSettings = webView.getSettings();

            webSettings.setJavaScriptEnabled(true);

            webSettings.setDomStorageEnabled(true);

            // Single-column layout together with a wide viewport and overview mode fits the page
            // to the screen width.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setSupportZoom(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setTextZoom(100);
            webSettings.setDisplayZoomControls(false);

            webSettings.setAppCacheEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setDisplayZoomControls(false);

            // Only loadHTML attaches chromeClient, so fullscreen video goes into mLayout only for
            // HTML bound through load_html.
            webView.setWebChromeClient(chromeClient);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // The viewport meta tag sets the page width to the device width and allows zooming
            // between 1x and 3x.
            String head = "<!DOCTYPE html><html lang='en'><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width,initial-scale=1.0, maximum-scale=3, minimum-scale=1, user-scalable=yes'></head><body>";
            String foot = "</body></html>";
            // Gives every img tag an inline style that fits it to the column width. For example,
            // "<img src='a'>" becomes "<img style='width:100%;height:auto;' src='a'>".
            body = body.replace("<img", "<img style='width:100%;height:auto;'");
            String html = head + body + foot;
            // The page is loaded from the assembled string as UTF-8 HTML, not fetched from the
            // network.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);


        }
    }

    /**
     * 加载Url
     */
    @BindingAdapter("app:load_url")
    public static void loadUrl(WebView webView, String body) {
        // Unlike loadHTML, this uses narrow columns, no wide viewport and no built-in zoom
        // controls, and it attaches no WebChromeClient.
        if (body != null) {
            WebSettings webSettings = webView.getSettings();

            webSettings.setJavaScriptEnabled(true);

            webSettings.setDomStorageEnabled(true);

            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setSupportZoom(true);
            webSettings.setUseWideViewPort(false);
            webSettings.setLoadWithOverviewMode(true);

            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(true);

            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webView.loadUrl(body);
        }
    }

    /**
     * One static client is shared across WebViews, so only one fullscreen view can be active at a
     * time.
     */
    private static WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // While a fullscreen view is already shown, a second request is dismissed at once
            // through its own callback.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            // mLayout must already have been set by fullPlayScreen, because it is used here
            // without a null check.
            mLayout.addView(mCustomView);
            mLayout.setVisibility(View.VISIBLE);
            mLayout.bringToFront();
            //设置横屏
            CurrentActivity.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // A hide event with no fullscreen view shown does nothing.
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mLayout.removeView(mCustomView);
            mCustomView = null;
            mLayout.setVisibility(View.GONE);
            // Exceptions from the callback are swallowed so that the orientation reset below still
            // runs.
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }

            //设置竖屏
            CurrentActivity.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        }
    };


    @BindingAdapter("app:safe_green_text")
    public static void setBackGround(TextView view, String isUsed) {
        // A value of "1" gives a filled green background with white text, and any other value
        // gives a green outline with green text. A null value throws, because equals is called on
        // it.
        if (isUsed.equals("1")) {
            view.setBackgroundResource(R.drawable.shape_green_4dp_all_round);
            view.setTextColor(Color.parseColor("#ffffff"));
        } else {
            view.setBackgroundResource(R.drawable.shape_4dp_green_all_ring);
            view.setTextColor(Color.parseColor("#51C050"));
        }
    }

    @BindingAdapter("app:price_text")
    public static void setPriceText(TextView view, String price) {

        // The pattern groups digits by three, keeps at least one integer digit and always shows
        // two decimals. For example, "1234567.5" becomes "¥1,234,567.50".
        DecimalFormat f = new DecimalFormat("###,###,###,##0.00");
        view.setText(String.format("¥%s", f.format(Double.valueOf(price))));
    }

    @BindingAdapter("app:balance_price_text")
    public static void setBalancePriceText(TextView view, String price) {

        DecimalFormat f = new DecimalFormat("###,###,###,##0.00");
        // The value is parsed as a float, so large amounts lose precision. For example,
        // "12345678.91" shows as "余额：¥12,345,679.00".
        view.setText(String.format("余额：¥%s", f.format(Float.valueOf(price))));
    }

    @BindingAdapter("app:current_store_text")
    public static void setCurrentStoreText(TextView view, String keeperName) {

        view.setText(String.format("当前门店：%s", keeperName));
    }

    @BindingAdapter("app:payment_price_text")
    public static void setPaymentPriceText(TextView view, String price) {

        double priceDouble = Double.parseDouble(price);

        DecimalFormat f = new DecimalFormat("###,###,###,##0.00");
        String priceTemp = f.format(priceDouble);

        // Only positive values get an explicit "+", while zero and negative values rely on the
        // formatter's own sign. For example, "5" gives "+5.00" and "-3.2" gives "-3.20".
        if (priceDouble > 0) {
            view.setText(String.format("%s", "+" + priceTemp));
        } else {
            view.setText(String.format("%s", "" + priceTemp));
        }
    }

    @BindingAdapter("app:payment_price_black_text")
    public static void setPaymentPriceBlackText(TextView view, String price) {

        double priceDouble = Double.parseDouble(price);
        DecimalFormat f = new DecimalFormat("###,###,###,##0.00");
        String priceTemp = f.format(priceDouble);
        view.setText(String.format("￥%s", priceTemp));
    }

    @BindingAdapter("app:minus_payment_price_black_text")
    public static void setMinusPaymentPriceBlackText(TextView view, String price) {

        DecimalFormat f = new DecimalFormat("###,###,###,##0.00");

        double priceDouble = Double.parseDouble(price);
        // The negated value is formatted, so positive input shows as a deduction and negative
        // input as a gain. For example, "12.5" gives "-12.50" and "-4" gives "+4.00".
        String priceTemp = f.format(-priceDouble);

        if (priceDouble > 0) {
            view.setText(String.format("%s", "" + priceTemp));
        } else {
            view.setText(String.format("%s", "+" + priceTemp));
        }
    }

    @BindingAdapter("app:delivery_date_text")
    public static void setDeliveryDateText(TextView view, String date) {

        // The string is shown as given with no date parsing, and a null value prints as "null".
        view.setText(String.format("%s", date));
    }

    @BindingAdapter("app:delivery_id_text")
    public static void setDeliveryIdText(TextView view, String id) {

        view.setText(String.format("配送总单ID：%s", id));
    }

    @BindingAdapter("app:green_percent_text")
    public static void setGreenPercentText(TextView view, String price) {

        // "%%" is a literal percent sign and the value is not parsed. For example, "12.5" gives
        // "12.5%".
        view.setText(String.format("%s%%", price));
        view.setTextColor(Color.parseColor("#51C050"));
    }

    @BindingAdapter("app:green_price_text")
    public static void setGreenPriceText(TextView view, String price) {

        DecimalFormat f = new DecimalFormat("###,###,###,##0.00");
        view.setText(String.format("¥%s", f.format(Float.valueOf(price))));
        view.setTextColor(Color.parseColor("#51C050"));
    }

    @BindingAdapter("app:yellow_price_text")
    public static void setyellowPriceText(TextView view, String price) {

        // This pattern keeps only one decimal place. For example, "3.46" gives "¥3.5".
        DecimalFormat f = new DecimalFormat("###,###,###,##0.0");
        view.setText(String.format("¥%s", f.format(Float.valueOf(price))));
        view.setTextColor(Color.parseColor("#F1BA4C"));

    }

    @BindingAdapter("app:one_point_price_text")
    public static void onePointPriceText(TextView view, String price) {

        DecimalFormat f = new DecimalFormat("###,###,###,##0.00");
        view.setText(String.format("会员价总值：￥%s", f.format(Float.valueOf(price))));


    }

    @BindingAdapter("app:one_point_price_text1")
    public static void onePointPriceText1(TextView view, String price) {

        DecimalFormat f = new DecimalFormat("###,###,###,##0.00");
        view.setText(String.format("零售价总值：￥%s", f.format(Float.valueOf(price))));


    }

    @BindingAdapter("app:main_price_text")
    public static void setMainPriceText(TextView view, String price) {

        double priceDouble = Double.parseDouble(price);

        DecimalFormat f = new DecimalFormat("###,###,###,##0.00");
        String priceTemp = f.format(priceDouble);

        // The positive branch leaves the text color as it was, and only zero or negative values
        // set the dark gray.
        if (priceDouble > 0) {
            view.setText(String.format("%s", "+" + priceTemp));
        } else {
            view.setText(String.format("%s", "" + priceTemp));
            view.setTextColor(Color.parseColor("#4A4A4A"));
        }
    }

    @BindingAdapter("app:double_price_text")
    public static void setDoublePriceText(TextView view, String price) {

        DecimalFormat f = new DecimalFormat("###,###,###,##0.00");
        // Uses the same two-decimal grouping but adds no currency sign. For example, "1000" gives
        // "1,000.00".
        view.setText(String.format("%s", f.format(Double.valueOf(price))));
    }

}
