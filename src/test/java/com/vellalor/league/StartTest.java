package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.vellalor.league.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.CacheManager;

/** The program's start: the real Application is created and the launcher's SplashActivity shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationStartsAndLauncherShowsSplashLayout() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LeagueApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // a first start has no ad: neither 跳过 nor the ad's button shows
        CacheManager.getAdConfig().setAdEnabled(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(android.view.View.GONE, splash.findViewById(R.id.layout_count_down).getVisibility());
        assertEquals(android.view.View.GONE, splash.findViewById(R.id.to_detail).getVisibility());
    }
}
