/*
 * Lays out a settings row in code: a label that takes android:text and android:drawableStart from
 * the XML tag, then a badge on a rounded background that stays hidden until setDotVisible(true).
 * setDotText and setDotVisible act separately, so changing the count neither shows nor hides the
 * badge.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An entry with a label (its android:text, after its android:drawableStart icon) and a red badge
 * that can show a count.
 */
public class SettingItemView extends LinearLayout {

    private final TextView tvName;
    private final TextView tvDot;

    public SettingItemView(@NonNull Context context) {
        this(context, null);
    }

    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvName = new TextView(context);
        tvDot = new TextView(context);
        tvName.setTextColor(0xff171a1d);
        tvDot.setTextColor(0xffffffff);
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(0xffff4d4f);
        // An 8 dp radius with an 8 dp minimum size makes an empty badge a circle; with text, the
        // side padding stretches it into a pill.
        dot.setCornerRadius(dp(8));
        tvDot.setBackground(dot);
        // without a count (the cost entry) the badge still shows, as a small dot
        tvDot.setMinWidth(dp(8));
        tvDot.setMinHeight(dp(8));
        tvDot.setTextSize(10);
        tvDot.setGravity(Gravity.CENTER);
        tvDot.setPadding(dp(4), 0, dp(4), 0);
        tvDot.setVisibility(View.GONE);
        // The reads below use indices 0 and 1 in this array's order; the TypedArray is recycled
        // only after the last read.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.drawableStart});
        tvName.setText(ta.getText(0));
        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(ta.getDrawable(1), null, null, null);
        tvName.setCompoundDrawablePadding(dp(8));
        ta.recycle();
        addView(tvName);
        // After addView the badge holds the LinearLayout params this layout generated, which the
        // next line casts to set the 4 dp gap.
        addView(tvDot);
        ((LayoutParams) tvDot.getLayoutParams()).setMarginStart(dp(4));
    }

    private int dp(int dp) {
        // Rounds dp to whole pixels, e.g. 8 dp at density 2.75 is 22 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public void setDotText(String text) {
        tvDot.setText(text);
    }

    public void setDotVisible(boolean visible) {
        tvDot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
