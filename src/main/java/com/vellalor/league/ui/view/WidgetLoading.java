/*
 * A loading indicator built in code rather than from a layout: a centred LinearLayout holding a
 * small indeterminate progress bar followed by a text prompt. initView creates both children with
 * default styling and only then applies XML attributes, because the attribute step resizes and
 * restyles the children it has just added.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vellalor.league.R;

import app.util.DensityUtils;

/**
 * Description:  默认的加载等待View
 */
public class WidgetLoading extends LinearLayout{

    private ProgressBar progressBar;
    private TextView tvLoading;

    public WidgetLoading(Context context) {
        super(context);
        initView(context,null);
    }

    public WidgetLoading(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public WidgetLoading(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context,AttributeSet attrs){
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminateTintList(getResources().getColorStateList(R.color.black_alpha30));
        // The spinner is 20dp square with 6dp on every side; these are LinearLayout params, which
        // setAttrs later casts back to resize it.
        LayoutParams layoutParams = new LayoutParams(DensityUtils.dp2px(context,20),DensityUtils.dp2px(context,20));
        int padding = DensityUtils.dp2px(context,6);
        layoutParams.setMargins(padding,padding,padding,padding);
        addView(progressBar,layoutParams);

        tvLoading = new TextView(context);
        tvLoading.setText(R.string.loading_data);
        tvLoading.setTextColor(getResources().getColor(R.color.blackLow));
        // The 14 here is in sp, the unit TextView uses by default.
        tvLoading.setTextSize(14f);
        addView(tvLoading,new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setAttrs(context,attrs);
    }

    private void setAttrs(Context context, AttributeSet attrs) {
        if(attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.WidgetLoading);
            // Attributes are read by position in the WidgetLoading styleable: 0 spinner tint, 1
            // orientation, 2 spinner size, 3 prompt text, 4 text color, 5 text size. Orientation
            // falls back to horizontal.
            setOrientation(ta.getInteger(1,HORIZONTAL));
            //进度条颜色
            ColorStateList progressTint = ta.getColorStateList(0);
            if(progressTint != null){
                progressBar.setIndeterminateTintList(progressTint);
            }

            //progressBar大小
            int progressSize = ta.getDimensionPixelSize(2,0);
            // A size of 0, the default when the attribute is unset, keeps the 20dp spinner.
            if(progressSize > 0){
                LayoutParams layoutParams = (LayoutParams) progressBar.getLayoutParams();
                layoutParams.height = progressSize;
                layoutParams.width = progressSize;
                progressBar.setLayoutParams(layoutParams);
            }

            //设置文本提示信息
            String textPrompts = ta.getString(3);
            if(!TextUtils.isEmpty(textPrompts)){
                tvLoading.setText(textPrompts);
            }

            //设置文本大小
            float textSize = ta.getDimension(5,DensityUtils.sp2px(context,14f));
            tvLoading.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);

            //设置文本颜色
            int textColor = ta.getColor(4,context.getResources().getColor(R.color.blackLow));
            tvLoading.setTextColor(textColor);
            ta.recycle();
        }
    }
}
