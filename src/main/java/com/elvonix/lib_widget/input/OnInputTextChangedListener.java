package com.elvonix.lib_widget.input;

import android.view.View;

/**
 * Called by EditTextEx and LimitEditText with the view and its text after a change.
 */
public interface OnInputTextChangedListener {
    /**
     * 输入框改变回调事件
     *
     * @param input   输入框
     * @param content 输入内容
     */
    void onInputTextChanged(View input, CharSequence content);
}
