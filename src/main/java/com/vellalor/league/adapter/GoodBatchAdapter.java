/*
 * Lists GoodBatch rows with item_good_batch and passes 65 to the base adapter, with no extra
 * binding of its own.
 */
package com.vellalor.league.adapter;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.good.GoodBatch;

import java.util.List;

/**
 * 商品批次库存列表
 */
public class GoodBatchAdapter extends BaseLeagueAdapter<GoodBatch> {

    public GoodBatchAdapter(List<GoodBatch> data) {
        super(R.layout.item_good_batch, 65, data);
    }
}
