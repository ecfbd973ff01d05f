/*
 * Subclass of CodeEditText that adds no behaviour. Each of the four constructors passes its
 * arguments unchanged to the matching superclass constructor, so layouts can use this package's
 * class name.
 */
package com.elvonix.lib_widget.input;

import android.content.Context;
import android.util.AttributeSet;

import com.lwjfork.code.CodeEditText;

public class CodeInputEditText extends CodeEditText {

    public CodeInputEditText(Context context) {
        super(context);
    }

    public CodeInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CodeInputEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
