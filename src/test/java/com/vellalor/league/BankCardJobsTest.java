/*
 * Robolectric tests of the bank card list, the account type choice, and the card form with scan
 * fill, add, edit and delete. They also cover the credit detail route with its store list, and the
 * file upload helper, all run logged in against the stub server. Tests that change server cards
 * take a Runnable from WalletJobsTest.keep("bankCards") and run it in finally. They then read the
 * results back from the server's JSON through serverCard. The helpers here find and tap views in
 * the latest dialog by their text, and write a small JPEG to the path a camera intent names, so
 * the scan and upload flows get a real file.
 */
package com.vellalor.league;

import static com.vellalor.league.WalletJobsTest.keep;
import static com.vellalor.league.WalletJobsTest.list;
import static com.vellalor.league.WalletJobsTest.open;
import static com.vellalor.league.WalletJobsTest.rows;
import static com.vellalor.league.WalletJobsTest.tapInDialog;
import static com.vellalor.league.WalletJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellalor.league.bean.BankCardBean;
import com.vellalor.league.bean.pay.StoreBalance;
import com.vellalor.league.ui.activity.BankCardActivity;
import com.vellalor.league.ui.activity.BankCardTypeSelectActivity;
import com.vellalor.league.ui.activity.BankCardViewActivity;
import com.vellalor.league.ui.activity.BankListActivity;
import com.vellalor.league.ui.activity.CreditDetailActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.StoreListActivity;
import com.vellalor.league.utils.StoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs of the bank card screens, the credit line and the upload helper. */
@RunWith(RobolectricTestRunner.class)
public class BankCardJobsTest {

    /** Clicks the clickable view that holds the text, in the dialog shown last. */
    static void tapTextInDialog(String text) {
        // find returns null when no TextView in the dialog holds the text, and the next line then
        // fails with a NullPointerException.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // Climbs from the matched TextView to the nearest ancestor that has a click listener,
        // since a menu row may take clicks on its container; if no ancestor has one, the climb
        // ends in an exception.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling runs the click's posted work before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose characters equal the
     * text exactly, or null; contentEquals compares characters only, so spans are ignored.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Scans the stub server's bankCards array for an exact cardNo match and returns that live
     * object, or null when there is none; the delete test relies on that null.
     */
    static JsonObject serverCard(String cardNo) throws Exception {
        for (JsonElement c : stubserver.StubServer.start().data().getAsJsonArray("bankCards")) {
            if (cardNo.equals(c.getAsJsonObject().get("cardNo").getAsString())) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** The photo the OCR camera hands back: written where the camera was told to put it. */
    static void takePhoto(Intent camera) throws Exception {
        // The camera intent's outputFilePath extra names the file; the parent directories are
        // created because the path may not exist yet.
        File out = new File(camera.getStringExtra("outputFilePath"));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // A blank 40 by 25 bitmap encoded as JPEG at quality 90 gives the file real image
            // bytes.
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
    }

    /**
     * NATIVE graphics mode makes Robolectric use real graphics, which this test uses for its
     * on-screen row check.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void mineTabOpensBankCardsWhoseAddAndViewAskForTheCodeFirst() throws Exception {
        StartSupport.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.main_tab)).setCurrentTab(3);
        // Tab index 3 is opened, and its views appear later, so the test waits up to 8 s for
        // tv_bank to exist.
        StartSupport.runUntil(() -> main.findViewById(R.id.tv_bank) != null, 8000);
        main.findViewById(R.id.tv_bank).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(BankListActivity.class.getName(), open.getComponent().getClassName());

        BankListActivity banks = open(BankListActivity.class, open);
        View root = banks.getWindow().getDecorView();
        // The test expects the stub data to yield exactly one row, waiting up to 8 s for it.
        StartSupport.runUntil(() -> rows(root) == 1, 8000);
        assertEquals(1, rows(root));
        GoodsJobsTest.assertRowShown(banks.findViewById(R.id.recyclerView));
        assertTrue(StartSupport.shown(list(root).getFooterLayout().findViewById(R.id.tv_add)));

        // add: code check, then type choice, then the card form with the chosen type
        list(root).getFooterLayout().getChildAt(0).performClick();
        // The first footer child is the add control. It first starts a code check with
        // echo_validate_type 1, and each OK result starts the next screen: the type choice, then
        // the form. The chosen accountType 1 comes back as echo_type 1.
        Intent check = shadowOf(banks).getNextStartedActivity();
        assertEquals(1, check.getIntExtra("echo_validate_type", 0));
        // receiveResult hands the started intent back as if that screen had returned OK, which
        // drives the list's result handling.
        shadowOf(banks).receiveResult(check, Activity.RESULT_OK, null);
        Intent type = shadowOf(banks).getNextStartedActivity();
        assertEquals(BankCardTypeSelectActivity.class.getName(), type.getComponent().getClassName());
        shadowOf(banks).receiveResult(type, Activity.RESULT_OK, new Intent().putExtra("accountType", 1));
        Intent form = shadowOf(banks).getNextStartedActivity();
        assertEquals(BankCardActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(1, form.getIntExtra("echo_type", 0));

        // view: already checked once, so the card opens at once
        list(root).getOnItemClickListener().onItemClick(list(root), root, 0);
        // The card in row 0 travels to the viewer as the bankCard parcelable extra.
        Intent view = shadowOf(banks).getNextStartedActivity();
        assertEquals(BankCardViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("6222000011112222", ((BankCardBean) view.getParcelableExtra("bankCard")).getCardNo());

        // the title bar's back leaves the list, reporting OK as the system back does
        StartSupport.touch(banks.findViewById(R.id.iv_back));
        assertTrue(banks.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(banks).getResultCode());
    }

    @Test
    public void typeChoiceReturnsPublicByDefaultAndPrivateWhenPicked() throws Exception {
        StartSupport.logIn();
        BankCardTypeSelectActivity first = open(BankCardTypeSelectActivity.class, new Intent());
        first.findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, shadowOf(first).getResultIntent().getIntExtra("accountType", 0));

        BankCardTypeSelectActivity second = open(BankCardTypeSelectActivity.class, new Intent());
        second.findViewById(R.id.layout_private).performClick();
        second.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        assertEquals(2, shadowOf(second).getResultIntent().getIntExtra("accountType", 0));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void addPrivateCardFilledFromTheScannedPhoto() throws Exception {
        StartSupport.logIn();
        // Camera permission is granted up front so the scan button starts the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Runnable restore = keep("bankCards");
        try {
            // echo_type 2 opens the private form, which shows a tip and a store row.
            BankCardActivity form = open(BankCardActivity.class, new Intent().putExtra("echo_type", 2));
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertTrue(StartSupport.shown(form.findViewById(R.id.tv_tip)) && StartSupport.shown(form.findViewById(R.id.layout_store)));
            HomeJobsTest.assertOnScreen(form, R.id.iv_scan, R.id.iv_scan_public, R.id.rl_card_type, R.id.rl_store,
                    R.id.et_holder_name, R.id.tv_card_no_label, R.id.et_card_no, R.id.tv_branch_label, R.id.et_branch);
            // the branch tip shows, with its word, while the branch is typed
            form.findViewById(R.id.et_branch).requestFocus();
            // The branch field is given focus before idling.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertTrue(StartSupport.shown(form.findViewById(R.id.tv_branch_tip)) && ((TextView) form.findViewById(R.id.tv_branch_tip)).length() > 0);
            form.findViewById(R.id.rl_store).performClick();
            Intent stores = shadowOf(form).getNextStartedActivity();
            // Returns the current store as the chosen list; the saved card's storeList must then
            // carry its longStoreNo 100010001.
            shadowOf(form).receiveResult(stores, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra("echo_stores", new ArrayList<>(Collections.singletonList(StoreUtils.getCurrentStore()))));

            form.findViewById(R.id.iv_scan).performClick();
            Intent camera = shadowOf(form).getNextStartedActivity();
            assertEquals("bankCard", camera.getStringExtra("contentType"));
            // The photo is written before OK is delivered, because the form reads the file from
            // outputFilePath after the camera returns.
            takePhoto(camera);
            shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
            EditText cardNo = form.findViewById(R.id.et_card_no);
            // Recognition finishes asynchronously, so the test polls for up to 10 s for the filled
            // card number.
            StartSupport.runUntil(() -> "6228480012345678".contentEquals(cardNo.getText()), 10000);
            assertEquals("6228480012345678", cardNo.getText().toString());
            assertEquals("借记卡", ((TextView) form.findViewById(R.id.et_card_type)).getText().toString());

            ((EditText) form.findViewById(R.id.et_holder_name)).setText("张磊");
            ((EditText) form.findViewById(R.id.et_branch)).setText("杭州高新支行");
            // With holder, number, branch and store all set, the add button must be enabled.
            assertTrue(form.findViewById(R.id.tv_add).isEnabled());
            form.findViewById(R.id.tv_add).performClick();
            // Adding is expected to finish the form with RESULT_OK after the server accepts the
            // card, which is then read back from the stub data.
            StartSupport.runUntil(form::isFinishing, 8000);
            assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
            JsonObject saved = serverCard("6228480012345678");
            assertEquals("杭州高新支行", saved.get("branchBank").getAsString());
            assertEquals("100010001", saved.getAsJsonArray("storeList").get(0).getAsJsonObject().get("longStoreNo").getAsString());
        } finally {
            restore.run();
        }
    }

    @Test
    public void cardViewEditsAndDeletesTheCard() throws Exception {
        StartSupport.logIn();
        Runnable restore = keep("bankCards");
        try {
            // Fetches page 1 (20 per page) of the store's cards through the API interface, so the
            // viewer is opened with a card as the server returns it.
            List<BankCardBean> cards = network.ApiFactory.create(com.vellalor.league.base.BaseDslInterface.class)
                    .getMyBankCardList(1, 20, okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"store\":\"100010001\"}"))
                    .blockingFirst().getData().getList();
            BankCardViewActivity view = open(BankCardViewActivity.class, new Intent().putExtra("bankCard", cards.get(0)));
            String shown = texts(view.getWindow().getDecorView());
            assertTrue(shown, shown.contains("公户") && shown.contains("杭州滨江支行") && shown.contains("张磊"));
            View header = view.findViewById(R.id.pay_header);
            // The title must start right of x 0 and the rows must end before the header's width,
            // so neither touches an edge.
            assertTrue("the title and rows touch the screen's edges", header.findViewById(R.id.tv_title).getLeft() > 0 && header.findViewById(R.id.tb_layout).getRight() < header.getWidth());

            // tv_right opens a menu dialog, and tapTextInDialog picks an entry by its localized
            // label.
            view.findViewById(R.id.tv_right).performClick();
            tapTextInDialog(view.getString(R.string.edit));
            Intent edit = shadowOf(view).getNextStartedActivity();
            BankCardActivity form = open(BankCardActivity.class, edit);
            assertEquals("6222000011112222", ((TextView) form.findViewById(R.id.et_card_no)).getText().toString());
            ((EditText) form.findViewById(R.id.et_branch)).setText("工商银行杭州分行");
            form.findViewById(R.id.tv_add).performClick();
            StartSupport.runUntil(form::isFinishing, 8000);
            // The edited branch must reach the server under the same card number.
            assertEquals("工商银行杭州分行", serverCard("6222000011112222").get("branchBank").getAsString());

            view.findViewById(R.id.tv_right).performClick();
            // Delete asks again in a second dialog, and only its confirm sends the request.
            tapTextInDialog(view.getString(R.string.delete_bank_card));
            tapInDialog(R.id.tv_confirm);
            StartSupport.runUntil(view::isFinishing, 8000);
            // serverCard returns null once the card is gone from the stub data.
            assertEquals(null, serverCard("6222000011112222"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void creditDetailOpensFromTheRouteAndListsItsStores() throws Exception {
        StartSupport.logIn();
        // The store's balance is read from the API to get a real creditInfo object for the route.
        StoreBalance balance = network.ApiFactory.create(com.vellalor.league.base.BaseDslInterface.class)
                .getStoreBalance(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"storeNo\":\"100010001\"}"))
                .blockingFirst().getData();
        // MainActivity gets the page class name in action.jump.cls and is expected to start that
        // page at once with the creditInfo.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()
                .putExtra("action.jump.cls", CreditDetailActivity.class.getName()).putExtra("creditInfo", balance.getCreditInfo())).setup().get();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CreditDetailActivity.class.getName(), open.getComponent().getClassName());
        CreditDetailActivity credit = open(CreditDetailActivity.class, open);
        String shown = texts(credit.getWindow().getDecorView());
        assertTrue(shown, shown.contains("滨江旗舰店") && shown.contains("38000.00"));
        HomeJobsTest.assertOnScreen(credit, R.id.tv_store_title, R.id.tv_program_title, R.id.tv_temp_title, R.id.tv_fixed_title, R.id.tv_auto_title,
                R.id.tv_total_title, R.id.tv_use_title, R.id.tv_remaining_title, R.id.tv_interest_title, R.id.tv_share_title, R.id.relation_store_entry);

        // The store's name and the amount 38000.00 must appear on the credit page before the
        // related-store entry is touched.
        StartSupport.touch(credit.findViewById(R.id.relation_store_entry));
        Intent stores = shadowOf(credit).getNextStartedActivity();
        assertEquals(StoreListActivity.class.getName(), stores.getComponent().getClassName());
        StoreListActivity storeList = open(StoreListActivity.class, stores);
        assertFalse(storeList.isFinishing());
        androidx.recyclerview.widget.RecyclerView related = storeList.findViewById(R.id.rv_store);
        // Waits up to 2 s for the first row, then asserts, so a timeout fails with a message.
        StartSupport.runUntil(() -> StartSupport.firstRowShown(related), 2000);
        assertTrue("the related stores draw no row", StartSupport.firstRowShown(related));
        // Each row is expected to be a TextView that holds the store name.
        assertEquals("西湖文三店", ((TextView) related.getChildAt(0)).getText().toString());
    }

    @Test
    public void uploadHelperSendsEveryFileToTheServer() throws Exception {
        StartSupport.logIn();
        BankCardActivity host = open(BankCardActivity.class, new Intent().putExtra("echo_type", 2));
        // Both files go into the activity's cache directory through takePhoto's outputFilePath
        // rule.
        File photo = new File(host.getCacheDir(), "photo.jpg");
        File second = new File(host.getCacheDir(), "second.jpg");
        takePhoto(new Intent().putExtra("outputFilePath", photo.getAbsolutePath()));
        takePhoto(new Intent().putExtra("outputFilePath", second.getAbsolutePath()));
        List<String> urls = new ArrayList<>();
        // Success adds URLs and failure adds an "error ..." entry to the same list, so a failure
        // shows up in the size assertion's message.
        new app.event.UploadManager(host, new app.event.UploadManager.UploadCallback() {
            @Override
            public void onUploadSuccess(List<String> picIds, List<String> picUrls) {
                urls.addAll(picUrls);
            }

            @Override
            public void onError(String message) {
                urls.add("error " + message);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onStart(String msg) {
            }
        }).uploadFiles(java.util.Arrays.asList(photo.getAbsolutePath(), second.getAbsolutePath()));
        // Waits for any entry; the test expects both URLs to come in one success callback, so a
        // size of 2 means both files were uploaded.
        StartSupport.runUntil(() -> !urls.isEmpty(), 10000);
        assertEquals(urls.toString(), 2, urls.size());
        // A plain OkHttp client fetches the first URL to show that the server serves the uploaded
        // bytes.
        okhttp3.Response got = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(urls.get(0)).build()).execute();
        assertEquals(200, got.code());
        assertTrue(got.body().bytes().length > 0);
    }
}
