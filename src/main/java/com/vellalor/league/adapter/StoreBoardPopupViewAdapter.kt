/*
 * Shows one row per store with its name, its sales figure, and a profit figure formatted by
 * MallTextUtils. The LoadMoreModule interface adds the library's load-more support.
 */
package com.vellalor.league.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellalor.league.R
import com.vellalor.league.bean.HomeStatisticalBean
import com.vellalor.league.utils.MallTextUtils
import app.util.NumberFormatUtils

class StoreBoardPopupViewAdapter(list: MutableList<HomeStatisticalBean.ItemBean>?) :
    BaseQuickAdapter<HomeStatisticalBean.ItemBean, BaseViewHolder>(R.layout.item_store_board, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HomeStatisticalBean.ItemBean) {
        // Sales go through formatTwoDecimals and profit goes through formatPriceMasked, so the two
        // columns follow different formatting rules.
        holder.setText(R.id.tv_store, item.storename)
            .setText(R.id.tv_sale, NumberFormatUtils.formatTwoDecimals(item.retall))
            .setText(R.id.tv_profit, MallTextUtils.formatPriceMasked(item.gpall))
    }
}
