/*
 * Binds each GoodItemBean to item_effective_goods: a rounded image, number and name, batch number,
 * expiry text and store stock. Each value follows a string-resource label.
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
 * 效期助手商品：批号、有效期与门店库存
 */
public class EffectiveGoodsAdapter extends BaseLeagueAdapter<GoodItemBean> {

    public EffectiveGoodsAdapter(List<GoodItemBean> data) {
        super(R.layout.item_effective_goods, 0, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, GoodItemBean item) {
        super.convert(holder, item);
        BindingAdapters.bindImageUrlWithRound((ImageView) holder.getView(R.id.iv_image), item.getImage());
        // The batch and expiry lines put a full-width colon after the label. A null value leaves
        // only the label and colon, and a null stock shows 0. Example: lot null and qty 12 give
        // "label：" and "label12".
        holder.setText(R.id.tv_name, item.getGoodsno() + item.getGoodsname())
                .setText(R.id.tv_content, getContext().getString(R.string.batch_no) + "：" + (item.getLotno() == null ? "" : item.getLotno()))
                .setText(R.id.tv_date, getContext().getString(R.string.expiry_date) + "：" + (item.getInvaliddateText() == null ? "" : item.getInvaliddateText()))
                .setText(R.id.tv_num, getContext().getString(R.string.store_stock_x_en) + (item.getGoodsqty() == null ? 0 : item.getGoodsqty()));
    }
}
