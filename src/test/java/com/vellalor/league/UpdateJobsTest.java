/*
 * Robolectric tests of the update prompt and APK install, the web bridge's file download, and a
 * feedback upload with an attached photo. All of them run against StubServer's shared JSON data.
 * Each test edits that data in place and puts a saved copy back in a finally block, so later tests
 * see it unchanged. updateDialog picks the update prompt out of the latest alert dialog by looking
 * for its confirm button.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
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

/** Update check and APK download, the download library, uploads and the image helpers. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {

    /**
     * Returns the latest alert dialog only if it is showing and contains the update confirm
     * button, otherwise null. runUntil polls this because another dialog may be the latest one for
     * a while.
     */
    private static AlertDialog updateDialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.btn_update_sure) != null ? d : null;
    }

    @Test
    public void newerForcedVersionPromptsAndInstallsTheDownloadedApk() throws Exception {
        StartSupport.logIn();
        stubserver.StubServer server = stubserver.StubServer.start();
        JsonObject version = server.data().getAsJsonObject("version");
        // A deep copy, because the edits below change the live object that the finally block must
        // restore.
        JsonObject saved = version.deepCopy();
        try {
            // showFlag and updateFlag set to 1 with version 9.9.9. The test then expects the
            // cancel button to be hidden, so the update cannot be skipped.
            version.addProperty("showFlag", 1);
            version.addProperty("updateFlag", 1);
            version.addProperty("version", "9.9.9");
            version.addProperty("explain", "修复若干问题");
            // The APK URL points at the StubServer's files path, whose body the final assertion
            // compares with the file name.
            version.addProperty("fileUrl", server.baseUrl() + "files/league-9.9.9.apk");
            CacheManager.getAdConfig().setShowMainGuide(false);
            // a device always has an id; Robolectric's has none, and the update query sends it
            android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
            StartSupport.bindDeclaredServices();
            // the loading popup is held statically and may still belong to an earlier test's screen
            com.elvonix.lib_widget.pop.DialogUtil.dismissLoadingDialog();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            StartSupport.runUntil(() -> updateDialog() != null, 20000);
            AlertDialog dialog = updateDialog();
            assertNotNull("no update dialog", dialog);
            assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
            // Only the confirm button is offered, with the cancel button GONE.
            assertEquals(View.GONE, dialog.findViewById(R.id.btn_update_cancel).getVisibility());
            TextView sure = dialog.findViewById(R.id.btn_update_sure);
            assertTrue("the update button shows no word", StartSupport.shown(sure) && sure.getText().length() > 0);

            // Clears earlier starts so the next recorded start is the installer intent.
            shadowOf(main).clearNextStartedActivities();
            StartSupport.touch(sure);
            // Waits up to 8000 ms for the download to finish and the install activity to be
            // started.
            Intent install = StartSupport.runUntilNextActivity(main, 8000);
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The downloaded file's bytes must equal the text league-9.9.9.apk, which is what the
            // server returns for that path.
            assertEquals("league-9.9.9.apk", new String(java.nio.file.Files.readAllBytes(new File(install.getData().getPath()).toPath())));
            // MainActivity must also have bound its service by now.
            assertTrue(main.serviceBound);
        } finally {
            server.data().add("version", saved);
        }
    }

    @Test
    public void webOpenFileDownloadsTheServerFileIntact() throws Exception {
        com.vellalor.league.ui.activity.CommonWebActivity web = WebBridgeJobsTest.openWeb();
        Application host = RuntimeEnvironment.getApplication();
        // Storage permissions are granted so the download can write to the download path.
        shadowOf(host).grantPermissions(com.vellalor.league.base.BaseLeagueActivity.STORAGE_PERMISSIONS);
        StartSupport.bindDeclaredServices();
        String url = stubserver.StubServer.start().baseUrl() + "files/finance1.pdf";
        try {
            WebBridgeJobsTest.send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForOpenFile", "{\"fileUrl\":\"" + url + "\"}", "f1");
            // The first toast marks the end of the open-file flow, after the download has been
            // saved.
            StartSupport.runUntil(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > 0, 15000);
            // Fetches the same URL directly with OkHttp. The MD5 hex of those bytes must match the
            // MD5 of the saved file, which proves the file arrived intact.
            byte[] served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().bytes();
            assertEquals(okio.ByteString.of(served).md5().hex(), app.util.CameraFileUtil.getFileMd5(app.util.CameraFileUtil.getDownloadPath(host, url)));
            // no app opens a pdf here, so the page says so
            assertEquals(web.getString(R.string.install_wps_tip), ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        } finally {
            // Unbinds the FileDownloader service even when an assertion fails, so it is not left
            // bound for the next test.
            com.liulishuo.filedownloader.FileDownloader.getImpl().unBindService();
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void feedbackPictureIsCompressedUploadedAndItsAnswerSent() throws Exception {
        StartSupport.logIn();
        JsonObject db = stubserver.StubServer.start().data();
        // Copies the existing feedbacks, or uses an empty array if none were written yet.
        com.google.gson.JsonArray kept = db.has("feedbacks") ? db.getAsJsonArray("feedbacks").deepCopy() : new com.google.gson.JsonArray();
        // Installs a second copy as the live array, so the upload appends to it while kept stays
        // untouched for the count and the restore.
        db.add("feedbacks", kept.deepCopy());
        try {
            com.vellalor.league.ui.activity.SuggestionsActivity page = Robolectric.buildActivity(com.vellalor.league.ui.activity.SuggestionsActivity.class).setup().get();
            StartSupport.settle();
            shadowOf(page.getApplication()).grantPermissions(com.vellalor.league.base.BaseLeagueActivity.STORAGE_CAMERA_PERMISSIONS);
            File photo = new File(page.getCacheDir(), "shot.jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                // A 1200 by 1600 JPEG at quality 100 gives the page a large picture to compress
                // before uploading.
                android.graphics.Bitmap.createBitmap(1200, 1600, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
            }
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(photo.getPath());
            media.setRealPath(photo.getPath());
            ((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.grid)).getChildAt(0).performClick();
            shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                    com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
            page.findViewById(R.id.quaternary_text).performClick();
            SettingsJobsTest.tapInDialog("问题反馈");
            ((android.widget.EditText) page.findViewById(R.id.input)).setText("附图");
            page.findViewById(R.id.tertiary_text).performClick();
            // Waits until a new feedback lands. It is then at index kept.size(), the first
            // position after the old entries.
            StartSupport.runUntil(() -> db.getAsJsonArray("feedbacks").size() > kept.size(), 15000);
            String image = db.getAsJsonArray("feedbacks").get(kept.size()).getAsJsonObject().get("image").getAsString();
            // the answer's file id is what the feedback carries, and it names the stored picture
            assertEquals(200, new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(
                    stubserver.StubServer.start().baseUrl() + "files/" + image).build()).execute().code());
        } finally {
            // Puts the untouched copy back, dropping the feedback this test created.
            db.add("feedbacks", kept);
        }
    }
}
