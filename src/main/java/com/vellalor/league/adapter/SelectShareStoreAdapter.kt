/*
 * Binds store rows. When selectable is true, the path line is hidden and selected stores get a
 * green name and a tick. When it is false, every row shows its path and no selection styling.
 */
package com.vellalor.league.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellalor.league.R
import com.vellalor.league.bean.ShareStoreBean

class SelectShareStoreAdapter(dataList: MutableList<ShareStoreBean>, private val selectable: Boolean) :
    BaseQuickAdapter<ShareStoreBean, BaseViewHolder>(
        R.layout.item_select_share_store,
        dataList
    ) {

    override fun convert(holder: BaseViewHolder, item: ShareStoreBean) {
        holder.setText(R.id.store_name, item.storeName)
        holder.setText(R.id.store_path, item.pathName)
        holder.setTextColor(
            R.id.store_name,
            if (selectable && item.selected) 0xFF1ABD3B.toInt() else 0xFF222222.toInt()
        )
        // setGone(true) hides the path, so the path line appears only when selectable is false.
        holder.setGone(R.id.store_path, selectable)
        // item.selected is ignored when the list is not selectable.
        holder.setVisible(R.id.image_select, selectable && item.selected)
    }
}
