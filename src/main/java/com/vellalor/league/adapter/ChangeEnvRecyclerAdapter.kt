/*
 * Lists environments as chips and styles the one whose envType equals selectedType as chosen. The
 * selection is held here, not in the beans, and changing it redraws the whole list.
 */
package com.vellalor.league.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellalor.league.R
import com.vellalor.league.bean.EnvBean

class ChangeEnvRecyclerAdapter(dataList: MutableList<EnvBean>, private var selectedType: Int) :
    BaseQuickAdapter<EnvBean, BaseViewHolder>(R.layout.item_change_env_recycler, dataList) {

    override fun convert(holder: BaseViewHolder, item: EnvBean) {
        holder.setText(R.id.tv_env_name, item.name)
        // Both the background and the text colour follow the same comparison, so a chip's two
        // styles always change together.
        holder.setBackgroundResource(
            R.id.tv_env_name,
            if (item.envType == selectedType)
                R.drawable.bg_round_oaa87f_solid_18r
            else
                R.drawable.bg_round_f4f4f4_solid_15r
        )
        holder.setTextColor(
            R.id.tv_env_name,
            if (item.envType == selectedType)
                0xffffffff.toInt()
            else
                0xff3c3c3c.toInt()
        )
    }

    /**
     * Rebinds every row, because the chip that was chosen before also has to lose its highlight.
     */
    fun setSelectedEnvType(selectedEnvType: Int) {
        this.selectedType = selectedEnvType
        notifyDataSetChanged()
    }

    fun getSelectedEnvType(): Int = selectedType
}
