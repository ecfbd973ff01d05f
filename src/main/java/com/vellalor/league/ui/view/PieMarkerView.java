/*
 * Marker view for an MPAndroidChart pie chart that, on each highlight, finds the host activity's
 * label containing the entry's value and shows it with the value stripped out, plus an amount
 * line, centred above the touch point. The constructor casts its activity to ChannelActivity to
 * read getLabels(), so any other activity type throws ClassCastException.
 */
package com.vellalor.league.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.TextView;

import com.vellalor.league.R;
import com.vellalor.league.ui.activity.ChannelActivity;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;

/**
 * 饼状图标记
 */
@SuppressLint("ViewConstructor")
public class PieMarkerView extends MarkerView {
    private final TextView tvName;
    private final TextView tvMoney;
    private ChannelActivity activity;

    public PieMarkerView(Activity activity, int layoutResource) {
        super(activity, layoutResource);
        this.activity = (ChannelActivity) activity;
        tvName = (TextView) findViewById(R.id.tvContent);
        tvMoney = (TextView) findViewById(R.id.tv_money);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height puts the marker centred just
        // above the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Matching is by substring, so value 12.5 matches a label like "Food 12.5" and the name
        // becomes "Food ". If several labels match, the last one wins. If none matches, the
        // previous name stays.
        for (String s : activity.getLabels()) {
            if (s.contains(String.valueOf(e.getY()))) {
                tvName.setText(s.replaceAll(String.valueOf(e.getY()), ""));
            }
        }
        tvMoney.setText("金额:" + e.getY() + "元");
        tvName.setTextColor(0xFFFFFFFF);
        tvMoney.setTextColor(0xFFFFFFFF);
        super.refreshContent(e, highlight);
    }

}
