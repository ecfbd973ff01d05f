/*
 * Builds, in code, a centred vertical column of two text views: a tip from a string resource above
 * a refresh label. Nothing here reacts to taps, so callers get both views through the getters to
 * add click handling or restyle them.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vellalor.league.R;

/**
 * Service-unavailable page body: a tip text and a refresh button below it.
 */
public class ServerErrorView extends LinearLayout {

    private final TextView tvTip;
    private final TextView tvRefresh;

    public ServerErrorView(Context context) {
        this(context, null);
    }

    public ServerErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvTip = new TextView(context);
        tvTip.setGravity(Gravity.CENTER);
        tvTip.setText(R.string.server_error_tip);
        // Both children wrap their content, and the parent's centre gravity places them in the
        // middle of the available space.
        addView(tvTip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvRefresh = new TextView(context);
        tvRefresh.setGravity(Gravity.CENTER);
        tvRefresh.setText(R.string.server_error_refresh);
        addView(tvRefresh, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTvTip() {
        return tvTip;
    }

    /**
     * The refresh label has no click listener of its own; a listener set on the returned view is
     * its only tap handling.
     */
    public TextView getTvRefresh() {
        return tvRefresh;
    }
}
