/*
 * Text field that shows a right-side clear icon while it is focused and holds text, filters out
 * emoji and can cap the length. The view is its own focus listener and text watcher. The focus
 * state recorded in onFocusChange decides whether the text callbacks toggle the icon, truncate or
 * notify. Releasing a touch on the right icon either calls the icon listener or clears the text
 * and reports an empty string.
 */
package com.elvonix.lib_widget.input;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.elvonix.lib_widget.R;

import app.util.DensityUtils;
import app.util.LogUtils;
import app.util.ShakeAnimationUtils;

/**
 * 可清空的输入框
 */
public class EditTextEx extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Copy of the latest focus state. While it is false the text callbacks do nothing, so setText
     * on an unfocused field neither shows the icon nor notifies the listener.
     */
    private boolean hasFocus;
    /**
     * Kept here because the right compound slot is set to null whenever the icon is hidden. It
     * holds the XML right drawable if one was given, otherwise the bundled clear icon.
     */
    private Drawable rightDrawable;

    /**
     * 获取焦点的回调
     */
    private OnFocusChangeListener onFocusChangeListener;


    /**
     * 右侧图标点击事件，设置后替代清空操作
     */
    private OnLeftIconClickListener onLeftIconClickListener;

    /**
     * 输入的最大字符数
     */
    private int maxLength = 0;

    /**
     * 输入框内容改变回调
     */
    private OnInputTextChangedListener onInputTextChangedListener;

    /**
     * 是否隐藏清空图标
     */
    private boolean isHideClearButton;

    public EditTextEx(Context context) {
        super(context);
        init(context, null);
    }

    public EditTextEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EditTextEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dp2px(context, 10.0F), 0, DensityUtils.dp2px(context, 10.0F), 0);
        setCompoundDrawablePadding(DensityUtils.dp2px(context, 5.0F));


        // Read the right drawable before setClearIconVisible(false) empties that slot.
        Drawable[] drawables = getCompoundDrawables();
        rightDrawable = drawables[2];
        if (rightDrawable == null) {
            rightDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_clean_input, null);
        }

        if (rightDrawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, and a drawable
            // freshly loaded from resources has empty bounds, so its intrinsic size is applied
            // here.
            rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
        }

        setClearIconVisible(false);
        // The view listens to its own focus changes. Outside code should register through
        // setOnFocusListener, which is forwarded from onFocusChange; a direct
        // setOnFocusChangeListener call would replace this wiring.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);

        //表情屏蔽过滤
        InputFilter emojiFilter = new EmojiInputFilter();
        // setFilters replaces the whole filter array, so any length filter from XML is dropped.
        // Length is capped by maxLength in afterTextChanged.
        setFilters(new InputFilter[]{emojiFilter});
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    /**
     * Changes only the right slot, choosing rightDrawable or null, and keeps the left, top and
     * bottom drawables.
     */
    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = visible ? rightDrawable : null;
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            // Example: while focused, typing "a" shows the icon and deleting back to "" hides it.
            // A hidden clear button keeps the icon off in every case.
            setClearIconVisible(!isHideClearButton && s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (hasFocus) {
            LogUtils.logDebug("EditTextEx", "afterTextChanged >>>" + getText());
            if (maxLength > 0) {
                // Example: with maxLength 5, pasting "abcdefg" sets "abcde" and puts the cursor at
                // 5. That setText re-enters this method, and the nested call does not truncate
                // again, so the listener is reached from both the nested and the outer call.
                if (s.length() > maxLength) {
                    setText(s.subSequence(0, maxLength));
                    setSelection(maxLength);
                }
            }
            //内容改变回调
            if (onInputTextChangedListener != null) {
                // Passes getText() instead of s, so the listener sees the text after any
                // truncation.
                onInputTextChangedListener.onInputTextChanged(this, getText());
            }
        }
    }


    public void hideClearButton() {
        this.isHideClearButton = true;
        // Clears every padding, including the 10dp sides set in init.
        setPadding(0, 0, 0, 0);
        setClearIconVisible(false);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored first so that later text callbacks see the new focus state.
        this.hasFocus = hasFocus;
        if (null != onFocusChangeListener) {
            onFocusChangeListener.onFocusChange(v, hasFocus);
        }
        if (this.hasFocus) {
            Editable editable = getText();
            setClearIconVisible(editable != null
                    && editable.length() > 0 && !isHideClearButton);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (rightDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            // Horizontal hit box: the band between the total right padding (plain padding plus
            // icon plus drawable padding) and the plain padding. While the icon is hidden the two
            // are equal, so no tap can match. Example: width 300, padding 30, icon 48, drawable
            // padding 15 gives x in (207, 270).
            boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight())) && (x < (getWidth() - getPaddingRight()));
            int drawableHeight = rightDrawable.getBounds().height();
            int y = (int) event.getY();
            // The icon is centred vertically. Example: height 120 with a 48px icon gives startY 36
            // and a hit range of y in (36, 84).
            int startY = (getHeight() - drawableHeight) / 2;
            boolean isInnerHeight = (y > startY) && (y < (startY + drawableHeight));
            // 触摸的是删除按钮
            if (isInnerWidth && isInnerHeight) {
                if (onLeftIconClickListener != null) {
                    onLeftIconClickListener.onLeftIconClick();
                } else {
                    // The listener is told about "" directly even when the field had no focus,
                    // because afterTextChanged reports only while focused. Focus is then requested
                    // so typing can go on.
                    this.setText("");
                    setSoftKeyboardVisible(true);
                    if (onInputTextChangedListener != null) {
                        onInputTextChangedListener.onInputTextChanged(this, "");
                    }
                }
            }
        }
        // The touch is still passed on, so normal cursor and selection handling runs after a tap
        // on the icon.
        return super.onTouchEvent(event);
    }

    public void setLeftIcon(int drawable) {
        Drawable icon = ResourcesCompat.getDrawable(getResources(), drawable, null);
        setLeftIcon(icon);
    }

    public void setLeftIcon(Drawable drawable) {
        // Uses the intrinsic size as bounds and keeps the other three slots.
        setCompoundDrawablesWithIntrinsicBounds(drawable, getCompoundDrawables()[1],
                getCompoundDrawables()[2], getCompoundDrawables()[3]);
        invalidate();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setOnFocusListener(OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    public void setOnInputTextChangedListener(OnInputTextChangedListener onInputTextChangedListener) {
        this.onInputTextChangedListener = onInputTextChangedListener;
    }


    /**
     * When set, a tap on the right icon calls this listener, and the text is not cleared.
     */
    public void setOnLeftIconClickListener(OnLeftIconClickListener onLeftIconClickListener) {
        this.onLeftIconClickListener = onLeftIconClickListener;
    }

    public void setRightIcon(int drawable) {
        Drawable icon = ResourcesCompat.getDrawable(getResources(), drawable, null);
        setRightIcon(icon);
    }


    public void setRightIcon(Drawable drawable) {
        // The drawable must already have bounds. rightDrawable is not updated, so the next focus
        // or text change puts rightDrawable or null back in this slot.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
        invalidate();
    }

    public void setShakeAnimation() {
        ShakeAnimationUtils.shake(this, 5);
    }


    /**
     * Only requests or clears focus and does not call the input method directly.
     */
    public void setSoftKeyboardVisible(boolean isVisible) {
        if (isVisible) {
            requestFocus();
        } else {
            clearFocus();
        }
    }


    /**
     * 右侧图标点击事件回调
     */
    public interface OnLeftIconClickListener {
        /**
         * 单击
         */
        void onLeftIconClick();
    }
}
