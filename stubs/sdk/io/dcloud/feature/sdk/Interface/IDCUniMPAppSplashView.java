// Stand-in for the uni-MP SDK's IDCUniMPAppSplashView (io.dcloud.feature.sdk.Interface).
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String statusBarMode, String initPdrUrl);

    void onCloseSplash(ViewGroup parent);
}
