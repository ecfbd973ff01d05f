/*
 * Robolectric tests of push handling, each driving one entry point and checking what it starts or
 * stores. A notification click is simulated by starting JPushOpenClickActivity with a
 * JMessageExtra JSON payload, and the activity it launches next is read back. Receiver callbacks
 * are called directly on a new PushMessageReceiver with the application as context. The manifest
 * declarations are checked through PackageManager queries. Tests that depend on a user call
 * StartSupport.logIn first, and the alias test also depends on StoreUtils and JPushInterface
 * agreeing after MainActivity starts.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TabHost;

import com.vellalor.jpushd.JPushOpenClickActivity;
import com.vellalor.league.bean.RouteBean;
import com.vellalor.league.receiver.PushMessageReceiver;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.NoticeDetailActivity;
import com.vellalor.league.ui.fragment.PayFragment;
import com.vellalor.league.utils.StoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/** Push clicks, receiver callbacks, the push service, alias binding. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * Builds a click payload with fixed id, title and content and splices the caller's text in raw
     * as n_extras, so extras must already be a valid JSON object. Its type field picks the screen,
     * and its jsonMap is itself a JSON string. The click activity is fully set up, and the first
     * intent it started is popped and returned; that is null when it started nothing.
     */
    private static Intent click(String extras) {
        String msg = "{\"msg_id\":\"m1\",\"rom_type\":2,\"n_title\":\"t\",\"n_content\":\"c\",\"n_extras\":" + extras + "}";
        JPushOpenClickActivity click = Robolectric.buildActivity(JPushOpenClickActivity.class,
                new Intent().putExtra("JMessageExtra", msg)).setup().get();
        return shadowOf(click).getNextStartedActivity();
    }

    @Test
    public void vendorPushClickOpensTheScreenItsExtrasName() throws Exception {
        StartSupport.logIn();
        // The jsonMap string is escaped twice, once for Java and once for JSON, because it is a
        // string nested inside n_extras. Type 10002 with shenMessageId 7 must reach MainActivity
        // as the long extra noticeId = 7.
        Intent notice = click("{\"type\":\"10002\",\"jsonMap\":\"{\\\"shenMessageId\\\":7}\"}");
        assertEquals(MainActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(7L, notice.getLongExtra("noticeId", 0));

        // The notice intent is fed back into MainActivity to check that it forwards to
        // NoticeDetailActivity with the same id, waiting at most the 5000 limit given.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, notice).setup().get();
        Intent detail = StartSupport.runUntilNextActivity(main, 5000);
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7L, detail.getLongExtra("noticeId", 0));

        // Type 11000 carries its url in jsonMap, and the url arrives unchanged as the path extra
        // of CommonWebActivity.
        Intent web = click("{\"type\":\"11000\",\"jsonMap\":\"{\\\"url\\\":\\\"http://example.test/a\\\"}\"}");
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://example.test/a", web.getStringExtra("path"));

        // Type 12000 produces a RouteBean parcel under KEY_NEXT_START_ROUTE whose code is the
        // uniAppId; redirectPath is sent but not asserted.
        Intent mini = click("{\"type\":\"12000\",\"jsonMap\":\"{\\\"uniAppId\\\":\\\"UNI_FINANCE\\\",\\\"redirectPath\\\":\\\"p/x\\\"}\"}");
        RouteBean route = mini.getParcelableExtra("KEY_NEXT_START_ROUTE");
        assertEquals("UNI_FINANCE", route.getCode());
    }

    @Test
    public void openedNotificationRoutesAndOperationResultsAreKept() throws Exception {
        StartSupport.logIn();
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        // notificationExtras takes the same type/jsonMap shape as n_extras; type 10001 needs no
        // fields, so jsonMap is an empty object.
        message.notificationExtras = "{\"type\":\"10001\",\"jsonMap\":\"{}\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        // The receiver starts its activity from the application context, so the intent is read
        // from the application's shadow rather than an activity's.
        Intent pay = shadowOf(app).getNextStartedActivity();
        // The target fragment travels by class name under action.jump.cls. Building MainActivity
        // with that intent must select tab index 2.
        assertEquals(PayFragment.class.getName(), pay.getStringExtra("action.jump.cls"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, pay).setup().get();
        assertEquals(2, ((TabHost) main.findViewById(R.id.main_tab)).getCurrentTab());

        JPushMessage alias = new JPushMessage();
        alias.setAlias("U1");
        // A fresh receiver is used, so the alias result can only persist through the
        // PushOperationResults singleton, where it is kept under the key "alias".
        new PushMessageReceiver().onAliasOperatorResult(app, alias);
        assertEquals("U1", push.PushOperationResults.getInstance().getResult("alias").getAlias());
    }

    @Test
    public void pushServiceAndReceiverAreDeclared() throws Exception {
        // The queries resolve against the manifest Robolectric loads for this package, so they
        // test declarations rather than any code.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent action = new Intent("cn.jiguang.user.service.action").setPackage("com.vellalor.league");
        // get(0) throws IndexOutOfBoundsException when no service matches, which fails the test
        // before the name comparison runs.
        assertEquals("com.vellalor.league.push.PushMessageService", pm.queryIntentServices(action, 0).get(0).serviceInfo.name);
        // The receiver must match both the action and the category equal to the package name.
        Intent receive = new Intent("cn.jpush.android.intent.RECEIVER_MESSAGE").addCategory("com.vellalor.league").setPackage("com.vellalor.league");
        assertEquals(PushMessageReceiver.class.getName(), pm.queryBroadcastReceivers(receive, 0).get(0).activityInfo.name);
    }

    @Test
    public void mainStartBindsTheLoggedInUserAsPushAlias() throws Exception {
        StartSupport.logIn();
        Application app = RuntimeEnvironment.getApplication();
        // Push is stopped first, so the final isPushStopped check shows that starting MainActivity
        // resumes it.
        JPushInterface.stopPush(app);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The alias is applied asynchronously, so the test polls up to the 3000 limit until the
        // stored alias and JPush's alias agree.
        StartSupport.runUntil(() -> StoreUtils.getPushAlias().equals(JPushInterface.getAlias()), 3000);
        // Without this check, two empty strings would satisfy the equality.
        assertFalse(StoreUtils.getPushAlias().isEmpty());
        assertEquals(StoreUtils.getPushAlias(), JPushInterface.getAlias());
        assertFalse(JPushInterface.isPushStopped(app));
    }
}
