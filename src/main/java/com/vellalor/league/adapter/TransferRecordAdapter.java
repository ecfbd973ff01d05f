/*
 * Binds fund-claim records to transfer-record rows. Type name, store number and date are shown as
 * text, with null shown as an empty string. The amount is formatted into a currency string, and an
 * icon is chosen from the claim type code.
 */
package com.vellalor.league.adapter;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.FundClaimBean;

import app.util.NumberFormatUtils;

import java.util.List;

public class TransferRecordAdapter extends BaseLeagueAdapter<FundClaimBean> {

    public TransferRecordAdapter(List<FundClaimBean> data) {
        super(R.layout.item_transfer_record,147, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueAdapter.BaseLeagueViewHolder viewHolder, FundClaimBean item) {
        super.convert(viewHolder, item);
        // The amount goes through Double.valueOf and formatGroupedDecimals, and the result fills
        // the rmb_x string from the row's context.
        viewHolder.setText(R.id.tv_type, item.getTypeName()==null?"":item.getTypeName())
                .setText(R.id.tv_store_no, item.getStoreno()==null?"":item.getStoreno())
                .setText(R.id.tv_date, item.getRechargetTime()!=null?item.getRechargetTime():"")
                .setText(R.id.tv_remain_money,viewHolder.itemView.getContext().getString(R.string.rmb_x, NumberFormatUtils.formatGroupedDecimals(Double.valueOf(item.getAmount()))));

        // A null claim type is handled before the switch because switching on a null String throws
        // NullPointerException.
        if(item.getClaimType() == null) {
            viewHolder.setImageResource(R.id.iv_img, R.drawable.ic_pay_other);
            return;
        }

        // Codes 01 to 06 each get their own icon, and any other code gets the same fallback icon
        // as null. Only code 02 takes its icon from mipmap rather than drawable.
        switch (item.getClaimType()){
            case "01":
                viewHolder.setImageResource(R.id.iv_img, R.drawable.ic_pay_good);
                break;
            case "02":
                viewHolder.setImageResource(R.id.iv_img, R.mipmap.ic_pay_sales);
                break;
            case "03":
                viewHolder.setImageResource(R.id.iv_img, R.drawable.ic_pay_cash);
                break;
            case "04":
                viewHolder.setImageResource(R.id.iv_img, R.drawable.ic_pay_manage);
                break;
            case "05":
                viewHolder.setImageResource(R.id.iv_img, R.drawable.ic_pay_engine);
                break;
            case "06":
                viewHolder.setImageResource(R.id.iv_img, R.drawable.ic_pay_contract);
                break;
            default:
                viewHolder.setImageResource(R.id.iv_img, R.drawable.ic_pay_other);
                break;
        }
    }
}
