/*
 * Drives the web container activity and its JavaScript bridge under Robolectric, checking that
 * each page load, bridge message, dialog, picker and navigation request reaches the page or the
 * right native screen. The helpers build a bridge event as JSON, hand it to the view's handler,
 * idle the main looper, and then read the last URL the shadowed WebView loaded, which is where the
 * answer script lands. assertAnswer ties an answer to its call by a responseId equal to the
 * callback id. Each bridge test first calls openWeb, which logs in and fixes the device id before
 * opening the bundled hybrid page.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.vellalor.league.bean.auth.AccountUser;
import com.vellalor.league.ui.activity.AccountAuthSearchActivity;
import com.vellalor.league.ui.activity.ChooseStoreActivity;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.SearchGoodActivity;
import com.vellalor.league.ui.activity.ServerErrorActivity;
import com.vellalor.lib_uniapp.view.BrowserView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import app.util.AppUtils;

/** Jobs of the web container and the H5 bridge against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeJobsTest {

    /**
     * Runs before every test. Robolectric then reports these permissions as granted, so code that
     * checks them goes ahead without a prompt.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Valid only after the activity's layout is inflated, so the activity must have been created
     * first.
     */
    static BrowserView browser(Activity web) {
        return web.findViewById(R.id.browser_view);
    }

    /** What the view last handed the web engine: a page, or the script that answers the page. */
    static String lastLoaded(Activity web) {
        // The cast holds only while the engine's view is a platform WebView. Answers reach the
        // page through loadUrl, so after a bridge call this holds the answer. If the code loads
        // nothing, the previous URL stays, and the foreign-page test relies on that.
        return shadowOf((android.webkit.WebView) browser(web).getWebView().getView()).getLastLoadedUrl();
    }

    /** Delivers the page's bridge message as JSToAppHandler receives it; returns what the page is sent back. */
    static String send(Activity web, String eventType, String method, String param, String cb) {
        // Built by plain concatenation, so param goes in raw and must be a JSON literal such as
        // "{}", and eventType and method must not contain quotes. For example,
        // ("BKEventTypeToOther", "BKOtherTypeForGetToken", "{}") gives
        // {"routeType":"","eventType":"BKEventTypeToOther","eventParam":{"method":"BKOtherTypeForGetToken","param":{}}}.
        String event = "{\"routeType\":\"\",\"eventType\":\"" + eventType + "\",\"eventParam\":{\"method\":\"" + method
                + "\",\"param\":" + param + "}}";
        browser(web).getWebView().handler(event, null, cb);
        // Runs the work the handler posted, so the answer is loaded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return lastLoaded(web);
    }

    static CommonWebActivity openWeb() throws Exception {
        // Logging in first gives the token, user and store queries data to return. ANDROID_ID is
        // set to a known value that the device-id call (t3) must echo.
        StartSupport.logIn();
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // setup() takes the activity through create, start and resume, so the bridge is attached
        // before any message is sent.
        return Robolectric.buildActivity(CommonWebActivity.class, new Intent().putExtra("asset_file", "/hybrid/user/ExampleApp.html")).setup().get();
    }

    /**
     * The answer is JSON embedded in a script, so quotes inside nested values appear escaped. In
     * Java source, "\\\"index\\\":1" matches the text \"index\":1 in the answer.
     */
    private static void assertAnswer(String answer, String cb, String... parts) {
        assertTrue(cb + " got no answer: " + answer, answer.contains("\"responseId\":\"" + cb + "\""));
        for (String part : parts) {
            assertTrue(cb + " answer lacks " + part + ": " + answer, answer.contains(part));
        }
    }

    @Test
    public void onlyTheAppsOwnPagesGetAnswersThroughTheBridge() throws Exception {
        CommonWebActivity web = openWeb();
        android.webkit.WebView engine = (android.webkit.WebView) browser(web).getWebView().getView();
        // Takes the object registered under AppNativeBridge and calls its invoke reflectively, as
        // a page script would. setAccessible lets the call go through even if the bridge's class
        // is not public.
        Object bridge = shadowOf(engine).getJavascriptInterface("AppNativeBridge");
        java.lang.reflect.Method invoke = bridge.getClass().getMethod("invoke", String.class, String.class, String.class);
        invoke.setAccessible(true);
        String event = "{\"routeType\":\"\",\"eventType\":\"BKEventTypeToOther\",\"eventParam\":{\"method\":\"BKOtherTypeForGetToken\",\"param\":{}}}";
        invoke.invoke(bridge, "JSToAppHandler", event, "cb-own");
        shadowOf(Looper.getMainLooper()).idle();
        assertAnswer(lastLoaded(web), "cb-own");
        // a page of another site that the view was led to
        engine.loadUrl("https://news.example/today.html");
        invoke.invoke(bridge, "JSToAppHandler", event, "cb-other");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://news.example/today.html", lastLoaded(web));
    }

    @Test
    public void webContainerLoadsUrlPdfAndHtmlWithTitleAndBack() throws Exception {
        // Only create() is run here, which is enough for the URLs, title and bar state the asserts
        // read.
        String base = StartSupport.pointAtStubServer();
        String url = base + "frontend-h5/#/kanban";
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class,
                new Intent().putExtra("path", url).putExtra("title", "看板")).create().get();
        assertEquals(url, lastLoaded(page));
        assertEquals("看板", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.title_bar).getVisibility());

        String pdf = base + "files/statement.pdf";
        CommonWebActivity viewer = Robolectric.buildActivity(CommonWebActivity.class,
                new Intent().putExtra("path", pdf + "?hiddenNavBar=true")).create().get();
        assertEquals("file:///android_asset/pdf_js/web/viewer.html?file=" + pdf + "?hiddenNavBar=true", lastLoaded(viewer));
        assertEquals(View.GONE, viewer.findViewById(R.id.title_bar).getVisibility());

        CommonWebActivity html = Robolectric.buildActivity(CommonWebActivity.class,
                new Intent().putExtra("html", "<p>公告正文</p>")).create().get();
        assertTrue(shadowOf((android.webkit.WebView) browser(html).getWebView().getView()).getLastLoadDataWithBaseURL().data.contains("<p>公告正文</p>"));

        // Nothing was navigated in this view, so back has no history and must finish the activity.
        page.findViewById(R.id.back_button).performClick();
        assertTrue("back with no history did not close the page", page.isFinishing());
    }

    @Test
    public void bridgeAnswersDataEventsThroughTheCallback() throws Exception {
        CommonWebActivity web = openWeb();
        // Each call must come back carrying its own callback id and the expected value in its
        // answer.
        assertAnswer(send(web, "BKEventTypeToOther", "BKOtherTypeForGetToken", "{}", "t1"), "t1", "jm_token");
        assertAnswer(send(web, "BKEventTypeToOther", "BKOtherTypeForGetShortVersion", "{}", "t2"), "t2", "version", AppUtils.getVersionName(web));
        assertAnswer(send(web, "BKEventTypeToOther", "BKOtherTypeForDeviceId", "{}", "t3"), "t3", "a1b2c3d4");
        assertAnswer(send(web, "BKEventTypeToOther", "BKOtherTypeForGetJMCurrentSelectStoreInfo", "{}", "t4"), "t4",
                com.vellalor.league.utils.StoreUtils.getCurrentStore().getStoreNo());
        assertAnswer(send(web, "BKEventTypeToOther", "BKOtherTypeForGetUserInfo", "{}", "t5"), "t5", "jm_user", "jm_store");
        // the page's launch parameters carry the user's id as a number
        assertAnswer(send(web, "BKEventTypeToOther", "BKOtherTypeForH5GetParam", "{}", "t6"), "t6",
                "userId\\\":" + com.vellalor.league.utils.StoreUtils.getUserId());
        assertAnswer(send(web, "BKEventTypeToRequest", "BKRequestTypeForNetworkEnvironment", "{}", "t7"), "t7", "indexEnv");
        assertAnswer(send(web, "BKEventTypeToStorage", "BKStorageTypeForSave", "{\"key\":\"draft\",\"data\":\"v1\"}", "t8"), "t8", "保存成功");
        assertAnswer(send(web, "BKEventTypeToStorage", "BKStorageTypeForGet", "{\"key\":\"draft\"}", "t9"), "t9", "v1");
        assertAnswer(send(web, "BKEventTypeToStorage", "BKStorageTypeForRemove", "{\"key\":\"draft\"}", "t10"), "t10", "删除成功");
        assertAnswer(send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForToast", "{\"content\":\"已复制\"}", "t12"), "t12", "Toast成功");
        assertAnswer(send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForSociaShare",
                "{\"shareType\":1,\"shareChannel\":\"BKShareOptionWeChat\"}", "t13"), "t13", "不支持微信分享");
        assertAnswer(send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForSociaShare",
                "{\"shareType\":1,\"shareChannel\":\"BKShareOptionWeChatLine\"}", "t14"), "t14", "不支持分享朋友圈");
        // An unknown method of a known event type, and an unknown event type in the next call,
        // both get an answer with code 000001 instead of no answer.
        assertAnswer(send(web, "BKEventTypeToOther", "BKOtherTypeForNoSuch", "{}", "t15"), "t15", "000001");
        assertAnswer(send(web, "BKEventTypeToNoSuch", "x", "{}", "t16"), "t16", "000001");
        // a picture the page saves is downloaded into the gallery, and the page told under its call's id
        StartSupport.bindDeclaredServices();
        send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForSociaShare", "{\"shareType\":2,\"shareChannel\":\"BKShareOptionSave\","
                + "\"shareData\":\"" + stubserver.StubServer.start().baseUrl() + "static/poster.png\"}", "t17");
        // The save downloads over the network and answers later, so this polls for up to 15000 ms
        // until an answer with t17 shows up.
        StartSupport.runUntil(() -> lastLoaded(web).contains("t17"), 15000);
        assertAnswer(lastLoaded(web), "t17", "图片保存成功");
    }

    @Test
    public void bridgeDialogsAndPickersAnswerAfterTheUserActs() throws Exception {
        CommonWebActivity web = openWeb();
        // A title change is applied right away, with no user action.
        send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForNavigation", "{\"title\":\"我的订单\"}", "u0");
        assertEquals("我的订单", ((TextView) web.findViewById(R.id.title_text)).getText().toString());

        send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForAlertView", "{\"title\":\"提示\",\"content\":\"确定提交?\"}", "u1");
        // The alert answers only once a button is tapped; the confirm button is reported as
        // "right".
        SettingsJobsTest.tapInDialog("确认");
        assertAnswer(lastLoaded(web), "u1", "right");

        send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForAlertTextView", "{\"title\":\"备注\",\"placeholder\":\"请输入\"}", "u2");
        SettingsJobsTest.dialogInput().setText("加急");
        SettingsJobsTest.tapInDialog("确定");
        assertAnswer(lastLoaded(web), "u2", "加急");

        send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForActionSheet", "{\"buttons\":[\"拍照\",\"相册\"]}", "u3");
        // The second button is tapped, so the answer reports index 1, counted from zero.
        SettingsJobsTest.tapInDialog("相册");
        assertAnswer(lastLoaded(web), "u3", "\\\"index\\\":1");

        send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForEmpSelect", "{}", "u4");
        // Employee selection starts AccountAuthSearchActivity for a result. The picked AccountUser
        // comes back under the "data" extra, and its display name must reach the page.
        IntentForResult emp = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(AccountAuthSearchActivity.class.getName(), emp.intent.getComponent().getClassName());
        AccountUser user = new AccountUser();
        user.setNameDisplay("刘洋");
        shadowOf(web).receiveResult(emp.intent, Activity.RESULT_OK, new Intent().putExtra("data", user));
        assertAnswer(lastLoaded(web), "u4", "刘洋");

        send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForStoreSheet", "{\"title\":\"门店\"}", "u5");
        IntentForResult store = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(ChooseStoreActivity.class.getName(), store.intent.getComponent().getClassName());
        // The store result carries no extras; the answer takes the current store number from
        // StoreUtils.
        shadowOf(web).receiveResult(store.intent, Activity.RESULT_OK, new Intent());
        assertAnswer(lastLoaded(web), "u5", com.vellalor.league.utils.StoreUtils.getCurrentStore().getStoreNo());

        send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForScan", "{}", "u6");
        IntentForResult scan = shadowOf(web).getNextStartedActivityForResult();
        // The scan screen must be started with request code 4097, and its "codedContent" extra is
        // passed to the page.
        assertEquals(4097, scan.requestCode);
        shadowOf(web).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "6901234567892"));
        assertAnswer(lastLoaded(web), "u6", "6901234567892");

        send(web, "BKEventTypeToNaviteUI", "BKNaviteUITypeForCloseView", "{}", "u7");
        assertTrue(web.isFinishing());
    }

    @Test
    public void aCancelledDocumentPickerAnswersThePageFileInput() throws Exception {
        CommonWebActivity web = openWeb();
        android.webkit.WebView view = (android.webkit.WebView) browser(web).getWebView().getView();
        java.util.List<android.net.Uri[]> answers = new java.util.ArrayList<>();
        // the page's <input type="file"> for any document, as the web engine reports its tap
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, answers::add, new android.webkit.WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN_MULTIPLE; }
            @Override public String[] getAcceptTypes() { return new String[]{".pdf"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // A cancel comes back with no data intent at all.
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // the input is told nothing was picked, so the page can offer it again
        assertEquals(1, answers.size());
        assertEquals(null, answers.get(0));
    }

    @Test
    public void aVideoLeavingFullScreenTwiceKeepsThePageOpen() throws Exception {
        CommonWebActivity web = openWeb();
        android.webkit.WebView view = (android.webkit.WebView) browser(web).getWebView().getView();
        android.webkit.WebChromeClient engine = shadowOf(view).getWebChromeClient();
        engine.onShowCustomView(new View(web), () -> { });
        // the engine ends the full screen, and ends it again as the video stops
        engine.onHideCustomView();
        engine.onHideCustomView();
        assertEquals(View.GONE, web.findViewById(R.id.full_screen_container).getVisibility());
    }

    @Test
    public void bridgeOpensWebLocalAndNativePages() throws Exception {
        CommonWebActivity web = openWeb();
        String url = StartSupport.pointAtStubServer() + "frontend-h5/#/kanban";
        send(web, "BKEventTypeToPage", "BKNavitePageForWebUrl", "{\"url\":\"" + url + "\",\"title\":\"看板\"}", "p1");
        Intent page = shadowOf(web).getNextStartedActivity();
        assertEquals(url, page.getStringExtra("path"));
        assertEquals("看板", page.getStringExtra("title"));
        // A local hybrid path is prefixed with /hybrid, so /user/ExampleApp.html opens as
        // asset_file /hybrid/user/ExampleApp.html.
        send(web, "BKEventTypeToPage", "BKNavitePageForLocalHybridUrl", "{\"url\":\"/user/ExampleApp.html\"}", "p2");
        assertEquals("/hybrid/user/ExampleApp.html", shadowOf(web).getNextStartedActivity().getStringExtra("asset_file"));

        // Normal routes map to native screens, with the fields of param copied into extras. The
        // phoneCall route becomes a tel: data URI, and an unknown route answers with code 000001.
        send(web, "BKEventTypeToPage", "BKNavitePageForNormal", "{\"url\":\"/section/goodSearch\",\"param\":{\"storeNo\":\"S1001\"}}", "p3");
        Intent search = shadowOf(web).getNextStartedActivity();
        assertEquals(SearchGoodActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("S1001", search.getStringExtra("storeNo"));
        send(web, "BKEventTypeToPage", "BKNavitePageForNormal", "{\"url\":\"/section/errorPage\"}", "p4");
        assertEquals(ServerErrorActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        send(web, "BKEventTypeToPage", "BKNavitePageForNormal", "{\"url\":\"/section/phoneCall\",\"param\":{\"phone\":\"4008001001\"}}", "p5");
        assertEquals("tel:4008001001", shadowOf(web).getNextStartedActivity().getDataString());
        assertAnswer(send(web, "BKEventTypeToPage", "BKNavitePageForNormal", "{\"url\":\"/section/noSuch\",\"param\":{}}", "p6"),
                "p6", "000001");
    }
}
