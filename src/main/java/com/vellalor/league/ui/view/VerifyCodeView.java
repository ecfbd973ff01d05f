/*
 * Four-box code entry in which a cursorless EditText from view_verify_code receives the typing.
 * After every text change, each box shows the character at its index on a grayLow background, and
 * boxes past the end are emptied onto whiteMedium. Whenever the text is at least four characters
 * long, the registered listener receives the whole string.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellalor.league.R;

public class VerifyCodeView extends RelativeLayout {

    /**
     * Box count used to size both arrays. The constructor binds exactly four boxes by id.
     */
    private static int MAX = 4;
    private TextView[] textViews = new TextView[MAX];
    private View[] views = new View[MAX];

    private EditText editText;

    private String inputContent;

    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates straight into this layout, so the ids below are found among its new children.
        inflate(context, R.layout.view_verify_code, this);

        textViews[0] = findViewById(R.id.tv_0);
        textViews[1] = findViewById(R.id.tv_1);
        textViews[2] = findViewById(R.id.tv_2);
        textViews[3] = findViewById(R.id.tv_3);

        views[0] = findViewById(R.id.view1);
        views[1] = findViewById(R.id.view2);
        views[2] = findViewById(R.id.view3);
        views[3] = findViewById(R.id.view4);

        editText = findViewById(R.id.edit_text_view);
        editText.setCursorVisible(false);
        setEditTextListener();

    }

    private void setEditTextListener() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputContent = editText.getText().toString();

                if (inputCompleteListener != null) {
                    // Longer text such as "12345" also triggers inputComplete with the full
                    // string, while only the first four boxes display it.
                    if (inputContent.length() >= MAX) {
                        inputCompleteListener.inputComplete(inputContent);
                    }
                }

                // All four boxes are repainted every time, so deleting clears the trailing boxes.
                // For example, "12" fills boxes 0 and 1 and resets boxes 2 and 3.
                for (int index = 0; index < MAX; ++index) {

                    if (index < inputContent.length()) {
                        textViews[index].setText(String.valueOf(inputContent.charAt(index)));
                        views[index].setBackground(getResources().getDrawable(R.color.grayLow));
                    } else {
                        textViews[index].setText("");
                        views[index].setBackground(getResources().getDrawable(R.color.whiteMedium));
                    }
                }

            }
        });
    }

    /**
     * A listener set here is first called on the next text change, not for text already entered.
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete(String num);
    }


}
