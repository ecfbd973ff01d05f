/*
 * Draws a circular progress ring: a full circle in the track color, with a rounded arc in the
 * theme color over it whose sweep is progress divided by max. setMax and setProgress only store
 * the value and invalidate. onDraw works out the ring's bounds again from the current size and
 * padding on every draw.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.vellalor.league.R;

/**
 * Ring progress: a light track with an arc from the top, clockwise, for progress / max.
 */
public class CircleProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both paints share one stroke width of 6 dp, e.g. 12 px at density 2; onDraw reads it
        // back from trackPaint to inset the ring.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.grayLight2));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorTheme));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole stroke inside the padded bounds; with a 12
        // px stroke the oval's line sits 6 px in.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // A max or progress of zero or less draws only the track, which also avoids dividing by
        // zero.
        if (max > 0 && progress > 0) {
            // Starts at -90 degrees (the top) and sweeps clockwise, with progress above max
            // clamped: 30 of 120 sweeps 90 degrees, and 150 of 100 sweeps 360.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, max) / max, false, progressPaint);
        }
    }
}
