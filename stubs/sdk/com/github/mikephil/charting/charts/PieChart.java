// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart): one slice per entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues, mDrawHole = true, mDrawEntryLabels = true, mRotationEnabled = true;
    private float mHoleRadius = 50f, mRotationAngle = 270f, mEntryLabelTextSize = 13f;
    private int mTransparentCircleColor = Color.WHITE, mTransparentCircleAlpha = 100, mEntryLabelColor = Color.WHITE, mHoleColor = Color.WHITE;
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /**
     * Ignored here: the outer ring is drawn at the hole radius plus five percent of the pie
     * radius, capped at the full radius, while the library draws it at the given percent.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /**
     * Only stored; this stub has no rotation gesture, which the library enables by default.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    private float total(IPieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        return sum;
    }

    private void computeOval() {
        float size = Math.min(getWidth() - dp(mExtraLeft + mExtraRight), getHeight() - dp(mExtraTop + mExtraBottom)) - dp(8);
        float cx = dp(mExtraLeft) + (getWidth() - dp(mExtraLeft + mExtraRight)) / 2f;
        float cy = dp(mExtraTop) + (getHeight() - dp(mExtraTop + mExtraBottom)) / 2f;
        oval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
    }

    @Override
    protected void drawData(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float sum = total(set);
        if (sum <= 0f) return;
        computeOval();
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f * mPhaseY;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float r = oval.width() / 2f * (mDrawHole ? (1f + mHoleRadius / 100f) / 2f : 0.6f);
            float tx = oval.centerX() + (float) Math.cos(mid) * r, ty = oval.centerY() + (float) Math.sin(mid) * r;
            // A highlighted slice only gets a marker anchor here; the library also draws it pushed
            // outward by its selection shift.
            if (mIndicesToHighlight != null) {
                for (Highlight h : mIndicesToHighlight) if (h.getX() == i) h.setDraw(tx, ty);
            }
            if (set.isDrawValuesEnabled()) {
                float v = mUsePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY();
                String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(v) : String.valueOf(v);
                mPaint.setColor(set.getValueTextColor(i));
                mPaint.setTextSize(dp(set.getValueTextSize()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, tx, ty, mPaint);
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                mPaint.setColor(mEntryLabelColor);
                mPaint.setTextSize(dp(mEntryLabelTextSize));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), tx, ty + dp(mEntryLabelTextSize), mPaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(oval.centerX(), oval.centerY(), oval.width() / 2f * Math.min(1f, mHoleRadius / 100f + 0.05f), mPaint);
            mPaint.setAlpha(255);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(oval.centerX(), oval.centerY(), oval.width() / 2f * mHoleRadius / 100f, mPaint);
        }
    }

    /** Pie highlights use the entry index as x. */
    @Override
    protected com.github.mikephil.charting.data.Entry entryFor(Highlight h) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        int i = (int) h.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData.getDataSet();
        float sum = total(set);
        if (sum <= 0f) return null;
        // Any touch, even outside the pie circle, maps to a slice here by its angle alone; the
        // library selects nothing beyond the pie's radius.
        double a = Math.toDegrees(Math.atan2(y - oval.centerY(), x - oval.centerX()));
        float touch = (float) (((a - mRotationAngle) % 360 + 360) % 360);
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            if (touch >= start && touch < start + sweep) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            start += sweep;
        }
        return null;
    }
}
