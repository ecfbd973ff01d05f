/*
 * Binds bank card rows: background and logo resources chosen per card by MallTextUtils, a bank
 * name line, the card number cut to its last four digits, and the first linked store's name.
 */
package com.vellalor.league.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.BankCardBean;
import com.vellalor.league.utils.MallTextUtils;

import app.util.NumberFormatUtils;

import java.util.List;

public class BankListAdapter extends BaseLeagueAdapter<BankCardBean> {

    public BankListAdapter(List<BankCardBean> data) {
        super(R.layout.item_bank_list, 21, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, com.vellalor.league.bean.BankCardBean item) {
        super.convert(holder, item);
        int[] bankCardColors = MallTextUtils.getBankCardColors(item);
        // Index 0 of the returned array is the row background and index 1 the logo. Account type 1
        // shows the branch. Any other account type shows the bank plus the bank_card_types entry
        // at type minus 1 for card types 1 and 2, and nothing for other card types. Missing names
        // show "-", and a missing store shows an empty string.
        holder.setBackgroundResource(R.id.cl_item, bankCardColors[0])
                .setImageResource(R.id.iv_logo, bankCardColors[1])
                .setText(R.id.tv_bank, item.getAccountType() == 1 ? (TextUtils.isEmpty(item.getBranch()) ? "-" : item.getBranch()) : ((TextUtils.isEmpty(item.getBank()) ? "-" : item.getBank()) + " " + (item.getType() == 1 || item.getType() == 2 ? holder.itemView.getContext().getResources().getStringArray(R.array.bank_card_types)[item.getType() - 1] : "")))
                .setText(R.id.tv_card_no, NumberFormatUtils.lastFourDigits(item.getCardNo()))
                .setText(R.id.tv_store, (item.getStoreList() != null && !item.getStoreList().isEmpty() && item.getStoreList().get(0).getName() != null) ? item.getStoreList().get(0).getName() : "");
    }
}
