/*
 * Shows a warning dialog whose message comes from the fragment arguments set in newInstance, with
 * outCancel turned off. Its single exit view notifies the optional ExitListener and then
 * dismisses, so a listener set through setListener runs before the dialog closes.
 */
package com.vellalor.league.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.vellalor.league.R
import com.vellalor.league.base.BaseFragmentDialog

class DisableWarnDialog : BaseFragmentDialog() {
    companion object {
        fun newInstance(message: String): DisableWarnDialog {
            val dialog = DisableWarnDialog()
            val bundle = Bundle()
            // Keeping the message in arguments lets it survive fragment recreation, when
            // newInstance is not called again.
            bundle.putString("KEY_DIALOG_MESSAGE", message)
            dialog.arguments = bundle
            return dialog
        }
    }

    interface ExitListener {

        fun onExit()
    }

    var exitListener: ExitListener? = null
        private set

    private fun setDialogWindow() {
        outCancel = false
        horizontalMargin = 30f
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setDialogWindow()
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_disable_warn, null, false)
        val tipTv = view.findViewById<TextView>(R.id.tip)
        val arguments = arguments
        // With no arguments, the tip text is set to null and shows empty.
        tipTv.text = arguments?.getString("KEY_DIALOG_MESSAGE")
        view.findViewById<TextView>(R.id.exit).setOnClickListener {
            exitListener?.onExit()
            dismiss()
        }
        dialog.setContentView(view)
        return dialog
    }

    fun setListener(listener: ExitListener?) {
        exitListener = listener
    }
}
