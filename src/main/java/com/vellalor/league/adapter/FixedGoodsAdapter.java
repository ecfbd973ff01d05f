/*
 * Binds each GoodItemBean to item_fixed_goods: a rounded image, number and name, goods type with
 * origin, store stock and warehouse stock. Each count follows a string-resource label.
 */
package com.vellalor.league.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.good.GoodItemBean;

import app.binding.BindingAdapters;

import java.util.List;

/**
 * 商品列表：规格、产地与门店 / 仓库库存
 */
public class FixedGoodsAdapter extends BaseLeagueAdapter<GoodItemBean> {

    public FixedGoodsAdapter(List<GoodItemBean> data) {
        super(R.layout.item_fixed_goods, 0, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, GoodItemBean item) {
        super.convert(holder, item);
        BindingAdapters.bindImageUrlWithRound((ImageView) holder.getView(R.id.iv_image), item.getImage());
        // The type and origin are joined by one space, and a null becomes an empty string, so both
        // null leave " ". A null store or warehouse count shows as 0.
        holder.setText(R.id.tv_name, item.getGoodsno() + item.getGoodsname())
                .setText(R.id.tv_content, (item.getGoodstype() == null ? "" : item.getGoodstype())
                        + " " + (item.getProductedarea() == null ? "" : item.getProductedarea()))
                .setText(R.id.tv_num, getContext().getString(R.string.store_stock_x_en) + (item.getGoodsqty() == null ? 0 : item.getGoodsqty()))
                .setText(R.id.tv_count, getContext().getString(R.string.warehouse_store_x_en) + (item.getWarehouseqty() == null ? 0 : item.getWarehouseqty()));
    }
}
