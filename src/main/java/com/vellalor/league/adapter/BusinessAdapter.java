/*
 * Binds business rows whose title is the tag name, a space and then the title, with the tag part
 * drawn as a rounded ring span in the greenLow color.
 */
package com.vellalor.league.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.BusinessBean;
import com.vellalor.league.utils.MallTextUtils;

import app.util.DensityUtils;

import java.util.List;

public class BusinessAdapter extends BaseLeagueAdapter<BusinessBean.ListDTO> {
    public BusinessAdapter(List<BusinessBean.ListDTO> list) {
        super(R.layout.item_business, 82, list);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, BusinessBean.ListDTO item) {
        super.convert(holder, item);
        String ruleText = item.getTagName() + " " + item.getTitle();
        // The span covers characters 0 to the tag's length: tag "AB" and title "X" give "AB X"
        // with the span over "AB". Its text size is the title's size minus 2 sp. getTagName() must
        // not be null, because its length is taken.
        holder.setText(R.id.tv_title, MallTextUtils.buildRoundedRingSpan(ruleText, 0, item.getTagName().length(), getContext().getResources().getColor(R.color.greenLow), DensityUtils.dp2px(getContext(), 0.6f), DensityUtils.dp2px(getContext(), 3), getContext().getResources().getColor(R.color.greenLow), ((TextView) holder.getView(R.id.tv_title)).getTextSize() - DensityUtils.sp2px(getContext(), 2), ((TextView) holder.getView(R.id.tv_title)).getTextSize()));
    }
}
