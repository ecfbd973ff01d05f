/*
 * Binds a list of SpendListBean.ListDTO items by passing the content layout, the loading layout
 * and the data unchanged to BaseLeagueAdapter, which supplies all behaviour.
 */
package com.vellalor.league.adapter;

import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.SpendListBean;

import java.util.List;

public class DeliveryGoodDetailAdapter extends BaseLeagueAdapter<SpendListBean.ListDTO> {
    public DeliveryGoodDetailAdapter(int contentResId, int loadingResId, List<SpendListBean.ListDTO> data) {
        super(contentResId, loadingResId, data);
    }
}
