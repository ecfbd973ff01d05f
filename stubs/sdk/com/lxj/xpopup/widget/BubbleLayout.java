// Stand-in for XPopup's BubbleLayout (com.lxj:xpopup): rounded box with an arrow on top.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int bubbleColor = Color.WHITE;
    private int shadowColor = Color.TRANSPARENT;
    private int radius;
    private int arrowWidth;
    private int arrowHeight;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    public void setBubbleRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setArrowWidth(int width) {
        arrowWidth = width;
        invalidate();
    }

    public void setArrowHeight(int height) {
        arrowHeight = height;
        setPadding(getPaddingLeft(), height, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shadowColor != Color.TRANSPARENT) paint.setShadowLayer(4, 0, 2, shadowColor);
        else paint.clearShadowLayer();
        paint.setColor(bubbleColor);
        canvas.drawRoundRect(new RectF(0, arrowHeight, getWidth(), getHeight()), radius, radius, paint);
        if (arrowWidth > 0 && arrowHeight > 0) {
            Path p = new Path();
            float cx = getWidth() / 2f;
            // The arrow is always centered on the top edge in this stub; XPopup's BubbleLayout can
            // put it on other sides and shift it along the edge.
            p.moveTo(cx - arrowWidth / 2f, arrowHeight);
            p.lineTo(cx, 0);
            p.lineTo(cx + arrowWidth / 2f, arrowHeight);
            p.close();
            canvas.drawPath(p, paint);
        }
        super.onDraw(canvas);
    }
}
