/*
 * Binds sale-detail transaction rows: a rebate amount with an optional discount note, and gross
 * profit, paid and receivable amounts. Each amount has a "￥" prefix sized to 13sp by
 * MallTextUtils.buildAbsoluteSizeText.
 */
package com.vellalor.league.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.transaction.TransactionNode;
import com.vellalor.league.utils.MallTextUtils;

import app.util.DensityUtils;
import app.util.NumberFormatUtils;

import java.util.List;

public class SaleDetailAdapter extends BaseLeagueAdapter<TransactionNode> {

    public SaleDetailAdapter(List<TransactionNode> contentList){
        super(R.layout.item_sale_detail, 141,contentList);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, TransactionNode item) {
        super.convert(holder, item);
        // A null or zero rebate makes the amount invisible, so it still takes space, and removes
        // the discount note. The note is also gone when its description is empty or "0". Otherwise
        // "%" is appended, so "5" shows as 5%.
        holder.setText(R.id.tv_rebate,getContext().getString(R.string.rebate_rmb_x, NumberFormatUtils.formatTwoDecimals(item.getRebateAmount()))).
                setText(R.id.tv_rebate_desc,TextUtils.isEmpty(item.getRebateDesc()) ? "" : getContext().getString(R.string.discount_x,item.getRebateDesc() + "%")).
                setVisible(R.id.tv_rebate,item.getRebateAmount() != null && item.getRebateAmount() != 0.0d).
                setGone(R.id.tv_rebate_desc, (item.getRebateAmount() == null || item.getRebateAmount() == 0.0d) || TextUtils.isEmpty(item.getRebateDesc()) || TextUtils.equals("0", item.getRebateDesc()));
        // Only gross profit passes through formatPriceMasked. Paid and receivable use
        // String.valueOf, so they show the raw number. Characters 0 to 1 cover just the "￥" sign.
        holder.setText(R.id.tv_gross_profit, MallTextUtils.buildAbsoluteSizeText(String.format("￥%s",MallTextUtils.formatPriceMasked(item.getGpall())), 0,1, DensityUtils.sp2px(getContext(),13)));
        holder.setText(R.id.tv_paid,MallTextUtils.buildAbsoluteSizeText(String.format("￥%s",String.valueOf(item.getRealmoney())), 0,1, DensityUtils.sp2px(getContext(),13)));
        holder.setText(R.id.tv_receivable, MallTextUtils.buildAbsoluteSizeText(String.format("￥%s",String.valueOf(item.getTotalLine())), 0,1, DensityUtils.sp2px(getContext(),13)));
    }
}
