/*
 * Supplies the SDK with a transparent, empty placeholder to show as a mini-program's splash view,
 * and removes that placeholder from its parent when the SDK closes the splash.
 */
package app.hybrid;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class SplashView implements IDCUniMPAppSplashView {

    /**
     * Holds the most recently created view, so onCloseSplash removes only that one.
     */
    private FrameLayout splashLayout;

    @Override
    public View getSplashView(Context context, String appid, String statusBarMode, String initPdrUrl) {
        // 创建一个简单的透明占位视图
        splashLayout = new FrameLayout(context);
        splashLayout.setBackgroundColor(Color.TRANSPARENT);
        return splashLayout;
    }

    @Override
    public void onCloseSplash(ViewGroup parent) {
        // 移除splash视图
        if (parent != null) {
            parent.removeView(splashLayout);
        }
    }
}
