/*
 * A vertical container that rebuilds itself on each setData call as two WidgetTitleList sections
 * and registers itself as their click listener. Its onClick only logs the tag of a clicked view
 * and takes no other action.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vellalor.league.R;

import app.util.DensityUtils;
import app.util.LogUtils;
import app.util.NumberFormatUtils;

/**
 * @desc O2O业务的申请明细数据
 */
public class WidgetO2oCrmDetail extends LinearLayout implements View.OnClickListener {

    public WidgetO2oCrmDetail(Context context) {
        super(context);
        initView(context);
    }

    public WidgetO2oCrmDetail(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WidgetO2oCrmDetail(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        setOrientation(VERTICAL);
    }

    @Override
    public void onClick(View v) {
        // Only views that carry a tag are logged.
        if(v.getTag() != null){
            LogUtils.logInfoWithTag(getClass().getSimpleName(),"v tag:"+v.getTag());
        }
    }

    public void setData(int headerColor, String nameInfo, String servicesCount, String[] name,
                        String[] nameValue, String[] name2, String[] name2Value, Double[] name2tag) {
        // Each call discards the previous children first, so repeated calls replace the content
        // rather than append to it.
        removeAllViews();

        WidgetTitleList titleList = new WidgetTitleList(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Both sections are full width with a 10dp bottom margin.
        layoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 10);
        addView(titleList, layoutParams);
        titleList.setData(headerColor, nameInfo, false, servicesCount, name, null, nameValue, false, null, null, this);

        WidgetTitleList titleList2 = new WidgetTitleList(getContext());
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.bottomMargin = DensityUtils.dp2px(getContext(), 10);
        addView(titleList2, layoutParams2);
        String[] name2tagString = null;
        // Each amount becomes display text: a null entry becomes "-", and any other is formatted
        // to two decimals and placed into the rmb_x string. The converted array has the same
        // length as name2tag, and a null name2tag is passed on as null.
        if(name2tag != null){
            int length = name2tag.length;
            name2tagString = new String[length];
            for (int i = 0; i < length; i++) {
               name2tagString[i] = ((name2tag[i] == null) ? "-" : getContext().getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(name2tag[i])));
            }
        }
        titleList2.setData(0, "款项计算", true, null, name2,
                "#4A4A4A", name2tagString, true, null, name2Value, this);
    }
}
