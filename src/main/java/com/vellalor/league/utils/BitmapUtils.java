/*
 * Turns views into bitmaps and saves bitmaps as image files in the shared Pictures directory.
 * captureScrollView renders a NestedScrollView's whole content onto white, up to ten screen
 * heights, and can stamp a faint, slanted, repeated watermark. The two WebView methods render a
 * page at its scroll-range size or its measured size. saveBitmapToGallery writes a file
 * synchronously and returns it. loadAndSaveBitmap decodes a file on an IO thread and passes it to
 * saveBitmapEmitting, whose file reaches the callback on the main thread. Both save paths then add
 * a MediaStore row and broadcast a media scan.
 */
package com.vellalor.league.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.tencent.smtt.sdk.WebView;

import app.util.DensityUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class BitmapUtils {

    /**
     * 截取 NestedScrollView 内容
     */
    public static Bitmap captureScrollView(NestedScrollView scrollView, String watermark) {
        LogUtils.logInfoWithTag("BitmapUtils", "captureViewScrollView isHardwareAccelerated:" + scrollView.isHardwareAccelerated());
        int width = scrollView.getWidth();
        int height = 0;
        //获取scrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // 最多截取10帧屏幕高
        int maxHeight = ScreenUtils.getScreenHeight() * 10;
        if (height > maxHeight) {
            height = maxHeight;
        }
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Laying the scroll view out at the full content height makes draw() cover content outside
        // the visible area.
        scrollView.layout(0, 0, width, height);
        scrollView.draw(canvas);
        // 创建bitmap的副本
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas newCanvas = new Canvas(newBitmap);
        Rect srcRect = new Rect(0, 0, width, height);
        Rect dstRect = new Rect(0, 0, width, height);
        newCanvas.drawBitmap(bitmap, srcRect, dstRect, null);
        // 给截图加上水印
        if (!TextUtils.isEmpty(watermark)) {
            // The canvas turns 25 degrees counterclockwise about its top-left corner, so text rows
            // slant upward and part of the bitmap lies left of the rotated x = 0.
            newCanvas.rotate(-25);
            Paint paint = new Paint();
            // Alpha 0x1A is 26 of 255, about 10% opaque black.
            paint.setColor(0x1A000000);
            paint.setTextSize(DensityUtils.sp2px(14));
            float textWidth = paint.measureText(watermark);
            int rows = 0;
            // Rows are 250px apart in rotated coordinates. Row n starts at x = -n*width and steps
            // by twice the text width, which leaves a gap as wide as the text. Example: with width
            // 1080, row 2 starts at -2160.
            for (int y = 250; y <= height; y += 250) {
                rows++;
                // 每行起始位置比上一行更靠左
                int padStartX = rows * width;
                for (float x = -padStartX; x < width; x += 2 * textWidth) {
                    newCanvas.drawText(watermark, x, y, paint);
                }
            }
        }

        bitmap.recycle();
        return newBitmap;
    }

    /**
     * 抓取 X5 WebView 整个网页
     */
    public static Bitmap captureWebViewWhole(WebView webView) {
        // The page size comes from the horizontal and vertical scroll ranges. Null is returned for
        // a null view or when there is no X5 extension. Otherwise the whole page is snapshotted
        // into the ARGB_8888 canvas and the bitmap is returned, with logSnapshot passed as the
        // callback.
        Bitmap bitmap = null;
        if (webView == null) {
            return null;
        }
        int webViewWidth = webView.computeHorizontalScrollRange();
        int webViewHeight = webView.computeVerticalScrollRange();
        LogUtils.logDebug("BitmapUtils", "wholeWidth:" + webViewWidth + " wholeHeight:" + webViewHeight);
        bitmap = Bitmap.createBitmap(webViewWidth, webViewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (webView.getX5WebViewExtension() == null) {
            LogUtils.logErrorWithTag("BitmapUtils", "getX5WebViewExtension is null ");
            return null;
        }
        webView.getX5WebViewExtension().snapshotWholePage(canvas, false, false, BitmapUtils::logSnapshot);

        return bitmap;
    }

    public static Bitmap captureWebView(WebView webView) {
        // Measuring with UNSPECIFIED in both directions lets the WebView report its full content
        // size, which then sets its layout bounds and the bitmap size.
        webView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        webView.layout(0, 0, webView.getMeasuredWidth(), webView.getMeasuredHeight());
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, webView.getMeasuredHeight(), paint);
        webView.draw(canvas);

        return bitmap;
    }

    private static void logSnapshot() {
        LogUtils.logErrorWithTag("BitmapUtils", "snapshotWholePage >>>>>>>>>>>>>>>>>>");
    }


    /**
     * 保存图片到相册dir
     */
    public static File saveBitmapToGallery(Context context, Bitmap bitmap, boolean isPng) {
        // Returns null for a null bitmap or when writing fails; a failed MediaStore insert is only
        // printed, and the file is still returned.
        if (bitmap == null) {
            LogUtils.logErrorWithTag("BitmapUtils", "bitmap is null !");
            return null;
        }
        File appDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        // The name is the current time in milliseconds plus .jpg, so a clash with an existing file
        // takes two saves in the same millisecond, and that file is replaced.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            LogUtils.logInfoWithTag("BitmapUtils","bitmap height："+ bitmap.getHeight());
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 only matters for JPEG; if compressing throws, the other format is
                // written into the same stream.
                bitmap.compress(isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (Exception e) {
                bitmap.compress(isPng ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, fos);

            }
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // 其次把文件插入到系统图库
        try {
            LogUtils.logInfoWithTag("BitmapUtils","文件插入到系统图库："+ file.length());
            ContentValues contentValues = new ContentValues();
            // The row points at the written file's absolute path, and the scan broadcast
            // afterwards asks the media scanner to index that file.
            contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        return file;
    }


    public static void saveBitmapEmitting(Context context, Bitmap bitmap, ObservableEmitter<File> emitter) {
        // Uses the same directory and naming as saveBitmapToGallery, but always writes JPEG, and
        // write failures go to the emitter instead of a return value.
        File appDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            emitter.onError(e);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(e);
            return;
        }
        // The file is emitted before the media store insert and scan broadcast below, so the
        // subscriber may receive it before the gallery lists it. A write error is emitted as an
        // error instead.
        emitter.onNext(file);
        emitter.onComplete();

        // 其次把文件插入到系统图库
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    /**
     * 加载图片 保存于相册
     */
    public static void loadAndSaveBitmap(Context context, String path, Consumer<File> callback) {
        // Decoding and saving run on the IO scheduler, the saved file reaches the callback on the
        // main thread, and errors are only printed.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                Bitmap bitmap = BitmapFactory.decodeFile(new File(path).getAbsolutePath());
                saveBitmapEmitting(context, bitmap, emitter);
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(callback, Throwable::printStackTrace);
    }
}
