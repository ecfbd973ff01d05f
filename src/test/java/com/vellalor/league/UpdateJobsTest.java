package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vellalor.league.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import app.cache.CacheManager;

/** Jobs of issue 16, section 13: update check and APK download, the download library. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {

    /** Robolectric creates no service on bindService: the test stands in for the system and hands out the service's binder. */
    private static void hostRuns(Class<? extends Service> cls) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, cls),
                Robolectric.buildService(cls).create().get().onBind(new Intent(app, cls)));
    }

    private static AlertDialog updateDialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.btn_update_sure) != null ? d : null;
    }

    @Test
    public void newerForcedVersionPromptsAndInstallsTheDownloadedApk() throws Exception {
        StartSupport.logIn();
        stubserver.StubServer server = stubserver.StubServer.start();
        JsonObject version = server.data().getAsJsonObject("version");
        JsonObject saved = version.deepCopy();
        try {
            version.addProperty("showFlag", 1);
            version.addProperty("updateFlag", 1);
            version.addProperty("version", "9.9.9");
            version.addProperty("explain", "修复若干问题");
            version.addProperty("fileUrl", server.baseUrl() + "files/league-9.9.9.apk");
            CacheManager.getAdConfig().setShowMainGuide(false);
            // a device always has an id; Robolectric's has none, and the update query sends it
            android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
            hostRuns(update.PlayerMusicService.class);
            // Android creates the manifest's providers at start; Robolectric does not
            Robolectric.setupContentProvider(update.GlobalContextProvider.class);
            // the loading popup is held statically and may still belong to an earlier test's screen
            com.elvonix.lib_widget.pop.DialogUtil.dismissLoadingDialog();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            StartSupport.runUntil(() -> updateDialog() != null, 20000);
            AlertDialog dialog = updateDialog();
            assertNotNull("no update dialog", dialog);
            assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
            assertEquals(View.GONE, dialog.findViewById(R.id.btn_update_cancel).getVisibility());

            shadowOf(main).clearNextStartedActivities();
            dialog.findViewById(R.id.btn_update_sure).performClick();
            Intent install = StartSupport.runUntilNextActivity(main, 8000);
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("league-9.9.9.apk", new String(java.nio.file.Files.readAllBytes(new File(install.getData().getPath()).toPath())));
            assertTrue(main.serviceBound);
        } finally {
            server.data().add("version", saved);
        }
    }
}
