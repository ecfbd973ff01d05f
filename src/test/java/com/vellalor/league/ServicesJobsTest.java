package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs of issue 16, section 14: map navigation and the network state receiver. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

    @Test
    public void openMapNavigatesToThePointWithAnInstalledMapApp() throws Exception {
        StartSupport.logIn();
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class,
                new Intent().putExtra("asset_file", "/hybrid/user/ExampleApp.html")).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        web.openMap("cb1", true, 30.25, 120.17, "滨江店");
        Intent nav = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("amapuri://route/plan/?dlat=30.25&dlon=120.17&dname=滨江店&dev=0&t=0", nav.getDataString());
    }

    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? null : ((android.widget.TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void lostNetworkIsToldOnTheMainScreen() throws Exception {
        StartSupport.logIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        StartSupport.runUntil(() -> "网络连接失败，请检查网络是否可用".equals(toast()), 3000);
        assertEquals("网络连接失败，请检查网络是否可用", toast());
    }
}
