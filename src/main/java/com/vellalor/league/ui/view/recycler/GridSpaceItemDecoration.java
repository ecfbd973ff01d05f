/*
 * Adds grid spacing: each item gets a column-dependent share of the column gap on its left and
 * right, and every row after the first gets the row gap on top; the constructor takes row spacing
 * before column spacing.
 */
package com.vellalor.league.ui.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount; // 列数
    private final int mColumnSpacing; // 列间距
    private final int mRowSpacing; // 行间距

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount; // 计算 item 属于第几列

        // 设置左右间距
        outRect.left = mColumnSpacing * column / mSpanCount;
        // With 3 columns and a 30 px gap, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0, so each inner gap adds up to 30 and the outer edges get
        // none.
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;

        // 设置上间距（第一行除外）
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
