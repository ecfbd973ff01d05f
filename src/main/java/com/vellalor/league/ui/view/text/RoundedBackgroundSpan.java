/*
 * Replaces a run of text with the same characters drawn over a filled rounded rectangle, in their
 * own colour and size. getSize reserves the run's width as measured with the incoming paint, and
 * draw then fills that width from the line top, using the paint's font height. It then draws the
 * text with the span's colour and size.
 */
package com.vellalor.league.ui.view.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;

public class RoundedBackgroundSpan extends ReplacementSpan {
    private int backgroundColor;
    private float radius;
    private int textColor;
    private float textSize;
    private float originalTextSize;

    /**
     * 构造函数，用于初始化带圆角背景的ReplacementSpan。
     *
     * @param backgroundColor  背景颜色
     * @param radius          圆角半径
     * @param textColor       文字颜色
     * @param textSize        文字大小
     * @param originalTextSize 原始文字大小，用于计算文字偏移
     */
    public RoundedBackgroundSpan(@ColorInt int backgroundColor, float radius, int textColor, float textSize, float originalTextSize) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.radius = radius;
        this.originalTextSize = originalTextSize;
    }

    /**
     * Measures with whatever text size the paint has at the moment of the call.
     */
    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float width = measureText(paint, text, start, end);
        // The height is fm.bottom - fm.top of the paint before its size is changed, so the box
        // matches the surrounding text's line rather than the smaller text.
        RectF rect = new RectF(x, top, x + width, top + fm.bottom - fm.top);

        // 绘制圆角背景
        paint.setColor(backgroundColor);
        // The same radius is used for both the x and y corner radii.
        canvas.drawRoundRect(rect, radius, radius, paint);

        // 设置文字颜色和大小
        paint.setColor(textColor);
        paint.setTextSize(textSize);

        // 原始文字大小大于目标文字大小时，调整文字位置
        if (originalTextSize > textSize) {
            // With originalTextSize 40, textSize 30 and 4 characters, deltaX = 4 * 10 / 2 = 20 and
            // deltaY = 5, so the text starts 20 px right and 5 px above the baseline; each
            // character is treated as narrowing by the size difference.
            float deltaX = ((end - start) * (originalTextSize - textSize)) / 2;
            float deltaY = (originalTextSize - textSize) / 2;
            canvas.drawText(text, start, end, x + deltaX, y - deltaY, paint);
        } else {
            canvas.drawText(text, start, end, x, y, paint);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // The font metrics are left untouched, so the span does not change the line height.
        return Math.round(paint.measureText(text, start, end));
    }
}
