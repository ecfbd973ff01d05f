/*
 * A home-screen header that inflates widget_main_header and exposes its child views as public
 * fields, so the hosting screen writes the store name, figures and tip text into them directly.
 * The view also claims every touch that reaches it.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellalor.league.R;

import app.util.LogUtils;

/**
 * Description:
 *  首页header
 */
public class WidgetMainHeader extends ConstraintLayout {

    private static final String TAG = "WidgetMainHeader";

    public TextView tvStoreName;    //门店名称
    public WidgetSalesProfit salesProfit;       //销售利润
    public TextView tvNum;
    public TextView tvFinanceNum;
    public TextView tvTip,tvDay;
    public View tipContainer;


    public WidgetMainHeader(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public WidgetMainHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WidgetMainHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public WidgetMainHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.widget_main_header,this);

        tvStoreName = findViewById(R.id.tv_top);
        salesProfit = findViewById(R.id.w_sale_profit);
        tvNum = findViewById(R.id.tv_num);
        tvFinanceNum = findViewById(R.id.tv_finance_num);
        tipContainer = findViewById(R.id.cl4);
        tvTip = findViewById(R.id.tv_tip01);
        tvDay = findViewById(R.id.tv_day);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils.logInfoWithTag(TAG,"onInterceptTouchEvent ev:"+ev.getAction());
        return true;
    }
}
