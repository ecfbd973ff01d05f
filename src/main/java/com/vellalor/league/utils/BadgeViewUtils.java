/*
 * Resizes and labels a count badge using density-scaled sizes. Zero or negative counts give a 5dp
 * empty dot. One digit gets a fixed 18dp square. Two digits or more get a wrap-content width with
 * 6dp side padding, and counts above 99 show "99+".
 */
package com.vellalor.league.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellalor.league.ui.view.MsgView;

public class BadgeViewUtils {

    public static void setBadgeCount(MsgView view, int count) {
        if (view == null) {
            return;
        }
        // The view must sit in a ConstraintLayout, or this cast throws.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        DisplayMetrics dm = view.getResources().getDisplayMetrics();

        view.setVisibility(View.VISIBLE);
        if (count <= 0) {
            view.setStrokeWidth(0);
            view.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            view.setLayoutParams(lp);
            return;
        }
        // Example at density 3.0: 18dp becomes 54px, so a count of 5 gets a 54x54px badge.
        lp.height = (int) (18 * dm.density);
        if (count > 0 && count < 10) {//1-9个点
            lp.width = (int) (18 * dm.density);
            view.setText(count + "");
        } else if (count > 9 && count < 100) {//10-99个点
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
            view.setText(count + "");
        } else {//大于99个点
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
            view.setText("99+");
        }
        view.setLayoutParams(lp);
    }
}
