/*
 * Adapts a list of SearchGoodBean.ListDTO items by passing the content layout, the loading layout
 * and the data unchanged to BaseLeagueAdapter for display.
 */
package com.vellalor.league.adapter;

import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.SearchGoodBean;

import java.util.List;

public class SearchGoodListAdapter extends BaseLeagueAdapter<SearchGoodBean.ListDTO> {
    public SearchGoodListAdapter(int contentResId, int loadingResId, List<SearchGoodBean.ListDTO> data) {
        super(contentResId, loadingResId, data);
    }

}
