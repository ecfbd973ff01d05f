/*
 * Formats MPAndroidChart values with thousands grouping and two decimals. Data labels get both
 * prefix and suffix; axis labels get only the suffix, and only on non-X axes for positive values.
 */
package com.vellalor.league.ui.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * description: 添加后对添加后缀 x 轴不添加. <br>
 */
public class DoubleValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;
    private String suffix;
    private String prefix = "";

    public DoubleValueFormatter() {
        this("");
    }

    public DoubleValueFormatter(String suffix, String prefix) {
        this(suffix);
        // Set after chaining, since the one-argument constructor leaves prefix empty.
        this.prefix = prefix;
    }

    public DoubleValueFormatter(String suffix) {
        // Two decimals with grouping: 1234.5 becomes 1,234.50 in an English locale.
        mFormat = new DecimalFormat("###,###,###,##0.00");
        this.suffix = suffix;
    }

    // data labels
    @Override
    public String getFormattedValue(float value) {
        return prefix + mFormat.format(value) + suffix;
    }

    // axis labels X 轴不加后缀
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // With suffix "%", a Y-axis value of 12.5 shows as 12.50%, while 0 shows as 0.00.
        if (axis instanceof XAxis) {
            return mFormat.format(value);
        } else if (value > 0) {
            return mFormat.format(value) + suffix;
        } else {
            return mFormat.format(value);
        }
    }
}
