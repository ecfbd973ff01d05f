/*
 * Binds statistics CountBean rows to the item_statistics layout, using only the binding done by
 * BaseLeagueAdapter.
 */
package com.vellalor.league.adapter;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.transaction.StatisticListBean;

import java.util.List;

public class StatisticsAdapter extends BaseLeagueAdapter<StatisticListBean.CountBean> {

    public StatisticsAdapter(List<StatisticListBean.CountBean> data) {
        super(R.layout.item_statistics, 131, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, StatisticListBean.CountBean countBean) {
        // No views are set here; the row shows only what the base binding provides.
        super.convert(holder, countBean);

    }
}
