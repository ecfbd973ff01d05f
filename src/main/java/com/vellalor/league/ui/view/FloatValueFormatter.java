/*
 * Formats chart values with thousands grouping and two decimals. Data labels always end with the
 * suffix; axis labels get it only on non-X axes for positive values.
 */
package com.vellalor.league.ui.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * description: 添加后对添加后缀 x 轴不添加. <br>
 */
public class FloatValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;
    private String suffix;

    public FloatValueFormatter(String suffix) {
        mFormat = new DecimalFormat("###,###,###,##0.00");
        this.suffix = suffix;
    }

    // data labels
    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + suffix;
    }

    // axis labels X 轴不加后缀
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // With suffix "%", a Y-axis value of -3 shows as -3.00 and 3 as 3.00%.
        if (axis instanceof XAxis) {
            return mFormat.format(value);
        } else if (value > 0) {
            return mFormat.format(value) + suffix;
        } else {
            return mFormat.format(value);
        }
    }
}
