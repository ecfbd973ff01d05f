/*
 * Lists bill types and highlights the one whose typeNo matches selectedType. Calling
 * setSelectedTypeNo moves the highlight.
 */
package com.vellalor.league.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellalor.league.R
import com.vellalor.league.bean.BillTypeBean

class SelectBillTypeAdapter(list: ArrayList<BillTypeBean>?, private var selectedType: Int) :
    BaseQuickAdapter<BillTypeBean, BaseViewHolder>(R.layout.item_select_bill_type, list) {

    override fun convert(holder: BaseViewHolder, item: BillTypeBean) {
        holder.setText(R.id.text_type, item.typeName)
        // The text colour and the background follow the same comparison, so the chosen entry gets
        // a green label and a green stroke.
        holder.setTextColor(
            R.id.text_type,
            if (item.typeNo == selectedType) 0xff51C050.toInt() else 0xff4C4D4D.toInt()
        )
        holder.setBackgroundResource(
            R.id.item_view,
            if (item.typeNo == selectedType) R.drawable.shape_stroke_51c050_18
            else R.drawable.shape_f7f8fa_18
        )
    }

    /**
     * Rebinds every row so that the previously chosen entry is drawn unselected again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedTypeNo(type: Int) {
        selectedType = type
        notifyDataSetChanged()
    }
}
