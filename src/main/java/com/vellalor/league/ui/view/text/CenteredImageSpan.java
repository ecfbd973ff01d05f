package com.vellalor.league.ui.view.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    // 构造函数，接收上下文和资源ID
    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * 绘制图片样式，并设置其在文本中的垂直居中对齐
     *
     * @param canvas 要在其上绘制的画布
     * @param text 文本内容
     * @param start 文本起始索引
     * @param end 文本结束索引
     * @param x 图片起始位置的X坐标
     * @param top 行的上边界
     * @param y 文本的基线位置
     * @param bottom 行的下边界
     * @param paint 画笔
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable(); // 获取Drawable对象
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt(); // 获取字体度量信息

        // 计算Y坐标，使图片在文本的垂直居中位置
        int transY = ((y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2) - drawable.getBounds().bottom / 2;

        // Save and restore keep the translation from moving anything drawn after this span.
        canvas.save(); // 保存当前画布状态
        canvas.translate(x, transY); // 平移画布到计算出的Y坐标位置
        drawable.draw(canvas); // 在画布上绘制Drawable
        canvas.restore(); // 恢复画布状态
    }
}
