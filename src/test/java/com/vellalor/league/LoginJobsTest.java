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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

/** Jobs of login (1.4-1.6, 1.9, 1.16) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private static final String MOBILE = "13800001111";

    private static void idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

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
        String url = ApiConfig.INSTANCE.getSsoUrl() + "?service=" + URLEncoder.encode(ApiConfig.INSTANCE.getSsoService(), "UTF-8")
                + "&account=zhanglei&password=league123";
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("id=\"ticket\">([^<]+)<").matcher(html);
            assertTrue("no ticket on the SSO page", m.find());
            return m.group(1);
        }
    }

    /** 1.6 + 1.9: SSO page sends the ticket over the bridge; loginByTicket, user and store bootstrap, Main. */
    private static Intent ssoLogin() throws Exception {
        StartSupport.pointAtStubServer();
        SSOLoginActivity sso = Robolectric.buildActivity(SSOLoginActivity.class).setup().get();
        String ticket = fetchTicket();
        java.lang.reflect.Field f = com.vellalor.lib_uniapp.ui.JsBridgeWebActivity.class.getDeclaredField("browserView");
        f.setAccessible(true);
        com.vellalor.lib_uniapp.view.BrowserView browser = (com.vellalor.lib_uniapp.view.BrowserView) f.get(sso);
        String event = "{\"routeType\":\"\",\"eventType\":\"BKEventTypeToOther\",\"eventParam\":{\"method\":\"BKOtherTypeForSSOTicket\",\"param\":{\"ticket\":\"" + ticket + "\"}}}";
        browser.getWebView().handler(event, null, "cb-sso");
        return StartSupport.runUntilNextActivity(sso, 15000);
    }

    @Test
    public void codeFreeLoginChecksPhoneThenRoutesByMode() throws Exception {
        StartSupport.pointAtStubServer();
        CacheManager.getAdConfig().setAgreementPending(false);
        Intent start = new Intent().putExtra("KEY_AUTH_FREE", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        EditText phone = login.findViewById(R.id.phone);
        TextView commit = login.findViewById(R.id.btn_commit);

        login.findViewById(R.id.cb).performClick();
        phone.setText("1380000");
        commit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());

        phone.setText(MOBILE);
        commit.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("a valid phone opened no screen", next);
        assertEquals(InputCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MOBILE, next.getStringExtra("phone"));
    }

    @Test
    public void smsLoginSendsCodeOnOpenAndResendsAfterSixtySeconds() throws Exception {
        StartSupport.pointAtStubServer();
        int before = smsSentTo(MOBILE);
        Intent open = new Intent().putExtra("phone", MOBILE);
        InputCodeActivity page = Robolectric.buildActivity(InputCodeActivity.class, open).setup().get();
        idleUntil(() -> {
            try {
                return smsSentTo(MOBILE) > before;
            } catch (Exception e) {
                return false;
            }
        }, 8000);
        assertEquals(before + 1, smsSentTo(MOBILE));

        TextView resend = page.findViewById(R.id.submit_button);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertFalse(resend.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertEquals(page.getString(R.string.resend_sms), resend.getText().toString());
        assertTrue(resend.isClickable());

        page.findViewById(R.id.timeCode).performClick();
        idleUntil(() -> {
            try {
                return smsSentTo(MOBILE) > before + 1;
            } catch (Exception e) {
                return false;
            }
        }, 8000);
        assertEquals(before + 2, smsSentTo(MOBILE));
    }

    @Test
    public void ssoTicketLoginBootstrapsUserAndStoresThenOpensMain() throws Exception {
        Intent next = ssoLogin();

        assertNotNull("SSO login opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(CacheManager.getUser().getToken().startsWith("t-"));
        assertNotNull(CacheManager.getUser().getLoginUser());
        assertFalse(CacheManager.getUser().getManageStores().isEmpty());
    }

    @Test
    public void smsIdentityCheckForCancelAccountReturnsOk() throws Exception {
        assertNotNull(ssoLogin());
        int before = smsSentTo(MOBILE);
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
        code.setText("1234");
        idleUntil(page::isFinishing, 8000);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
