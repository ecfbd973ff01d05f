/*
 * Chart marker that writes the highlighted entry's y value into its layout's tvContent and places
 * itself centred just above the touched point.
 */
package com.vellalor.league.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.vellalor.league.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * Chart marker that shows the highlighted value above its point.
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;
    /**
     * Always two decimals, with digits grouped by thousands: 1234567.5 shows as "1,234,567.50".
     */
    private final DecimalFormat format = new DecimalFormat("###,###,###,##0.00");

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super, so the marker is measured with the new value.
        tvContent.setText(format.format(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A 200 by 80 px marker gives (-100, -80): centred horizontally, with its bottom edge on
        // the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
