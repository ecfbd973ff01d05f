// Stand-in for HMS ScanKit's ScanUtil (com.huawei.hms.hmsscankit): no code encoder in this build, so building a
// code bitmap fails the way the library reports an encoding failure.
package com.huawei.hms.hmsscankit;

import android.graphics.Bitmap;

import com.huawei.hms.ml.scan.HmsBuildBitmapOption;

public class ScanUtil {
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options) throws WriterException {
        throw new WriterException("no barcode encoder available");
    }
}
