/*
 * Drawable that tiles a text string in staggered rows across a canvas rotated by the given angle.
 * Rows are spaced a tenth of the bounds' diagonal apart and run down to the diagonal length, and
 * each row spans from -right to right. Alpha and colour-filter requests have no effect, and the
 * opacity is reported as transparent.
 */
package com.vellalor.league.ui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DensityUtils;

public class WatermarkDrawable extends Drawable {
    private  String text;
    private  int textColor;
    private  float textSize;
    private  float rotation;
    private Paint paint = new Paint();

    public WatermarkDrawable(String text, int textColor, float textSize, float rotation) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.rotation = rotation;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int right = getBounds().right;
        int bottom = getBounds().bottom;
        // This is the diagonal length; for example, bounds of 600x800 give 1000, so rows are 100
        // apart down to y 1000 in the rotated frame.
        int longSide = (int) Math.sqrt(right * right + bottom * bottom);
        paint.setColor(textColor);
        // textSize goes through DensityUtils.sp2px before use.
        paint.setTextSize(DensityUtils.sp2px(textSize));
        paint.setAntiAlias(true);
        float len = paint.measureText(text);
        int count = 0;
        int y = longSide / 10;
        canvas.drawColor(Color.TRANSPARENT);
        // save and restore keep the rotation from affecting anything drawn on this canvas after
        // the drawable.
        canvas.save();
        // Canvas.rotate turns by degrees around the origin, so rows start at -right so that they
        // can still sweep across the visible area after rotation.
        canvas.rotate(rotation);
        // a zero row step or zero text width would never advance the loops
        for (int i = y; y > 0 && len > 0 && i <= longSide; i += y, count++) {
            // odd rows are shifted by one text width
            float x = -right + count % 2 * len;
            // Copies are two text widths apart, which leaves a one-width gap that the next row's
            // offset fills. For example, with len 50 and right 600, row 0 starts at -600 and row 1
            // at -550.
            while (x < right) {
                Path path = new Path();
                paint.getTextPath(text, 0, text.length(), x, i, path);
                canvas.drawPath(path, paint);
                x += 2 * len;
            }

        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
