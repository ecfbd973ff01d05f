/*
 * Robolectric tests of the app's startup path: application init with and without privacy consent,
 * the splash open ad, the agreement dialog on login, the phone check on registration, and the
 * pages opened by a business error code or a maintenance switch. Tests share global state through
 * CacheManager's ad config and user cache, and through the stub server's JSON data. Several tests
 * edit that state in place and reset it in finally blocks. The private helpers fetch the agreement
 * dialog's buttons, read the custom toast text, and poll a condition while advancing the main
 * looper.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.taobao.weex.WXSDKEngine;
import com.umeng.socialize.PlatformConfig;
import com.vellalor.league.bean.AdvertisementBean;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.databinding.ActivityRegisterBinding;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.DefaultErrorActivity;
import com.vellalor.league.ui.activity.LoginActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.RegisterActivity;
import com.vellalor.league.ui.activity.ServerErrorActivity;
import com.vellalor.league.ui.activity.SplashActivity;
import com.vellalor.league.ui.view.ServerErrorView;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.lib_uniapp.DSLUniModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.AppContextHolder;
import app.cache.AdConfigCache;
import app.cache.CacheManager;
import cn.jiguang.api.utils.JCollectionAuth;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.reactivex.Observable;

/** Process init, open ad, privacy agreement, register, error pages. */
@RunWith(RobolectricTestRunner.class)
public class AppStartJobsTest {

    /**
     * initSdkAfterAgree is called twice on the same application, first with the flag off and then
     * with it on, so it must tolerate being run again and act only once the flag is set.
     */
    @Test
    public void processInitHoldsConsentBoundSdksUntilAgreement() {
        LeagueApplication app = (LeagueApplication) RuntimeEnvironment.getApplication();
        // steps that need no consent ran in onCreate
        assertSame(app, AppContextHolder.getContext());
        assertTrue(Fresco.hasBeenInitialized());

        CacheManager.getAdConfig().setAgreementSigned(false);
        app.initSdkAfterAgree(app);
        // With the flag off the call must leave collection auth false.
        assertFalse("data collection allowed before the agreement", JCollectionAuth.getAuth(app));

        // MainActivity stores the agreement and calls this again
        CacheManager.getAdConfig().setAgreementSigned(true);
        app.initSdkAfterAgree(app);
        assertTrue(JCollectionAuth.getAuth(app));
        assertTrue(DCUniMPSDK.getInstance().isInitialize());
        assertEquals(DSLUniModule.class, WXSDKEngine.getModule("DSLUniModule"));
        assertEquals("com.vellalor.league.fileprovider", PlatformConfig.wxWorkFileProvider);
    }

    /**
     * Two cached open ads have show counts 2 and 1, so the splash is expected to pick ad 2, draw
     * its button text, report one view to the stub server, and move on to MainActivity when
     * skipped.
     */
    @Test
    public void splashShowsLeastShownOpenAdWithCountdownAndSkipGoesOn() throws Exception {
        // open ads are cached per store by the home tab, so they show for a logged-in user
        StartSupport.logIn();
        // The stub server's record for ad 2 may have no viewCount yet; that counts as 0, and the
        // report must raise it by exactly one.
        JsonObject shown = serverAd(2);
        int views = shown.get("viewCount") == null ? 0 : shown.get("viewCount").getAsInt();
        AdConfigCache ads = CacheManager.getAdConfig();
        ads.setAdEnabled(true);
        ads.setAdOpenTime(0);
        // Ad 1 has an empty button and jumpType -1, while ad 2 has a button text, so the shown
        // text proves which ad was drawn.
        List<AdvertisementBean> cached = new Gson().fromJson(
                "[{\"id\":1,\"showType\":1,\"button\":\"\",\"jumpType\":-1},{\"id\":2,\"showType\":1,\"button\":\"立即查看\",\"jumpType\":1}]",
                new TypeToken<List<AdvertisementBean>>() { }.getType());
        ads.setOpenAdvertisements(cached);
        // Counts are keyed by the ad id as a string: ad 1 was shown twice and ad 2 once.
        ads.setOpenAdCount("1", 2);
        ads.setOpenAdCount("2", 1);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Idling runs the splash's posted work so the ad and countdown views are filled in
            // before the checks.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue("跳过 is not seen", StartSupport.shown(splash.findViewById(R.id.layout_count_down)));
            // the ad's button shows once, with the ad's text
            assertTrue(StartSupport.shown(splash.findViewById(R.id.to_detail)));
            assertEquals("立即查看", ((TextView) splash.findViewById(R.id.to_detail_text)).getText().toString());
            // NoticeJobsTest.shows is used to check that the generic detail label is absent, so
            // the ad's text replaces it rather than appearing beside it.
            assertFalse(NoticeJobsTest.shows(splash, "查看详情"));
            // 5 at once; a busy machine may already have ticked once
            assertTrue(((TextView) splash.findViewById(R.id.count_down_text)).getText().toString().matches("[45]"));
            // the less-shown ad was chosen and counted, so the next open rotates
            assertEquals(2, ads.getOpenAdCount("2"));
            // Ad 2 goes from 1 to 2 and ad 1 stays at 2.
            assertEquals(2, ads.getOpenAdCount("1"));
            // The enabled flag is expected to be off after an ad has been shown.
            assertFalse(ads.isAdEnabled());
            // The view is reported over the network on another thread, so the test polls for up to
            // 5 s while idling the looper.
            assertTrue("the view was not reported", waitFor(() -> shown.get("viewCount") != null
                    && shown.get("viewCount").getAsInt() == views + 1, 5000));

            // Touching the countdown area skips the ad; runUntilNextActivity waits up to 8 s for
            // the next started screen.
            StartSupport.touch(splash.findViewById(R.id.layout_count_down));
            Intent next = StartSupport.runUntilNextActivity(splash, 8000);
            assertNotNull("skip opened no screen", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            // Logging out and waiting for the user file to clear keeps the logged-in state out of
            // later tests.
            CacheManager.getUser().clear();
            StartSupport.awaitUserFileCleared();
        }
    }

    /**
     * Returns the live JSON object for the ad in the stub server's data, so a view reported later
     * shows up in it; an unknown id fails the test.
     */
    private static JsonObject serverAd(long id) throws Exception {
        for (com.google.gson.JsonElement ad : stubserver.StubServer.start().data().getAsJsonArray("ads")) {
            if (ad.getAsJsonObject().get("id").getAsLong() == id) {
                return ad.getAsJsonObject();
            }
        }
        throw new AssertionError("no ad " + id);
    }

    /**
     * The pending flag makes login show the agreement dialog and clear the flag on start; a second
     * login screen then checks the reject path.
     */
    @Test
    public void privacyAgreementAgreeRejectAndLink() {
        CacheManager.getAdConfig().setAgreementSigned(false);
        CacheManager.getAdConfig().setAgreementPending(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CacheManager.getAdConfig().isAgreementPending());

        // link in the agreement line opens the rules page
        Spanned line = (Spanned) ((TextView) login.findViewById(R.id.agreement_text)).getText();
        // Fires the first clickable span in the agreement line and expects the rules page in the
        // web activity with margin_percent 3; 0 is only the fallback used when the extra is
        // missing.
        line.getSpans(0, line.length(), ClickableSpan.class)[0].onClick(login.findViewById(R.id.agreement_text));
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://portal.example/pages/provisionsyh.html", web.getStringExtra("path"));
        assertEquals(3, web.getIntExtra("margin_percent", 0));

        // agree: the login tap stores the agreement and asks no more
        agreementButton(login, DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after each click lets the dialog dismissal and the login handler finish before
        // the flags are read.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CacheManager.getAdConfig().isAgreementSigned());
        assertNull(login.getSupportFragmentManager().findFragmentByTag("AgreenmentDialog"));

        // reject closes the login screen
        CacheManager.getAdConfig().setAgreementPending(true);
        // The pending flag is set again, so this screen shows the dialog even though the agreement
        // is already signed.
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        agreementButton(second, DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isFinishing());
    }

    @Test
    public void registerChecksThePhoneNumber() {
        CacheManager.getAdConfig().setAgreementPending(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The tv_logout view on login is what opens registration.
        login.findViewById(R.id.tv_logout).performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), open.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, open).setup().get();
        ActivityRegisterBinding b = (ActivityRegisterBinding) register.getBinding();
        // The non-numeric text goes into phoneInput, which this check does not read.
        b.phoneInput.setText("zhanglei");
        // the form binds the phone number to its second field
        b.passwordInput.setText("1380000");
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the label runs the phone check.
        b.label.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号", latestToastText());

        // Clearing toasts first lets a null latest toast prove that the valid number raised none.
        ShadowToast.reset();
        b.passwordInput.setText("13800001111");
        shadowOf(Looper.getMainLooper()).idle();
        b.label.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(latestToastText());
    }

    @Test
    public void businessErrorCodeOpensErrorPageThatRestartsAtSplash() throws Exception {
        BaseResult<?> failed = new Gson().fromJson("{\"code\":\"50001\",\"message\":\"门店已关闭，请联系支持组\"}", BaseResult.class);
        // A failed BaseResult with code 50001 goes through RxResultUtils.loading(false); both
        // subscriber callbacks are empty, so the started error page is the only effect checked.
        Observable.just(failed).compose(RxResultUtils.loading(false)).subscribe(r -> { }, e -> { });
        Intent[] open = new Intent[1];
        // The page may start on another thread, so the condition polls the application's
        // started-activity queue and stores the intent it finds.
        assertTrue("no page opened", waitFor(() -> (open[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        assertEquals(DefaultErrorActivity.class.getName(), open[0].getComponent().getClassName());

        DefaultErrorActivity error = Robolectric.buildActivity(DefaultErrorActivity.class, open[0]).setup().get();
        assertEquals("门店已关闭，请联系支持组", ((TextView) error.findViewById(R.id.error_message)).getText().toString());
        TextView confirm = error.findViewById(R.id.confirm_button);
        assertTrue("the confirm shows no word", StartSupport.shown(confirm) && confirm.getText().length() > 0);
        // Confirm must both start the splash and finish the error page.
        StartSupport.touch(confirm);
        Intent next = shadowOf(error).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(error.isFinishing());
    }

    @Test
    public void serviceSwitchOffOpensMaintenancePageUntilRefreshFindsItOn() throws Exception {
        // Before any request, the test calls StartSupport.pointAtStubServer.
        StartSupport.pointAtStubServer();
        // Edits the JMAPP entry of the stub server's appSwitch data in place; the finally block
        // resets showError and the message so later tests start with the switch off.
        JsonObject sw = stubserver.StubServer.start().data().getAsJsonObject("appSwitch").getAsJsonObject("JMAPP");
        sw.addProperty("showError", true);
        sw.addProperty("errorMessage", "系统升级维护中");
        try {
            CacheManager.getAdConfig().setAgreementPending(false);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Login is expected to open the maintenance page by itself once it sees showError,
            // within 8 s.
            Intent open = StartSupport.runUntilNextActivity(login, 8000);
            assertNotNull("login opened no maintenance page", open);
            assertEquals(ServerErrorActivity.class.getName(), open.getComponent().getClassName());

            ServerErrorActivity page = Robolectric.buildActivity(ServerErrorActivity.class, open).setup().get();
            TextView tip = ((ServerErrorView) page.findViewById(R.id.error_view)).getTvTip();
            // The tip text is filled after the page opens, so it is polled for up to 8 s.
            assertTrue(waitFor(() -> "系统升级维护中".contentEquals(tip.getText()), 8000));
            // Back must not close the page while maintenance is on.
            page.onBackPressed();
            assertFalse("back left the maintenance page", page.isFinishing());

            // Turning the switch off on the server lets refresh find the service running again.
            sw.addProperty("showError", false);
            ((ServerErrorView) page.findViewById(R.id.error_view)).getTvRefresh().performClick();
            // Refresh is expected to query again and then finish the page.
            assertTrue("refresh did not close the page", waitFor(page::isFinishing, 8000));
        } finally {
            // Runs even when an assertion failed, so the shared stub data never stays switched
            // off.
            sw.addProperty("showError", false);
            sw.addProperty("errorMessage", "");
        }
    }

    /**
     * Finds the dialog fragment by its tag, fails the test when it is not showing, and returns the
     * AlertDialog button for a DialogInterface constant such as BUTTON_POSITIVE.
     */
    private static android.widget.Button agreementButton(LoginActivity login, int which) {
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AgreenmentDialog");
        assertNotNull("the agreement dialog is not shown", dialog);
        return ((AlertDialog) dialog.getDialog()).getButton(which);
    }

    /** ToastUtils shows its text in its own toast view. */
    private static String latestToastText() {
        // Returns null when no toast has been shown since the last reset; otherwise it reads
        // tv_toast from the toast's own view.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Polls until a wall-clock deadline. Each round advances the main looper by 100 ms, checks the
     * condition, then sleeps 20 ms so that network threads can progress. With 5000 the wait is
     * about 5 s of real time, however much looper time passes. It returns false on timeout, and
     * when millis is 0 or less it checks nothing and returns false.
     */
    private static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
