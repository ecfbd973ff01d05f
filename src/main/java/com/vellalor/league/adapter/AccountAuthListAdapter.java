/*
 * Binds each account row to the account's name, every managed store name joined with "/", and a
 * total-stores label that appears only when the account has more than one store.
 */
package com.vellalor.league.adapter;

import android.text.Html;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.auth.AccountBean;

import java.util.List;

public class AccountAuthListAdapter extends BaseLeagueAdapter<AccountBean> {

    public AccountAuthListAdapter(List<AccountBean> data) {
        super(R.layout.item_account_auth_list, 11, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, AccountBean item) {
        super.convert(holder, item);
        // The store list may be null or empty here: both the loop and the trailing "/"
        // removal allow for it.
        StringBuilder sb = new StringBuilder();
        if (item.getStoreList() != null) {
            for (ManageStore store : item.getStoreList()) {
                sb.append(store.getName());
                sb.append("/");
            }
        }
        // Drops the trailing slash, so "North/South/" becomes "North/South", and max(0, …) keeps
        // an empty builder at length 0. The count text is a formatted HTML string resource in
        // which a null list counts as 0.
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_store, sb.subSequence(0, Math.max(0, sb.length() - 1)))
                .setText(R.id.tv_count, Html.fromHtml(getContext().getString(R.string.total_x_store, item.getStoreList() == null ? 0 : item.getStoreList().size())))
                .setVisible(R.id.tv_count, item.getStoreList() != null && item.getStoreList().size() > 1);
    }
}
