/*
 * Text field that caps input at maxCount characters, 200 by default, and draws a "current/max"
 * counter in its bottom-right corner. The counter turns limitColor once the cap is reached. init
 * reads colours, counter size, cap and visibility from XML, installs an emoji filter and registers
 * the view as its own focus listener and text watcher. Text is truncated only while the counter is
 * shown, and listeners are notified only while the field has focus.
 */
package com.elvonix.lib_widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.elvonix.lib_widget.R;

import app.util.BandDrawables;

/**
 * 可限制长度的输入框
 */
public class LimitEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Paint used only for the counter, separate from the field's text paint.
     */
    private final Paint wordCountPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hasFocus;
    private int normalColor = Color.GRAY;
    private int limitColor = Color.GRAY;

    private int maxCount = 200;
    private boolean isShowLimit = true;
    private OnInputTextChangedListener onInputTextChangedListener;

    public LimitEditText(Context context) {
        super(context);
        init(context, null);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Adds up per-character widths, each rounded up on its own, so the result can be slightly
     * larger than measureText. Example: widths 7.2, 7.2 and 3.5 give 8 + 8 + 4 = 20.
     */
    private int getTextWidth(Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    private void init(Context context, AttributeSet attrs) {
        normalColor = Color.parseColor("#ff333333");
        limitColor = Color.parseColor("#FF5D00");
        float textSize = getTextSize();
        // The counter defaults to two-thirds of the text size, for example 42px gives 28px. A
        // positive XML size overrides it.
        setWordCountTextSize(textSize * 2f / 3f);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LimitEditText);
            // -1 is the "not set" marker. As a colour it is opaque white, so white given in XML is
            // ignored and the default is kept.
            int normalColor = ta.getColor(R.styleable.LimitEditText_limit_edit_normal_color, -1);
            if (normalColor != -1) {
                setNormalColor(normalColor);
            }
            int limitColor = ta.getColor(R.styleable.LimitEditText_limit_edit_over_color, -1);
            if (limitColor != -1) {
                setLimitColor(limitColor);
            }

            int limitTextSize = ta.getDimensionPixelSize(R.styleable.LimitEditText_limit_edit_text_size, 0);
            if (limitTextSize > 0) {
                setWordCountTextSize(limitTextSize);
            }
            // A count of zero or below keeps the default of 200.
            int count = ta.getInteger(R.styleable.LimitEditText_limit_edit_count, 200);
            if (count > 0) {
                this.maxCount = count;
            }

            this.isShowLimit = ta.getBoolean(R.styleable.LimitEditText_limit_edit_show, true);

            ta.recycle();
        }
        wordCountPaint.setColor(normalColor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setTextCursorDrawable exists only from API 29. The cursor drawable is built from
            // normalColor.
            setTextCursorDrawable(BandDrawables.createBandDrawable(getResources(), 1, normalColor));
        }

        //表情输入过滤
        InputFilter emojiFilter = new EmojiInputFilter();
        // This replaces any filters set from XML, including a length filter.
        setFilters(new InputFilter[]{emojiFilter});
        setOnFocusChangeListener(this);
        addTextChangedListener(this);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isShowLimit) {
            // Only applied while the counter is shown; with it hidden, text can grow past
            // maxCount. Example: with maxCount 200, pasting up to 205 characters trims the text to
            // 200 and moves the cursor to the end. The nested setText call re-enters this method.
            if (s.length() > maxCount) {
                setText(s.subSequence(0, maxCount));
                setSelection(maxCount);
            }
        }

        if (hasFocus) {
            //内容改变回调
            if (onInputTextChangedListener != null) {
                // getText() rather than s, so the listener gets the text after truncation.
                onInputTextChangedListener.onInputTextChanged(this, getText());
            }
        }

    }


    public String getInputText() {
        Editable editable = getText();
        // Returns the text without surrounding whitespace, or "" when the editable is null.
        return editable == null ? "" : editable.toString().trim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isShowLimit) {
            int current;
            if (getText() == null) {
                current = 0;
            } else {
                current = getText().length();
            }

            String shortContent = getContext().getString(
                    R.string.sub_x_total_x, current, maxCount);
            // The colour is chosen on every draw, so changes to the colours or the cap show on the
            // next frame.
            wordCountPaint.setColor(current >= maxCount ? limitColor : normalColor);
            // scrollX is added so the counter stays at the view's right edge while the text
            // scrolls. Example: width 600, scrollX 0, paddingEnd 30 (integer division gives 10)
            // puts the text at x = 590 minus its width.
            float startXPos = getWidth()
                    + getScrollX()
                    - getPaddingEnd() / 3
                    - getTextWidth(wordCountPaint, shortContent);
            // Used as the text baseline, placed a third of the bottom padding above the bottom
            // edge. scrollY keeps it in place while the text scrolls.
            int startYPos = getHeight() + getScrollY() - getPaddingBottom() / 3;
            canvas.drawText(shortContent, startXPos, startYPos, wordCountPaint);
        }
        // The counter is drawn before super, so the field's own text is painted over it.
        super.onDraw(canvas);
    }

    @Override
    public void onFocusChange(View v, boolean isHasFocus) {
        // Only records focus, which afterTextChanged checks before notifying.
        this.hasFocus = isHasFocus;
    }

    public void setLimitColor(int limitColor) {
        this.limitColor = limitColor;
        postInvalidate();
    }

    public void setMaxCount(int maxCount) {
        // Does not redraw or trim existing text. Both happen only on the next draw or text change.
        this.maxCount = maxCount;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        postInvalidate();
    }

    public void setOnInputTextChangedListener(OnInputTextChangedListener onInputTextChangedListener) {
        this.onInputTextChangedListener = onInputTextChangedListener;
    }

    public void setSoftKeyboardVisible(boolean isVisible) {
        if (isVisible) {
            requestFocus();
        } else {
            clearFocus();
        }
    }

    public void setWordCountTextSize(float wordCountTextSize) {
        wordCountPaint.setTextSize(wordCountTextSize);
        postInvalidate();
    }

}
