/*
 * Binds fund claim rows with the paying card masked, the receiving card grouped, the amount at two
 * decimals and the recharge date.
 */
package com.vellalor.league.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.FundClaimBean;

import app.util.NumberFormatUtils;

import java.util.List;

public class ClaimListAdapter extends BaseLeagueAdapter<FundClaimBean> {
    public ClaimListAdapter(List<FundClaimBean> data) {
        super(R.layout.item_claim_list, 63, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, FundClaimBean item) {
        super.convert(holder, item);
        // Dashes become slashes and the " 00:00:00" part is removed, so "yyyy-MM-dd 00:00:00"
        // shows as "yyyy/MM/dd", while other times stay. An empty or null time shows "-".
        holder.setText(R.id.tv_bank, NumberFormatUtils.maskCardNumber(item.getPaymentCardNo()))
                .setText(R.id.tv_card_no, NumberFormatUtils.formatGroupedString(item.getReceiveCardNo()))
                .setText(R.id.tv_amount, NumberFormatUtils.formatTwoDecimals(item.getAmount()))
                .setText(R.id.tv_date, !TextUtils.isEmpty(item.getRechargetTime()) ? item.getRechargetTime().replace("-", "/").replace(" 00:00:00", "") : "-");
    }
}
