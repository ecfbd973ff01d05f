/*
 * Shows app shortcuts grouped by category, each group laid out as a five-column grid backed by its
 * own EditAppAdapter. The shared editMode flag is read by every bound row and is passed into each
 * nested adapter when it is built. Turning on edit mode rebinds every row, so buttons and nested
 * grids pick up the new state. Clicks inside a grid are sent to the registered listener together
 * with the group's position.
 */
package com.vellalor.league.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellalor.league.R
import com.vellalor.league.bean.app.FunctionParentBean
import com.vellalor.league.bean.app.HomepageFunctionBean

class AllAppAdapter(dataList: MutableList<FunctionParentBean>) :
    BaseQuickAdapter<FunctionParentBean, BaseViewHolder>(R.layout.item_all_app, dataList) {

    /**
     * Read on every bind. Only toggleEditMode sets it, and only ever to true.
     */
    var editMode = false

    @SuppressLint("NotifyDataSetChanged")
    fun toggleEditMode() {
        // When already editing, this only asks the listener to save and leaves editMode unchanged.
        // Leaving edit mode therefore depends on the caller.
        if (editMode) {
            listener?.onSave()
        } else {
            editMode = true
            notifyDataSetChanged()
        }
    }

    interface OnAllAppAdapterListener {
        fun onItemClick(
            editMode: Boolean,
            bean: HomepageFunctionBean,
            position: Int,
            adapterPosition: Int
        )

        fun onSave()
    }

    /**
     * Outside code can read it but can only change it through setOnAllAppAdapterListener.
     */
    var listener: OnAllAppAdapterListener? = null
        private set

    fun setOnAllAppAdapterListener(listener: OnAllAppAdapterListener?) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: FunctionParentBean) {
        holder.setText(R.id.moduleCategoryName, item.moduleCategoryName)
        if (item.showEditTip) {
            holder.setText(R.id.saveButton, if (editMode) "保存" else "编辑")
            holder.setTextColor(
                R.id.saveButton,
                if (editMode) 0xffffffff.toInt() else 0xff1abd3b.toInt()
            )
            holder.setBackgroundResource(
                R.id.saveButton,
                if (editMode) R.drawable.bg_solid_1abd3b_12 else R.drawable.bg_solid_1abd3b_12_stroke
            )
        }
        holder.setVisible(R.id.saveButton, item.showEditTip)
        val recyclerView = holder.getView<RecyclerView>(R.id.app_recyclerview)

        // A new five-column layout manager and a new nested adapter are made on every bind, so a
        // recycled holder never keeps the previous group's grid.
        recyclerView.layoutManager = GridLayoutManager(context, 5)

        // Counts only items that are not marked unEditAble, but every item still goes into
        // editList.
        var canAddNum = 0
        val editList = arrayListOf<HomepageFunctionBean>()

        item.functionList?.forEach {
            if (!it.unEditAble) {
                canAddNum++
            }
            editList.add(it)
        }

        // In edit mode the common services group gets an "add" slot while it has room
        if (item.moduleCategoryName == "常用服务" && editMode && canAddNum < 4) {
            // The image value "常用服务" is what EditAppAdapter and the click handler below check to
            // recognise this slot.
            editList.add(HomepageFunctionBean(0, 0, 0, "常用服务", 0, 0, 0, null, false, 1))
        }


        val editAdapter = EditAppAdapter(editList, editMode)

        editAdapter.setOnItemClickListener { _, _, position ->
            val bean = editAdapter.data[position]
            // Clicks on the add slot are ignored. position is the index inside this group, and
            // adapterPosition is the group's own row.
            if (bean.image != "常用服务") {
                listener?.onItemClick(
                    editMode,
                    editAdapter.data[position],
                    position,
                    holder.adapterPosition
                )
            }
        }

        recyclerView.adapter = editAdapter

    }
}
