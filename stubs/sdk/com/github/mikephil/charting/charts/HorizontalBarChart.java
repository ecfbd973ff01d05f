// Stand-in for MPAndroidChart's HorizontalBarChart (com.github.PhilJay:MPAndroidChart): entries run top to bottom,
// values grow to the right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class HorizontalBarChart extends BarChart {
    private float slot;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float vx(float value, YAxis axis) {
        float t = (value - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum);
        return cLeft + t * mPhaseY * (cRight - cLeft);
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarData data = getData();
        float count = data.getXMax() + 1f;
        // room for the widest x label, left of the bars, with a margin on either side of it
        float labelWidth = dp(4);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            for (int x = 0; x < count; x++) labelWidth = Math.max(labelWidth, mPaint.measureText(mXAxis.getFormattedLabel(x)) + dp(16));
        }
        // each edge at least the library's default minimum offset, 15dp, as BarLineChartBase keeps
        float min = dp(15);
        cLeft = getPaddingLeft() + Math.max(min, dp(mExtraLeft) + labelWidth);
        cTop = getPaddingTop() + Math.max(min, dp(mExtraTop) + dp(4));
        cRight = getWidth() - getPaddingRight() - Math.max(min, dp(mExtraRight) + dp(8));
        cBottom = getHeight() - getPaddingBottom() - Math.max(min, dp(mExtraBottom) + dp(4));
        slot = (cBottom - cTop) / count;
        mAxisLeft.calculate(Math.min(0f, data.getYMin()), data.getYMax());
        mPaint.setStyle(Paint.Style.FILL);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (int x = 0; x < count; x++) {
                canvas.drawText(mXAxis.getFormattedLabel(x), cLeft - dp(4), cTop + slot * (x + 0.5f) + dp(4), mPaint);
            }
        }
        int sets = data.getDataSetCount();
        // each set's bars span the whole width at their x (sets stand side by side only through groupBars)
        float barHeight = slot * data.getBarWidth();
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            // Every set is scaled on the left axis here, whatever its axis dependency, and no axis
            // lines, grid or value-axis labels are drawn, unlike the library.
            YAxis axis = mAxisLeft;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // x grows downward here, with x 0 in the top slot; the library's horizontal bar
                // chart puts the lowest x at the bottom.
                float y0 = cTop + slot * (e.getX() + 0.5f) - barHeight / 2f;
                float base = vx(Math.max(0f, axis.mAxisMinimum), axis), end = vx(e.getY(), axis);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(Math.min(base, end), y0, Math.max(base, end), y0 + barHeight, mPaint);
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(set.getValueTextColor(i));
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    mPaint.setTextAlign(Paint.Align.LEFT);
                    String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(e.getY()) : String.valueOf(e.getY());
                    canvas.drawText(text, Math.max(base, end) + dp(4), y0 + barHeight / 2f + dp(4), mPaint);
                }
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (slot <= 0) return null;
        float xValue = (float) Math.floor((y - cTop) / slot);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() == xValue) {
                    Highlight h = new Highlight(e.getX(), e.getY(), s);
                    h.setDraw(x, cTop + slot * (xValue + 0.5f));
                    return h;
                }
            }
        }
        return null;
    }
}
