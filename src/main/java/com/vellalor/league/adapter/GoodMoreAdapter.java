/*
 * Lists ProductStatBean.ResultBean rows with item_good_more and passes 64 to the base adapter. It
 * adds no per-row code.
 */
package com.vellalor.league.adapter;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.ProductStatBean;

import java.util.List;

/**
 * 商品销量列表
 */
public class GoodMoreAdapter extends BaseLeagueAdapter<ProductStatBean.ResultBean> {

    public GoodMoreAdapter(List<ProductStatBean.ResultBean> data) {
        super(R.layout.item_good_more, 64, data);
    }
}
