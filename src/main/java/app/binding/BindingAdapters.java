/*
 * Static data-binding adapters that load image URLs into ImageViews through the shared ImageLoader
 * and write price and store labels into TextViews. The image adapters differ only in the
 * ImageLoader call: plain, round, or round with a 4dp radius. The class also holds a
 * WebChromeClient that shows web video full screen by moving the page's custom view into a static
 * container and switching the current activity between landscape and portrait.
 */
package app.binding;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.vellalor.league.utils.CurrentActivity;

import app.util.DensityUtils;
import app.util.NumberFormatUtils;

import java.text.DecimalFormat;

import app.event.ImageLoader;

public class BindingAdapters {
    @BindingAdapter({"imageUrl"})
    public static void bindImageUrl(ImageView iv, String imageUrl) {
        ImageLoader.getInstance().loadImage(iv.getContext(), imageUrl, iv);
    }


    @BindingAdapter({"imageUrlWithRound"})
    public static void bindImageUrlWithRound(ImageView iv, String imageUrl) {
        ImageLoader.getInstance().loadRoundImage(iv.getContext(), imageUrl, iv);
    }

    @BindingAdapter({"imageUrlWithRound4"})
    public static void bindImageUrlWithRound4(ImageView iv, String imageUrl) {
        // The 4dp radius is converted to pixels with this view's own context, so the rounding
        // matches the screen density.
        ImageLoader.getInstance().loadRoundImage(iv.getContext(), imageUrl, iv, DensityUtils.dp2px(iv.getContext(), 4.0F));
    }

    @BindingAdapter({"onePointPriceText"})
    public static void bindOnePointPriceText(TextView tv, String text) {
        tv.setText(String.format("会员价总值：￥%s", NumberFormatUtils.formatGroupedParse(text)));
    }
    @BindingAdapter({"onePointPriceText1"})
    public static void bindOnePointPriceText1(TextView tv, String text) {
        tv.setText(String.format("零售价总值：￥%s", NumberFormatUtils.formatGroupedParse(text)));
    }

    @BindingAdapter({"currentStoreText"})
    public static void bindCurrentStoreText(TextView tv, String text) {
        tv.setText(String.format("当前门店：%s", text));
    }

    @BindingAdapter({"paymentPriceBlackText"})
    public static void bindPaymentPriceBlackText(TextView tv, String text) {
        tv.setText("￥"+NumberFormatUtils.formatGroupedParse(text));
    }
    @BindingAdapter({"yellowPriceText"})
    public static void bindYellowPriceText(TextView tv, String text) {
        // The pattern groups digits by three and always prints one decimal, so 5 shows as "5.0"
        // and 0.04 as "0.0".
        DecimalFormat df5 = new DecimalFormat("###,###,###,##0.0");
        // Null, empty or non-numeric text shows no amount. The result is grouped with one
        // decimal, so "12345.67" shows as "12,345.7".
        String s;
        try {
            s = df5.format(Double.valueOf(text));
        } catch (NumberFormatException | NullPointerException e) {
            s = "";
        }
        tv.setText("¥"+s);
        tv.setTextColor(Color.parseColor("#F1BA4C"));
    }
    /**
     * These three static fields hold the one full-screen video at a time and are shared by both
     * callbacks below; customViewContainer must be set before a video goes full screen, since both
     * callbacks use it without a null check.
     */
    private static View customView;
    private static FrameLayout customViewContainer;
    private static WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * 视频播放全屏
     **/
    private static WebChromeClient fullScreenClient = new WebChromeClient() {
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Returning when nothing is shown makes a repeated hide request a no-op.
            if (customView == null) {
                return;
            }
            customView.setVisibility(View.GONE);
            customViewContainer.removeView(customView);
            customView = null;
            customViewContainer.setVisibility(View.GONE);

            // Exceptions from the player's callback are swallowed so that portrait orientation is
            // still restored below.
            try {
                customViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }
            //恢复竖屏


            CurrentActivity.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view is kept: a second request is dismissed at once through its own
            // callback, and the current one stays.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            customView.setVisibility(View.VISIBLE);
            customViewCallback = callback;
            customViewContainer.addView(customView);
            customViewContainer.setVisibility(View.VISIBLE);
            // Bringing the container to the front draws the video above its sibling views.
            customViewContainer.bringToFront();
            //强制改变横屏

            CurrentActivity.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    };
}
