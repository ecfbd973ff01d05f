/*
 * Appends /人 to the float's string form, so 3 shows as 3.0/人.
 */
package com.vellalor.league.ui.view;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class StringAxisValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return value+"/人";
    }
}
