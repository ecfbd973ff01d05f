/*
 * Shows a bottom-anchored dialog with a three-column grid of the environments from
 * EnvironmentManager, with the current one preselected. Tapping a grid item only moves the
 * adapter's selection through EnvItemClickListener, and nothing is reported yet. Tapping the
 * confirm view passes the adapter's selected env type to the listener and then dismisses. Set the
 * listener through setOnClickListener before that tap, or the choice is dropped without notice.
 */
package com.vellalor.league.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.league.R
import com.vellalor.league.adapter.ChangeEnvRecyclerAdapter
import com.vellalor.league.base.BaseFragmentDialog
import com.vellalor.league.bean.EnvBean
import app.event.EnvironmentManager
import com.chad.library.adapter.base.listener.OnItemClickListener

class ChangeEnvDialog : BaseFragmentDialog() {
    companion object {
        fun newInstance(): ChangeEnvDialog {
            return ChangeEnvDialog()
        }
    }

    interface EnvChangeListener {

        fun onEnvSelected(env: Int)
    }

    /**
     * Read-only from outside and assigned only through setOnClickListener; when it is null,
     * confirming just dismisses.
     */
    var listener: EnvChangeListener? = null
        private set

    private fun setDialogWindow() {
        // Called first in onCreateDialog so the bottom gravity is set before the dialog is
        // created.
        gravity = Gravity.BOTTOM
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setDialogWindow()
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_change_env, null, false)
        val rcvEnvChange: RecyclerView = view.findViewById(R.id.rcv_env_change)
        rcvEnvChange.layoutManager = GridLayoutManager(requireContext(), 3)
        val environmentManager = EnvironmentManager
        // The adapter holds the selection state, seeded with the current environment, and gets its
        // own mutable copy of the list.
        val envChangeAdapter =
            ChangeEnvRecyclerAdapter(
                environmentManager.getEnvironments().toMutableList(),
                environmentManager.getEnvironment()
            )
        envChangeAdapter.setOnItemClickListener(EnvItemClickListener(envChangeAdapter))
        rcvEnvChange.adapter = envChangeAdapter
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_env_change).setOnClickListener {
            listener?.onEnvSelected(envChangeAdapter.getSelectedEnvType())
            dismiss()
        }
        dialog.setContentView(view)
        return dialog
    }

    fun setOnClickListener(listener: EnvChangeListener?) {
        this.listener = listener
    }

    class EnvItemClickListener(private val envAdapter: ChangeEnvRecyclerAdapter) :
        OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The cast assumes every item in the adapter is an EnvBean.
            val envBean = adapter.getItem(position) as EnvBean
            envAdapter.setSelectedEnvType(envBean.envType)
        }
    }
}
