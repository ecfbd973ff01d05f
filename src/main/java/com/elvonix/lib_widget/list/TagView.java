/*
 * A single-line, centred TextView whose background is a GradientDrawable built in code; the stroke
 * flag chooses between a small chip outlined in the text colour and a larger chip on a grey
 * rounded fill. Sizes are given in dp and converted with the screen density.
 */
package com.elvonix.lib_widget.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单个标签：圆角描边文字，点击 / 长按交给 OnTagClickListener
 */
public class TagView extends AppCompatTextView {

    public TagView(Context context, String text, int color, boolean stroke) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setText(text);
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setTextColor(color);
        GradientDrawable bg = new GradientDrawable();
        if (stroke) {
            // coloured chip: thin border in the text colour
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
            bg.setCornerRadius(2 * density);
            // The border is half a dp but never thinner than 1 pixel, so it still shows on
            // low-density screens.
            bg.setStroke(Math.max(1, (int) (0.5f * density)), color);
        } else {
            // search history chip: grey rounded background
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
            bg.setCornerRadius(16 * density);
            bg.setColor(Color.parseColor("#FFF5F6F8"));
        }
        setBackground(bg);
    }

    /**
     * Clicks are wired by TagList.setTags; TagView itself never calls this.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);
    }
}
