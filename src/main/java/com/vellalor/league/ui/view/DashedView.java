/*
 * Draws one dashed line through the middle of the view, either across it horizontally or down it
 * vertically. The stroke's dash length, gap, width, colour and direction are read once from styled
 * XML attributes into a shared Paint when the view is built. Each draw then only works out the
 * line's end points from the current width and height.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vellalor.league.R;

/**
 * 虚线控件
 */
public class DashedView extends View {

    private Paint mPaint;
    /**
     * 0 draws a horizontal line; any other value draws a vertical one.
     */
    private int orientation;

    public DashedView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        int dashLength, dashGap, dashWidth, dashColor;
        // With the one-argument constructor attrs is null, so every value below falls back to its
        // default.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DashedView, 0, 0);

        try {
            // The indexes 0 to 4 are positions in R.styleable.DashedView, so they depend on the
            // attribute order declared there.
            dashLength = typedArray.getDimensionPixelSize(0, 5);
            dashGap = typedArray.getDimensionPixelSize(1, 5);
            dashWidth = typedArray.getDimensionPixelSize(2, 3);
            // Default colour is opaque black; the size defaults are 5px dash, 5px gap and a 3px
            // stroke.
            dashColor = typedArray.getColor(3, 0xFF000000);
            orientation = typedArray.getInt(4, 0);
        } finally {
            typedArray.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(dashColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dashWidth);
        // Repeats dashLength on and dashGap off from phase 0, so with defaults the line is 5px
        // drawn, 5px blank.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x0, x1, y0, y1;
        if (orientation == 0) {
            x0 = 0;
            x1 = getWidth();
            // Centres the line in height, so a 100 by 10 view draws from (0, 5) to (100, 5).
            y0 = y1 = getHeight() * 0.5f;
        } else {
            x0 = x1 = getWidth() * 0.5f;
            y0 = 0;
            y1 = getHeight();
        }
        canvas.drawLine(x0, y0, x1, y1, mPaint);
    }

    public DashedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DashedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
