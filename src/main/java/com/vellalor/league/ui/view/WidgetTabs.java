/*
 * Horizontal RecyclerView tab strip whose text sizes, colour, background and width style come from
 * the WidgetTabs styleable. setData builds a new adapter over the titles, selects initIndex and
 * reports it to the listener at once. A tap then goes through setCurrentIndex, which rebinds the
 * old and new positions so convert can swap the size and selected state, scrolls to the tab and
 * reports it again.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;

import app.util.DensityUtils;
import app.util.ScreenUtils;

import java.util.List;

public class WidgetTabs extends RecyclerView {

    /**
     * Zero when no attrs are given, and convert then clears the tab background with
     * setBackgroundResource(0).
     */
    private int backgroundResId;
    /**
     * Null unless attrs set it; the tab text then keeps the item layout's colour.
     */
    private ColorStateList textColor;
    private float textSize;
    private float selectTextSize;
    private int style=0;//0表示正常，1表示等比缩放自适应

    private BaseQuickAdapter adapter;

    public interface OnTabSelectChangedListener {
        void onTabSelected(int index, String title);
    }

    private OnTabSelectChangedListener onTabSelectChangedListener;
    private int currentIndex;

    public WidgetTabs(@NonNull Context context) {
        this(context, null);
    }

    public WidgetTabs(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetTabs(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setAttrs(context, attrs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(linearLayoutManager);
    }

    private void setAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetTabs);
            // Attributes are read by position, so these indexes must match the declared order in
            // the WidgetTabs styleable. The 13sp defaults apply when attrs omit the size or are
            // absent.
            style= typedArray.getInt(3, 0);
            textSize = typedArray.getDimensionPixelSize(1, DensityUtils.sp2px(context, 13));
            selectTextSize = typedArray.getDimensionPixelSize(2, DensityUtils.sp2px(context, 13));
            textColor = typedArray.getColorStateList(4);
            backgroundResId = typedArray.getResourceId(0, R.drawable.selector_home_info_tab);
            typedArray.recycle();
        } else {
            // Without attrs both sizes default to 13sp, so selected and unselected tabs are the
            // same size.
            textSize = DensityUtils.sp2px(context, 13);
            selectTextSize = DensityUtils.sp2px(context, 13);
        }
    }

    public void setData(List<String> data, OnTabSelectChangedListener onTabSelectChangedListener) {
        setData(data, 0, onTabSelectChangedListener);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        // Ignored until setData has created the adapter.
        if (adapter == null) return;
        int oldIndex = this.currentIndex;
        this.currentIndex = currentIndex;
        // Both the new and the old position are rebound so the old tab loses its selected size and
        // state. The listener fires even when the index is unchanged.
        adapter.notifyItemChanged(this.currentIndex);
        adapter.notifyItemChanged(oldIndex);
        scrollToPosition(this.currentIndex);
        if (onTabSelectChangedListener != null) {
            // The index must lie within the data list, since its title is read from the adapter
            // data.
            onTabSelectChangedListener.onTabSelected(this.currentIndex, (String) adapter.getData().get(currentIndex));
        }
    }

    public void setData(List<String> data, int initIndex, OnTabSelectChangedListener onTabSelectChangedListener) {
        this.currentIndex = initIndex;
        this.onTabSelectChangedListener = onTabSelectChangedListener;
        // Each call replaces any previous adapter with a new one.
        this.adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_widget_tabs, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                TextView nameTV = helper.getView(R.id.tv_name);
                if(style==1){
                    // This cast requires tv_name to be the item layout's root, because only the
                    // root gets RecyclerView's LayoutParams. Example: a 1080px screen with 4 tabs
                    // gives each tab 270px.
                    ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) nameTV.getLayoutParams();
                    params.width = ScreenUtils.getScreenWidth() / getData().size();
                    nameTV.setLayoutParams(params);
                }
                nameTV.setBackgroundResource(backgroundResId);
                // Selection is compared by bound position, so an item shows the selected size and
                // state only while it sits at currentIndex.
                nameTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.getBindingAdapterPosition() == currentIndex ? selectTextSize : textSize);
                if (textColor != null) {
                    nameTV.setTextColor(textColor);
                }
                nameTV.setText(item);
                nameTV.setSelected(helper.getBindingAdapterPosition() == currentIndex);
            }
        };
        setAdapter(adapter);
        // The initial tab is reported right away, before any tap, so the listener must be ready to
        // handle a call during setData.
        if (this.onTabSelectChangedListener != null) {
            this.onTabSelectChangedListener.onTabSelected(this.currentIndex, (String) adapter.getData().get(currentIndex));
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            setCurrentIndex(position);
        });
    }

}
