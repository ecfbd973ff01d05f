/*
 * Drives scanning end to end under Robolectric. ZXing encodes text into a BitMatrix, which is
 * rendered as a PNG in the app cache. The capture screen's pick-from-album path is then played
 * out, so the decoded text reaches the host screen through its activity-result callback. The first
 * two tests check where each host sends the scanned text: a web page for a QR link, goods search
 * for a barcode, and a returned callback from the search input. The third test runs QrCodeReader
 * directly on an image. Because scan() reads the host's next started activity, earlier started
 * activities are cleared before a scan button is clicked.
 */
package com.vellalor.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.vellalor.league.bean.good.SearchCallback;
import com.vellalor.league.ui.activity.CommonWebActivity;
import com.vellalor.league.ui.activity.MainActivity;
import com.vellalor.league.ui.activity.SearchGoodActivity;
import com.vellalor.league.ui.activity.SearchInputActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import barcode.QrCodeReader;

/** Scanning a code from a picture, and the QR decoder. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {

    /**
     * Width is always 240 pixels. QR codes are square at 240x240, and every other format is drawn
     * 100 pixels high.
     */
    private static BitMatrix code(String text, BarcodeFormat format) throws Exception {
        return new MultiFormatWriter().encode(text, format, 240, format == BarcodeFormat.QR_CODE ? 240 : 100);
    }

    /**
     * Flattens the matrix row by row into ARGB ints: index i maps to x = i % width and y = i /
     * width, so with width 240, i = 481 gives (1, 2). The same array feeds both
     * Bitmap.createBitmap and RGBLuminanceSource.
     */
    private static int[] pixels(BitMatrix m) {
        int[] p = new int[m.getWidth() * m.getHeight()];
        for (int i = 0; i < p.length; i++) {
            p[i] = m.get(i % m.getWidth(), i / m.getWidth()) ? Color.BLACK : Color.WHITE;
        }
        return p;
    }

    /** A PNG picture of the code, as the gallery hands it to the scanner. */
    private static Uri picture(String text, BarcodeFormat format) throws Exception {
        BitMatrix m = code(text, format);
        Bitmap bitmap = Bitmap.createBitmap(pixels(m), m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        // The file is named after the text's hashCode, so scanning the same text again overwrites
        // the earlier picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), text.hashCode() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Runs the scanner the host has just started: picks the picture from the album, hands the result back. */
    private static void scan(Activity host, Uri picture) {
        // Precondition: the capture screen must be the host's next started activity.
        // getNextStartedActivity also removes it from the queue, so a second scan needs a fresh
        // click.
        Intent start = shadowOf(host).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), start.getComponent().getClassName());
        assertNotNull(start.getSerializableExtra("zxingConfig"));
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, start).setup().get();
        ((ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // Answers the gallery request the capture screen just launched with the PNG's URI. The
        // capture screen is then expected to decode it and finish.
        shadowOf(capture).receiveResult(shadowOf(capture).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(capture.isFinishing());
        // Passes the capture screen's result code and intent back to the host, keyed to the
        // original start intent, as onActivityResult delivery would.
        shadowOf(host).receiveResult(start, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void homeAndMallScanOpenTheLinkOrTheGoodsSearch() throws Exception {
        StartSupport.logIn();
        // The camera permission is granted before any scan button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle();
        // Clears screens started during setup, so the first started activity scan() sees is the
        // capture screen.
        shadowOf(main).clearNextStartedActivities();

        main.findViewById(R.id.iv_scan).performClick();
        scan(main, picture("http://example.test/page?id=1", BarcodeFormat.QR_CODE));
        // Waits, with a limit of 3000, for the host to start its next screen after the result
        // arrives.
        Intent web = StartSupport.runUntilNextActivity(main, 3000);
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://example.test/page?id=1", web.getStringExtra("path"));

        ((TabHost) main.findViewById(R.id.main_tab)).setCurrentTab(1);
        StartSupport.settle();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.iv_scan).performClick();
        scan(main, picture("6900012345001", BarcodeFormat.CODE_128));
        Intent search = StartSupport.runUntilNextActivity(main, 3000);
        assertEquals(SearchGoodActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("6900012345001", search.getStringExtra(SearchGoodActivity.SCAN_MESSAGE_KEY));
    }

    @Test
    public void goodsSearchLooksUpTheScannedBarcodeAndSearchInputReturnsIt() throws Exception {
        StartSupport.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The goods screen opens already holding a scanned barcode, so it runs the lookup on
        // start. The keyword field is expected to end up showing the goods code G0002 rather than
        // the barcode itself.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SearchGoodActivity.class)
                .putExtra("manageStore", com.vellalor.league.utils.StoreUtils.getManageStore(null))
                .putExtra(SearchGoodActivity.SCAN_MESSAGE_KEY, "6900012345001");
        SearchGoodActivity goods = Robolectric.buildActivity(SearchGoodActivity.class, open).setup().get();
        TextView keyword = goods.findViewById(R.id.et_search);
        StartSupport.runUntil(() -> "G0002".contentEquals(keyword.getText()), 8000);
        assertEquals("G0002", keyword.getText().toString());

        // A second scan on the same screen repeats the lookup with another barcode, and the field
        // should change to G0004.
        goods.findViewById(R.id.iv_scan).performClick();
        scan(goods, picture("6900012345003", BarcodeFormat.CODE_128));
        StartSupport.runUntil(() -> "G0004".contentEquals(keyword.getText()), 8000);
        assertEquals("G0004", keyword.getText().toString());

        // nothing opens the search input but the jump route; intentType 1 scans at once
        SearchInputActivity input = Robolectric.buildActivity(SearchInputActivity.class,
                new Intent().putExtra("intentType", 1).putExtra("storeNo", "100010001")).setup().get();
        scan(input, picture("KEYWORD-1", BarcodeFormat.QR_CODE));
        // After the scan the search input closes itself. Its result carries a SearchCallback of
        // type 1 holding the raw scanned text.
        assertTrue(input.isFinishing());
        SearchCallback back = shadowOf(input).getResultIntent().getParcelableExtra("searchCallback");
        assertEquals(1, back.getType());
        assertEquals("KEYWORD-1", back.getContent());
    }

    @Test
    public void qrCodeReaderDecodesAQrPicture() throws Exception {
        // Decodes from raw pixels without any file or screen. Each assertion uses a fresh reader
        // on the same image.
        BitMatrix m = code("https://example.test/q?x=1", BarcodeFormat.QR_CODE);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(m.getWidth(), m.getHeight(), pixels(m))));
        assertEquals("https://example.test/q?x=1", new QrCodeReader().decode(image).getText());
        assertEquals(BarcodeFormat.QR_CODE, new QrCodeReader().decode(image).getBarcodeFormat());
    }
}
