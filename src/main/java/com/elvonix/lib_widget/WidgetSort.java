/*
 * Builds a clickable sort header in code: a title text followed by an up arrow image stacked above
 * a down arrow image. Text, size, colours, icons and the starting state come from XML attributes
 * that are read once during construction. After that, setStatus is the one place that updates the
 * selected flags and the title weight and notifies the listener. A click switches between the two
 * directions, and every state change reaches the registered OnSortChangedListener, whether it
 * comes from a click or from a direct setStatus call.
 */
package com.elvonix.lib_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DensityUtils;

public class WidgetSort extends LinearLayout implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivUp, ivDown;
    private SortStatus status = SortStatus.NONE;
    private OnSortChangedListener listener;

    public WidgetSort(Context context) {
        super(context);
        initView(context, null);
    }

    public WidgetSort(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public WidgetSort(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The child views must exist before setAttrs runs, because setAttrs writes into them and may
     * call setStatus, which touches all three.
     */
    private void initView(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvTitle = new TextView(context);
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(tvTitle, lpTitle);
        LinearLayout llIconGroup = new LinearLayout(context);
        llIconGroup.setOrientation(VERTICAL);
        llIconGroup.setGravity(Gravity.CENTER);
        ivUp = new ImageView(context);
        LayoutParams lpIvUp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llIconGroup.addView(ivUp, lpIvUp);
        ivDown = new ImageView(context);
        LayoutParams lpIvDown = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llIconGroup.addView(ivDown, lpIvDown);
        LayoutParams lpIconGroup = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpIconGroup.setMarginStart(DensityUtils.dp2px(context, 4.0F));
        addView(llIconGroup, lpIconGroup);
        setAttrs(context, attrs);
        // The whole layout is the click target and is handled by onClick on this instance.
        setOnClickListener(this);
    }

    private void setAttrs(Context context, AttributeSet attrs) {
        // Without attrs, as when the widget is built in code, no text, size, colour or arrow
        // images are applied and the state stays NONE.
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetSort);
            String sortText = typedArray.getString(R.styleable.WidgetSort_sort_text);
            if (!TextUtils.isEmpty(sortText)) {
                tvTitle.setText(sortText);
            }
            // The default is 12sp converted to pixels, and the size is then applied as raw pixels
            // so it is not scaled a second time.
            float sortTextSize = typedArray.getDimension(R.styleable.WidgetSort_sort_textSize, DensityUtils.sp2px(context, 12.0F));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sortTextSize);
            // The colour is loaded as a colour state list so the title can change with the
            // selected flag that setStatus sets.
            int resourceText = typedArray.getResourceId(R.styleable.WidgetSort_sort_textColor, R.drawable.selector_sort_text_default);
            tvTitle.setTextColor(context.getResources().getColorStateList(resourceText));
            int resourceUp = typedArray.getResourceId(R.styleable.WidgetSort_sort_icon_up, R.drawable.selector_sort_triangle_up);
            ivUp.setImageResource(resourceUp);
            int resourceDown = typedArray.getResourceId(R.styleable.WidgetSort_sort_icon_down, R.drawable.selector_sort_triangle_down);
            ivDown.setImageResource(resourceDown);
            // An attribute value of 1 maps to UP, 2 to DOWN and any other value to NONE. setStatus
            // is skipped when the value equals the current state's code, so a value of 0 leaves
            // the initial NONE untouched.
            int sortStatus = typedArray.getInteger(R.styleable.WidgetSort_sort_status, 0);
            if (sortStatus != status.status) {
                // No listener can be registered yet during construction, so this call only updates
                // the views.
                setStatus(sortStatus == 1 ? SortStatus.UP : sortStatus == 2 ? SortStatus.DOWN : SortStatus.NONE);
            }
            // Returns the TypedArray to the system; it must come after the last read from it.
            typedArray.recycle();
        }
    }

    public SortStatus getStatus() {
        return status;
    }

    @Override
    public void onClick(View v) {
        // NONE and UP both go to DOWN, and DOWN goes to UP, so clicking never brings the widget
        // back to NONE.
        status = status == SortStatus.DOWN ? SortStatus.UP : SortStatus.DOWN;
        setStatus(status);
    }

    public void setOnSortChangedListener(OnSortChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The selected flags drive the selector drawables. One arrow is selected for UP or DOWN and
     * neither for NONE, and the title is bold whenever a direction is active.
     */
    public void setStatus(SortStatus status) {
        this.status = status;
        if (status == SortStatus.UP) {
            tvTitle.setSelected(true);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivUp.setSelected(true);
            ivDown.setSelected(false);
        } else if (status == SortStatus.DOWN) {
            tvTitle.setSelected(true);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivUp.setSelected(false);
            ivDown.setSelected(true);
        } else {
            tvTitle.setSelected(false);
            tvTitle.setTypeface(Typeface.DEFAULT);
            ivUp.setSelected(false);
            ivDown.setSelected(false);
        }
        // The listener fires on every call, even when the status has not changed.
        if (null != listener) {
            listener.onSortChanged(this, this.status);
        }
    }

    public interface OnSortChangedListener {
        void onSortChanged(View view, SortStatus status);
    }

    /**
     * Each constant carries an integer code, which is matched against the XML sort_status
     * attribute, and a text description.
     */
    public enum SortStatus {
        NONE(0, "未选择"), UP(1, "向上（正序）"), DOWN(0, "向下（倒序）");
        private final int status;
        private final String desc;

        SortStatus(int status, String desc) {
            this.status = status;
            this.desc = desc;
        }
    }
}
