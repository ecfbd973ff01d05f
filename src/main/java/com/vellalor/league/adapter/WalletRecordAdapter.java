/*
 * Binds wallet transactions to rows: summary, signed amount, balance and time. Missing text fields
 * show the empty_char string.
 */
package com.vellalor.league.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.union_pay.WalletRecord;

import app.util.DateTimeUtils;

import java.util.List;

public class WalletRecordAdapter extends BaseLeagueAdapter<WalletRecord> {

    public WalletRecordAdapter(List<WalletRecord> data) {
        super(R.layout.item_wallet_record,152, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueAdapter.BaseLeagueViewHolder viewHolder, WalletRecord item) {
        super.convert(viewHolder, item);
        // 是否是贷方
        boolean isCredit = !TextUtils.isEmpty(item.getLoanMark()) && TextUtils.equals("C", item.getLoanMark());
        // Any + and - signs already in the amount are stripped, and the sign is rebuilt from the
        // loan mark. For example, "-12.50" with mark C shows "+12.50", and with any other mark
        // shows "-12.50". The money view is enabled only for credit rows. transTime is parsed with
        // Long.parseLong before formatting.
        viewHolder.setText(R.id.tv_name, TextUtils.isEmpty(item.getAbst())? getContext().getString(R.string.empty_char):item.getAbst())
                .setText(R.id.tv_money, TextUtils.isEmpty(item.getTransAmt())? getContext().getString(R.string.empty_char):(isCredit?"+":"-") + item.getTransAmt().replace("+","").replace("-",""))
                .setEnabled(R.id.tv_money, isCredit)
                .setText(R.id.tv_balance, getContext().getString(R.string.balance_x, item.getPostBal()))
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getTransTime())? getContext().getString(R.string.empty_char):DateTimeUtils.formatSlashDateTimeMillis(Long.parseLong(item.getTransTime())));
    }
}
