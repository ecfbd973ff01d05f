/*
 * Binds each GoodItemOld of a delivery list to item_delivery_good: a rounded image, code and
 * description, spec, supplier name, quantity, price and date. The store and createTime are given
 * once and shared by every row. The price text comes from MallTextUtils.formatPriceOrPending,
 * which gets that store and the row's tax cost.
 */
package com.vellalor.league.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.GoodItemOld;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.utils.MallTextUtils;

import app.binding.BindingAdapters;

import java.util.List;

/**
 * 配送单商品：价格按单据门店显示，日期为单据创建时间
 */
public class DeliveryGoodAdapter extends BaseLeagueAdapter<GoodItemOld> {
    private final ManageStore store;
    private final String createTime;

    public DeliveryGoodAdapter(List<GoodItemOld> data, ManageStore store, String createTime) {
        super(R.layout.item_delivery_good, 0, data);
        this.store = store;
        this.createTime = createTime;
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, GoodItemOld item) {
        super.convert(holder, item);
        BindingAdapters.bindImageUrlWithRound((ImageView) holder.getView(R.id.iv_image), item.getImage());
        // The code and description are joined with no separator. A null quantity shows as 0 after
        // the tv_num label. Example: qty 5 gives the label followed by 5.
        holder.setText(R.id.tv_name, item.getGoodscode() + item.getGoodsdesc())
                .setText(R.id.tv_content, item.getGoodsspec())
                .setText(R.id.tv_store, item.getSuppname())
                .setText(R.id.tv_num, getContext().getString(R.string.tv_num) + (item.getQty() == null ? 0 : item.getQty()))
                .setText(R.id.tv_price, MallTextUtils.formatPriceOrPending(getContext(), store, item.getNrtaxcost()))
                .setText(R.id.tv_date, createTime);
    }
}
