/*
 * Rebuilds a vertical list of label/value rows from arrays each time setData is called. An
 * optional header row comes first when rightTitle is non-empty, followed by one row per leftValues
 * entry. Each row has a start-aligned label capped at 206dp with an 80dp end margin, and an
 * end-aligned value that takes the remaining width through weight 1. Rows with a non-empty tag get
 * a question-mark icon and keep the tag on the label view, and all of them share one click
 * listener.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.vellalor.league.R;

import app.util.DensityUtils;

public class WidgetTitleList extends LinearLayout {

    public WidgetTitleList(Context context) {
        super(context);
        initView(context);
    }

    public WidgetTitleList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WidgetTitleList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
    }

    public void setData(@DrawableRes int rightIcon, String rightTitle, boolean rightBold,
                        String leftTitle, String[] leftValues, String leftValueColor, String[] rightValues, boolean rightBolds, boolean[] showLine, String[] tags, OnClickListener onTagClickListener) {
        // All previous rows are removed, so each call replaces the content instead of appending to
        // it.
        removeAllViews();
        if (!TextUtils.isEmpty(rightTitle)) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(HORIZONTAL);
            linearLayout.setPadding(0, DensityUtils.dp2px(getContext(), 8), 0, DensityUtils.dp2px(getContext(), 8));
            LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The header always gets a 0.55dp gap below it, while data rows get one only when
            // showLine asks for it.
            params.bottomMargin = DensityUtils.dp2px(getContext(), 0.55f);
            addView(linearLayout, params);//内容上下间距

            // rightTitle goes into this start-aligned view, and leftTitle into the end-aligned
            // view added below.
            TextView leftTV = new TextView(getContext());
            leftTV.setText(rightTitle);
            leftTV.setMaxWidth(DensityUtils.dp2px(getContext(), 206));
            leftTV.setGravity(Gravity.START);
            if (rightBold)
                leftTV.setTypeface(Typeface.DEFAULT_BOLD);
            leftTV.setTextColor(Color.parseColor("#4A4A4A"));
            leftTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            leftTV.setCompoundDrawablePadding(DensityUtils.

                    dp2px(getContext(), 10));
            // Zero means no icon; a positive id is drawn at the start of the header text with 10dp
            // padding.
            if (rightIcon > 0) {
                leftTV.setCompoundDrawablesRelativeWithIntrinsicBounds(rightIcon, 0, 0, 0);
            }
            LayoutParams params1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.setMarginEnd(DensityUtils.dp2px(getContext(), 80));
            linearLayout.addView(leftTV, params1);
            if (!TextUtils.isEmpty(leftTitle)) {
                TextView rightTV = new TextView(getContext());
                rightTV.setText(leftTitle);
                rightTV.setGravity(Gravity.END);
                rightTV.setTextColor(Color.parseColor("#F7911E"));
                rightTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // Zero width with weight 1 lets this view fill whatever width the label and its
                // 80dp margin leave.
                linearLayout.addView(rightTV, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        if (leftValues != null && leftValues.length > 0) {
            for (int i = 0; i < leftValues.length; i++) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(HORIZONTAL);
                linearLayout.setPadding(0, DensityUtils.dp2px(getContext(), 8), 0, DensityUtils.dp2px(getContext(), 8));
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A missing or short showLine array counts as false, so those rows get no gap.
                params.bottomMargin = showLine != null && showLine.length > i && showLine[i] ? DensityUtils.dp2px(getContext(), 0.55f) : 0;
                addView(linearLayout, params);//内容上下间距

                TextView leftTV = new TextView(getContext());
                leftTV.setMaxWidth(DensityUtils.dp2px(getContext(), 206));
                // Null or empty values are shown as "-".
                leftTV.setText(TextUtils.isEmpty(leftValues[i]) ? "-" : leftValues[i]);
                leftTV.setGravity(Gravity.START);
                // leftValueColor goes to Color.parseColor, so it must be a colour string that
                // method accepts, or it throws IllegalArgumentException; an empty value falls back
                // to a fixed default colour.
                leftTV.setTextColor(Color.parseColor(TextUtils.isEmpty(leftValueColor) ? "#808080" : leftValueColor));
                leftTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                LayoutParams params1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params1.setMarginEnd(DensityUtils.dp2px(getContext(), 80));
                linearLayout.addView(leftTV, params1);
                // tags is read only where it has an entry at i. The tag string is stored on the
                // view so the shared listener can tell rows apart through getTag.
                if (tags != null && tags.length > i && !TextUtils.isEmpty(tags[i])) {
                    leftTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_question_mark, 0);
                    leftTV.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 4));
                    leftTV.setTag(tags[i]);
                    if (onTagClickListener != null) {
                        leftTV.setOnClickListener(onTagClickListener);
                    }
                }

                TextView rightTV = new TextView(getContext());
                // rightValues is indexed with the same i, so it must have at least as many entries
                // as leftValues.
                rightTV.setText(TextUtils.isEmpty(rightValues[i]) ? "-" : rightValues[i]);
                rightTV.setGravity(Gravity.END);
                // rightBolds applies to every value in the column at once, unlike the per-row
                // arrays.
                rightTV.setTypeface(rightBolds ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                rightTV.setTextColor(Color.parseColor("#4A4A4A"));
                rightTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                linearLayout.addView(rightTV, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }


}
