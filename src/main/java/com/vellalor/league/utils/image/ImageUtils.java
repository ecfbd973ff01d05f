/*
 * Image helpers. One compresses a picture into the app's image directory for upload, falling back
 * to the original path on an I/O failure. One reads resource ids out of a typed array resource.
 * One saves a bitmap as a PNG named by an MD5 of the current time, writes a compressed copy, and
 * asks the media scanner to index it.
 */
package com.vellalor.league.utils.image;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import com.vellalor.league.bean.UploadFileBean;

import id.zelory.compressor.Compressor;
import app.util.CameraFileUtil;
import app.util.LogUtils;
import app.AppContextHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

public class ImageUtils {

    /**
     * JpegCompressor does the work and returns its target, so on success the bean holds the
     * compressed file's path. On IOException it holds imagePath unchanged. Other exceptions are
     * not caught here.
     */
    public static UploadFileBean compressImageForUpload(String imagePath) {
        UploadFileBean uploadFileBean = new UploadFileBean();
        File realFile = new File(imagePath);

        String savePath = CameraFileUtil.getImageDirPath(AppContextHolder.getContext());
        try {
            // Output name is the current milliseconds, an underscore and the source name, e.g.
            // "123_photo.jpg", placed in the image directory, with JPEG quality 80.
            File outFile = new JpegCompressor(realFile, new File(savePath, System.currentTimeMillis() + "_" + realFile.getName()), 80)
                    .compressToTarget();

            if (outFile != null) {
                LogUtils.logInfoWithTag("ImageUtils", "compressImageAndSave压缩图片成功:" + outFile.getAbsolutePath());
                uploadFileBean.setLocalFilePath(outFile.getAbsolutePath());
            }
        } catch (IOException e) {
            LogUtils.logInfoWithTag("ImageUtils", "compressImageAndSave压缩图片失败:" + e.toString());
            uploadFileBean.setLocalFilePath(imagePath);
            e.printStackTrace();
        }
        return uploadFileBean;

    }

    /**
     * 获取TypedArray中的资源Id的int数组
     */
    public static int[] getResourceIds(Context context, int typedArrayId) {
        Resources res = context.getResources();
        // The loop length comes from getIntArray on the same id. getResourceId yields 0 for any
        // entry that is not a resource reference. The TypedArray is recycled after the loop and
        // must not be touched after that.
        TypedArray typedArray = context.getResources().obtainTypedArray(typedArrayId);
        int[] resourceIds = res.getIntArray(typedArrayId);
        int[] ids = new int[resourceIds.length];
        for (int i = 0; i < resourceIds.length; i++) {
            ids[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();
        return ids;
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's UTF-8 bytes, or "" if any
     * exception occurs.
     */
    private static String md5(String string) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                md5.update(string.getBytes(StandardCharsets.UTF_8));
            } else {
                md5.update(string.getBytes(StandardCharsets.UTF_8));
            }

            byte[] bs = md5.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < bs.length; i++) {
                // Masking turns a signed byte into 0–255, e.g. -1 becomes 255, giving "ff". Values
                // below 16 get a leading zero, e.g. 10 becomes "0a", so every byte takes two hex
                // characters.
                int intV = bs[i] & 0xFF;
                if (Integer.toHexString(intV).length() == 1) {
                    hexString.append("0").append(Integer.toHexString(intV));
                } else {
                    hexString.append(Integer.toHexString(intV));
                }
            }
            return hexString.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns null for a null bitmap, otherwise the absolute path of the compressed copy. A
     * failure while writing the first PNG is only printed. A failure while compressing propagates
     * unchanged.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }

        String time = System.currentTimeMillis() + "";
        // Calls made in the same millisecond produce the same name and write to the same file.
        String fileName = md5(time).toUpperCase(Locale.getDefault()) + ".png";

        File file = new File(CameraFileUtil.getImageDirPath(context), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file.getAbsolutePath());
            // PNG is lossless, so Android ignores the quality value for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing happens in finally so the stream is released whether or not the write
            // succeeded.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //压缩
        try {
            // The compressed copy needs a name of its own: the compressor opens its output before reading the input.
            file = new Compressor(context.getApplicationContext()).setMaxWidth(10000).setMaxHeight(10000).setQuality(80)
                    .setCompressFormat(Bitmap.CompressFormat.PNG).setDestinationDirectoryPath(CameraFileUtil.getImageDirPath(context))
                    .compressToFile(file, "c_" + fileName);
        } catch (Exception e) {
            // Writing throw makes the compiler treat the statement as ending the block. In fact
            // sneakyThrow itself throws the original exception, so the returned value is never
            // used.
            throw sneakyThrow(e);
        }
        Uri uri = Uri.fromFile(file);
        // Asks the media scanner to index the compressed file so that gallery apps can see it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return file.getAbsolutePath();
    }

    // 原样抛出异常（包括受检异常），不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler accepts the throw.
        // The cast is erased at run time, so the original checked or unchecked throwable leaves
        // this method as it is.
        throw (T) thrown;
    }

}
