/*
 * Formats chart values as whole numbers with thousands grouping.
 */
package com.vellalor.league.ui.view;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * description: 整数的值格式化format. <br>
 */
public class IntergeAxisValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;

    public IntergeAxisValueFormatter() {
        // No decimals; DecimalFormat rounds half to even, so 1234.5 shows as 1,234 and 1235.5 as
        // 1,236.
        mFormat = new DecimalFormat("###,###,###,##0");
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
