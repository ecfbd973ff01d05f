package com.vellalor.league.ui.view.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Formats amounts with a unit: values of ten thousand and more in 万, the rest as they are.
 */
public class DoubleValueUnitFormatter extends ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.##");

    @Override
    public String getFormattedValue(float value) {
        if (Math.abs(value) >= 10000) {
            return mFormat.format(value / 10000f) + "万";
        }
        return mFormat.format(value);
    }
}
