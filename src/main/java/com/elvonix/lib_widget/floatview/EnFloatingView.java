/*
 * Inflates a layout into a floating magnet view and keeps its image view so the icon can be
 * swapped later. The default constructor uses the library layout. Any other layout must contain a
 * view with id icon.
 */
package com.elvonix.lib_widget.floatview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.elvonix.lib_widget.R;

public class EnFloatingView extends FloatingMagnetView {
    private final ImageView mIcon;

    public EnFloatingView(@NonNull Context context) {
        this(context, R.layout.en_floating_view);
    }

    public EnFloatingView(@NonNull Context context, @LayoutRes int layout) {
        super(context, null);
        // The layout is inflated with this view as its parent, so its root view becomes a child of
        // this view.
        FrameLayout.inflate(context, layout, this);
        mIcon = findViewById(R.id.icon);
    }

    public void setIconImage(@DrawableRes int res) {
        mIcon.setImageResource(res);
    }

}
