/*
 * A summary card showing sales and profit totals over a per-store list whose height can be
 * animated open and shut or changed by drags. setData fills the totals and labels, then empties
 * the list and collapses it to minHeight. changeListHeight, canScrollUp, canScrollDown and
 * isTouchOnList let a caller handling drags choose between resizing the list and scrolling it.
 * startAnimator animates the RecyclerView's layout height through ViewWrapper, with isAnimating
 * and isExpanded tracking state, and taps on totals or rows go to OnElementClickListener.
 */
package com.vellalor.league.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.HomeStatisticalBean;
import com.vellalor.league.utils.MallTextUtils;

import app.util.DensityUtils;
import app.util.LogUtils;
import app.util.NumberFormatUtils;

import java.io.Serializable;

public class WidgetSalesProfit extends ConstraintLayout implements View.OnClickListener {

    /**
     * Collapsed list height in pixels; isMinHeight and the collapse animation use it.
     */
    private final int minHeight = 1;
    /**
     * Expanded limit for the list height; setData sets it equal to minHeight, so right after
     * setData both isMaxHeight and isMinHeight hold.
     */
    private int maxHeight;
    /**
     * Length of the open and close animation; setData sets it to 0, so an animation started then
     * finishes at once.
     */
    private long animDuration;
    private TextView tvTip, tvSales, tvSalesName, tvProfit, tvProfitName, tvOpen;
    private RecyclerView recyclerView;
    private OnElementClickListener onElementClickListener;
    private BaseQuickAdapter adapter;
    private boolean isAnimating;
    private boolean isExpanded = false;
    /**
     * Gives ObjectAnimator a "height" property over the RecyclerView's layout height.
     */
    private ViewWrapper wrapper;

    public WidgetSalesProfit(@NonNull Context context) {
        super(context);
    }

    public WidgetSalesProfit(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WidgetSalesProfit(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public WidgetSalesProfit(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_sales_profit, this);
        tvTip = this.findViewById(R.id.tv_tip);
        tvSales = this.findViewById(R.id.tv_sale);
        tvSalesName = this.findViewById(R.id.tv_sale_name);
        tvProfit = this.findViewById(R.id.tv_profit);
        tvProfitName = this.findViewById(R.id.tv_profit_name);
        tvOpen = this.findViewById(R.id.tv_open);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(true);

        tvSales.setOnClickListener(this);
        tvSalesName.setOnClickListener(this);
        tvProfit.setOnClickListener(this);
        tvProfitName.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        wrapper = new ViewWrapper(recyclerView);
        // Each row shows two-decimal sales and profit and the store name; the divider is hidden on
        // the last row, so with 3 items rows 0 and 1 show it and row 2 does not.
        adapter = new BaseQuickAdapter<HomeStatisticalBean.ItemBean, BaseViewHolder>(R.layout.item_sales_profit, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, HomeStatisticalBean.ItemBean item) {
                holder.setText(R.id.tv_sale, NumberFormatUtils.formatTwoDecimals(item.getRetall()))
                        .setText(R.id.tv_profit, NumberFormatUtils.formatTwoDecimals(item.getGpall()))
                        .setText(R.id.tv_store, item.getStorename())
                        .setVisible(R.id.line, holder.getBindingAdapterPosition() < adapter.getData().size() - 1);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (onElementClickListener != null) {
                HomeStatisticalBean.ItemBean item = (HomeStatisticalBean.ItemBean) adapter.getData().get(position);
                onElementClickListener.onListItemClick(item);
            }
        });
    }

    /**
     * True when the first fully visible row is past index 0; false without a layout manager or
     * adapter.
     */
    public boolean canScrollDown() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return layoutManager != null && adapter != null && layoutManager.findFirstCompletelyVisibleItemPosition() > 0;
    }

    /**
     * True when the last fully visible row is before the final index: with 10 items and row 6 last
     * fully visible, it returns true.
     */
    public boolean canScrollUp() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return layoutManager != null && adapter != null && layoutManager.findLastCompletelyVisibleItemPosition() < (recyclerView.getAdapter().getItemCount() - 1);
    }

    /**
     * Return codes: -3 for no movement, 1 or -1 when the height grew or shrank by distance, 2 or
     * -2 when the list scrolled by -distance instead, 0 when already at the limit in that
     * direction. With height 200, distance 30, not at max and either scroll flag false, the height
     * becomes 230 and 1 is returned.
     */
    public int changeListHeight(int distance, boolean canScrollUp, boolean canScrollDown, boolean dirUp) {
        if (distance == 0) {
            return -3;
        }
        if (distance > 0 && !isMaxHeight()) {
            // 向上滑动
            if (canScrollUp && canScrollDown) {
                recyclerView.scrollBy(0, -distance);
                return 2;
            } else {
                setListHeight(recyclerView.getLayoutParams().height + distance);
                return 1;
            }
        } else if (distance < 0 && !isMinHeight()) {
            // 向下滑动
            if (canScrollUp && dirUp) {
                recyclerView.scrollBy(0, -distance);
                return -2;
            } else {
                setListHeight(recyclerView.getLayoutParams().height + distance);
                return -1;
            }
        } else {
            return 0;
        }
    }

    public int getListHeight() {
        return recyclerView.getLayoutParams().height;
    }

    public boolean isMaxHeight() {
        return getListHeight() >= maxHeight;
    }

    public boolean isMinHeight() {
        return getListHeight() <= minHeight;
    }

    /**
     * Only the vertical position is checked, from the list's top on screen down to top plus its
     * layout height: top 800 and height 300 accept Y from 800 to 1100.
     */
    public boolean isTouchOnList(float touchUpRawX, float touchUpRawY) {
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        // 是否是列表选区
        return touchUpRawY >= location[1] && location[1] + getListHeight() >= touchUpRawY;
    }

    @Override
    public void onClick(View v) {
        // Toggles using isExpanded, which changes only when an animation ends.
        if (v.getId() == R.id.tv_open) {
            // 如果全部展示了,再次点击时收起
            startAnimator(!isExpanded);
        } else if (v.getId() == R.id.tv_sale || v.getId() == R.id.tv_sale_name || v.getId() == R.id.tv_profit || v.getId() == R.id.tv_profit_name) {
            if (onElementClickListener != null) {
                onElementClickListener.onSaleProfitClick();
            }
        }
    }

    /**
     * Null data or a missing total shows "--"; the tip is hidden for null data or day type
     * "today". Each label passes its last three characters and a 10dp size in pixels to
     * buildAbsoluteSizeText. The list is then cleared and collapsed with tv_open hidden.
     */
    public void setData(HomeStatisticalBean data) {
        tvSales.setText(data == null || data.getTotalObj() == null ? "--" : NumberFormatUtils.formatTwoDecimals(data.getTotalObj().getRetall()));
        tvProfit.setText(data == null || data.getTotalObj() == null ? "--" : NumberFormatUtils.formatTwoDecimals(data.getTotalObj().getGpall()));
        tvTip.setVisibility(data == null || TextUtils.equals("today", data.getDayType()) ? View.INVISIBLE : View.VISIBLE);
        if (data == null) {
            tvSalesName.setText(R.string.sales_amount);
            tvProfitName.setText(R.string.profit);
        } else {
            String prefix = getContext().getString(TextUtils.equals("today", data.getDayType()) ? R.string.today_sales_amount : R.string.yesterday_sales_amount);
            tvSalesName.setText(MallTextUtils.buildAbsoluteSizeText(prefix, prefix.length() - 3, prefix.length(), DensityUtils.dp2px(getContext(), 10)));
            prefix = getContext().getString(TextUtils.equals("today", data.getDayType()) ? R.string.today_profit_amount : R.string.yesterday_profit_amount);
            tvProfitName.setText(MallTextUtils.buildAbsoluteSizeText(prefix, prefix.length() - 3, prefix.length(), DensityUtils.dp2px(getContext(), 10)));
        }
        // 初始展示数据
        adapter.setNewInstance(null);
        tvOpen.setVisibility(View.INVISIBLE);
        maxHeight = minHeight;
        animDuration = 0;

        setListHeight(minHeight);
    }

    /**
     * Writes the layout height directly without clamping to minHeight or maxHeight, then requests
     * a layout.
     */
    public void setListHeight(int listHeight) {
        recyclerView.getLayoutParams().height = listHeight;
        recyclerView.requestLayout();
    }

    public void setOnElementClickListener(OnElementClickListener onElementClickListener) {
        this.onElementClickListener = onElementClickListener;
    }

    /**
     * Ignored while an animation runs. If the list is already at the target, only the arrow icon
     * is updated (collapsing also scrolls to the top) and isExpanded is left unchanged.
     */
    public void startAnimator(boolean isExpand) {
        if (isAnimating) {
            return;
        }
        // 收起但是已经收起 || 展开但是已经展开
        if (!isExpand && isMinHeight()) {
            tvOpen.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.ic_list_open);
            recyclerView.scrollToPosition(0);
            recyclerView.requestLayout();
            return;
        } else if (isExpand && isMaxHeight()) {
            tvOpen.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.ic_list_close);
            recyclerView.requestLayout();
            return;
        }
        int start = getListHeight();
        int end = isExpand ? maxHeight : minHeight;
        LogUtils.logInfoWithTag(getClass().getSimpleName(), "startAnimator isExpand:" + isExpand + " height from:" + start + " to:" + end);
        // Linear animation of the layout height from the current value to the target; from 1 to a
        // maxHeight of 400 it calls setHeight with values from 1 to 400.
        ObjectAnimator animator = ObjectAnimator.ofInt(wrapper, "height", start, end);
        animator.setDuration(animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
                tvOpen.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, isExpand ? R.drawable.ic_list_close : R.drawable.ic_list_open);
                // Set only at the end, so a toggle during the animation is dropped by the
                // isAnimating guard.
                isExpanded = isExpand;
                if (!isExpanded) {
                    recyclerView.scrollToPosition(0);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimating = true;
            }
        });
        animator.start();
    }

    public interface OnElementClickListener {
        void onListItemClick(HomeStatisticalBean.ItemBean item);

        void onSaleProfitClick();
    }

    /**
     * ObjectAnimator finds setHeight and getHeight by reflection from the property name "height",
     * so those method names must stay as they are.
     */
    private static class ViewWrapper implements Serializable {
        private final View mTarget;

        public ViewWrapper(View target) {
            mTarget = target;
        }

        public int getHeight() {
            return mTarget.getLayoutParams().height;
        }

        public int getWidth() {
            return mTarget.getLayoutParams().width;
        }

        public void setHeight(int height) {
            mTarget.getLayoutParams().height = height;
            mTarget.requestLayout();
        }

        public void setWidth(int width) {
            mTarget.getLayoutParams().width = width;
            mTarget.requestLayout();
        }
    }
}
