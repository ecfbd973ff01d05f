/*
 * Binds HotSearch rows, passing 77 to the base adapter, and toggles the hot icon and divider by
 * each row's index in the data.
 */
package com.vellalor.league.adapter;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.good.HotSearch;

import java.util.List;

/**
 * 热门搜索：前三名带热门图标，最后一行不画分割线
 */
public class HotSearchAdapter extends BaseLeagueAdapter<HotSearch> {
    private static final int HOT_COUNT = 3;

    public HotSearchAdapter(List<HotSearch> data) {
        super(R.layout.item_hot_search, 77, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, HotSearch item) {
        super.convert(holder, item);
        // Header rows are subtracted so that the index counts data only. Example: with one header,
        // adapter position 3 is index 2, which keeps its icon since 2 < 3. The last index hides
        // its divider.
        int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
        holder.setGone(R.id.iv_hot, position >= HOT_COUNT)
                .setGone(R.id.line, position == getData().size() - 1);
    }
}
