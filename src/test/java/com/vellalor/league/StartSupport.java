package com.vellalor.league;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/** Shared by the start runner and the tests: the stand-in server and the main looper. */
public final class StartSupport {

    private StartSupport() {
    }

    /** Starts the stand-in server (once) and points the app's BASE_API setting at it. */
    public static String pointAtStubServer() throws java.io.IOException {
        stubserver.StubServer server = stubserver.StubServer.start();
        app.event.ApiConfig.INSTANCE.loadConfig(server.appConfigJson());
        // clients built during Application.onCreate still hold the configured address
        network.ApiFactory.clearInstance();
        api.DslApiProxy.clearInstance();
        return server.baseUrl();
    }

    /**
     * Runs the main looper (with its delayed tasks) while background work finishes, until the
     * activity starts another one or the time is up. Returns the started intent, or null.
     */
    public static Intent runUntilNextActivity(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                shadowOf(Looper.getMainLooper()).idle();
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
