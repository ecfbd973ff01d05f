/*
 * Binds each FinanceBean to item_financial_reconciliation as a title, a store name and a
 * zero-padded year-month.
 */
package com.vellalor.league.adapter;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.FinanceBean;

import java.util.List;

/**
 * 对账单列表：名称、门店与年月
 */
public class FinancialReconciliationAdapter extends BaseLeagueAdapter<FinanceBean> {

    public FinancialReconciliationAdapter(List<FinanceBean> data) {
        super(R.layout.item_financial_reconciliation, 0, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, FinanceBean item) {
        super.convert(holder, item);
        // showName wins over name whenever it is non-null. Months below 10 get a leading zero:
        // month 7 gives "-07" after the year, and month 12 gives "-12".
        holder.setText(R.id.tv_title, item.getShowName() != null ? item.getShowName() : item.getName())
                .setText(R.id.tv_store, item.getStoreName())
                .setText(R.id.tv_date, item.getYear() + "-" + (item.getMonth() < 10 ? "0" : "") + item.getMonth());
    }
}
