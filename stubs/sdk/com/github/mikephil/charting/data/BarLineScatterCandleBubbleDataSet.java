// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleDataSet (com.github.PhilJay:MPAndroidChart).
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class BarLineScatterCandleBubbleDataSet<T extends Entry> extends DataSet<T> {
    protected int mHighLightColor = 0xFFBB73;

    public BarLineScatterCandleBubbleDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }
}
