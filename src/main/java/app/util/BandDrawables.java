/*
 * Builds a band drawable: a bitmap of the requested width and 20 px height whose top 4 rows hold
 * the given color and whose other rows stay transparent, wrapped in a bottom-anchored
 * BitmapDrawable.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;

/**
 * 创建 Bitmap 创可贴背景
 */
public class BandDrawables {
    /**
     * 创建 Bitmap创可贴背景
     * @param width 尺寸
     * @param topColor 顶部色条颜色
     */
    public static BitmapDrawable createBandDrawable(Resources res,int width,int topColor) {
        Bitmap bitmap = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        //填充顶部颜色
        paint.setColor(topColor);
        canvas.drawRect(0f, 0f, bitmap.getWidth(),4f, paint);
        //填充透明
        paint.setColor(Color.TRANSPARENT);
        canvas.drawRect(0f, 4f, bitmap.getWidth(), 20f, paint);

        BitmapDrawable result = new BitmapDrawable(res,bitmap);
        // With a gravity set, the bitmap keeps its own size and is placed at the bottom of the
        // bounds instead of being stretched over them.
        result.setGravity(Gravity.BOTTOM);
        return result;
    }
}
