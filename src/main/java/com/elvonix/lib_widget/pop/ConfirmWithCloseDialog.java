/*
 * A centered XPopup dialog takes its texts and two callbacks at construction and applies them in
 * onCreate, after the layout named by getImplLayoutId has been inflated. The confirm button, the
 * cancel button and the close icon each dismiss the popup before calling their listener. Cancel
 * and close share one handler, so both end in cancelListener. A null listener just closes the
 * popup.
 */
package com.elvonix.lib_widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvonix.lib_widget.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 带关闭按钮的确认框；关闭与取消都回调 cancelListener
 */
public class ConfirmWithCloseDialog extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence confirmText;
    private final CharSequence cancelText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;

    /**
     * Note the argument order: the confirm text and its listener come before the cancel text and
     * its listener. Any of the texts or listeners may be null.
     */
    public ConfirmWithCloseDialog(@NonNull Context context, CharSequence title, CharSequence content, CharSequence confirmText,
                                  OnConfirmListener confirmListener, CharSequence cancelText, OnCancelListener cancelListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelText = cancelText;
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_impl_confirm_close;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvTitle.setText(title);
        // A null or empty title hides the title view, so no blank row is left above the content.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tvContent.setText(content);
        // With no confirmText, the confirm button keeps the label set in the layout.
        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        } else {
            tvCancel.setVisibility(GONE);
        }
        tvConfirm.setOnClickListener(v -> {
            // The popup is dismissed before the listener runs, so a callback never sees this
            // dialog still on screen.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        OnClickListener cancel = v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        };
        tvCancel.setOnClickListener(cancel);
        findViewById(R.id.iv_close).setOnClickListener(cancel);
    }
}
