/*
 * Re-encodes an image file as a JPEG at a given quality. It first decodes at a reduced size chosen
 * from the image's dimensions and aspect ratio, then rotates by the EXIF orientation when the path
 * looks like a JPEG. The constructor reads only the bounds and EXIF data. compressToTarget decodes
 * with the chosen sample size, rotates, encodes into memory and writes the bytes to the target
 * file.
 */
package com.vellalor.league.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class JpegCompressor {

    private File source;

    private File target;

    private int width, height;

    private int quality;

    /**
     * Only set when the path looks like a JPEG. A null value means rotateBitmap returns the bitmap
     * unchanged.
     */
    private ExifInterface exif;

    JpegCompressor(File source, File target, int quality) throws IOException {
        if (isJpeg(source)) {
            exif = new ExifInterface(source.getAbsolutePath());
        }
        this.source = source;
        this.target = target;
        this.quality = quality;
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        newOpts.inSampleSize = 1;
        // In bounds-only mode decodeFile returns no bitmap and fills outWidth and outHeight, which
        // calculateInSampleSize later uses.
        BitmapFactory.decodeFile(this.source.getAbsolutePath(), newOpts);
        width = newOpts.outWidth;
        height = newOpts.outHeight;
    }

    /**
     * 计算执行压缩的尺寸倍数
     * 返回值 = 1 表示不压缩
     * 返回值 = x 表示尺寸压缩到上一张的1/x
     */
    private int calculateInSampleSize() {
        // 分辨率为单数时自动加1
        if(width % 2 == 1)
            width++;
        // Odd sizes are rounded up to even, e.g. 1081 becomes 1082. Because width and height are
        // changed in place, a second call gives the same result.
        if (height % 2 == 1)
            height++;

        // 较小的赋值给width，较大的赋值给height
        if(width > height) {
            // Swapping makes width the shorter side, so a 4000×3000 image is treated as 3000×4000.
            int temp = width;
            width = height;
            height = temp;
        }

        // 宽高比计算
        double ratio = (double) width / height;

        // 宽高比大于0.5625且小于等于1
        if(ratio <= 1 && ratio > 0.5625){

            // 不压缩，最优清晰度
            if(height < 1664){
                // Example: 3000×4000 has a ratio of 0.75 and a height in [1664, 4990), so it gets
                // 2. A 1200×1600 image gets 1.
                return 1;
            }
            // 如果分辨率大于等于1664 且 小于4990 压缩至1/2
            else if(height >= 1664 && height < 4990){
                return 2;
            }
            // 如果分辨率大于等于4990 且 小于10240, 压缩至1/4
            else if(height >= 4990 && height < 10240){
                return 4;
            }
            // 分辨率大于等于10240 按1280的倍数压缩
            else if (height / 1280 == 0) {
                return 1;
            } else {
                // Example: height 12800 gives 12800 / 1280 = 10.
                return height / 1280;
            }
        }
        // 处理长图
        else if(ratio <= 0.5625 && ratio > 0.5){
            if (height / 1280 == 0) {
                return 1;
            } else {
                // Example: 1080×1920 has a ratio of exactly 0.5625 and falls here, giving 1920 /
                // 1280 = 1.
                return height / 1280;
            }
        }
        // 处理特别长的极端长图
        else{
            // height / (1280 / ratio) equals width / 1280, rounded up. Example: 3000×12000 has a
            // ratio of 0.25, giving ceil(12000 / 5120) = 3.
            return (int) Math.ceil(height / (1280.0 / ratio));
        }
    }

    private boolean isJpeg(File file) {
        // Matches anywhere in the full path, ignoring case, not only the extension.
        String path = file.getAbsolutePath().toLowerCase();
        return path.contains("jpeg") || path.contains("jpg");
    }

    private Bitmap rotateBitmap(Bitmap source) {
        if (exif == null) {
            return source;
        }

        Matrix matrix = new Matrix();

        // A missing tag counts as normal. Only the 90, 180 and 270 orientations set an angle; any
        // other value leaves the angle at 0.
        int exifOrientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int rotationAngle = 0;
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotationAngle = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotationAngle = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotationAngle = 270;
                break;
        }
        matrix.postRotate(rotationAngle);

        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
                true);
    }

    File compressToTarget() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Android's decoder rounds sample sizes down to a power of two, so a computed 3 decodes
        // like 2 and 10 decodes like 8.
        options.inSampleSize = calculateInSampleSize();

        Bitmap tagBitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        tagBitmap = rotateBitmap(tagBitmap);
        // The JPEG is encoded into memory first, so the whole output is held in a byte array
        // before the file is written.
        tagBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);

        // Recycling is done once the encoded bytes are in the stream and the pixel data is no
        // longer needed.
        tagBitmap.recycle();

        // An existing target file is overwritten.
        FileOutputStream fos = new FileOutputStream(target);
        fos.write(stream.toByteArray());
        fos.flush();
        fos.close();
        stream.close();

        return target;
    }
}
