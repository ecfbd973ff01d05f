// Stand-in for XPopup's InputConfirmPopupView (com.lxj:xpopup): confirm popup with a text field.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent, hint;
    public OnInputConfirmListener inputConfirmListener;
    EditText etInput;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    @Override
    protected void addExtraViews(LinearLayout programmaticBox) {
        etInput = programmaticBox == null ? byName("et_input") : null;
        if (etInput == null) {
            etInput = new EditText(getContext());
            (programmaticBox != null ? programmaticBox : box == null ? this : box).addView(etInput);
        }
        etInput.setText(inputContent);
        etInput.setHint(hint);
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(etInput.getText().toString().trim());
    }
}
