/*
 * Centred popup for entering a verification code. onCreate looks up the views of its fixed layout
 * and wires three buttons: confirm passes the trimmed input to the input listener, send calls the
 * resend listener, and close dismisses the dialog and then calls the cancel listener. The getters
 * return the views found in onCreate and are null before it runs.
 */
package com.elvonix.lib_widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvonix.lib_widget.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * 短信验证码输入框：确认时回调输入的验证码，点击“重新发送”回调 resendListener，关闭回调 cancelListener
 */
public class CodeInputDialog extends CenterPopupView {
    private final CharSequence subTitle;
    private final CharSequence content;
    private final OnInputConfirmListener inputListener;
    private final OnCancelListener cancelListener;
    private final OnConfirmListener resendListener;

    private View confirm;
    private EditText editText;
    private TextView tvMsg;
    private View tvSend;
    private TextView tvTip;

    public CodeInputDialog(@NonNull Context context, CharSequence subTitle, CharSequence content, OnInputConfirmListener inputListener,
                           OnCancelListener cancelListener, OnConfirmListener resendListener) {
        super(context);
        this.subTitle = subTitle;
        this.content = content;
        this.inputListener = inputListener;
        this.cancelListener = cancelListener;
        this.resendListener = resendListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_impl_code_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        confirm = findViewById(R.id.tv_confirm);
        editText = findViewById(R.id.et_input);
        tvMsg = findViewById(R.id.tv_msg);
        tvSend = findViewById(R.id.tv_send);
        tvTip = findViewById(R.id.tv_tip);
        ((TextView) findViewById(R.id.tv_title)).setText(subTitle);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        // Blank or whitespace-only input is ignored; a non-empty code is passed on and the dialog
        // stays open.
        confirm.setOnClickListener(v -> {
            String code = editText.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                return;
            }
            if (inputListener != null) {
                inputListener.onConfirm(code);
            }
        });
        tvSend.setOnClickListener(v -> {
            if (resendListener != null) {
                resendListener.onConfirm();
            }
        });
        // Dismissal happens before the cancel callback runs.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
    }

    public View getConfirm() {
        return confirm;
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getTvMsg() {
        return tvMsg;
    }

    public View getTvSend() {
        return tvSend;
    }

    public TextView getTvTip() {
        return tvTip;
    }
}
