/*
 * Checks app services against records kept by the test server. records() reads one named JSON
 * array from the server's data, and recordAfter() searches it from a count taken before the
 * action, so only records the action produced can match. The tests cover visit and burial-point
 * reporting, a home-screen ad shown once a day with view and tap counters, a sign-in answered
 * through the mini-program bridge, map navigation from a web page and from the bridge, a toast on
 * network loss, and the stock sort order. The ad test changes cache and server values and puts
 * them back in its finally block.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.elvonix.lib_widget.WidgetSort;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellalor.league.bean.good.GoodItemBean;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.FixedGoodsActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.SettingActivity;
import com.vellalor.league.utils.BurialPointUtils;
import com.vellalor.league.utils.StoreUtils;
import com.vellalor.league.utils.WorkWechatShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.cache.AdConfigCache;
import app.cache.CacheManager;
import app.event.WeComConfig;
import app.hybrid.UniAppBridge;
import app.util.DateTimeUtils;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

/** Tracking, caches, WeCom sign-in, map navigation, network state, widgets. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

    /** The records a report-only endpoint of the stand-in server got so far. */
    private static JsonArray records(String name) {
        // Any failure reaching the server's data becomes an AssertionError, so callers need not
        // declare exceptions.
        try {
            JsonArray a = stubserver.StubServer.start().data().getAsJsonArray(name);
            // A name with no array yet yields an empty array, so a count taken before the first
            // report is 0 rather than a crash.
            return a == null ? new JsonArray() : a;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The first record from index {@code from} on whose field holds the value, or null. */
    private static JsonObject recordAfter(String name, int from, String field, String value) {
        JsonArray a = records(name);
        // Starting at from skips earlier records: with from = 3 and five records, only indices 3
        // and 4 are checked.
        for (int i = from; i < a.size(); i++) {
            JsonObject o = a.get(i).getAsJsonObject();
            // has() is checked first so a record lacking the field is skipped. value must be
            // non-null, since equals is called on it.
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    @Test
    public void menuVisitAndBootBurialPointReachTheServer() throws Exception {
        StartSupport.logIn();
        // Counts the records before the screen opens, so the visit found below must be a new one.
        int visits = records("visitLogs").size();
        GoodsJobsTest.open(FixedGoodsActivity.class, GoodsJobsTest.route("app-immovable"));
        StartSupport.runUntil(() -> recordAfter("visitLogs", visits, "requestType", "IMMOVABLE_PRODUCT") != null, 5000);
        assertTrue(recordAfter("visitLogs", visits, "requestType", "IMMOVABLE_PRODUCT").has("userId"));

        // what initSdkAfterAgree sends once the app starts with the agreement signed
        int points = records("burialPoints").size();
        String store = StoreUtils.getStoreKey();
        BurialPointUtils.getInstance().reportBurialPoint(store);
        StartSupport.runUntil(() -> recordAfter("burialPoints", points, "employeeId", store) != null, 5000);
        // A clickTime below 10,000,000,000 means the stamp is in seconds. Current epoch
        // milliseconds are far above that bound, while epoch seconds are near 1.7 billion.
        assertTrue(recordAfter("burialPoints", points, "employeeId", store).get("clickTime").getAsLong() < 10_000_000_000L);
    }

    private static DialogFragment adDialog(MainActivity main) {
        // Returns null when no ad dialog has been added under that tag.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("HomepageAdDialog");
    }

    private static int count(JsonObject ad, String field) {
        // A counter the record has never received counts as 0.
        return ad.has(field) ? ad.get(field).getAsInt() : 0;
    }

    @Test
    public void windowAdShowsOnceADayAndItsViewAndTapAreReported() throws Exception {
        StartSupport.logIn();
        // The guide flag, the stored show day and both counters are saved here so the finally
        // block can restore them for later tests.
        AdConfigCache ads = CacheManager.getAdConfig();
        boolean guide = ads.isShowMainGuide();
        String day = ads.getAdShowDay("1");
        // This is the server's own ad record, so reading its counters after an action sees the
        // increments the app caused.
        JsonObject ad = stubserver.StubServer.start().data().getAsJsonArray("ads").get(0).getAsJsonObject();
        int views = count(ad, "viewCount");
        int jumps = count(ad, "jumpCount");
        ads.setShowMainGuide(false);
        // Clearing the stored show day makes the ad due again on this start.
        ads.setAdShowDay("1", "");
        // a device always has an id; Robolectric's has none, and the update check before the ads sends it
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // the loading popup is held statically and may still belong to an earlier test's screen
        com.elvonix.lib_widget.pop.DialogUtil.dismissLoadingDialog();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits until the dialog exists and the server has counted a new view; either alone is
            // not enough.
            StartSupport.runUntil(() -> adDialog(main) != null && count(ad, "viewCount") > views, 8000);
            assertEquals(views + 1, count(ad, "viewCount"));
            // The show day is stored as today's date in yyyy-MM-dd, and this is what blocks a
            // second showing the same day.
            assertEquals(DateTimeUtils.formatNow("yyyy-MM-dd"), ads.getAdShowDay("1"));
            android.app.Dialog window = adDialog(main).getDialog();
            // Each of the three views must be shown inside the dialog's own window. The failure
            // message names the resource that is not.
            for (int id : new int[]{R.id.ad, R.id.close, R.id.touch_outside}) {
                assertTrue(main.getResources().getResourceEntryName(id) + " lies outside the ad's window", StartSupport.shown(window.findViewById(id)));
            }
            StartSupport.touch(window.findViewById(R.id.ad));
            StartSupport.runUntil(() -> count(ad, "jumpCount") > jumps, 5000);
            assertEquals(jumps + 1, count(ad, "jumpCount"));

            // shown today already: the next start shows none
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            StartSupport.settle();
            assertNull(adDialog(again));

            // another day: 关闭 closes the ad without opening it
            ads.setAdShowDay("1", "");
            MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
            StartSupport.runUntil(() -> adDialog(next) != null && adDialog(next).getDialog() != null, 8000);
            android.app.Dialog shown = adDialog(next).getDialog();
            StartSupport.touch(shown.findViewById(R.id.close));
            assertTrue("关闭 left the ad open", !shown.isShowing());
            // The jump counter stays at one, so closing did not open the ad.
            assertEquals(jumps + 1, count(ad, "jumpCount"));
        } finally {
            // Restores the saved values even when an assertion above failed.
            ads.setShowMainGuide(guide);
            ads.setAdShowDay("1", day);
            ad.addProperty("viewCount", views);
            ad.addProperty("jumpCount", jumps);
        }
    }

    @Test
    public void miniProgramWeComSignInAnswersWithTheCode() throws Exception {
        StartSupport.logIn();
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // as the web screens do on start; a registration an earlier test's screen left belongs to another application
        WorkWechatShare.register(host);
        // Registers a fake install of the sign-in app so the app sees it as present.
        PackageInfo wecom = new PackageInfo();
        wecom.packageName = "com.tencent.wework";
        shadowOf(host.getPackageManager()).installPackage(wecom);
        DCUniMPJSCallback cb = new DCUniMPJSCallback();
        // Sends the same JSON event a mini-program would send. cb collects whatever answer the
        // bridge returns.
        UniAppBridge.getInstance().dispatchEvent(host, "UNI_FINANCE", "{\"routeType\":\"\",\"eventType\":\"BKEventTypeToAuth\","
                + "\"eventParam\":{\"method\":\"BKAuthTypeForWeChatWork\",\"param\":{}}}", cb);
        // the WeCom app answers the sign-in request
        host.sendBroadcast(new Intent(WeComConfig.INSTANCE.getSchema()).putExtra("errCode", 0).putExtra("code", "WW-CODE-2"));
        // The answer arrives only after the broadcast is handled, so the test polls for it.
        StartSupport.runUntil(() -> !cb.getResults().isEmpty(), 5000);
        String reply = JSON.toJSONString(cb.getResults().get(0));
        // Checks the serialized answer as text: it must carry the returned code, the 000000 status
        // and the method name.
        assertTrue(reply, reply.contains("WW-CODE-2") && reply.contains("000000") && reply.contains("BKAuthTypeForWeChatWork"));
    }

    @Test
    public void pageAndMiniProgramMapNavigationGoToThePointWithAnInstalledMapApp() throws Exception {
        StartSupport.logIn();
        // Installs the map app's package so navigation has an app to open.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class,
                new Intent().putExtra("asset_file", "/hybrid/user/ExampleApp.html")).setup().get();
        String event = "{\"routeType\":\"\",\"eventType\":\"BKEventTypeToNaviteUI\",\"eventParam\":{\"method\":"
                + "\"BKNaviteUITypeForMapNavigate\",\"param\":{\"latitude\":30.28,\"longitude\":120.13,\"address\":\"滨江店\"}}}";
        // Latitude, longitude and address from the event become dlat, dlon and dname. The expected
        // string keeps the address unencoded.
        String expected = "amapuri://route/plan/?dlat=30.28&dlon=120.13&dname=滨江店&dev=0&t=0";
        // Clears earlier starts so the next started activity is the navigation intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The same event goes through the web page's handler with callback id cb1 and then through
        // the bridge. Both paths must produce the same URI.
        WebBridgeJobsTest.browser(web).getWebView().handler(event, null, "cb1");
        assertEquals(expected, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        UniAppBridge.getInstance().dispatchEvent(web, "UNI_FINANCE", event, new DCUniMPJSCallback());
        assertEquals(expected, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Reads the text of the app's custom toast layout. Returns null when there is no toast or
        // the toast has no custom view.
        return t == null || t.getView() == null ? null : ((android.widget.TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void lostNetworkIsToldOnTheMainScreen() throws Exception {
        StartSupport.logIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        Context app = RuntimeEnvironment.getApplication();
        // With no active network set, the broadcast below reports a lost connection to the running
        // screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        StartSupport.runUntil(() -> "网络连接失败，请检查网络是否可用".equals(toast()), 3000);
        assertEquals("网络连接失败，请检查网络是否可用", toast());
    }

    /** Stock of the first row less the second's (0 while fewer than two rows are listed). */
    private static int stockStep(FixedGoodsActivity page) {
        try {
            java.util.List<?> rows = GoodsJobsTest.adapter(GoodsJobsTest.bound(page, "recyclerView")).getData();
            // A negative result means the first row has less stock, so the order is ascending:
            // stocks 3 and 7 give -4. Equal stocks also give 0.
            return rows.size() < 2 ? 0 : ((GoodItemBean) rows.get(0)).getWarehouseqty() - ((GoodItemBean) rows.get(1)).getWarehouseqty();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void stockSortWidgetTurnsTheNonMovingGoodsOrder() throws Exception {
        StartSupport.logIn();
        FixedGoodsActivity page = GoodsJobsTest.open(FixedGoodsActivity.class, GoodsJobsTest.route("app-immovable"));
        // Waits until the list has loaded two rows with different stock.
        StartSupport.runUntil(() -> stockStep(page) != 0, 8000);
        assertTrue("the screen starts with stock ascending", stockStep(page) < 0);
        GoodsJobsTest.refreshClosed(page, R.id.refresh);
        WidgetSort stock = page.findViewById(R.id.w_sort_stock);
        stock.performClick();
        // One click sets the widget to DOWN. The list should then reload with the first row
        // holding more stock than the second.
        assertEquals(WidgetSort.SortStatus.DOWN, stock.getStatus());
        StartSupport.runUntil(() -> stockStep(page) > 0, 8000);
        assertTrue("the stock sort did not turn the order", stockStep(page) > 0);
    }
}
