package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.vellalor.league.ui.activity.LoginActivity;
import com.vellalor.league.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs of the start: the splash's next step for a new user, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void splashChecksVersionAndOpensCodeFreeLoginForNewUser() throws Exception {
        StartSupport.pointAtStubServer();
        StartSupport.clearAndWait(app.cache.CacheManager.getUser());
        // a new install has no open ads cached and has not signed the agreement
        StartSupport.clearAndWait(app.cache.CacheManager.getAdConfig());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = StartSupport.runUntilNextActivity(splash, 8000);

        assertNotNull("the splash opened no screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // the stand-in's version record exempts the steward code, which only the success path reads
        assertTrue(next.getBooleanExtra("KEY_AUTH_FREE", false));
        assertTrue(splash.isFinishing());
    }
}
