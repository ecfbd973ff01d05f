/*
 * Shows a bottom sheet listing contracts and reports the one the user taps. newInstance stores the
 * list in the fragment arguments. onCreateDialog reads it back into list and fills the adapter
 * with a mutable copy. A row tap passes that contract to the listener set through
 * setOnClickListener and then dismisses. The close icon and the confirm button both dismiss
 * without reporting anything.
 */
package com.vellalor.league.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellalor.league.R
import com.vellalor.league.adapter.SelectStoreContractAdapter
import com.vellalor.league.base.BaseFragmentDialog
import com.vellalor.league.bean.ContractBean

class SelectStoreContractDialog : BaseFragmentDialog() {
    interface OnContractSelectedListener {
        fun onContractSelected(contract: ContractBean)
    }

    /**
     * Assigned from the arguments in onCreateDialog before the adapter is built from it.
     */
    private lateinit var list: List<ContractBean>

    var listener: OnContractSelectedListener? = null
        private set

    companion object {
        fun newInstance(list: List<ContractBean>): SelectStoreContractDialog {
            val dialog = SelectStoreContractDialog()
            val args = Bundle()
            val arrayList: ArrayList<ContractBean> = ArrayList(list)
            // The cast matches the parameter type that putParcelableArrayList declares.
            args.putParcelableArrayList("keyContractBeanList", arrayList as java.util.ArrayList<out android.os.Parcelable?>?)
            dialog.arguments = args
            return dialog
        }
    }

    private fun setDialogLayout() {
        gravity = Gravity.BOTTOM
        // Anchors the dialog to the bottom with a height share of 0.57. onCreateDialog calls this
        // first so these fields are set before the dialog is built.
        heightPercentage = 0.57f
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setDialogLayout()
        val requireContext = requireContext()
        val dialog = Dialog(requireContext, R.style.CustomDialog)
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_select_store_contract, null, false)
        val bundle = arguments
        if (bundle != null) {
            val contracts = bundle.getParcelableArrayList<ContractBean>(
                "keyContractBeanList"
            )!!
            list = contracts.toList()
        }


        inflate.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }

        inflate.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
        val recyclerview = inflate.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(requireContext)
        val adapter = SelectStoreContractAdapter(list.toMutableList())
        // Looks up the tapped contract through the adapter at the clicked position. The listener
        // is notified before dismiss, and nothing is reported when no listener is set.
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val item = baseQuickAdapter.getItem(position) as ContractBean
            listener?.onContractSelected(item)
            dismiss()
        }
        recyclerview.adapter = adapter

        dialog.setContentView(inflate)
        return dialog
    }


    /**
     * Registers the listener that row taps report to. Passing null stops reporting while taps
     * still close the dialog.
     */
    fun setOnClickListener(listener: OnContractSelectedListener?) {
        this.listener = listener
    }
}
