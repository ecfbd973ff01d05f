/*
 * Adapts a list of SpendBean.ListBean items by passing the content layout, the loading layout and
 * the data unchanged to BaseLeagueAdapter.
 */
package com.vellalor.league.adapter;

import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.SpendBean;

import java.util.List;

public class PayListAdapter extends BaseLeagueAdapter<SpendBean.ListBean> {

    public PayListAdapter(int contentResId, int loadingResId, List<SpendBean.ListBean> data) {
        super(contentResId, loadingResId, data);
    }



}
