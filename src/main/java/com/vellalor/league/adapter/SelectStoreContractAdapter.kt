/*
 * Renders each contract term as a numbered line and makes the day count inside it bold and dark.
 * The number comes from the row's layout position, so it changes if rows are inserted or removed.
 */
package com.vellalor.league.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellalor.league.R
import com.vellalor.league.bean.ContractBean

class SelectStoreContractAdapter(dataList: MutableList<ContractBean>) :
    BaseQuickAdapter<ContractBean, BaseViewHolder>(R.layout.item_select_store_contract, dataList) {

    override fun convert(holder: BaseViewHolder, item: ContractBean) {
        // For the first row this gives "1." followed by the description.
        val content = String.format("%d.%s", holder.layoutPosition + 1, item.contractDesc)
        val spanText = SpannableString(content)
        // Highlight the day count inside the description
        val startIndex = content.indexOf(item.day!! + "天")
        // A missing match returns -1, and the text is then shown without styling.
        if (startIndex >= 0) {
            spanText.setSpan(
                ForegroundColorSpan(Color.parseColor("#181818")),
                startIndex,
                startIndex + item.day!!.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + item.day!!.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.tip, spanText)
    }
}
