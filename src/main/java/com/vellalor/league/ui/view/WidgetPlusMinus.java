/*
 * A shopping-item quantity stepper: a cart icon that turns into minus, input and plus controls,
 * extra buttons that add or subtract multiples, and a numeric field the user may type into. Every
 * change, whether from a button, the IME Done action or the field losing focus after an edit, goes
 * through callbackTextChanged. That method debounces by reposting mRunnable on the main-thread
 * handler, which then enters the loading state and reports the parsed count to
 * OnCountChangedListener. While loading, clicks are ignored and the field is disabled until the
 * owner calls setLoading(false).
 */
package com.vellalor.league.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.vellalor.league.R;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.utils.MallTextUtils;
import com.elvonix.lib_widget.input.RangeEditText;
import com.scwang.smart.drawable.ProgressDrawable;

import app.util.LogUtils;

public class WidgetPlusMinus extends ConstraintLayout implements View.OnClickListener {

    private ProgressDrawable progressDrawable;
    private ImageView ivCart, ivTriangle, ivLoading;
    private TextView tvDiscount;
    private TextView tvMinus, tvPlus, tvPlusX, tvPlus10, tvPlus100, tvMinus10, tvMinus100;
    private RangeEditText etInput;
    /**
     * Captured once in initView so setData can give typing back after it has set the key listener
     * to null for a step other than 1.
     */
    private KeyListener defaultKeyListener;
    private OnCountChangedListener onCountChangedListener;
    // 购物车无法点击
    private boolean isLoading;
    /**
     * Amount the cart, plus and minus buttons add or remove, and the multiplier for the numeric
     * labels of the other step buttons; setData overwrites it from itemRestrictCount.
     */
    private int step = 1;
    // 点击输入框时输入框焦点改变
    private boolean hadFocused = false;
    /**
     * Count parsed when the field gained focus, with empty text as 0; Done and focus loss only
     * report when the current count differs from it.
     */
    private int beforeFocusCount = 0;
    // 点击事件源，点击tv_plus，tv_minus ,tv_plus_10等， 用于区分输入框
    private View pressedView;

    /**
     * Returns early when the requested state equals the current one, so repeated calls neither
     * restart nor cancel the spinner. Entering loading disables the field and shows ivLoading,
     * starting its drawable if it is Animatable. Leaving loading cancels any rotation, stops a
     * running drawable and hides the spinner.
     */
    public void setLoading(boolean isLoading) {
        if (this.isLoading && isLoading || (!this.isLoading && !isLoading)) {
            return;
        }
        this.isLoading = isLoading;
        etInput.setEnabled(!this.isLoading);
        etInput.setClickable(!this.isLoading);
        if (this.isLoading) {
            if (ivLoading.getVisibility() != VISIBLE) {
                ivLoading.setVisibility(VISIBLE);
                Drawable drawable = ivLoading.getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                } else {
                    // Fallback spin when the drawable cannot animate itself: 36000 degrees over
                    // 100000 ms is 360 degrees per second, so 100 turns.
                    ivLoading.animate().rotation(36000).setDuration(100000);
                }
            }
        } else {
            ivLoading.animate().cancel();
            Drawable drawable = ivLoading.getDrawable();
            if (drawable instanceof Animatable) {
                Animatable animatable = (Animatable) drawable;
                if (animatable.isRunning()) {
                    animatable.stop();
                }
            }
            ivLoading.setVisibility(GONE);
        }
    }

    public WidgetPlusMinus(@NonNull Context context) {
        this(context, null);
    }

    public WidgetPlusMinus(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Removes any pending mRunnable before posting again, so several changes within delayInMillis
     * give one listener call that reads the latest text. With no listener set, nothing is queued.
     */
    private void callbackTextChanged(long delayInMillis) {
        if (null != onCountChangedListener) {
            mHandler.removeCallbacks(mRunnable);
            //延时，用于控制输入完成后的回调
            mHandler.postDelayed(mRunnable, delayInMillis);
        }
    }

    /**
     * Inflates the layout into this view, wires every button to onClick, tints a ProgressDrawable
     * into the spinner, and installs the Done and focus listeners that report typed edits.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_plus_minus, this, true);
        ivCart = findViewById(R.id.iv_cart);
        ivCart.setOnClickListener(this);

        tvDiscount = findViewById(R.id.tv_discount);
        ivTriangle = findViewById(R.id.iv_triangle);
        etInput = findViewById(R.id.et_input);
        defaultKeyListener = etInput.getKeyListener();
        ivLoading = findViewById(R.id.iv_loading);
        progressDrawable = new ProgressDrawable();
        progressDrawable.setColor(ContextCompat.getColor(getContext(), R.color.grayLight2));
        ivLoading.setImageDrawable(progressDrawable);

        tvPlus = findViewById(R.id.tv_plus);
        tvPlus.setOnClickListener(this);

        tvPlus10 = findViewById(R.id.tv_plus_10);
        tvPlus10.setOnClickListener(this);
        tvPlus100 = findViewById(R.id.tv_plus_100);
        tvPlus100.setOnClickListener(this);
        tvPlusX = findViewById(R.id.tv_plus_x);
        tvPlusX.setOnClickListener(this);

        tvMinus = findViewById(R.id.tv_minus);
        tvMinus.setOnClickListener(this);
        tvMinus10 = findViewById(R.id.tv_minus_10);
        tvMinus10.setOnClickListener(this);
        tvMinus100 = findViewById(R.id.tv_minus_100);
        tvMinus100.setOnClickListener(this);

        etInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Done reports only after the field has had focus and only when the count changed; with
        // beforeFocusCount 3 and typed text 5, the listener is called about 50 ms later with the
        // field as source. Returning false leaves the default Done handling in place.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            try {
                if (actionId == EditorInfo.IME_ACTION_DONE && hadFocused) {
                    if (beforeFocusCount != (TextUtils.isEmpty(v.getText()) ? 0 : Integer.parseInt(v.getText().toString()))) {
                        pressedView = v;
                        callbackTextChanged(50);
                    }
                }
            } catch (Exception e) {
                LogUtils.logException(getClass().getSimpleName(), "处理输入焦点变化出错了", e);
            }
            return false;
        });
        // Gaining focus records the starting count; losing it reports only a changed count.
        // pressedView is not set here, so the report names etInput unless a button click has just
        // set it.
        etInput.setOnFocusChangeListener((v, hasFocus) -> {
            LogUtils.logDebug(getClass().getSimpleName(), "focus changed >>> " + hasFocus);
            try {
                EditText editText = (EditText) v;
                if (hasFocus) {
                    hadFocused = true;
                    beforeFocusCount = TextUtils.isEmpty(editText.getText()) ? 0 : Integer.parseInt(editText.getText().toString());
                } else if (hadFocused) {
                    int count = TextUtils.isEmpty(editText.getText()) ? 0 : Integer.parseInt(editText.getText().toString());
                    if (beforeFocusCount != count) {
                        callbackTextChanged(50);
                    }
                }
            } catch (Exception e) {
                LogUtils.logException(getClass().getSimpleName(), "处理输入焦点变化出错了", e);
            }
        });
    }

    /**
     * Bound to the main looper, so the listener runs on the UI thread. Only the code that
     * mRunnable sends is acted on: it enters loading before calling the listener, which blocks
     * further clicks until the owner calls setLoading(false). The only call passes isManual as
     * true.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                if (2023_8_2 == msg.what && null != onCountChangedListener) {
                    LogUtils.logDebug("WidgetPlusMinus", "handleMessage() 输入完成 >>> " + etInput.getText());
                    setLoading(true);
                    onCountChangedListener.onCountChanged(pressedView == null ? etInput : pressedView, TextUtils.isEmpty(etInput.getText()) ? 0 : Integer.parseInt(etInput.getText().toString()), true);
                }
            } catch (Exception e) {
                LogUtils.logErrorWithTag("WidgetPlusMinus", e.toString());
            }
            pressedView = null;
        }
    };

    /**
     * Sends the message code that handleMessage checks; posting it as a Runnable is what lets
     * removeCallbacks cancel a pending report.
     */
    private final Runnable mRunnable = () -> mHandler.sendEmptyMessage(2023_8_2);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtils.logDebug(getClass().getSimpleName(), "dispatchKeyEvent keyCode>>> " + event.getKeyCode());
        event.getKeyCode();
        return super.dispatchKeyEvent(event);
    }

    /**
     * Ignored while disabled or loading. Each branch parses the current text (empty as 0), applies
     * a delta, writes it back and schedules a report with the clicked view as source.
     */
    @Override
    public void onClick(View v) {
        if (!isEnabled() || isLoading) return;
        // Cart and plus both reveal the stepper controls and add step, so an empty field with step
        // 6 becomes 6.
        if (v == ivCart || v == tvPlus) {
            ivCart.setVisibility(GONE);
            tvPlus.setVisibility(VISIBLE);
            etInput.setVisibility(VISIBLE);
            tvMinus.setVisibility(VISIBLE);
            int count = TextUtils.isEmpty(etInput.getText()) ? 0 : Integer.parseInt(etInput.getText().toString());
            count = count + step;
            pressedView = v;
            etInput.setText(String.valueOf(count));
            callbackTextChanged(50);
        } else if (v == tvMinus) {
            int count = TextUtils.isEmpty(etInput.getText()) ? 0 : Integer.parseInt(etInput.getText().toString());
            count = count - step;
            if (count < 0) {
                count = 0;
            }
            pressedView = v;
            etInput.setText(String.valueOf(count));
            callbackTextChanged(50);
        } else if (v == tvPlusX) {
            if (tvPlusX.getTag() != null) {
                int count = TextUtils.isEmpty(etInput.getText()) ? 0 : Integer.parseInt(etInput.getText().toString());
                count = count + Integer.parseInt(tvPlusX.getTag().toString());
                pressedView = v;
                etInput.setText(String.valueOf(count));
                callbackTextChanged(50);
            }
        } else if (v instanceof TextView) {
            int count = TextUtils.isEmpty(etInput.getText()) ? 0 : Integer.parseInt(etInput.getText().toString());
            count = count + (step * Integer.parseInt(((TextView) v).getText().toString()));
            if (count < 0) {
                count = 0;
            }
            pressedView = v;
            etInput.setText(String.valueOf(count));
            callbackTextChanged(50);
        }
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        LogUtils.logDebug(getClass().getSimpleName(), "onKeyPreIme keyCode>>> " + keyCode);
        // On Back release the default handling still runs, but its result is dropped and false is
        // returned.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            super.onKeyPreIme(keyCode, event);
            LogUtils.logDebug(getClass().getSimpleName(), "键盘关闭 >>>");
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Writes the count without scheduling a report. Zero while focused shows empty text; the
     * controls show when the count is positive or the field focused, otherwise only the cart icon
     * does.
     */
    public void setCount(int count) {
        etInput.setText(count == 0 && etInput.isFocused() ? "" : String.valueOf(count));
        if (count > 0 || etInput.isFocused()) {
            ivCart.setVisibility(GONE);
            tvPlus.setVisibility(VISIBLE);
            etInput.setVisibility(VISIBLE);
            tvMinus.setVisibility(VISIBLE);
        } else {
            ivCart.setVisibility(VISIBLE);
            tvPlus.setVisibility(GONE);
            etInput.setVisibility(GONE);
            tvMinus.setVisibility(GONE);
        }
    }

    /**
     * The discount text and its triangle appear only for a positive count with a non-null,
     * non-zero retall; plus-X appears only for a positive count with a non-null, non-zero
     * plusXNum, which is kept as the tag onClick reads.
     */
    public void setData(int count, Double retall, Integer plusXNum, String plusxRule, ManageStore storeData, int itemRestrictCount) {
        setCount(count);
        tvDiscount.setText(getContext().getString(R.string.discount) + MallTextUtils.formatPriceForStore(getContext(), storeData, retall, false));
        tvDiscount.setVisibility(count > 0 && retall != null && retall != 0 ? VISIBLE : INVISIBLE);
        ivTriangle.setVisibility(count > 0 && retall != null && retall != 0 ? VISIBLE : INVISIBLE);
        tvPlusX.setTag(plusXNum);
        tvPlusX.setText(plusxRule == null ? "" : plusxRule);
        tvPlusX.setVisibility(count > 0 && plusXNum != null && plusXNum != 0 ? VISIBLE : GONE);
        // 数量输入框的步幅值
        this.step = itemRestrictCount;
        // Typing is allowed only for step 1; otherwise the field is disabled and its key listener
        // removed, so counts change only through buttons in multiples of step. Returning to 1
        // restores the saved listener.
        etInput.setEnabled(step == 1);
        etInput.setClickable(step == 1);
        if (step != 1) {
            etInput.setKeyListener(null);
        } else if (etInput.getKeyListener() == null) {
            etInput.setKeyListener(defaultKeyListener);
        }
    }

    public void setOnCountChangedListener(OnCountChangedListener onCountChangedListener) {
        this.onCountChangedListener = onCountChangedListener;
    }

    public interface OnCountChangedListener {
        /**
         * source is the clicked button or the field, count the parsed value with empty as 0.
         */
        void onCountChanged(View source, int count, boolean isManual);
    }
}
