/*
 * EditText for entering codes that pins the cursor to the end of the text and swallows any
 * touch-down arriving within 500 ms of the previous one.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class VerifyCodeEditText extends AppCompatEditText {

    public VerifyCodeEditText(Context context) {
        super(context);
    }

    private long lastTime = 0;

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {

        super.onSelectionChanged(selStart, selEnd);
        // Moves the caret to the end after every selection change, so editing only happens by
        // appending or deleting at the end.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long downTime = System.currentTimeMillis();
            // lastTime is updated even for a swallowed tap, so rapid taps stay ignored until a 500
            // ms gap. For example, downs at 0, 300 and 700 ms pass only the first.
            if (downTime - lastTime < 500) {
                lastTime = downTime;
                return true;
            }
            lastTime = downTime;
        }

        return super.onTouchEvent(event);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


}
