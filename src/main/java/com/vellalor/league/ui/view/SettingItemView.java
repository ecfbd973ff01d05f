package com.vellalor.league.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An entry with a label (its android:text) and a red badge that can show a count.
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
        tvDot.setTextColor(0xffffffff);
        tvDot.setBackgroundColor(0xffff4d4f);
        tvDot.setVisibility(View.GONE);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvName.setText(ta.getText(0));
        ta.recycle();
        addView(tvName);
        addView(tvDot);
    }

    public void setDotText(String text) {
        tvDot.setText(text);
    }

    public void setDotVisible(boolean visible) {
        tvDot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
