/*
 * Builds in code a horizontal strip holding a tip text that takes the spare width and a close text
 * with an end icon, then lets XML attributes override colours, texts, sizes, tip gravity and the
 * icon. Taps on the close view are forwarded to the listener set through setOnCloseClickListener.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vellalor.league.R;

import app.util.DensityUtils;
import app.util.LogUtils;

/**
 * 说明: 预估点击控件
 */
public class WidgetEstimateTip extends LinearLayout implements View.OnClickListener {

    private TextView tvTip;
    private TextView tvClose;
    private OnClickListener onClickListener;

    public WidgetEstimateTip(Context context) {
        super(context);
        initView(context, null);
    }

    public WidgetEstimateTip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public WidgetEstimateTip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The code defaults here apply to every instance; setAttrs runs last so attribute values
     * replace them, and it does nothing when attrs is null.
     */
    private void initView(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#FFF6D3"));
        tvTip = new TextView(context);
        tvTip.setId(View.generateViewId());
        tvTip.setGravity(Gravity.CENTER);
        tvTip.setPadding(DensityUtils.dp2px(context, 8), 0, DensityUtils.dp2px(context, 10), 0);
        tvTip.setText(R.string.today_estimate_tip);
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvTip.setTextColor(Color.parseColor("#FFA42D"));
        // Zero width with weight 1 gives the tip all the width the close view leaves over.
        addView(tvTip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvClose = new TextView(context);
        tvClose.setId(View.generateViewId());
        tvClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_not_tip, 0);
        tvClose.setCompoundDrawablePadding(DensityUtils.dp2px(context, 4));
        tvClose.setOnClickListener(this);
        final LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.setMarginEnd(DensityUtils.dp2px(context, 12));
        addView(tvClose, layoutParams);
        setAttrs(context, attrs);
    }

    private void setAttrs(Context context, AttributeSet attrs) {
        if(attrs == null) {
            return;
        }
        // Values are read by raw index, so these indices must stay in step with the order of the
        // WidgetEstimateTip styleable entries.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetEstimateTip);
        setBackgroundColor(typedArray.getColor(0, Color.parseColor("#FFF6D3")));
        final int gravity = typedArray.getInteger(5, 0);
        // Gravity 1 maps to start, 2 to end, and 0 or any other value to centre, matching
        // initView's default.
        tvTip.setGravity(gravity == 1? Gravity.START : gravity == 2? Gravity.END : Gravity.CENTER);
        final String tip = typedArray.getString(6);
        if(!TextUtils.isEmpty(tip)) {
            tvTip.setText(tip);
        }
        // getDimension returns pixels, hence COMPLEX_UNIT_PX; the default is 12sp converted to
        // pixels, the same size initView sets.
        final float textSize = typedArray.getDimension(8,DensityUtils.sp2px(context, 12));
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        final int textColor = typedArray.getColor(7, Color.parseColor("#FFA42D"));
        tvTip.setTextColor(textColor);
        final int closeIcon = typedArray.getResourceId(1, -1);
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "close icon:" + closeIcon);
        // When attrs are present but no icon is given, this keeps the ic_not_tip icon set in
        // initView.
        tvClose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, closeIcon == -1? R.drawable.ic_not_tip : closeIcon, 0);
        final String closeText = typedArray.getString(2);
        if(!TextUtils.isEmpty(closeText)) {
            tvClose.setText(closeText);
        }
        final float closeTextSize = typedArray.getDimension(4,DensityUtils.sp2px(context, 12));
        tvClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, closeTextSize);
        // The close text falls back to #FE913D, a different orange from the tip's #FFA42D.
        final int closeTextColor = typedArray.getColor(3, Color.parseColor("#FE913D"));
        tvClose.setTextColor(closeTextColor);
        // Releases the TypedArray, so every attribute read has to come before this call.
        typedArray.recycle();
    }

    @Override
    public void onClick(View v) {

        // Only tvClose registers this listener, so each forwarded tap is a close tap; with no
        // listener set it is ignored.
        if (onClickListener != null)
            onClickListener.onClick(v);
    }

    public void setOnCloseClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
