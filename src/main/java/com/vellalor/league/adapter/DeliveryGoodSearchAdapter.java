/*
 * Adapts a list of DeliveryGoodSearchBean.ListDTO items by passing the content layout, the loading
 * layout and the data straight to BaseLeagueAdapter, with no binding logic of its own.
 */
package com.vellalor.league.adapter;

import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.DeliveryGoodSearchBean;

import java.util.List;

/**
 * 商品送货
 */
public class DeliveryGoodSearchAdapter extends BaseLeagueAdapter<DeliveryGoodSearchBean.ListDTO> {

    public DeliveryGoodSearchAdapter(int contentResId, int loadingResId, List<DeliveryGoodSearchBean.ListDTO> data) {
        super(contentResId, loadingResId, data);
    }

}
