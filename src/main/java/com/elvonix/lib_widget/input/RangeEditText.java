/*
 * An EditText that only carries a numeric range read from XML attributes; it stores the bounds and
 * exposes them, and does no checking of the text itself.
 */
package com.elvonix.lib_widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.elvonix.lib_widget.R;

/**
 * 带取值范围的数字输入框：范围由 range_min_value / range_max_value 给出，由页面校验
 */
public class RangeEditText extends AppCompatEditText {

    private double minValue = 0;
    private double maxValue = Double.MAX_VALUE;

    public RangeEditText(Context context) {
        this(context, null);
    }

    public RangeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RangeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RangeEditText);
            // Read as float and widened to double; min defaults to 0, and max stays
            // Double.MAX_VALUE unless range_max_value is present.
            minValue = ta.getFloat(R.styleable.RangeEditText_range_min_value, (float) minValue);
            if (ta.hasValue(R.styleable.RangeEditText_range_max_value)) {
                maxValue = ta.getFloat(R.styleable.RangeEditText_range_max_value, 0);
            }
            ta.recycle();
        }
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }
}
