/*
 * Formats chart values as integers rounded down: 2.9 gives 2, -0.5 gives -1.
 */
package com.vellalor.league.ui.view;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class IntValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return "" + (int) Math.floor(value);
    }
}
