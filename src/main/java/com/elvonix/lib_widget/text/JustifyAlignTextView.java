/*
 * Text view whose onDraw draws its whole text as one line and spaces the characters evenly. The
 * first character starts at the left padding edge and the last ends at the right one, with the
 * text centred vertically in the padded area. It copies the view's text size, typeface and current
 * colour into its own Paint and skips the superclass drawing, except when the text is empty.
 */
package com.elvonix.lib_widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class JustifyAlignTextView extends AppCompatTextView {
    /**
     * Paint and rectangles are fields, so onDraw reuses them instead of allocating on every frame.
     */
    private final Paint paint = new Paint();//画笔
    private final Rect firstCharBounds = new Rect();//首个字符矩形区域
    private final Rect lastCharBounds = new Rect();//末尾个字符矩形区域
    private final Rect rectTemp = new Rect();//测量当前字符矩形区域

    public JustifyAlignTextView(Context context) {
        super(context);
    }

    public JustifyAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifyAlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        //获取文字
        CharSequence t = getText();
        String text = t == null ? "" : t.toString();
        final int textLen = text.length();
        //字串为空时
        if (textLen == 0) {
            super.onDraw(canvas);
            return;
        }

        //获取文字样式
        final float txtSize = getTextSize();
        final Typeface typeface = getTypeface();
        final int textColor = getCurrentTextColor();

        //获取左内间距、右内间距、上内间距、下内间距
        final int viewLeft = 0;
        final int viewRight = getWidth();
        final int viewTop = 0;
        final int viewBottom = getHeight();
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        final int left = viewLeft + paddingLeft;
        final int right = viewRight - paddingRight;
        final int top = viewTop + paddingTop;
        final int bottom = viewBottom - paddingBottom;

        //设置画笔
        paint.setAntiAlias(true);//开启抗锯齿
        paint.setTypeface(typeface);//设置文字样式
        paint.setTextSize(txtSize);//设置字号
        paint.setTextAlign(Paint.Align.LEFT);//在帆布中画文字,从左向右横向写
        paint.setColor(textColor);//设置文字颜色

        //纵向中心线
        final int verCenter = (bottom + top) / 2;

        //获取文字基准线
        final Paint.FontMetrics fontMetrics = paint.getFontMetrics();//字体度量对象
        final float fontMetricsMiddle = (fontMetrics.descent - fontMetrics.ascent) / 2f;//文字高度的一半
        // ascent is negative, so this centres the ascent-to-descent box on verCenter. E.g. ascent
        // −30 and descent 8 give a half-height of 19 and a baseline of verCenter + 11.
        final float baseline = verCenter + fontMetricsMiddle - fontMetrics.descent;//文字基准线
        //获取首个字符矩形区域
        paint.getTextBounds(text, 0, 1, firstCharBounds);
        //获取末尾字符矩形区域
        paint.getTextBounds(text, textLen - 1, textLen, lastCharBounds);
        //计算每个字符之间之间间隔
        final float perTxtInterval = (right - left - firstCharBounds.width() * 0.5f - lastCharBounds.width() * 0.5f) / (textLen - 1);
        //循环逐个绘制字符
        for (int i = 0; i < textLen; i++) {
            //获取绘制字符左边
            final float charLeft;
            if (i == 0) {//首个字符
                charLeft = left;
            } else if (i == textLen - 1) {//最后个字符
                // The last character is right-aligned to the right padding edge.
                charLeft = right - lastCharBounds.width();
            } else {//中间字符
                //获取当前测量字符矩形区域
                paint.getTextBounds(text, i, i + 1, rectTemp);
                // Centres this character on left + half the first width + i steps of the spacing.
                charLeft = left + firstCharBounds.width() * 0.5f + i * perTxtInterval - rectTemp.width() * 0.5f;
            }

            //绘制字串
            canvas.drawText(text, i, i + 1, charLeft, baseline, paint);
        }
    }
}
