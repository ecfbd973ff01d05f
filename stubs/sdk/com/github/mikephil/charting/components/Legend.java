// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart).
package com.github.mikephil.charting.components;

/**
 * The setters only store values, and nothing but getFormSize reads them; in the library, the
 * chart's legend renderer uses them all.
 */
public class Legend extends ComponentBase {
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    private LegendForm mForm = LegendForm.SQUARE;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private float mFormSize = 8f, mXEntrySpace = 6f, mYEntrySpace, mFormToTextSpace = 5f;
    private boolean mWordWrapEnabled;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public void setDirection(LegendDirection direction) {
        mDirection = direction;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public void setFormToTextSpace(float space) {
        mFormToTextSpace = space;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public float getFormSize() {
        return mFormSize;
    }
}
