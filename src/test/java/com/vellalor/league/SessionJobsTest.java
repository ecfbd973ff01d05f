/*
 * Drives the app's activities under Robolectric against StubServer data to check how a login
 * session ends or is guarded: an expired token, account status changes, logout from settings,
 * account cancellation and an environment switch. The helpers share two pieces of state: the
 * CacheManager user, which holds the token and login, and the JSON the stub server answers from.
 * The session guard test edits the logged-in user's "status" in that JSON, and a finally sets it
 * back to "normal". Most checks follow the same order: clear the queue of started intents, trigger
 * the step, wait for SplashActivity to start, confirm the login was cleared, and in several tests
 * confirm the old token now gets "401".
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.alibaba.fastjson.JSON;
import com.vellalor.league.base.BaseDslInterface;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.bean.BaseResult;
import com.vellalor.league.bean.FetchDefaultStoreOrCheckAuthRequestBean;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.ZipLoginUserBean;
import com.vellalor.league.bean.user.LoginUserBean;
import com.vellalor.league.dialog.ChangeEnvDialog;
import com.vellalor.league.ui.activity.CancelAccountActivity;
import com.vellalor.league.ui.activity.DefaultErrorActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.ManageInputCodeActivity;
import com.vellalor.league.ui.activity.SettingActivity;
import com.vellalor.league.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.cache.CacheManager;
import app.event.EnvironmentManager;
import network.ApiFactory;

/** Session jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    /** The stand-in user the stored login belongs to. */
    private static JsonObject loggedInUser() throws Exception {
        // Scans the stub server's "users" array for the entry whose id equals the cached login's
        // id. It returns that JsonObject itself, not a copy, so the tests can edit the account's
        // status in place.
        for (JsonElement e : stubserver.StubServer.start().data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(
                    CacheManager.getUser().getLoginUser().getLoginUserBean().getId())) {
                return e.getAsJsonObject();
            }
        }
        // Reached when no user matches the cached id, for example when nothing is logged in.
        throw new AssertionError("no stored login");
    }

    /** Runs the main looper until an activity of the class is started (from any context). */
    private static Intent waitForStart(Class<?> cls, long millis) throws InterruptedException {
        // Works to a wall-clock deadline. Each round advances the main looper by 100 ms of
        // simulated time and then drains every started intent. Intents for other classes are
        // consumed and dropped, so a later wait cannot see them. The 20 ms sleep gives background
        // work time to post results. On timeout the method returns null, which the callers'
        // assertNotNull reports with its message.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next;
            // getNextStartedActivity removes each intent it returns, so the inner loop empties the
            // application's whole queue.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Waits for the stored user file to be cleared before reading isLoggedIn, so the check does
     * not run before the logout has been written.
     */
    private static void assertLoggedOut() throws Exception {
        StartSupport.awaitUserFileCleared();
        assertFalse(CacheManager.getUser().isLoggedIn());
    }

    /**
     * Empties the application's queue of started intents, so the next waitForStart only matches
     * starts caused by the following step.
     */
    private static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the previous step started
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null. contentEquals compares any CharSequence, so styled text also matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the button of the latest confirm popup that carries the text. */
    private static void tapInLatestDialog(String text) {
        // Only the most recently created dialog is searched. Idling after the click runs the work
        // the click posted, such as the logout.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        View button = findText(d.getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' in the dialog", button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls the fragment manager for up to 10 s until a fragment with the tag is added. The cast
     * means the activity must be a FragmentActivity.
     */
    private static DialogFragment waitForDialog(Activity a, String tag) throws InterruptedException {
        androidx.fragment.app.FragmentActivity fa = (androidx.fragment.app.FragmentActivity) a;
        MainShellJobsTest.runUntil(() -> fa.getSupportFragmentManager().findFragmentByTag(tag) != null, 10000);
        DialogFragment d = (DialogFragment) fa.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " not shown", d);
        return d;
    }

    /** A request with the token that was stored before: does the server still know the session? */
    private static String codeWithToken(String token) {
        // Swaps the cached token for the given one just for a single blocking fetchUser call, and
        // returns the response code. The finally puts the current token back even if the request
        // throws. The tests pass a token from before logout and expect "401".
        String kept = CacheManager.getUser().getToken();
        CacheManager.getUser().setToken(token);
        try {
            return ApiFactory.create(BaseDslInterface.class).fetchUser(new HashMap<>()).blockingFirst().getCode();
        } finally {
            CacheManager.getUser().setToken(kept);
        }
    }

    /**
     * Counts the entries in the stub server's "smsLog" that were sent to this number. A missing
     * log counts as zero.
     */
    private static int smsSentTo(String mobile) throws Exception {
        int n = 0;
        com.google.gson.JsonArray log = stubserver.StubServer.start().data().getAsJsonArray("smsLog");
        for (JsonElement e : log == null ? new com.google.gson.JsonArray() : log) {
            n += mobile.equals(e.getAsJsonObject().get("mobile").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /**
     * Logs in once to find the user, then runs all four cases. The finally resets that user's
     * status, so a failed step does not leave the account blocked for later tests.
     */
    @Test
    public void sessionGuardHandlesExpiredErrorDisabledAndFrozenAccounts() throws Exception {
        // token expired: a screen's request with a token the server no longer knows -> Splash
        StartSupport.pointAtStubServer();
        StartSupport.logIn();
        JsonObject me = loggedInUser();
        try {
            sessionGuardSteps();
        } finally {
            me.addProperty("status", "normal");
        }
    }

    private static void sessionGuardSteps() throws Exception {
        // The server does not know this token, so MainActivity's first request should be rejected
        // and the app sent back to the splash.
        CacheManager.getUser().setToken("t-expired");
        clearStarted();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull("expired token did not restart at the splash", waitForStart(SplashActivity.class, 10000));
        assertLoggedOut();
        // The activity is torn down so the next case starts from a fresh MainActivity.
        main.pause().stop().destroy();

        // 50001: the business error page with the server's message
        StartSupport.settle();
        StartSupport.logIn();
        JsonObject me = loggedInUser();
        // The "abnormal" status makes the server answer 50001. The app should open
        // DefaultErrorActivity, passing the server's message in KEY_MESSAGE.
        me.addProperty("status", "abnormal");
        clearStarted();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent error = waitForStart(DefaultErrorActivity.class, 10000);
        assertNotNull("50001 did not open the error page", error);
        assertEquals("账号业务异常，请联系加盟支持部处理", error.getStringExtra("KEY_MESSAGE"));
        assertLoggedOut();
        main.pause().stop().destroy();

        // disabled: the warning dialog's exit logs out and restarts at the splash
        me.addProperty("status", "normal");
        StartSupport.settle();
        StartSupport.logIn();
        me = loggedInUser();
        me.addProperty("status", "disabled");
        String token = CacheManager.getUser().getToken();
        clearStarted();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog disable = waitForDialog(main.get(), "DisableWarnDialog").getDialog();
        assertEquals("账号已禁用", ((TextView) disable.findViewById(R.id.tip)).getText().toString());
        disable.findViewById(R.id.exit).performClick();
        assertNotNull("exit did not restart at the splash", waitForStart(SplashActivity.class, 10000));
        assertLoggedOut();
        // Set back right after the check, so the frozen case starts from a normal account.
        me.addProperty("status", "normal");
        main.pause().stop().destroy();

        // frozen: the freeze dialog sends the SMS code to the typed phone, and its code unfreezes the account
        StartSupport.settle();
        StartSupport.logIn();
        me = loggedInUser();
        me.addProperty("status", "frozen");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog freeze = waitForDialog(main.get(), "FreezeAccountDialog").getDialog();
        // The SMS count is taken before typing, so the later check proves exactly one new message
        // was sent to this number.
        String mobile = me.get("mobile").getAsString();
        int sent = smsSentTo(mobile);
        ((EditText) freeze.findViewById(R.id.edit_account)).setText(mobile);
        // Idling lets the text watcher run, which shows the clear icon and the send button.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // a typed phone gets its clear icon
        assertTrue(StartSupport.shown(freeze.findViewById(R.id.clear_account)) && StartSupport.shown(freeze.findViewById(R.id.sms_code)));
        StartSupport.touch(freeze.findViewById(R.id.sms_code));
        // Waits until the send button shows its countdown text, which the button only shows once
        // the code has been sent.
        MainShellJobsTest.runUntil(() -> ((TextView) freeze.findViewById(R.id.sms_code)).getText().toString().endsWith("秒后重发"), 8000);
        assertEquals("the dialog sent no SMS", sent + 1, smsSentTo(mobile));
        ((EditText) freeze.findViewById(R.id.edit_smscode)).setText("2468");
        // The server should set the account back to "normal" after the code is submitted. The test
        // polls the same JsonObject for that change.
        freeze.findViewById(R.id.commit).performClick();
        // An effectively final copy of me, because the lambda below cannot capture a variable that
        // is reassigned.
        JsonObject user = me;
        MainShellJobsTest.runUntil(() -> "normal".equals(user.get("status").getAsString()), 8000);
        assertEquals("normal", me.get("status").getAsString());
        main.pause().stop().destroy();
    }

    @Test
    public void logoutFromSettingsEndsSessionAndRestartsAtSplash() throws Exception {
        StartSupport.logIn();
        // The token is kept so the test can check afterwards that the server no longer accepts it.
        String token = CacheManager.getUser().getToken();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_logout).performClick();
        // Confirms the logout popup by tapping the button that shows the app's "ok" string.
        tapInLatestDialog(setting.getString(R.string.dialog_ok));

        assertNotNull("logout did not restart at the splash", waitForStart(SplashActivity.class, 10000));
        assertLoggedOut();
        assertEquals("401", codeWithToken(token));
    }

    @Test
    public void cancelAccountAfterSmsCheckLogsOut() throws Exception {
        StartSupport.logIn();
        String token = CacheManager.getUser().getToken();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_cancel).performClick();
        // Cancelling the account first opens the SMS check for a result, using validate type 3.
        org.robolectric.shadows.ShadowActivity.IntentForResult check = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(ManageInputCodeActivity.class.getName(), check.intent.getComponent().getClassName());
        assertEquals(3, check.intent.getIntExtra("echo_validate_type", 0));

        ManageInputCodeActivity code = Robolectric.buildActivity(ManageInputCodeActivity.class, check.intent).setup().get();
        ((EditText) code.findViewById(R.id.edit_text_view)).setText("1234");
        // The code page finishes by itself once the typed code has been accepted.
        MainShellJobsTest.runUntil(code::isFinishing, 8000);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        // Passing the check's result back to the settings page makes it start
        // CancelAccountActivity.
        shadowOf(setting).receiveResult(check.intent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());

        org.robolectric.shadows.ShadowActivity.IntentForResult cancel = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(CancelAccountActivity.class.getName(), cancel.intent.getComponent().getClassName());
        CancelAccountActivity page = Robolectric.buildActivity(CancelAccountActivity.class, cancel.intent).setup().get();
        HomeJobsTest.assertOnScreen(page, R.id.tv_back, R.id.tv_cancel);
        StartSupport.touch(page.findViewById(R.id.tv_cancel));
        tapInLatestDialog(page.getString(R.string.dialog_ok));

        assertNotNull("cancelling did not restart at the splash", waitForStart(SplashActivity.class, 10000));
        assertLoggedOut();
        assertEquals("401", codeWithToken(token));
    }

    @Test
    public void changeEnvLogsOutSwitchesAndRestarts() throws Exception {
        StartSupport.logIn();
        String token = CacheManager.getUser().getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showChangeEnvDialog();
        Dialog env = waitForDialog(main, "ChangeEnvDialog").getDialog();
        RecyclerView list = env.findViewById(R.id.rcv_env_change);
        // Measuring and laying the list out at 1080 by 600 binds its rows. Without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 600);
        // the adapter lists prod, test, gray, dev, stage
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Choosing an entry should show both the cancel button and the confirm button.
        assertTrue(StartSupport.shown(env.findViewById(R.id.cancel)) && StartSupport.shown(env.findViewById(R.id.tv_env_change)));
        StartSupport.touch(env.findViewById(R.id.tv_env_change));

        assertNotNull("switching did not restart at the splash", waitForStart(SplashActivity.class, 10000));
        assertEquals(EnvironmentManager.Environment.DEV, EnvironmentManager.INSTANCE.getEnvironment());
        assertLoggedOut();
        // The switch moved the API to the dev environment, so the stub server is targeted again
        // before the old token is checked.
        StartSupport.pointAtStubServer();
        assertEquals("401", codeWithToken(token));
    }
}
