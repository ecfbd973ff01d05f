/*
 * Collects a phone number and an SMS verification code for freezing an account and passes them to
 * a FreezeAccountListener, which makes the actual requests. Text watchers toggle the clear icons
 * and restyle the commit button. Taps on the code label and on the commit button reach the
 * listener only after length checks. startCountdown runs a 60-second Rx timer on the code label
 * and keeps its Disposable for onDestroy. The label's text also serves as the state that decides
 * whether a new code may be requested.
 */
package com.vellalor.league.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.vellalor.league.R
import com.vellalor.league.base.BaseFragmentDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FreezeAccountDialog : BaseFragmentDialog() {
    private lateinit var editAccount: EditText
    private lateinit var clearAccount: ImageView
    private lateinit var clearSmscode: ImageView
    private lateinit var editSmscode: EditText
    private lateinit var smsCode: TextView
    /**
     * Handle of the running countdown; it is set in onSubscribe and disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    private lateinit var commit: TextView
    private val countdownSeconds: Long = 60
    var listener: FreezeAccountListener? = null
        private set
    /**
     * Time of the last forwarded send request, in epoch millis; starting at 0 means the first
     * qualifying tap always passes the 3-second gate.
     */
    private var lastSendTime = 0L

    fun setOnFreezeAccountListener(l: FreezeAccountListener?) {
        this.listener = l
    }

    companion object {
        fun newInstance(message: String): FreezeAccountDialog {
            val freezeAccountDialog = FreezeAccountDialog()
            val args = Bundle()
            args.putString("KEY_DIALOG_MESSAGE", message)
            freezeAccountDialog.arguments = args
            return freezeAccountDialog
        }
    }

    // Highlights the commit button only when both the account and the code are filled in
    private fun updateCommitButton() {
        // A length of at least 11 characters counts as a complete phone number, the same check the
        // code-label and commit handlers use.
        val accountFilled = editAccount.text.toString().length >= 11
        val codeFilled = editSmscode.text.toString().isNotEmpty()
        val backgroundRes = when {
            !accountFilled -> R.drawable.shape_b9e5b9_8dp
            !codeFilled -> R.drawable.shape_b9e5b9_8dp
            else -> R.drawable.shape_1abd3b_8dp
        }
        commit.setBackgroundResource(backgroundRes)
    }

    @SuppressLint("AutoDispose")
    fun startCountdown() {
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first value at once and then
        // one per second, and completes after the 60th value.
        Observable.intervalRange(0, countdownSeconds, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(aLong: Long) {
                    // Shows the seconds left: aLong 0 gives 60, aLong 2 gives 58, and the last
                    // value, 59, gives 1.
                    smsCode.text = "${(countdownSeconds - aLong)}秒后重发"
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {
                    // Restoring the retry label is what allows sending again, since the click
                    // handler only forwards while the label equals one of the two idle texts.
                    smsCode.text = "重新获取"
                }
            })

    }

    private fun setupWindow() {
        outCancel = false
        horizontalMargin = 30f
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setupWindow()
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_freeze_account, null, false)

        view.findViewById<TextView>(R.id.tip).text = arguments?.getString("KEY_DIALOG_MESSAGE")

        editAccount = view.findViewById(R.id.edit_account)
        clearAccount = view.findViewById(R.id.clear_account)
        clearSmscode = view.findViewById(R.id.clear_smscode)
        editSmscode = view.findViewById(R.id.edit_smscode)
        smsCode = view.findViewById(R.id.sms_code)

        // Both watchers call updateCommitButton, which reads commit; commit is assigned later in
        // this method, before any user input can fire them.
        editAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                clearAccount.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                updateCommitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        editSmscode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                clearSmscode.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                updateCommitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        clearAccount.setOnClickListener { editAccount.setText("") }
        clearSmscode.setOnClickListener { editSmscode.setText("") }

        smsCode.setOnClickListener {
            if (editAccount.text.toString().length < 11) {
                listener?.showMessage("请输入正确的手机号")
            } else if (smsCode.text.toString() == "获取验证码" || smsCode.text.toString() == "重新获取") {
                val currentTime = System.currentTimeMillis()
                // Ignore repeated taps within 3 seconds
                if (currentTime -lastSendTime > 3000L) {
                    listener?.onSendSmsCode(editAccount.text.toString())
                    lastSendTime = currentTime
                }
            }

        }
        commit = view.findViewById(R.id.commit)
        commit.setOnClickListener {
            // Same rule as updateCommitButton, so the listener is only called while the button
            // shows its active style; the dialog stays open afterward.
            if (editAccount.text.toString().length >= 11) {
                if (editSmscode.text.toString().isNotEmpty()) {
                    listener?.onCommitFreezeAccount(editAccount.text.toString(), editSmscode.text.toString())
                }
            }
        }

        dialog.setContentView(view)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so it no longer writes to smsCode after the dialog is destroyed.
        disposable?.dispose()
    }


    interface FreezeAccountListener {
        fun onCommitFreezeAccount(account: String, code: String)
        fun onSendSmsCode(account: String)
        fun showMessage(message: String)
    }
}
