/*
 * Presents bill types as a three-column grid in a bottom-anchored dialog and reports the chosen
 * one to an OnBillTypeSelectListener when confirm is tapped. The list and the preselected type
 * number come from the fragment arguments. Tapping an item only updates selectedBillType and the
 * adapter's selection, and nothing is reported until confirm.
 */
package com.vellalor.league.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.league.R
import com.vellalor.league.adapter.SelectBillTypeAdapter
import com.vellalor.league.base.BaseFragmentDialog
import com.vellalor.league.bean.BillTypeBean
import com.vellalor.league.ui.view.recycler.VerticalListDecoration
import com.chad.library.adapter.base.listener.OnItemClickListener

class SelectBillTypeDialog : BaseFragmentDialog() {

    /**
     * Holds the current choice; it starts as a placeholder built from the preselected number and
     * is replaced by whichever item is tapped.
     */
    private lateinit var selectedBillType: BillTypeBean
    var listener: OnBillTypeSelectListener? = null
        private set

    companion object

    fun setOnSelectBillTypeListener(listener: OnBillTypeSelectListener?) {
        this.listener = listener
    }

    private fun setupWindow() {
        gravity = Gravity.BOTTOM
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setupWindow()
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_bill_type, null, false)

        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { dismiss() }

        val selectedType = arguments?.getInt("KEY_SELECTFILTERTYPE", 0) ?: 0
        // The placeholder has an empty name, so confirming without tapping an item reports only
        // the type number, which is 0 when the argument is absent.
        selectedBillType = BillTypeBean(selectedType, "")

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.addItemDecoration(VerticalListDecoration(0f, 7f, 7f, 0f))

        // The adapter receives the same preselected number used for the placeholder, so the
        // adapter and selectedBillType start from the same type number.
        val adapter = SelectBillTypeAdapter(
            arguments?.getParcelableArrayList<BillTypeBean>("KEY_BILLTYPEBEANLIST"),
            selectedType
        )

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val billType = baseAdapter.getItem(position) as BillTypeBean
                selectedBillType = billType
                adapter.setSelectedTypeNo(billType.typeNo)
            }
        })

        recyclerView.adapter = adapter

        // The close icon dismisses without notifying anyone, so only this button reports a choice.
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            listener?.onBillTypeSelected(selectedBillType)
            dismiss()
        }

        dialog.setContentView(view)
        return dialog
    }

    interface OnBillTypeSelectListener {
        fun onBillTypeSelected(billTypeBean: BillTypeBean)
    }
}
