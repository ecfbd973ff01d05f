/*
 * Binds a pageable store list in which a row is either an "all stores" entry or a normal store
 * with its chain type and business status. Each row also gets a switch button whose text, colour
 * and background come from the same three-way check. The LoadMoreModule interface adds the
 * library's load-more support to this adapter.
 */
package com.vellalor.league.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellalor.league.R
import com.vellalor.league.bean.PageStoreItemBean

class SelectStoreAdapter(
    dataList: MutableList<PageStoreItemBean>,
    private val multiSelect: Boolean
) : BaseQuickAdapter<PageStoreItemBean, BaseViewHolder>(R.layout.item_select_store, dataList),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PageStoreItemBean) {
        // Any name containing "全部门店" counts as the aggregate row, which shows only its name in the
        // all_store view.
        val isAllStore = item.name.contains("全部门店")
        if (isAllStore) {
            holder.setText(R.id.all_store, item.name)
        } else {
            holder.setText(R.id.store_name, item.name)
            // Only cnt equal to "M" is shown as a chain, in green. Any other value, null included,
            // is shown as a single store, in blue.
            val isNor = item.cnt == "M"
            holder.setText(R.id.store_cnt, if (isNor) "连锁" else "单体")
            holder.setTextColor(R.id.store_cnt, if (isNor) 0xFF1ABD3B.toInt() else 0xFF128CFF.toInt())
            holder.setBackgroundResource(R.id.store_cnt, if (isNor) R.drawable.bg_solid_1abd3b_3_stroke else R.drawable.bg_solid_128cff_3_stroke)
            holder.setText(R.id.businessStatus, item.businessStatusDesc)
        }
        // The order matters: a permission value of "0" is checked first, so a selected store with
        // no permission is still shown as having no permission.
        holder.setText(
            R.id.text_check,
            when {
                item.modulePermissionSign == "0" -> {
                    "无权限"
                }

                item.selected -> {
                    "已切换"
                }

                else -> {
                    "切换"
                }
            }
        )

        holder.setTextColor(
            R.id.text_check,
            when {
                item.modulePermissionSign == "0" -> {
                    0xff919294.toInt()
                }

                item.selected -> {
                    0xff1ABD3B.toInt()
                }

                else -> {
                    0xffffffff.toInt()
                }
            }
        )

        holder.setBackgroundResource(
            R.id.text_check,
            when {
                item.modulePermissionSign == "0" -> {
                    R.drawable.bg_solid_f2f3f5_29
                }

                item.selected -> {
                    R.drawable.bg_solid_ebfcee_29
                }

                else -> {
                    R.drawable.bg_solid_1abd3b_29
                }
            }
        )

        // Both views are set on every bind, because a recycled holder may have shown the other
        // kind of row.
        holder.setVisible(R.id.all_store, isAllStore)
        holder.setVisible(R.id.layout_nor_store, !isAllStore)
    }
}
