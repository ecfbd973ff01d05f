/*
 * An edit text that shows a clear icon as its right compound drawable while it holds text, and
 * empties itself when that icon is tapped. It listens to its own focus and text changes: gaining
 * focus shows the icon only if there is text, losing focus hides it, and typing makes it follow
 * the text length. A tap on the icon calls the optional OnClearClickListener, clears the text and
 * drops focus. It also offers a horizontal shake animation.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.vellalor.league.R;

/**
 * description: 带清除按钮的EditText
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    private OnClearClickListener onClearClickListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns this, so the call can be chained.
     */
    public ClearEditText setOnClearClickListener(OnClearClickListener onClearClickListener) {
        this.onClearClickListener = onClearClickListener;
        return this;
    }

    private void init() {
        Drawable[] drawables = getCompoundDrawables();
        // A right drawable set in XML becomes the icon; otherwise the delete image is loaded.
        mClearDrawable = drawables[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.delete);
        }
        // Bounds must be set because setCompoundDrawables draws with the drawable's own bounds,
        // not its intrinsic size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Hidden at start, even if the XML already set text.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps count only while the icon is shown.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The tap must land inside the icon's horizontal band, exclusive at both ends:
                // with width 300, right padding 10 and a 40-px icon, x must lie between 250 and
                // 290. The y position is not checked.
                boolean isClean = (event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth())) &&
                        (event.getX() < ((getWidth() - getPaddingRight())));
                if (isClean) {
                    if (onClearClickListener != null) {
                        // The listener runs before the text is cleared, so it still sees the old
                        // text.
                        onClearClickListener.onClearClick();
                    }
                    setText("");
                    // Dropping focus hides the icon through onFocusChange.
                    clearFocus();
                }
            }
        }
        // The event still reaches the base class, so normal touch handling goes on.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Focus is not checked here, so text set while unfocused also shows the icon.
        setClearIconVisible(s.length() > 0);
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 晃动动画
     */
    public static Animation shakeAnimation(int counts) {
        // The cycle interpolator swings the view up to 10 pixels either side of its start, counts
        // times within the 1000 ms.
        Animation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(counts));
        animation.setDuration(1000);
        return animation;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 清除按钮点击事件
     */
    public interface OnClearClickListener {
        void onClearClick();
    }
}
