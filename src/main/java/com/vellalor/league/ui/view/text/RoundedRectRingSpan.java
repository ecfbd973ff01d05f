/*
 * Replaces a run of text with the same characters framed by a rounded-rectangle outline. The
 * outline is drawn in a stroke colour and width, then the text is drawn in its own colour and
 * size, with optional fake bold. getSize reserves the width measured with the incoming paint, and
 * draw outlines that width from the line top, using the paint's font height.
 */
package com.vellalor.league.ui.view.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;

public class RoundedRectRingSpan extends ReplacementSpan {
    private int backgroundColor; // 背景颜色
    private float radius; // 圆角半径
    private int textColor; // 文字颜色
    private float textSize; // 文字大小
    private float originalTextSize; // 原始文字大小
    private boolean isBoldText; // 是否加粗
    private float strokeWidth; // 环形宽度

    /**
     * Uses non-bold text.
     */
    public RoundedRectRingSpan(@ColorInt int backgroundColor, float radius, float strokeWidth, int textColor, float textSize, float originalTextSize) {
        this(backgroundColor, radius, strokeWidth, textColor, textSize, originalTextSize,false);
       }

    public RoundedRectRingSpan(@ColorInt int backgroundColor, float radius, float strokeWidth, int textColor, float textSize, float originalTextSize,boolean isBold) {
        this.backgroundColor = backgroundColor;
        this.strokeWidth = strokeWidth;
        this.textColor = textColor;
        this.textSize = textSize;
        this.radius = radius;
        this.originalTextSize = originalTextSize;
        this.isBoldText = isBold;
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The width is measured before the size and bold settings change, so it matches what
        // getSize reserved.
        float width = measureText(paint, text, start, end);
        RectF rect = new RectF(x, top, x + width, top + fm.bottom - fm.top);

        // 绘制圆角矩形环形
        paint.setStyle(Paint.Style.STROKE);
        // A stroke is centred on the rectangle's edge, so half of strokeWidth falls outside the
        // measured box.
        paint.setStrokeWidth(strokeWidth); // 设置环形宽度
        // Fake bold is set here and not changed again, so it also applies to the text drawn below.
        paint.setFakeBoldText(isBoldText);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // 绘制文本
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);

        // 原始文字大小大于目标文字大小时，调整文本位置
        if (originalTextSize > textSize) {
            // With originalTextSize 40, textSize 30 and 4 characters, the shift is deltaX = 20 and
            // deltaY = 5, to roughly centre the smaller text in the space measured at the larger
            // size.
            float deltaX = ((end - start) * (originalTextSize - textSize)) / 2;
            float deltaY = (originalTextSize - textSize) / 2;
            canvas.drawText(text, start, end, x + deltaX, y - deltaY, paint);
        } else {
            canvas.drawText(text, start, end, x, y, paint);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Leaves fm alone, so the line height comes from the surrounding text.
        return Math.round(paint.measureText(text, start, end));
    }
}
