/*
 * Shows a bottom sheet listing stores that share funds, either for picking one store or for
 * viewing only, depending on a mode flag passed in the fragment arguments. newInstance packs the
 * store list, the mode flag and a store count into the arguments, and onCreateDialog reads them
 * back to build the title, the list, a keyword search and a confirm button. In select mode,
 * tapping a row marks it as the only selected row and remembers it in selectedStore. Confirm then
 * hands that store to the listener registered with setOnSelectShareStoreListener before
 * dismissing.
 */
package com.vellalor.league.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellalor.league.R
import com.vellalor.league.adapter.SelectShareStoreAdapter
import com.vellalor.league.base.BaseFragmentDialog
import com.vellalor.league.bean.ShareStoreBean

class SelectShareStoreDialog : BaseFragmentDialog() {
    interface OnShareStoreSelectedListener {
        fun onStoreSelected(storeBean: ShareStoreBean)
    }

    /**
     * Can only be assigned through setOnSelectShareStoreListener. While it is null, confirm still
     * dismisses but reports nothing.
     */
    var listener: OnShareStoreSelectedListener? = null
        private set
    /**
     * Only row taps in select mode assign this, so it stays null until the user taps a row, and
     * confirm without a tap reports nothing.
     */
    private var selectedStore: ShareStoreBean? = null

    companion object {
        /**
         * The values travel as fragment arguments so onCreateDialog can read them back. The list
         * is wrapped in an ArrayList because the Bundle call takes that type.
         */
        fun newInstance(
            shareStoreList: List<ShareStoreBean>,
            selectMode: Boolean,
            storeCount: Int
        ): SelectShareStoreDialog {
            val dialog = SelectShareStoreDialog()
            val args = Bundle().apply {
                putParcelableArrayList("KEY_SHARE_STORE", ArrayList(shareStoreList))
                putBoolean("", selectMode)
                putInt("KEY_STORE_COUNT", storeCount)
            }
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * onCreateDialog calls this first, so the base class fields are set before the dialog is
     * built: anchored to the bottom, with a height share of 0.85.
     */
    private fun setDialogLayout() {
        gravity = Gravity.BOTTOM
        heightPercentage = 0.85f
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setDialogLayout()
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.dialog_select_share_store, null, false)
        // Falls back to view-only mode when the arguments are missing.
        val selectMode = arguments?.getBoolean("") ?: false

        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }
        // 设置标题
        view.findViewById<TextView>(R.id.title).text = if (selectMode) "资金共享门店" else "查看资金共享门店"
        // 设置确定按钮文本
        view.findViewById<TextView>(R.id.tv_confirm).text = if (selectMode) "确定" else "好的"
        // 获取共享门店列表
        val shareStoreList =
            arguments?.getParcelableArrayList<ShareStoreBean>("KEY_SHARE_STORE") ?: ArrayList()

        // The count comes from the caller, not from the list size, so it can differ from the
        // number of rows shown or left after a search.
        view.findViewById<TextView>(R.id.text_num).text =
            java.lang.String.format("- 共%d家门店共享资金 -", arguments?.getInt("KEY_STORE_COUNT", 0))
        // 设置RecyclerView
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = SelectShareStoreAdapter(shareStoreList, selectMode)
        // Taps are ignored in view-only mode. For example, with three rows a tap on position 1
        // leaves the selected flags as false, true, false.
        adapter.setOnItemClickListener { _, _, position ->
            if (selectMode) {
                val oldList = adapter.data
                for (i in oldList.indices) {
                    oldList[i].selected = i == position
                }
                selectedStore = oldList[position]
                adapter.setList(oldList)
            }
        }
        recyclerView.adapter = adapter

        //输入框
        view.findViewById<EditText>(R.id.search_keyword)
            .setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索框输入的门店编号或者名称
                    val query = v.text.toString()
                    // An empty query restores the full list read from the arguments.
                    if (query.isEmpty()) {
                        adapter.setList(shareStoreList)
                        adapter.notifyDataSetChanged()
                    } else {
                        // Keeps rows whose store number or name contains the query as a
                        // case-sensitive substring, so the query "12" keeps a store numbered
                        // "A123".
                        val newList = ArrayList<ShareStoreBean>()
                        for (contract in shareStoreList) {
                            if (contract.storeNo!!.contains(query) || contract.storeName!!.contains(
                                    query
                                )
                            ) {
                                newList.add(contract)
                            }
                        }
                        adapter.setList(newList)
                    }
                    // 隐藏软键盘
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(requireActivity().window?.decorView?.windowToken, 0)
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                false
            }

        // 确定按钮点击事件
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // A store is reported only in select mode and only after a row tap. Every other case
            // just closes the dialog.
            if (selectMode && (selectedStore != null)) {
                listener?.onStoreSelected(selectedStore!!)
                dismiss()
            } else {
                dismiss()
            }

        }

        dialog.setContentView(view)
        return dialog
    }

    fun setOnSelectShareStoreListener(listener: OnShareStoreSelectedListener?) {
        this.listener = listener
    }
}
