/*
 * Binds a list of strings to the item_store_list layout; convert only delegates to the base class,
 * so rows get no binding here.
 */
package com.vellalor.league.adapter;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;

import java.util.List;

public class StoreListAdapter extends BaseLeagueAdapter<String> {

    public StoreListAdapter(List<String> data) {
        super(R.layout.item_store_list,138, data);
    }

    @Override
    protected void convert(BaseLeagueAdapter.BaseLeagueViewHolder viewHolder, String item) {
        super.convert(viewHolder, item);

    }
}
