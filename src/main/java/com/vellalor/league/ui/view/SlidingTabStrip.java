/*
 * Builds one centred text tab per ViewPager page title inside a horizontally scrolling row, and
 * keeps the tabs' selected state on the current page. setViewPager rebuilds the tabs and hooks
 * page changes. A tab tap moves the pager, and the pager's page-selected callback then updates the
 * selection. setTabWidth can come before or after setViewPager, because it resizes existing tabs
 * and stores the width for tabs made later.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip over a ViewPager: one tab per page title, the current page's tab selected.
 */
public class SlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout container;
    private float tabWidth;
    private ViewPager viewPager;

    public SlidingTabStrip(Context context) {
        this(context, null);
    }

    public SlidingTabStrip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        // The row wraps its content, so tabs wider than the strip can be scrolled to.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabWidth(float tabWidth) {
        this.tabWidth = tabWidth;
        for (int i = 0; i < container.getChildCount(); i++) {
            // The width is truncated to whole pixels, e.g. 120.7 becomes 120.
            container.getChildAt(i).getLayoutParams().width = (int) tabWidth;
        }
        container.requestLayout();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        });
        container.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter, no tabs are created.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(v -> this.viewPager.setCurrentItem(position));
            // A stored width of zero or less leaves each new tab at its text width.
            int width = tabWidth > 0 ? (int) tabWidth : LinearLayout.LayoutParams.WRAP_CONTENT;
            container.addView(tab, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateSelection(viewPager.getCurrentItem());
    }

    private void updateSelection(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            // At most one tab is selected; a position outside the tab range selects none.
            container.getChildAt(i).setSelected(i == position);
        }
    }
}
