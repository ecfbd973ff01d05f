/*
 * Robolectric tests of how the app opens mini-programs and answers their events. Launches come
 * from RouteNavigator, the web page bridge, the finance tab and the application list. Each launch
 * is confirmed by polling DCUniMPSDK until it holds an open configuration for the expected app id.
 * Mini-program events are built as JSON text and passed to UniAppBridge.dispatchEvent with a fresh
 * DCUniMPJSCallback, whose collected results are the reply. setUp logs in, marks the privacy
 * agreement signed before initSdkAfterAgree, resets the launcher, sets a device id and grants
 * permissions. closeMiniPrograms closes the launched apps after each test.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.taobao.weex.WXSDKEngine;
import com.vellalor.league.bean.RouteBean;
import com.vellalor.league.ui.activity.ApplicationListActivity;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.FixedGoodsActivity;
import com.vellalor.league.ui.activity.SettingActivity;
import com.vellalor.league.utils.RouteNavigator;
import com.vellalor.lib_uniapp.DSLUniModule;
import com.vellalor.lib_uniapp.ui.UniAppBoardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.hybrid.UniAppBridge;
import app.hybrid.UniAppLauncher;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.uniapp.common.UniSDKInstance;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

/** Jobs of the mini-programs: the DCloud SDK stand-in records opens and carries the events. */
@RunWith(RobolectricTestRunner.class)
public class UniAppJobsTest {

    @Before
    public void setUp() throws Exception {
        // Logging in gives StoreUtils the token, user id and current store that the launch data
        // and event replies below are compared with.
        StartSupport.logIn();
        // the SDKs start once the privacy agreement is signed
        app.cache.CacheManager.getAdConfig().setAgreementSigned(true);
        ((LeagueApplication) RuntimeEnvironment.getApplication()).initSdkAfterAgree(RuntimeEnvironment.getApplication());
        // Resets the launcher singleton so each test starts from a new UniAppLauncher rather than
        // one left over from an earlier test.
        UniAppLauncher.resetInstance();
        // The device-id event in miniProgramEventsGetTheirReplies looks for this exact ANDROID_ID
        // in its reply.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // Grants camera and storage permissions on the shadow application, so permission checks in
        // these flows pass without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void closeMiniPrograms() {
        // Runs after every test, including a failed one, and closes all apps through the launcher.
        UniAppLauncher.getInstance(RuntimeEnvironment.getApplication()).closeAllApps();
    }

    /**
     * Polls for up to 15000 ms until the SDK holds an open configuration for appId. If none
     * appears, it fails with the id in the message. Otherwise it returns the configuration so
     * callers can check its redirect path and extra data.
     */
    private static UniMPOpenConfiguration waitForOpen(String appId) throws InterruptedException {
        StartSupport.runUntil(() -> DCUniMPSDK.getInstance().getOpenConfiguration(appId) != null, 15000);
        UniMPOpenConfiguration open = DCUniMPSDK.getInstance().getOpenConfiguration(appId);
        assertNotNull(appId + " was not opened", open);
        return open;
    }

    /** A mini-program event as the SDK hands it on; returns the reply the mini-program gets. */
    private static DCUniMPJSCallback send(Activity host, String eventType, String method, String param) {
        // A new callback for each event, so its result list holds only this event's replies;
        // reply() then demands exactly one.
        DCUniMPJSCallback cb = new DCUniMPJSCallback();
        // The param text is inserted raw, so callers pass JSON such as {} or an object literal,
        // not a quoted string. For example, BKEventTypeToStorage, BKStorageTypeForGet and
        // {"key":"k"} give
        // {"routeType":"","eventType":"BKEventTypeToStorage","eventParam":{"method":"BKStorageTypeForGet","param":{"key":"k"}}}.
        String event = "{\"routeType\":\"\",\"eventType\":\"" + eventType + "\",\"eventParam\":{\"method\":\"" + method
                + "\",\"param\":" + param + "}}";
        // Every event is dispatched as if it came from UNI_FINANCE, whatever its type.
        UniAppBridge.getInstance().dispatchEvent(host, "UNI_FINANCE", event, cb);
        // Runs the tasks queued on the main looper, so a reply posted to the main thread is in cb
        // before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return cb;
    }

    private static String reply(DCUniMPJSCallback cb) {
        // Fails on zero replies and on more than one, so an event that is answered twice is also
        // caught.
        assertEquals("one reply expected", 1, cb.getResults().size());
        // Serialises the single reply with fastjson, so callers can search it as text with
        // contains().
        return JSON.toJSONString(cb.getResults().get(0));
    }

    private static Intent nextStarted(Class<?> cls) {
        // Each call removes one recorded start from the application's shadow. Successive calls
        // therefore walk through starts in the order they happened.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        // Compares class names because the recorded intent carries only a ComponentName, not the
        // class.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void routeOpensMiniProgramWithLaunchData() throws Exception {
        // A fully set-up SettingActivity serves as the host activity for navigation and events.
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A route of type 1 with app code jm-finance and a page path; it is expected to open app
        // id UNI_FINANCE at that page.
        RouteNavigator.INSTANCE.navigate(new RouteBean(1, null, "jm-finance", "pages/bill/index"), host, "");
        UniMPOpenConfiguration open = waitForOpen("UNI_FINANCE");
        assertEquals("pages/bill/index", open.redirectPath);
        // The launch extra data nests the user under jm_user, with the token as a string and the
        // id read back as a long.
        assertEquals(com.vellalor.league.utils.StoreUtils.getJmToken(), open.extraData.getJSONObject("jm_user").getString("jm_token"));
        // the user's id as the number it is
        assertEquals(Long.parseLong(com.vellalor.league.utils.StoreUtils.getUserId()), (long) open.extraData.getJSONObject("jm_user").getLong("id"));
        // The SDK was registered with a .wgt package path for UNI_FINANCE.
        assertTrue(DCUniMPSDK.getInstance().getAppBasePath("UNI_FINANCE").endsWith(".wgt"));
    }

    @Test
    public void financeTabOfAStoreOnTheMiniProgramsOpensCostAndReport() throws Exception {
        try {
            // Builds the main screen and switches its TabHost to index 2, where the PayFragment
            // lives.
            com.vellalor.league.ui.activity.MainActivity main = Robolectric.buildActivity(com.vellalor.league.ui.activity.MainActivity.class).setup().get();
            ((android.widget.TabHost) main.findViewById(R.id.main_tab)).setCurrentTab(2);
            // Lets the tab switch and its loads finish before the fragment's views are read.
            StartSupport.settle();
            // get() throws NoSuchElementException if no PayFragment was attached, which fails the
            // test.
            android.view.View pay = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.vellalor.league.ui.fragment.PayFragment).findFirst().get().getView();
            // Clears earlier starts so the next recorded start is the store picker opened by the
            // switcher.
            shadowOf(main).clearNextStartedActivities();
            pay.findViewById(R.id.tv_store_switcher).performClick();
            Intent pick = shadowOf(main).getNextStartedActivity();
            // 西湖文三店 uses the finance mini-programs
            Activity picked = StoreJobsTest.pickStore(pick, "100010002");
            // Feeds the picker's result intent back to the main screen, the same way a real
            // activity result would be delivered.
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(picked).getResultIntent());
            StartSupport.settle();
            // With store 100010002 selected, the cost entry must open UNI_FSC_EXPENSE and the
            // report entry UNI_FSC_REPORT.
            pay.findViewById(R.id.siv_cost).performClick();
            waitForOpen("UNI_FSC_EXPENSE");
            pay.findViewById(R.id.siv_report).performClick();
            waitForOpen("UNI_FSC_REPORT");
        } finally {
            // Switches back to the default store even if an assertion failed, so later tests see
            // the store they expect.
            StoreJobsTest.restoreDefaultStore();
        }
    }

    @Test
    public void h5OpensMiniProgramByIdAndUrlOrByCodeAtItsPage() throws Exception {
        CommonWebActivity web = WebBridgeJobsTest.openWeb();
        // The first request names the app id and a package URL on the StubServer.
        String url = StartSupport.pointAtStubServer() + "files/UNI_FINANCE.wgt";
        WebBridgeJobsTest.send(web, "BKEventTypeToUniApp", "BKUniAppTypeForWebUrl", "{\"uniAppId\":\"UNI_FINANCE\",\"url\":\"" + url + "\"}", "m1");
        waitForOpen("UNI_FINANCE");
        // Closes the first launch before requesting the same app id a second time.
        UniAppLauncher.getInstance(RuntimeEnvironment.getApplication()).closeAllApps();
        // The second request names only the app code and a page; the redirectPath must reach the
        // open configuration.
        WebBridgeJobsTest.send(web, "BKEventTypeToUniApp", "BKUniAppTypeForWebUrl", "{\"appCode\":\"jm-finance\",\"redirectPath\":\"pages/bill/index\"}", "m2");
        assertEquals("pages/bill/index", waitForOpen("UNI_FINANCE").redirectPath);
    }

    @Test
    public void uniModuleIsRegisteredAndAnswers() throws Exception {
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Looks up the module class in the Weex registry under DSLUniModule and instantiates it;
        // this fails if SDK init did not register it.
        DSLUniModule module = (DSLUniModule) WXSDKEngine.getModule("DSLUniModule").newInstance();
        // No Weex runtime creates the module here, so its instance is set by hand with the host as
        // context.
        module.mUniSDKInstance = new UniSDKInstance(host);
        module.gotoNativePage();
        // gotoNativePage must start an activity that carries a zxingConfig extra.
        assertNotNull(shadowOf(host).getNextStartedActivity().getSerializableExtra("zxingConfig"));
        DCUniMPJSCallback cb = new DCUniMPJSCallback();
        // An event with null data under BKEventTypeToOther is answered with the plain string 成功.
        module.onUniMPEventReceive("", "BKEventTypeToOther", null, cb);
        assertEquals("成功", cb.getResults().get(0));
    }

    @Test
    public void miniProgramEventsGetTheirReplies() throws Exception {
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(reply(send(host, "BKEventTypeToOther", "BKOtherTypeForGetToken", "{}")).contains("jm_token"));
        assertTrue(reply(send(host, "BKEventTypeToOther", "BKOtherTypeForGetShortVersion", "{}")).contains("version"));
        assertTrue(reply(send(host, "BKEventTypeToOther", "BKOtherTypeForDeviceId", "{}")).contains("a1b2c3d4"));
        assertTrue(reply(send(host, "BKEventTypeToOther", "BKOtherTypeForGetJMCurrentSelectStoreInfo", "{}"))
                .contains(com.vellalor.league.utils.StoreUtils.getCurrentStore().getStoreNo()));
        assertTrue(reply(send(host, "BKEventTypeToOther", "BKOtherTypeForGetUserInfo", "{}")).contains("jm_store"));
        assertTrue(reply(send(host, "BKEventTypeToRequest", "BKRequestTypeForNetworkEnvironment", "{}")).contains("indexEnv"));
        // These three steps share key k and must stay in order: save v7, read it back, then remove
        // it.
        assertTrue(reply(send(host, "BKEventTypeToStorage", "BKStorageTypeForSave", "{\"key\":\"k\",\"data\":\"v7\"}")).contains("保存成功"));
        assertTrue(reply(send(host, "BKEventTypeToStorage", "BKStorageTypeForGet", "{\"key\":\"k\"}")).contains("v7"));
        assertTrue(reply(send(host, "BKEventTypeToStorage", "BKStorageTypeForRemove", "{\"key\":\"k\"}")).contains("删除成功"));
        // The employee-select event is expected to reply with code 000001.
        assertTrue(reply(send(host, "BKEventTypeToNaviteUI", "BKNaviteUITypeForEmpSelect", "{}")).contains("000001"));
        // An unknown page URL gets a refusal reply instead of a started activity.
        assertTrue(reply(send(host, "BKEventTypeToPage", "BKNavitePageForNormal", "{\"url\":\"/section/noSuch\",\"param\":{}}")).contains("不支持跳转页面"));
        // A known store page starts BuildProgressActivity with the store passed as a parcelable
        // extra.
        send(host, "BKEventTypeToPage", "BKNavitePageForNormal",
                "{\"url\":\"/section/myStoreDetail\",\"param\":{\"storeNo\":\"S1001\",\"storeName\":\"滨江旗舰店\"}}");
        assertNotNull(nextStarted(com.vellalor.league.ui.activity.BuildProgressActivity.class).getParcelableExtra("store"));
    }

    @Test
    public void boardActivityShowsNativeUiAndRepliesForTheMiniProgram() throws Exception {
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each native-UI event starts a UniAppBoardActivity. Robolectric only records that start,
        // so the test builds the board from the recorded intent.
        DCUniMPJSCallback alert = send(host, "BKEventTypeToNaviteUI", "BKNaviteUITypeForAlertView", "{\"title\":\"提示\",\"content\":\"确定?\"}");
        UniAppBoardActivity board = Robolectric.buildActivity(UniAppBoardActivity.class, nextStarted(UniAppBoardActivity.class)).setup().get();
        // Confirming the alert replies with a value containing right and finishes the board.
        SettingsJobsTest.tapInDialog("确认");
        assertTrue(reply(alert).contains("right"));
        assertTrue(board.isFinishing());

        // 相册 is the second button, so the reply carries index 1.
        DCUniMPJSCallback sheet = send(host, "BKEventTypeToNaviteUI", "BKNaviteUITypeForActionSheet", "{\"buttons\":[\"拍照\",\"相册\"]}");
        Robolectric.buildActivity(UniAppBoardActivity.class, nextStarted(UniAppBoardActivity.class)).setup();
        SettingsJobsTest.tapInDialog("相册");
        assertTrue(reply(sheet).contains("\"index\":1"));

        // The text typed into the field dialog comes back in the reply after 确定.
        DCUniMPJSCallback input = send(host, "BKEventTypeToNaviteUI", "BKNaviteUITypeForAlertFieldView", "{\"title\":\"备注\"}");
        Robolectric.buildActivity(UniAppBoardActivity.class, nextStarted(UniAppBoardActivity.class)).setup();
        SettingsJobsTest.dialogInput().setText("加急");
        SettingsJobsTest.tapInDialog("确定");
        assertTrue(reply(input).contains("加急"));

        // a WeCom share of a mini-program card reaches the board with its card
        send(host, "BKEventTypeToNaviteUI", "BKNaviteUITypeForSociaShare",
                "{\"shareType\":4,\"shareChannel\":\"BKShareOptionWorkChat\",\"title\":\"周报\",\"miniProgram\":{\"userName\":\"gh_abc\",\"path\":\"pages/index\"}}");
        // The board's params bundle holds the miniProgram object as a serializable Map, with
        // userName intact.
        assertEquals("gh_abc", ((java.util.Map<?, ?>) nextStarted(UniAppBoardActivity.class).getBundleExtra("params").getSerializable("miniProgram")).get("userName"));

        DCUniMPJSCallback scan = send(host, "BKEventTypeToNaviteUI", "BKNaviteUITypeForScan", "{}");
        // The scan board starts a capture activity for a result. The test answers it with a
        // codedContent extra, which must reach the reply.
        UniAppBoardActivity scanner = Robolectric.buildActivity(UniAppBoardActivity.class, nextStarted(UniAppBoardActivity.class)).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult capture = shadowOf(scanner).getNextStartedActivityForResult();
        shadowOf(scanner).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "6901234567892"));
        assertTrue(reply(scan).contains("6901234567892"));
    }

    @Test
    public void legacyLauncherOpensQueryPagesAndBkMiniProgram() throws Exception {
        // the store's basic-functions right lets the check-goods entry open the BK mini-program
        com.google.gson.JsonArray rights = stubserver.StubServer.start().data().getAsJsonArray("stores").get(0)
                .getAsJsonObject().getAsJsonArray("funcPermissions");
        // Appends the right to the first store's funcPermissions in the server's live data; the
        // finally block removes it again.
        com.google.gson.JsonObject right = new com.google.gson.JsonObject();
        right.addProperty("code", "other_base_function");
        right.addProperty("isPermission", 1);
        rights.add(right);
        try {
            // Logs in again after editing the data, so the session sees the store with the added
            // right.
            StartSupport.logIn();
            ApplicationListActivity page = Robolectric.buildActivity(ApplicationListActivity.class).setup().get();
            // All five tiles of the legacy entries must be visible.
            for (int tile : new int[]{R.id.cl_loss, R.id.cl_inventory, R.id.cl_check, R.id.cl_immovable, R.id.cl_req_good}) {
                assertTrue("a tile is not seen", StartSupport.shown(page.findViewById(tile)));
            }
            assertTrue(NoticeJobsTest.shows(page, "动销库存"));
            // The immovable-goods tile opens a native screen; the check tile opens the
            // UNI_BK_CHECK mini-program.
            StartSupport.touch(page.findViewById(R.id.cl_immovable));
            assertEquals(FixedGoodsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            StartSupport.touch(page.findViewById(R.id.cl_check));
            waitForOpen("UNI_BK_CHECK");
        } finally {
            // Removes the same object that was added, leaving the shared server data as it was for
            // other tests.
            rights.remove(right);
        }
    }

    @Test
    public void weChatMiniProgramNeedsWeChat() throws Exception {
        CommonWebActivity web = WebBridgeJobsTest.openWeb();
        // The answer to request w1 carries code 000001, and a toast with the not-installed text is
        // shown.
        String answer = WebBridgeJobsTest.send(web, "BKEventTypeToUniApp", "BKUniAppTypeForWXApp", "{\"userName\":\"gh_abc\"}", "w1");
        assertTrue(answer.contains("\"responseId\":\"w1\"") && answer.contains("000001"));
        assertEquals("未安装微信", ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        // Installs a bare package named com.tencent.mm in the shadow package manager, so the next
        // request finds the app.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(web.getPackageManager()).installPackage(weChat);
        // Clears the earlier toast so the null check below sees only toasts from the second
        // request.
        ShadowToast.reset();
        answer = WebBridgeJobsTest.send(web, "BKEventTypeToUniApp", "BKUniAppTypeForWXApp", "{\"userName\":\"gh_abc\",\"miniProgramType\":2}", "w2");
        // Once the app is installed, request w2 gets no answer and no toast is shown.
        assertTrue("installed WeChat was refused", !answer.contains("\"responseId\":\"w2\"") && ShadowToast.getLatestToast() == null);
    }
}
