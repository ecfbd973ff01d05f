/*
 * Binds claim record rows with the confirming user, the amount and the claim time, using "-" for
 * missing text.
 */
package com.vellalor.league.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.FundClaimBean;

import app.util.NumberFormatUtils;

import java.util.List;

public class ClaimRecordAdapter extends BaseLeagueAdapter<FundClaimBean> {
    public ClaimRecordAdapter(List<FundClaimBean> data) {
        super(R.layout.item_claim_record, 43, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, FundClaimBean item) {
        super.convert(holder, item);
        // The amount goes through the rmb_x format string. Dashes in the claim time become
        // slashes, so "yyyy-MM-dd" shows as "yyyy/MM/dd".
        holder.setText(R.id.tv_user, TextUtils.isEmpty(item.getConfirmUserName()) ? "-" : item.getConfirmUserName())
                .setText(R.id.tv_amount, holder.itemView.getContext().getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(item.getAmount())))
                .setText(R.id.tv_time, !TextUtils.isEmpty(item.getClaimTime()) ? item.getClaimTime().replace("-", "/") : "-");
    }
}
