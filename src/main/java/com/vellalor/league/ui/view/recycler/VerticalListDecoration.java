/*
 * Adds margins around each item of a vertical RecyclerView list, with 10 by default on every side;
 * getItemOffsets passes the stored values through DensityUtils.dp2px on every layout pass.
 */
package com.vellalor.league.ui.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

/** 类功能说明：列表的内间距(竖排列的) */
public class VerticalListDecoration extends RecyclerView.ItemDecoration
{
    private float topMarginDp = 10.0f;
    private float bottomMarginDp = 10.0f;
    private float leftMarinDp = 10.0f;
    private float rightMarinDp = 10.0f;

    public VerticalListDecoration () {}

    @Override
    public void getItemOffsets (@NonNull Rect outRect , @NonNull View view ,
        @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        // Only adapter position 0 gets a top margin, and every item gets a bottom margin, so the
        // gap between two neighbouring items equals the bottom margin rather than top plus bottom.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? DensityUtils.dp2px(topMarginDp) : 0;
        outRect.bottom = DensityUtils.dp2px(bottomMarginDp);
        outRect.left = DensityUtils.dp2px(leftMarinDp);
        outRect.right = DensityUtils.dp2px(rightMarinDp);
    }


    /**
     * A single value is used for all four sides.
     */
    public VerticalListDecoration (float margin) {
        this(margin,margin);
    }
    /**
     * The first value becomes both top and bottom, and the second becomes both left and right.
     */
    public VerticalListDecoration (float topBottomMargin , float leftRightMargin) {
        this(topBottomMargin,leftRightMargin,leftRightMargin,topBottomMargin);
    }
    /**
     * The parameter order is top, left, right, bottom rather than going round the rectangle.
     */
    public VerticalListDecoration (float topMargin , float leftMarin , float rightMarin,float bottomMargin) {
        this.topMarginDp = topMargin;
        this.leftMarinDp = leftMarin;
        this.rightMarinDp = rightMarin;
        this.bottomMarginDp = bottomMargin;
    }


}
