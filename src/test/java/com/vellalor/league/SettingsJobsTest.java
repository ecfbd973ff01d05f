/*
 * Exercises the settings, about, feedback, logged-in device and sub-account screens under
 * Robolectric against the JSON data the StubServer answers from. Each test logs in through
 * StartSupport, builds the activity, taps views, and checks both the UI (toasts, started intents,
 * list rows) and the server data read through db(). Tests that change a server array first save a
 * deepCopy and write it back in finally, so later tests see the same data whatever the outcome.
 * The static helpers find views by text or type, tap the nearest clickable ancestor, read the
 * latest toast, and lay out RecyclerViews so their rows exist.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellalor.league.base.BaseDslInterface;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.bean.LoginManageBean;
import com.vellalor.league.bean.auth.AccountBean;
import com.vellalor.league.bean.auth.AccountUser;
import com.vellalor.league.ui.activity.AboutActivity;
import com.vellalor.league.ui.activity.AboutDslActivity;
import com.vellalor.league.ui.activity.AccountAuthActivity;
import com.vellalor.league.ui.activity.AccountAuthDetailActivity;
import com.vellalor.league.ui.activity.AccountAuthListActivity;
import com.vellalor.league.ui.activity.AccountAuthSearchActivity;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.LoginManageActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.ManageInputCodeActivity;
import com.vellalor.league.ui.activity.NonPermissionActivity;
import com.vellalor.league.ui.activity.SettingActivity;
import com.vellalor.league.ui.activity.SuggestionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import network.ApiFactory;

/** Jobs of settings, about and sub-accounts against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Runs before every test and gives the device a fixed ANDROID_ID. The device test looks for
     * this same id among the server's recorded devices.
     */
    @org.junit.Before
    public void deviceId() {
        // a device always has one; requests carry it once the agreement is signed
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4");
    }

    /**
     * Goes through StubServer.start() and returns its data object, which the tests read and modify
     * directly.
     */
    private static JsonObject db() throws Exception {
        return stubserver.StubServer.start().data();
    }

    /**
     * Reads the message from the tv_toast view inside the latest toast's layout. Returns null when
     * no toast has been shown.
     */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Depth-first search for the first TextView whose text equals the string. The loop condition
     * includes the ViewGroup check, so a leaf view ends the search at once.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row or button of the latest popup that shows the text. */
    static void tapInDialog(String text) {
        // Idling first lets any popup that is about to open be shown before searching.
        shadowOf(Looper.getMainLooper()).idle();
        View v = null;
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches the shown dialogs from newest to oldest, skips any no longer showing, and stops
        // at the first match. A popup opened on top of another is therefore searched first.
        for (int i = shown.size() - 1; v == null && i >= 0; i--) {
            v = shown.get(i).isShowing() ? findText(shown.get(i).getWindow().getDecorView(), text) : null;
        }
        assertNotNull("no '" + text + "' in a popup", v);
        tap(v);
    }

    /** Taps the view, or the row around it that takes the tap. */
    static void tap(View v) {
        // Climbs from the view to the nearest ancestor with a click listener, because a row's
        // label often does not handle taps itself. If none has one, the topmost View ancestor gets
        // the click.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns v itself, or the first descendant that is an instance of the
     * type, or null.
     */
    static <T extends View> T firstOf(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = firstOf(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text field of the latest popup. */
    static EditText dialogInput() {
        // Returns the first EditText in the newest dialog still showing, or null if no showing
        // dialog has one.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        EditText input = null;
        for (int i = shown.size() - 1; input == null && i >= 0; i--) {
            input = shown.get(i).isShowing() ? firstOf(shown.get(i).getWindow().getDecorView(), EditText.class) : null;
        }
        return input;
    }

    /**
     * Finds the "loginDevices" entry with this deviceId. Returns null when it is absent, which is
     * how the delete check proves the server removed it.
     */
    private static JsonObject device(String id) throws Exception {
        for (com.google.gson.JsonElement e : db().getAsJsonArray("loginDevices")) {
            if (id.equals(e.getAsJsonObject().get("deviceId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static java.util.List<?> data(RecyclerView list) {
        // The cast assumes the list's adapter is a BaseQuickAdapter. Its data list gives the row
        // count the page is currently holding.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Lays the list out on a 1080 by 4000 area so that many rows bind. The lookup still returns
     * null for a position that is not laid out.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static Intent nextStarted(Activity a) {
        // Takes the next intent from the activity's own queue, removing it, and fails if nothing
        // was started.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    @Test
    public void settingsOpensDeviceManagementDemoPagesAndClearsAdCache() throws Exception {
        // "loginDevices" is saved because logging in records this device on the server.
        JsonArray kept = db().getAsJsonArray("loginDevices").deepCopy();
        try {
            settingsSteps();
        } finally {
            db().add("loginDevices", kept);
        }
    }

    private static void settingsSteps() throws Exception {
        // the login's signed parameters carry this device's id: the stand-in records the device
        StartSupport.logIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // each row and the logout show a word inside the window
        for (int id : new int[]{R.id.tv_logout, R.id.tv_cancel, R.id.tv_clear_ad_cache, R.id.tv_device, R.id.tv_h5_test, R.id.tv_uni_test}) {
            android.widget.TextView row = setting.findViewById(id);
            // Each row must have text, a height above zero, and its bottom inside the window's
            // decor view, so it is visible without scrolling.
            assertTrue(row.getText().length() > 0 && row.getHeight() > 0 && row.getBottom() <= setting.getWindow().getDecorView().getHeight());
        }
        setting.findViewById(R.id.tv_device).performClick();
        IntentForResult check = shadowOf(setting).getNextStartedActivityForResult();
        // Device management asks for the SMS check with request code 2001.
        assertEquals(2001, check.requestCode);
        ManageInputCodeActivity code = Robolectric.buildActivity(ManageInputCodeActivity.class, check.intent).setup().get();
        ((EditText) code.findViewById(R.id.edit_text_view)).setText("1234");
        StartSupport.runUntil(code::isFinishing, 8000);
        // Passing the check's result back makes the settings page start LoginManageActivity, with
        // the device list in the "loginManageBean" extra.
        shadowOf(setting).receiveResult(check.intent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        Intent devices = nextStarted(setting);
        assertEquals(LoginManageActivity.class.getName(), devices.getComponent().getClassName());
        LoginManageBean bean = devices.getParcelableExtra("loginManageBean");
        assertTrue("the login's device is not listed", bean.getList().size() > 0);

        setting.findViewById(R.id.tv_h5_test).performClick();
        Intent demo = nextStarted(setting);
        assertEquals(CommonWebActivity.class.getName(), demo.getComponent().getClassName());
        assertEquals("/hybrid/user/ExampleApp.html", demo.getStringExtra("asset_file"));

        setting.findViewById(R.id.tv_clear_ad_cache).performClick();
        // Clearing the ad cache is checked only through its toast.
        assertEquals("清除成功.", toast());
    }

    @Test
    public void loggedInDevicesRenameAndRemoveReachServer() throws Exception {
        JsonArray kept = db().getAsJsonArray("loginDevices").deepCopy();
        try {
            StartSupport.logIn();
            // Fetches the device list directly with the code "1234" and the store's mobile. The
            // resulting bean is passed to the page the same way settings passes it.
            LoginManageBean bean = ApiFactory.create(BaseDslInterface.class)
                    .getValidateCode(BaseDslParameter.getValidateCode("1234", com.vellalor.league.utils.StoreUtils.getMobile()))
                    .blockingFirst().getData();
            LoginManageActivity page = Robolectric.buildActivity(LoginManageActivity.class,
                    new Intent().putExtra("loginManageBean", bean)).setup().get();
            RecyclerView list = page.findViewById(R.id.recyclerView);
            // this device's row (logins of earlier steps may have recorded others)
            int i = 0;
            // Walks to this device's row. If the id were missing, get would throw
            // IndexOutOfBoundsException and fail the test.
            while (!"a1b2c3d4".equals(bean.getList().get(i).getDeviceId())) {
                i++;
            }
            final int at = i;
            String id = bean.getList().get(at).getDeviceId();
            int count = bean.getList().size();
            // Tapping a row opens the rename popup. Its text field gets the new name and the "ok"
            // button confirms it.
            row(list, at).itemView.performClick();
            dialogInput().setText("店里的平板");
            tapInDialog(page.getString(R.string.dialog_ok));
            // Polls until the row is bound again and shows the new name, then checks the server
            // stored the same name.
            StartSupport.runUntil(() -> row(list, at) != null && findText(list, "店里的平板") != null, 8000);
            assertNotNull("the new name is not shown", findText(list, "店里的平板"));
            assertEquals("店里的平板", device(id).get("name").getAsString());

            // The title bar's right button switches the list into edit mode, where each row shows
            // its delete button.
            page.findViewById(R.id.tv_right).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View delete = row(list, at).itemView.findViewById(R.id.tv_delete);
            assertTrue("the delete is not seen in edit mode", StartSupport.shown(delete));
            StartSupport.touch(delete);
            tapInDialog(page.getString(R.string.dialog_ok));
            // The delete is done once the adapter holds one row fewer than before. The server
            // entry for the id must then be gone.
            StartSupport.runUntil(() -> data(list).size() == count - 1, 8000);
            assertEquals(null, device(id));
        } finally {
            db().add("loginDevices", kept);
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aboutShowsVersionQrAndOpensAboutPrivacyFeedbackAndUpdateCheck() throws Exception {
        StartSupport.logIn();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ImageView qr = about.findViewById(R.id.app_qrcode);
        StartSupport.runUntil(() -> qr.getDrawable() != null, 8000);
        assertNotNull("no download QR code", qr.getDrawable());
        // The version label is expected to start with "V".
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("V"));
        HomeJobsTest.assertOnScreen(about, R.id.app_qrcode, R.id.tv_private_rule, R.id.tv_feedback, R.id.tv_about, R.id.ll_update);

        about.findViewById(R.id.ll_update).performClick();
        // The stub server's version data should produce the "already latest" toast.
        assertEquals("已是最新版本.", toast());
        about.findViewById(R.id.tv_about).performClick();
        // The about page loads its text before starting the web page, so the test polls for the
        // next started activity rather than reading it at once.
        Intent page = StartSupport.runUntilNextActivity(about, 8000);
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("html").contains("联盟助手"));
        about.findViewById(R.id.tv_private_rule).performClick();
        // The privacy rule opens a page whose "path" extra holds the provision URL.
        assertEquals("https://alliance.example/provision.html", nextStarted(about).getStringExtra("path"));
        about.findViewById(R.id.tv_feedback).performClick();
        assertEquals(SuggestionsActivity.class.getName(), nextStarted(about).getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aboutOpensWhenNoVersionIsPublished() throws Exception {
        StartSupport.logIn();
        // The "version" element is replaced with JsonNull so no version is published. The finally
        // puts the saved element back.
        com.google.gson.JsonElement kept = db().get("version");
        db().add("version", com.google.gson.JsonNull.INSTANCE);
        try {
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
            ImageView qr = about.findViewById(R.id.app_qrcode);
            // Even with no version published, the QR code must still be drawn.
            StartSupport.runUntil(() -> qr.getDrawable() != null, 8000);
            assertNotNull("no download QR code", qr.getDrawable());
        } finally {
            db().add("version", kept);
        }
    }

    @Test
    public void legacyAboutLoadsItsText() throws Exception {
        StartSupport.logIn();
        AboutDslActivity about = Robolectric.buildActivity(AboutDslActivity.class).setup().get();
        // Takes the first WebView in the window, then waits until loadDataWithBaseURL has been
        // called on it.
        android.webkit.WebView text = firstOf(about.getWindow().getDecorView(), android.webkit.WebView.class);
        StartSupport.runUntil(() -> shadowOf(text).getLastLoadDataWithBaseURL() != null, 8000);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("联盟助手"));
    }

    @Test
    public void feedbackChecksTypeAndTextThenSubmits() throws Exception {
        StartSupport.logIn();
        // "feedbacks" may not exist yet, in which case an empty array is saved. The finally writes
        // that array back, so the key exists afterwards either way.
        JsonArray kept = db().has("feedbacks") ? db().getAsJsonArray("feedbacks").deepCopy() : new JsonArray();
        try {
            SuggestionsActivity page = Robolectric.buildActivity(SuggestionsActivity.class).setup().get();
            StartSupport.settle();
            // the type chooser reads its hint and the submit its word before a type is chosen
            TextView type = page.findViewById(R.id.quaternary_text);
            TextView submit = page.findViewById(R.id.tertiary_text);
            HomeJobsTest.assertOnScreen(page, R.id.quaternary_text, R.id.tertiary_text, R.id.icon_view);
            assertTrue(type.getHint().length() > 0 && submit.getText().length() > 0);
            StartSupport.touch(submit);
            // The first submit fails on the missing type. After a type is chosen, the second
            // submit fails on the empty text.
            assertEquals("请选择问题分类", toast());
            StartSupport.touch(type);
            tapInDialog("问题反馈");
            StartSupport.touch(submit);
            assertEquals("问题描述不能为空", toast());
            ((EditText) page.findViewById(R.id.input)).setText("扫码页偶尔闪退");
            StartSupport.touch(submit);
            // Errors while reading the data count as "not yet", so polling keeps going until the
            // new entry appears or the time runs out.
            StartSupport.runUntil(() -> {
                try {
                    return db().getAsJsonArray("feedbacks").size() > kept.size();
                } catch (Exception e) {
                    return false;
                }
            }, 8000);
            // The new entry is appended, so it sits at the index equal to the old size.
            JsonObject sent = db().getAsJsonArray("feedbacks").get(kept.size()).getAsJsonObject();
            assertEquals("扫码页偶尔闪退", sent.get("content").getAsString());
            // Choosing that type in the popup should send feedbackTypeId "2".
            assertEquals("2", sent.get("feedbackTypeId").getAsString());
        } finally {
            db().add("feedbacks", kept);
        }
    }

    @Test
    public void subAccountListShowsAccountsAndOpensAddAndDetail() throws Exception {
        StartSupport.logIn();
        AccountAuthListActivity page = Robolectric.buildActivity(AccountAuthListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Waits until the first row is bound and the expected account name appears in the list.
        StartSupport.runUntil(() -> row(list, 0) != null && findText(list, "王芳") != null, 8000);
        assertNotNull("the sub-account is not listed", findText(list, "王芳"));
        row(list, 0).itemView.performClick();
        // Tapping an account opens AccountAuthDetailActivity for a result, with the account in
        // "accountBean".
        IntentForResult detail = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(AccountAuthDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals("王芳", ((AccountBean) detail.intent.getParcelableExtra("accountBean")).getName());
        // The "add account" label is not clickable itself, so tap climbs to the view that opens
        // AccountAuthActivity.
        tap(findText(list, page.getString(R.string.add_account)));
        assertEquals(AccountAuthActivity.class.getName(), shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void addSubAccountNeedsEmployeeAndStoreThenSaves() throws Exception {
        StartSupport.logIn();
        JsonArray kept = db().getAsJsonArray("authAccounts").deepCopy();
        try {
            AccountAuthActivity page = Robolectric.buildActivity(AccountAuthActivity.class).setup().get();
            // Saving without an employee shows the employee prompt. After an employee is chosen,
            // saving without a store shows the store prompt.
            page.findViewById(R.id.tv_right).performClick();
            assertEquals(page.getString(R.string.pls_select_employee), toast());
            HomeJobsTest.assertOnScreen(page, R.id.search_layout, R.id.select_all_layout);
            // no blank gap between the employee row, select-all and the store list
            assertEquals(page.findViewById(R.id.search_layout).getBottom(), page.findViewById(R.id.select_all_layout).getTop());
            assertEquals(page.findViewById(R.id.select_all_layout).getBottom(), page.findViewById(R.id.recyclerView).getTop());
            // Tapping the employee row opens the search page for a result.
            StartSupport.touch(page.findViewById(R.id.search_layout));
            IntentForResult search = shadowOf(page).getNextStartedActivityForResult();
            assertEquals(AccountAuthSearchActivity.class.getName(), search.intent.getComponent().getClassName());
            AccountUser emp = new AccountUser();
            emp.setPhone("13700000002");
            emp.setNameDisplay("陈静");
            // The search page's result, an employee in the "data" extra, is delivered directly
            // instead of driving that page.
            shadowOf(page).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("data", emp));
            assertEquals("陈静", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
            page.findViewById(R.id.tv_right).performClick();
            assertEquals(page.getString(R.string.pls_select_store), toast());

            // Picking the first store makes the form complete. The page then saves, finishes with
            // RESULT_OK, and the server gains one account.
            row(page.findViewById(R.id.recyclerView), 0).itemView.performClick();
            page.findViewById(R.id.tv_right).performClick();
            StartSupport.runUntil(page::isFinishing, 8000);
            assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
            assertEquals(kept.size() + 1, db().getAsJsonArray("authAccounts").size());
        } finally {
            db().add("authAccounts", kept);
        }
    }

    @Test
    public void subAccountDetailShowsStoresAndDeletes() throws Exception {
        StartSupport.logIn();
        JsonArray kept = db().getAsJsonArray("authAccounts").deepCopy();
        try {
            // The first account on page 1 of the server's list is the one shown and deleted.
            AccountBean account = ApiFactory.create(BaseDslInterface.class).getAuthAccountList(BaseDslParameter.getPage(1)).blockingFirst().getData().get(0);
            AccountAuthDetailActivity page = Robolectric.buildActivity(AccountAuthDetailActivity.class,
                    new Intent().putExtra("accountBean", account)).setup().get();
            assertEquals("王芳", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
            // the avatar has its place and size, beside the name
            assertTrue(WalletJobsTest.beside(page.findViewById(R.id.iv_avatar), page.findViewById(R.id.tv_name)));
            // A square avatar: its width must equal its height.
            assertEquals(page.findViewById(R.id.iv_avatar).getWidth(), page.findViewById(R.id.iv_avatar).getHeight());
            assertNotNull(findText(page.findViewById(R.id.recyclerView), "滨江旗舰店"));
            // 编辑 opens the form on the employee, with the position
            page.findViewById(R.id.tv_right).performClick();
            tapInDialog(page.getString(R.string.edit));
            // The form is built from the intent the detail page started, so it opens on the same
            // employee.
            AccountAuthActivity edit = Robolectric.buildActivity(AccountAuthActivity.class, shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
            assertEquals("店员", ((TextView) edit.findViewById(R.id.tv_position)).getText().toString());
            page.findViewById(R.id.tv_right).performClick();
            // The menu's delete entry opens a confirm popup, whose "ok" is tapped next.
            tapInDialog(page.getString(R.string.delete_auth));
            tapInDialog(page.getString(R.string.dialog_ok));
            StartSupport.runUntil(page::isFinishing, 8000);
            assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
            // The page finishes with RESULT_OK once the server holds one account fewer.
            assertEquals(kept.size() - 1, db().getAsJsonArray("authAccounts").size());
        } finally {
            db().add("authAccounts", kept);
        }
    }

    @Test
    public void employeeSearchFiltersByNameAndReturnsTheChoice() throws Exception {
        StartSupport.logIn();
        AccountAuthSearchActivity page = Robolectric.buildActivity(AccountAuthSearchActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Settling first lets the initial list load finish before the search is typed.
        StartSupport.settle();
        ((EditText) page.findViewById(R.id.edit_search)).setText("刘洋");
        assertTrue("搜索 is not beside its field", WalletJobsTest.beside(page.findViewById(R.id.edit_search), page.findViewById(R.id.tv_search)));
        StartSupport.touch(page.findViewById(R.id.tv_search));
        // Polls until exactly one result is held and its row is bound with the searched name. The
        // next check confirms the other account's name is not shown.
        StartSupport.runUntil(() -> data(list).size() == 1 && row(list, 0) != null && findText(list, "刘洋") != null, 8000);
        assertNotNull(findText(list, "刘洋"));
        assertEquals(null, findText(list, "王芳"));
        assertTrue("the employee's picture has no size", StartSupport.shown(row(list, 0).itemView.findViewById(R.id.iv_avatar)));
        row(list, 0).itemView.performClick();
        // Choosing a row finishes the page, returning the employee in the "data" extra.
        assertTrue(page.isFinishing());
        assertEquals("刘洋", ((AccountUser) shadowOf(page).getResultIntent().getParcelableExtra("data")).getNameDisplay());
    }

    @Test
    public void noPermissionAndPrivacyPagesOpenByRoute() throws Exception {
        StartSupport.logIn();
        // MainActivity reads the class name from "action.jump.cls" and starts that activity once
        // it has started.
        Intent route = new Intent().putExtra("action.jump.cls", NonPermissionActivity.class.getName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, route).setup().get();
        Intent open = StartSupport.runUntilNextActivity(main, 8000);
        assertEquals(NonPermissionActivity.class.getName(), open.getComponent().getClassName());
        NonPermissionActivity page = Robolectric.buildActivity(NonPermissionActivity.class, open).setup().get();
        page.findViewById(R.id.back).performClick();
        // The back button finishes the no-permission page.
        assertTrue(page.isFinishing());

        route = new Intent().putExtra("action.jump.cls", com.vellalor.league.ui.activity.PrivateActivity.class.getName());
        main = Robolectric.buildActivity(MainActivity.class, route).setup().get();
        open = StartSupport.runUntilNextActivity(main, 8000);
        com.vellalor.league.ui.activity.PrivateActivity privacy = Robolectric.buildActivity(com.vellalor.league.ui.activity.PrivateActivity.class, open).setup().get();
        // The privacy page is checked only by its title text.
        assertEquals("隐私声明", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
    }
}
