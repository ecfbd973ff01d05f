/*
 * Binds cash record rows: operator, time, absolute amount, a title chosen by a flag in the extend
 * data, and a status text whose color follows the bill status.
 */
package com.vellalor.league.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.pay.CashRecord;
import com.vellalor.league.utils.MallTextUtils;

import app.util.NumberFormatUtils;

import java.util.List;

public class CashRecordAdapter extends BaseLeagueAdapter<CashRecord> {
    public CashRecordAdapter(List<CashRecord> data) {
        super(R.layout.item_cash_record, 37, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder binding, CashRecord cashRecord) {
        super.convert(binding, cashRecord);
        // An empty operator or time falls back to the empty_char string, and dashes in the time
        // become slashes. The amount is shown as an absolute value, so a negative payment reads as
        // positive. Status color is greenLow for "3", grayLow for "0", and orange for anything
        // else, including null.
        binding
                .setText(R.id.tv_user, TextUtils.isEmpty(cashRecord.getOperator()) ? getContext().getString(R.string.empty_char) : cashRecord.getOperator())
                .setText(R.id.tv_time, TextUtils.isEmpty(cashRecord.getCreateTime()) ? getContext().getString(R.string.empty_char) : cashRecord.getCreateTime().replace("-", "/"))
                .setText(R.id.tv_amount, getContext().getString(R.string.rmb_x, NumberFormatUtils.formatTwoDecimals(Math.abs(cashRecord.getPayAmount()))))
                .setText(R.id.tv_title3, getContext().getString(MallTextUtils.hasBooleanFlag(cashRecord.getExtendData()) ? R.string.transfer_amount : R.string.cash_amount))
                .setText(R.id.tv_status, TextUtils.isEmpty(cashRecord.getBillStatusDesc()) ? "" : cashRecord.getBillStatusDesc())
                .setTextColor(R.id.tv_status, getContext().getResources().getColor(TextUtils.equals("3", cashRecord.getBillStatus()) ? R.color.greenLow : (TextUtils.equals("0", cashRecord.getBillStatus()) ? R.color.grayLow : R.color.orange)));
    }
}
