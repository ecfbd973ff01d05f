/*
 * Horizontal ratio bar inflated from widget_ratio_progress_bar. setProgress stores a fraction and
 * writes the raw value into a label, and onMeasure turns that fraction into the inner bar's width
 * relative to the holder. Because the width is computed during measurement, a new progress takes
 * effect on the next measure pass.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellalor.league.R;

public class ViewProgressBar extends RelativeLayout {
    private RelativeLayout rlHolder, rlProgressBar;
    private TextView tv_ratio_right;
    private float mProgress;

    public ViewProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public ViewProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化显示
     *
     * @param context
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_ratio_progress_bar, this, true);
        rlHolder = view.findViewById(R.id.rl_holder);
        rlProgressBar = view.findViewById(R.id.rl_progress_inside);
        tv_ratio_right = view.findViewById(R.id.tv_ratio_right);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthFull = rlHolder.getMeasuredWidth();
        // The width is the fraction times the holder width, capped at the full width; for example,
        // a 400 px holder at progress 0.5 gives 200.
        int widthToSet = (int) (widthFull * mProgress);
        if (widthToSet > widthFull) {
            widthToSet = widthFull;
        }

        LayoutParams layoutParams = (LayoutParams) rlProgressBar.getLayoutParams();
        // The layout params receive 70% of the capped width (200 becomes 140), while the explicit
        // measure below uses the full capped width and this view's measured height.
        double percent = 0.7;
        int i = (int) (widthToSet * percent);
        layoutParams.width = i;
        rlProgressBar.setLayoutParams(layoutParams);
        rlProgressBar.measure(MeasureSpec.makeMeasureSpec(widthToSet, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    public ViewProgressBar setProgress(double current, int base, double median) {
        // This reduces to current / median. For example, current 30, base 100 and median 60 give
        // 0.5.
        mProgress = (float) current / base * (base/(float) median);
        // The label shows current in Java's double-to-string form, such as 30.0, rather than the
        // ratio.
        tv_ratio_right.setText(current + "");
        return this;
    }

    /**
     * Returns this so it can be chained after setProgress.
     */
    public ViewProgressBar setProgressBackgroundColor(int color) {
        rlProgressBar.setBackgroundColor(color);
        return this;
    }

}
