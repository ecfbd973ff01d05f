// Stand-in for MPAndroidChart's BarLineChartBase (com.github.PhilJay:MPAndroidChart): draws axes, bars and lines
// over an x range of entry indexes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mPinchZoom, mScaleXEnabled = true, mScaleYEnabled = true, mDragEnabled = true, mDrawGridBackground;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected float mViewXStart = Float.NaN;
    // content area of the last draw and the x range shown in it
    protected float cLeft, cTop, cRight, cBottom, xFrom, xTo;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * This is stored but never read when drawing here; the library fills the content area with a
     * grid background colour when it is set.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * This is empty in this stub, so the setting is dropped; the library turns zooming on double
     * tap on or off here.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Scrolls so that xValue is in the middle of the visible range. */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        // This jumps at once and ignores yValue, axis and duration, where the library animates the
        // move over duration milliseconds; computeArea clamps the start on the next draw.
        mViewXStart = xValue - Math.min(mVisibleXRangeMaximum, fullXRange()) / 2f;
        invalidate();
    }

    protected BarData barData() {
        if (mData instanceof BarData) return (BarData) mData;
        if (mData instanceof CombinedData) return ((CombinedData) mData).getBarData();
        return null;
    }

    protected LineData lineData() {
        if (mData instanceof LineData) return (LineData) mData;
        if (mData instanceof CombinedData) return ((CombinedData) mData).getLineData();
        return null;
    }

    private float fullXRange() {
        return mData.getXMax() + 1f;
    }

    protected void computeArea() {
        // each axis spans the sets drawn against it
        mAxisLeft.calculate(Math.min(0f, mData.getYMin(YAxis.AxisDependency.LEFT)), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(Math.min(0f, mData.getYMin(YAxis.AxisDependency.RIGHT)), mData.getYMax(YAxis.AxisDependency.RIGHT));
        float labelWidth = labelsWidth(mAxisLeft);
        float rightWidth = labelsWidth(mAxisRight);
        // each edge at least the library's default minimum offset, 15dp
        float min = dp(15);
        cLeft = getPaddingLeft() + Math.max(min, dp(mExtraLeft) + labelWidth);
        cTop = getPaddingTop() + Math.max(min, dp(mExtraTop) + dp(12));
        cRight = getWidth() - getPaddingRight() - Math.max(min, dp(mExtraRight) + rightWidth);
        cBottom = getHeight() - getPaddingBottom() - Math.max(min, dp(mExtraBottom) + (mXAxis.isEnabled() ? xLabelsHeight() : 0f));
        float range = Math.min(mVisibleXRangeMaximum, fullXRange());
        float start = Float.isNaN(mViewXStart) ? 0f : Math.max(0f, Math.min(mViewXStart, fullXRange() - range));
        xFrom = start - 0.5f;
        xTo = start + range - 0.5f;
    }

    /** Width beside the content for an axis's labels: the widest label drawn, with 4dp on each side of it. */
    private float labelsWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        mPaint.setTextSize(dp(axis.getTextSize()));
        int count = Math.max(2, axis.getLabelCount());
        float most = 0f;
        for (int i = 0; i < count; i++) {
            most = Math.max(most, mPaint.measureText(axis.getFormattedLabel(axis.mAxisMinimum + (axis.mAxisMaximum - axis.mAxisMinimum) * i / (count - 1))));
        }
        return most + dp(8);
    }

    /** Height under the content for the x labels: 18dp, or the tallest label's height once turned by the rotation angle. */
    private float xLabelsHeight() {
        float angle = mXAxis.getLabelRotationAngle();
        if (angle == 0f || !mXAxis.isDrawLabelsEnabled()) return dp(18);
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        float most = 0f;
        for (int x = 0; x <= mData.getXMax(); x++) most = Math.max(most, rotatedHeight(mXAxis.getFormattedLabel(x)));
        return most + dp(8);
    }

    private float rotatedHeight(String label) {
        double a = Math.toRadians(mXAxis.getLabelRotationAngle());
        return (float) (Math.abs(mPaint.measureText(label) * Math.sin(a)) + Math.abs(mPaint.getTextSize() * Math.cos(a)));
    }

    protected float px(float x) {
        return cLeft + (x - xFrom) / (xTo - xFrom) * (cRight - cLeft);
    }

    protected float py(float y, YAxis axis) {
        float t = (y - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum);
        return cBottom - t * mPhaseY * (cBottom - cTop);
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeArea();
        drawAxes(canvas);
        BarData bars = barData();
        if (bars != null) drawBars(canvas, bars);
        LineData lines = lineData();
        if (lines != null) drawLines(canvas, lines);
    }

    protected void drawAxes(Canvas canvas) {
        Paint p = mPaint;
        p.setStyle(Paint.Style.FILL);
        YAxis left = mAxisLeft;
        int count = Math.max(2, left.getLabelCount());
        YAxis right = mAxisRight;
        int rightCount = Math.max(2, right.getLabelCount());
        if (right.isEnabled() && right.isDrawLabelsEnabled()) {
            p.setColor(right.getTextColor());
            p.setTextSize(dp(right.getTextSize()));
            p.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < rightCount; i++) {
                float v = right.mAxisMinimum + (right.mAxisMaximum - right.mAxisMinimum) * i / (rightCount - 1);
                canvas.drawText(right.getFormattedLabel(v), cRight + dp(4), cBottom - (float) i / (rightCount - 1) * (cBottom - cTop) + dp(4), p);
            }
        }
        for (int i = 0; i < count; i++) {
            // The label values split the axis range evenly into count − 1 steps; the library
            // rounds its axis labels to nice intervals instead.
            float v = left.mAxisMinimum + (left.mAxisMaximum - left.mAxisMinimum) * i / (count - 1);
            float y = cBottom - (float) i / (count - 1) * (cBottom - cTop);
            if (left.isEnabled() && left.isDrawLabelsEnabled()) {
                p.setColor(left.getTextColor());
                p.setTextSize(dp(left.getTextSize()));
                p.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(left.getFormattedLabel(v), cLeft - dp(4), y + dp(4), p);
            }
            // Only the left axis gets grid lines here, and neither y axis gets an axis line; by
            // default the library also draws the right axis's grid lines and an axis line for each
            // enabled y axis.
            if (left.isEnabled() && left.mDrawGridLines) {
                p.setColor(left.mGridColor);
                p.setStrokeWidth(dp(left.mGridLineWidth));
                canvas.drawLine(cLeft, y, cRight, y, p);
            }
        }
        if (mXAxis.isEnabled()) {
            if (mXAxis.mDrawAxisLine) {
                p.setColor(mXAxis.mAxisLineColor);
                p.setStrokeWidth(dp(mXAxis.mAxisLineWidth));
                canvas.drawLine(cLeft, cBottom, cRight, cBottom, p);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                p.setColor(mXAxis.getTextColor());
                p.setTextSize(dp(mXAxis.getTextSize()));
                p.setTextAlign(Paint.Align.CENTER);
                float angle = mXAxis.getLabelRotationAngle();
                // A label is drawn at every whole x in view; the library spaces x labels by its
                // label count and granularity, so it may skip some.
                for (int x = (int) Math.ceil(xFrom); x <= xTo; x++) {
                    String label = mXAxis.getFormattedLabel(x);
                    if (angle == 0f) {
                        canvas.drawText(label, px(x), cBottom + dp(14), p);
                        continue;
                    }
                    // turned about its centre, its top at the axis
                    canvas.save();
                    canvas.translate(px(x), cBottom + dp(4) + rotatedHeight(label) / 2f);
                    canvas.rotate(angle);
                    canvas.drawText(label, 0f, p.getTextSize() * 0.35f, p);
                    canvas.restore();
                }
            }
        }
    }

    protected void drawBars(Canvas canvas, BarData data) {
        int sets = data.getDataSetCount();
        // each set's bars span the whole width at their x (sets stand side by side only through groupBars)
        float barWidth = data.getBarWidth();
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            YAxis axis = getAxis(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < xFrom || e.getX() > xTo) continue;
                float x0 = e.getX() - barWidth / 2f;
                mPaint.setColor(set.getColor(i));
                mPaint.setStyle(Paint.Style.FILL);
                float top = py(e.getY(), axis), base = py(Math.max(0f, axis.mAxisMinimum), axis);
                // data is clipped to the content area, as the library does by default
                canvas.save();
                canvas.clipRect(cLeft, cTop, cRight, cBottom);
                canvas.drawRect(px(x0), Math.min(top, base), px(x0 + barWidth), Math.max(top, base), mPaint);
                canvas.restore();
                if (set.isDrawValuesEnabled()) drawValue(canvas, set, i, e, px(x0 + barWidth / 2f), Math.min(top, base) - dp(2));
                markHighlight(s, e, px(x0 + barWidth / 2f), top);
            }
        }
    }

    protected void drawLines(Canvas canvas, LineData data) {
        int barSets = barData() == null ? 0 : barData().getDataSetCount();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            YAxis axis = getAxis(set.getAxisDependency());
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX()), y = py(e.getY(), axis);
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
                markHighlight(barSets + s, e, x, y);
            }
            mPaint.setColor(set.getColor(0));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(line == null ? 1f : line.getLineWidth()));
            canvas.save();
            canvas.clipRect(cLeft, cTop, cRight, cBottom);
            canvas.drawPath(path, mPaint);
            canvas.restore();
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // the library draws no circle outside the content area
                float cy = py(e.getY(), axis);
                if (line != null && line.isDrawCirclesEnabled() && cy >= cTop && cy <= cBottom) {
                    mPaint.setColor(line.getCircleColor());
                    canvas.drawCircle(px(e.getX()), cy, dp(line.getCircleRadius()), mPaint);
                }
                if (set.isDrawValuesEnabled()) drawValue(canvas, set, i, e, px(e.getX()), py(e.getY(), axis) - dp(6));
            }
        }
    }

    private void markHighlight(int dataSetIndex, Entry e, float x, float y) {
        if (mIndicesToHighlight == null) return;
        for (Highlight h : mIndicesToHighlight) {
            if (h.getDataSetIndex() == dataSetIndex && h.getX() == e.getX()) h.setDraw(x, y);
        }
    }

    protected void drawValue(Canvas canvas, IDataSet<?> set, int index, Entry e, float x, float y) {
        ValueFormatter f = set.getValueFormatter();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor(index));
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(f != null ? f.getFormattedValue(e.getY()) : String.valueOf(e.getY()), x, y, mPaint);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (xTo <= xFrom) return null;
        // This takes the first set with an entry at exactly the rounded x, whatever the touch y.
        // It places the highlight at the touch y until the next draw's markHighlight moves it onto
        // the entry. The library instead picks the entry nearest the touch point.
        float xValue = Math.round(xFrom + (x - cLeft) / (cRight - cLeft) * (xTo - xFrom));
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() == xValue) {
                    Highlight h = new Highlight(e.getX(), e.getY(), s);
                    h.setDraw(px(e.getX()), y);
                    return h;
                }
            }
        }
        return null;
    }
}
