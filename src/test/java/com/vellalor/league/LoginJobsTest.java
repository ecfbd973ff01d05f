/*
 * Robolectric tests of the login flows against StubServer: the phone check on LoginActivity, the
 * SMS code page and its 60-second resend countdown, the SSO ticket handed over the JS bridge, the
 * cancel-account identity check, the store-building screen, an app authorisation answered to a web
 * page, and the privacy tick. SMS sends are counted from the server's smsLog, and a test that
 * empties a user's stores puts them back in a finally block. idleUntil advances the main looper
 * while network work runs on other threads. ssoLogin combines fetchTicket with the bridge call,
 * and other tests reuse it to get a logged-in user.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.vellalor.league.ui.activity.InputCodeActivity;
import com.vellalor.league.ui.activity.LoginActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.ManageInputCodeActivity;
import com.vellalor.league.ui.activity.SSOLoginActivity;
import com.vellalor.league.ui.activity.StoreBuildingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cache.CacheManager;
import app.event.ApiConfig;

/** Jobs of login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * The phone number used by most tests. SMS sends are counted by exact match on this string.
     */
    private static final String MOBILE = "13800001111";

    /**
     * Each round moves the main looper 100 ms of virtual time, then sleeps 20 ms of real time, so
     * network threads can answer. It stops once done holds or the real-time deadline passes, with
     * no failure of its own, so callers assert afterwards.
     */
    private static void idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * Counts smsLog entries whose mobile equals the given number. A missing log counts as empty,
     * giving 0. The checked exception from StubServer.start is why callers wrap it in try/catch
     * inside lambdas.
     */
    private static int smsSentTo(String mobile) throws Exception {
        int n = 0;
        com.google.gson.JsonArray log = stubserver.StubServer.start().data().getAsJsonArray("smsLog");
        for (JsonElement e : log == null ? new com.google.gson.JsonArray() : log) {
            if (mobile.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** The SSO page's ticket, as the stand-in's login form hands it out after a good password. */
    private static String fetchTicket() throws Exception {
        // The service value is URL-encoded because it is itself a URL placed inside a query
        // parameter.
        String url = ApiConfig.INSTANCE.getSsoUrl() + "?service=" + URLEncoder.encode(ApiConfig.INSTANCE.getSsoService(), "UTF-8")
                + "&account=zhanglei&password=league123";
        // A plain GET. The ticket comes back in the HTML page, not in a redirect the test follows.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Captures the text of the element with id="ticket", up to the next '<'.
            Matcher m = Pattern.compile("id=\"ticket\">([^<]+)<").matcher(html);
            assertTrue("no ticket on the SSO page", m.find());
            return m.group(1);
        }
    }

    /** SSO page sends the ticket over the bridge; loginByTicket, user and store bootstrap, Main. */
    private static Intent ssoLogin() throws Exception {
        // Points the app at the stub server before the SSO page is built.
        StartSupport.pointAtStubServer();
        SSOLoginActivity sso = Robolectric.buildActivity(SSOLoginActivity.class).setup().get();
        String ticket = fetchTicket();
        // browserView is a private field declared on JsBridgeWebActivity, so it is read through
        // that class with setAccessible.
        java.lang.reflect.Field f = com.vellalor.lib_uniapp.ui.JsBridgeWebActivity.class.getDeclaredField("browserView");
        f.setAccessible(true);
        com.vellalor.lib_uniapp.view.BrowserView browser = (com.vellalor.lib_uniapp.view.BrowserView) f.get(sso);
        // The same event a page sends over the bridge: an other-type event with method
        // BKOtherTypeForSSOTicket and the ticket as its parameter.
        String event = "{\"routeType\":\"\",\"eventType\":\"BKEventTypeToOther\",\"eventParam\":{\"method\":\"BKOtherTypeForSSOTicket\",\"param\":{\"ticket\":\"" + ticket + "\"}}}";
        // cb-sso is the callback id the reply is addressed to, as a page's bridge call would pass
        // it.
        browser.getWebView().handler(event, null, "cb-sso");
        // Login, user load and store load run before the next screen, hence the 15000 ms wait.
        // Callers check the result for null.
        return StartSupport.runUntilNextActivity(sso, 15000);
    }

    @Test
    public void codeFreeLoginChecksPhoneThenRoutesByMode() throws Exception {
        StartSupport.pointAtStubServer();
        // Clears the pending-agreement state, so the login page starts with it off.
        CacheManager.getAdConfig().setAgreementPending(false);
        Intent start = new Intent().putExtra("KEY_AUTH_FREE", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        EditText phone = login.findViewById(R.id.phone);
        TextView commit = login.findViewById(R.id.btn_commit);

        // Ticks the agreement first, so the phone check is what decides the outcome.
        login.findViewById(R.id.cb).performClick();
        // Seven digits is too short for a phone number, so no screen may open.
        phone.setText("1380000");
        commit.performClick();
        // Runs posted work, so a start triggered through the looper would show up before the null
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());

        phone.setText(MOBILE);
        commit.performClick();
        // A valid number with KEY_AUTH_FREE false goes to the code page, carrying the phone in its
        // phone extra.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("a valid phone opened no screen", next);
        assertEquals(InputCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MOBILE, next.getStringExtra("phone"));
    }

    @Test
    public void smsLoginSendsCodeOnOpenResendsAfterSixtySecondsAndLogsInWithTheCode() throws Exception {
        StartSupport.pointAtStubServer();
        // smsLog grows across tests, so only the sends after this count are checked.
        int before = smsSentTo(MOBILE);
        Intent open = new Intent().putExtra("phone", MOBILE);
        InputCodeActivity page = Robolectric.buildActivity(InputCodeActivity.class, open).setup().get();
        // The code page sends the SMS by itself on open.
        idleUntil(() -> {
            try {
                return smsSentTo(MOBILE) > before;
            } catch (Exception e) {
                return false;
            }
        }, 8000);
        assertEquals(before + 1, smsSentTo(MOBILE));

        TextView resend = page.findViewById(R.id.timeCode);
        // Two seconds in, the countdown is running and resend is locked.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertFalse(resend.isClickable());
        // format strings: the phone the code went to, and the seconds left
        assertEquals("验证码已发送至" + MOBILE, ((TextView) page.findViewById(R.id.tv2)).getText().toString());
        assertTrue(resend.getText().toString().matches("\\d+秒后重新发送"));
        // Sixty more seconds, 62 in all, pass the countdown, so the text turns to resend_sms and
        // the view is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertEquals(page.getString(R.string.resend_sms), resend.getText().toString());
        assertTrue(resend.isClickable());

        // A click after the countdown sends a second SMS, checked as before + 2.
        page.findViewById(R.id.timeCode).performClick();
        idleUntil(() -> {
            try {
                return smsSentTo(MOBILE) > before + 1;
            } catch (Exception e) {
                return false;
            }
        }, 8000);
        assertEquals(before + 2, smsSentTo(MOBILE));

        // the code completes the login
        ((EditText) page.findViewById(R.id.edit_text_view)).setText("2468");
        // Typing the 4-digit code logs in without a button press, so the test only waits for the
        // next screen.
        Intent next = StartSupport.runUntilNextActivity(page, 10000);
        assertNotNull("the code opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The cached login user must be the one whose phone was used.
        assertEquals(MOBILE, CacheManager.getUser().getLoginUser().getLoginUserBean().getMobile());
    }

    @Test
    public void ssoTicketLoginBootstrapsUserAndStoresThenOpensMain() throws Exception {
        Intent next = ssoLogin();

        assertNotNull("SSO login opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Tokens from the stub server begin with t-.
        assertTrue(CacheManager.getUser().getToken().startsWith("t-"));
        assertNotNull(CacheManager.getUser().getLoginUser());
        // The store bootstrap must leave at least one manageable store in the cache.
        assertFalse(CacheManager.getUser().getManageStores().isEmpty());
    }

    @Test
    public void smsIdentityCheckForCancelAccountReturnsOk() throws Exception {
        // The identity check sends its SMS to the logged-in user's phone, so a login is needed
        // first, and that phone is MOBILE.
        assertNotNull(ssoLogin());
        int before = smsSentTo(MOBILE);
        // Validate type 3 is the type this test uses for the cancel-account check.
        Intent open = new Intent().putExtra("echo_validate_type", 3);
        ManageInputCodeActivity page = Robolectric.buildActivity(ManageInputCodeActivity.class, open).setup().get();
        idleUntil(() -> {
            try {
                return smsSentTo(MOBILE) > before;
            } catch (Exception e) {
                return false;
            }
        }, 8000);
        assertEquals("no SMS sent to the logged-in phone", before + 1, smsSentTo(MOBILE));

        EditText code = page.findViewById(R.id.edit_text_view);
        // Entering the code completes the check with no button, and the page finishes with
        // RESULT_OK.
        code.setText("1234");
        idleUntil(page::isFinishing, 8000);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    /** ToastUtils shows its text in its own toast view. */
    private static String latestToastText() {
        // Null when no toast has been shown. Otherwise the text is read from the toast view's
        // tv_toast.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void codeFreeLoginChecksPhoneThenOpensMainAndAFrozenUserGetsTheFreezeDialog() throws Exception {
        StartSupport.pointAtStubServer();
        CacheManager.getAdConfig().setAgreementPending(false);
        // With KEY_AUTH_FREE true, a valid phone logs in directly instead of opening the code
        // page.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("KEY_AUTH_FREE", true)).setup().get();
        EditText phone = login.findViewById(R.id.phone);
        login.findViewById(R.id.cb).performClick();
        phone.setText("1380000");
        login.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A short number is refused with the format toast, read after the looper has run.
        assertEquals(login.getString(R.string.mobile_format_wrong_tip), latestToastText());

        // The stub server answers this number as a frozen account, so the page shows
        // FreezeAccountDialog instead of logging in.
        phone.setText("13900002222");
        login.findViewById(R.id.btn_commit).performClick();
        // The dialog fragment is found by its tag once the server's answer has been handled.
        StartSupport.runUntil(() -> login.getSupportFragmentManager().findFragmentByTag("FreezeAccountDialog") != null, 8000);
        android.app.Dialog frozen = ((androidx.fragment.app.DialogFragment) login.getSupportFragmentManager().findFragmentByTag("FreezeAccountDialog")).getDialog();
        assertTrue(((TextView) frozen.findViewById(R.id.tip)).getText().toString().startsWith("账号已冻结"));
        // Dismissed so the next click on the button is not blocked by the dialog.
        frozen.dismiss();

        // The old token is kept to prove the login below issues a new one.
        String before = CacheManager.getUser().getToken();
        phone.setText(MOBILE);
        login.findViewById(R.id.btn_commit).performClick();
        Intent next = StartSupport.runUntilNextActivity(login, 10000);
        assertNotNull("login opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(CacheManager.getUser().getToken().startsWith("t-") && !CacheManager.getUser().getToken().equals(before));
        // 张磊 is the name in the server's user data for MOBILE.
        assertEquals("张磊", CacheManager.getUser().getLoginUser().getLoginUserBean().getName());
    }

    @Test
    public void loginOfUserWithoutOpenStoreOpensStoreBuilding() throws Exception {
        StartSupport.pointAtStubServer();
        // The first user's stores are swapped for an empty array, so the login finds no open
        // store.
        com.google.gson.JsonObject user = stubserver.StubServer.start().data().getAsJsonArray("users").get(0).getAsJsonObject();
        JsonElement stores = user.remove("stores");
        user.add("stores", new com.google.gson.JsonArray());
        try {
            Intent next = ssoLogin();
            assertNotNull("login opened no screen", next);
            assertEquals(StoreBuildingActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(CacheManager.getUser().getManageStores().isEmpty());
        } finally {
            // Puts the removed stores back even when the test fails.
            user.add("stores", stores);
        }
    }

    @Test
    public void storeBuildingOpensProgressAndBankCardsAndStopsItsAnimationOnClose() throws Exception {
        // made visible only once the loop is held: visible() idles the looper, whose frames would run the endless button animation forever
        org.robolectric.android.controller.ActivityController<StoreBuildingActivity> c =
                Robolectric.buildActivity(StoreBuildingActivity.class).create().start().postCreate(null).resume();
        // The animation is read from the private animatorSet field, so the test can move its clock
        // by hand.
        StoreBuildingActivity page = c.get();
        java.lang.reflect.Field f = StoreBuildingActivity.class.getDeclaredField("animatorSet");
        f.setAccessible(true);
        android.animation.AnimatorSet loop = (android.animation.AnimatorSet) f.get(page);
        // 6 s in: grown (5 s) and holding its full width
        loop.setCurrentPlayTime(6000);
        // At 6000 ms the button must be at its full width of 116 dp, converted to pixels with
        // DensityUtils.
        assertEquals(app.util.DensityUtils.dp2px(page, 116f), page.findViewById(R.id.btn_detail).getLayoutParams().width);

        // Held before visible(), for the reason given above, so the looper can idle.
        loop.pause();
        c.visible();
        android.view.View progress = page.findViewById(R.id.btn_build_progress);
        android.view.View banks = page.findViewById(R.id.btn_bank_list);
        // The progress button must end above the top of the bank-list button, so the two do not
        // overlap.
        assertTrue("the buttons lie on each other", StartSupport.shown(progress) && StartSupport.shown(banks) && progress.getBottom() <= banks.getTop());
        StartSupport.touch(progress);
        // Each touch starts one page, and getNextStartedActivity takes its intent, so the next
        // check sees only the bank-list start.
        assertEquals(com.vellalor.league.ui.activity.BuildProgressActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        StartSupport.touch(banks);
        assertEquals(com.vellalor.league.ui.activity.BankListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Destroy must stop the animation, which is then no longer started.
        c.pause().stop().destroy();
        assertFalse("the animation went on after the page closed", loop.isStarted());
    }

    /**
     * The web page's authorisation request is answered with a missing-app toast when the app is
     * absent, and with the returned code when it is installed.
     */
    @Test
    public void weComAuthorisationAnswersThePageWithTheCode() throws Exception {
        StartSupport.pointAtStubServer();
        // The page loads the server's sso-app path, and the bridge is reached through the private
        // browserView field, as in ssoLogin.
        com.vellalor.league.ui.activity.CommonWebActivity web = Robolectric.buildActivity(com.vellalor.league.ui.activity.CommonWebActivity.class,
                new Intent().putExtra("path", stubserver.StubServer.start().baseUrl() + "sso-app")).setup().get();
        java.lang.reflect.Field f = com.vellalor.lib_uniapp.ui.JsBridgeWebActivity.class.getDeclaredField("browserView");
        f.setAccessible(true);
        com.vellalor.lib_uniapp.view.JsBrowserView page = ((com.vellalor.lib_uniapp.view.BrowserView) f.get(web)).getWebView();
        String event = "{\"routeType\":\"\",\"eventType\":\"BKEventTypeToAuth\",\"eventParam\":{\"method\":\"BKAuthTypeForWeChatWork\",\"param\":{}}}";
        page.handler(event, null, "cb-auth");
        // Runs the handler's posted work, so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您还没有安装企业微信", latestToastText());

        android.content.pm.PackageInfo wecom = new android.content.pm.PackageInfo();
        wecom.packageName = "com.tencent.wework";
        // Installs the package in Robolectric's package manager, so the second call takes the
        // installed path.
        shadowOf(web.getPackageManager()).installPackage(wecom);
        page.handler(event, null, "cb-auth");
        // the WeCom app answers the sign-in request
        web.sendBroadcast(new Intent(app.event.WeComConfig.INSTANCE.getSchema()).putExtra("errCode", 0).putExtra("code", "WW-CODE-1"));
        // The answer reaches the page as a loaded URL. String.valueOf turns a null last URL into
        // "null", so polling never throws.
        idleUntil(() -> String.valueOf(shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl()).contains("WW-CODE-1"), 5000);
        String js = shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl();
        // The script must name the callback id cb-auth, carry the code and contain 000000.
        assertTrue(js, js.contains("cb-auth") && js.contains("WW-CODE-1") && js.contains("000000"));
    }

    /** Taps the view as a finger does: down and up on it, so an unclickable view takes no click. */
    private static void tap(android.view.View v) {
        // Down and up share one down time, with the up 50 ms later, at 5,5 inside the view.
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        // A click from a touch is posted, so the looper is run for it to happen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The privacy tick changes its drawable, the login fields come in order, the resend text
     * ignores taps during the countdown, and the code page shows its error line after a failed
     * login.
     */
    @Test
    public void privacyTickShowsAgreedAndTheCodeScreenHoldsResendAndShowsTheError() throws Exception {
        StartSupport.pointAtStubServer();
        CacheManager.getAdConfig().setAgreementPending(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        android.widget.ImageView tick = login.findViewById(R.id.cb);
        android.graphics.drawable.StateListDrawable states = (android.graphics.drawable.StateListDrawable) tick.getDrawable();
        // the unticked colour until the user agrees, the ticked one after
        assertTrue(tick.getWidth() > 0 && tick.getHeight() > 0);
        // Index 1 of the selector is the entry shown while unticked, and index 0 the one after the
        // tap selects it.
        assertEquals(states.getStateDrawable(1), states.getCurrent());
        tap(tick);
        assertTrue(tick.isSelected());
        assertEquals(states.getStateDrawable(0), states.getCurrent());
        // in the order a user fills them: the phone, the agreement, then the button
        android.view.View phone = login.findViewById(R.id.phone);
        android.view.View commit = login.findViewById(R.id.btn_commit);
        // Each array receives x and y, so index 1 is the top edge compared below.
        int[] field = new int[2], agreement = new int[2], button = new int[2];
        phone.getLocationInWindow(field);
        tick.getLocationInWindow(agreement);
        commit.getLocationInWindow(button);
        // Each view's bottom must lie at or above the next one's top: field, tick, button.
        assertTrue(StartSupport.shown(commit) && field[1] + phone.getHeight() <= agreement[1] && agreement[1] + tick.getHeight() <= button[1]);

        // the code is sent on open; the login with it fails here (the app's key is a placeholder)
        String unknown = "13700003333";
        ((EditText) phone).setText(unknown);
        // The start is taken below with getNextStartedActivity and used to build the code page.
        StartSupport.touch(commit);
        InputCodeActivity page = Robolectric.buildActivity(InputCodeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        idleUntil(() -> {
            try {
                return smsSentTo(unknown) > 0;
            } catch (Exception e) {
                return false;
            }
        }, 8000);
        // The count after the page's own send on open is the baseline for the tap below.
        int sent = smsSentTo(unknown);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        TextView resend = page.findViewById(R.id.timeCode);
        assertTrue(resend.getText().toString().matches("\\d+秒后重新发送"));
        // A real touch, so a view that is not clickable takes no click and sends no SMS.
        tap(resend);
        StartSupport.settle();
        assertEquals("a tap in the countdown resent the code", sent, smsSentTo(unknown));

        // the error line, last under the code, shows once the login with the code fails
        android.view.ViewGroup column = (android.view.ViewGroup) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The error line is the last child of the page's first content view.
        TextView error = (TextView) column.getChildAt(column.getChildCount() - 1);
        assertEquals(android.view.View.GONE, error.getVisibility());
        ((EditText) page.findViewById(R.id.edit_text_view)).setText("1234");
        // Entering the code starts the login, and its failure makes the error line visible.
        idleUntil(() -> error.getVisibility() == android.view.View.VISIBLE, 8000);
        assertEquals(android.view.View.VISIBLE, error.getVisibility());
        assertTrue(error.getText().length() > 0);
    }
}
