/*
 * Shows a grid of icon-and-title cells in a RecyclerView whose column count, spacing, text style,
 * icon size and icon shape come from XML attributes. initView reads the attributes first, then
 * builds the grid layout, the spacing decoration and an inline adapter that binds each ItemData.
 * setData replaces the list, and setOnGridItemClickListener receives taps with the item and its
 * position.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.ui.view.recycler.GridSpaceItemDecoration;

import app.event.ImageLoader;
import app.util.DensityUtils;
import app.util.LogUtils;

import java.util.List;

public class IconGridList extends RecyclerView {
    /**
     * These defaults stay in force when the view is built from code with no AttributeSet. In that
     * case textSize is 24 pixels, while the XML fallback is 12 dp.
     */
    private int column = 5;

    private float textSize = 24;
    private int textColor = Color.BLACK;
    private BaseQuickAdapter adapter;

    private int mViewWidth = 0;
    private int iconSize = DensityUtils.dp2px(50);
    private int iconStyle = 0;
    private int spaceRow = DensityUtils.dp2px(10);
    private int spaceColumn = DensityUtils.dp2px(10);
    private OnGridItemClickListener mListener;

    public IconGridList(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public IconGridList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Attributes must be read before the layout manager and decoration are created, because both
     * take the column and spacing values once. Changing these fields afterwards does not relayout
     * the grid.
     */
    private void initView(Context context, AttributeSet attrs) {
        readAttrs(context, attrs);
        setLayoutManager(new GridLayoutManager(context, column));
        addItemDecoration(new GridSpaceItemDecoration(column, spaceRow, spaceColumn));

        adapter = new BaseQuickAdapter<ItemData, BaseViewHolder>(R.layout.item_icon_grid_list) {

            @Override
            protected int getDefItemCount() {
                return super.getDefItemCount();
            }

            @Override
            protected void convert(@NonNull BaseViewHolder holder, ItemData itemData) {
                int iconSize = IconGridList.this.iconSize;
                TextView tvTitle = holder.getView(R.id.tv_title);
                tvTitle.setTextColor(textColor);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                tvTitle.setText(itemData.getTitle());
                final ImageView ivIcon = holder.getView(R.id.iv_icon);
                // The cast requires the icon's parent in item_icon_grid_list to be a LinearLayout.
                // The size is applied on every bind because cells are recycled.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivIcon.getLayoutParams();
                layoutParams.width = iconSize;
                layoutParams.height = iconSize;
                ivIcon.setLayoutParams(layoutParams);
                // A non-empty URL wins over a resource id. iconStyle 1 loads a circle, 2 loads
                // rounded corners, and any other value loads a plain image, all with the default
                // mipmap as placeholder.
                if (!TextUtils.isEmpty(itemData.getIconUrl())) {
                    if (iconStyle == 1) {
                        ImageLoader.getInstance().loadCircleImage(getContext(), itemData.getIconUrl(), ivIcon, R.mipmap.ic_good_cate_default);
                    } else if (iconStyle == 2) {
                        // The radius is half the icon edge, so a 150 px icon gets 75 px corners.
                        ImageLoader.getInstance().loadRoundImage(getContext(), itemData.getIconUrl(),
                                ivIcon, iconSize / 2, R.mipmap.ic_good_cate_default);
                    } else {
                        ImageLoader.getInstance().loadImage(getContext(), itemData.getIconUrl(), ivIcon, R.mipmap.ic_good_cate_default);
                    }

                } else if (itemData.getIconResId() != 0) {
                    ivIcon.setImageResource(itemData.getIconResId());
                } else {
                    ivIcon.setImageResource(R.mipmap.ic_good_cate_default);
                }
            }
        };
        setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // position indexes the adapter's current data, the list last given to setData. Taps
            // are dropped while no listener is set.
            ItemData itemData = (ItemData) adapter1.getData().get(position);
            if (mListener != null) {
                mListener.onGridItemClick(itemData, position);
            }
        });
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // indices into R.styleable.IconGridList
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IconGridList);
            // Index 0 is the column count, 1 the icon size, 2 the icon style, 3 the column
            // spacing, 4 the row spacing, 5 the text colour and 6 the text size, each with its own
            // fallback.
            column = ta.getInteger(0, 5);
            spaceRow = ta.getDimensionPixelSize(4, DensityUtils.dp2px(context, 10));
            spaceColumn = ta.getDimensionPixelSize(3, DensityUtils.dp2px(context, 10));
            // The size is read as pixels to match the COMPLEX_UNIT_PX unit used when binding the
            // title.
            textSize = ta.getDimensionPixelSize(6,
                    DensityUtils.dp2px(context, 12));
            textColor = ta.getColor(5, getResources().getColor(R.color.blackDark));
            iconSize = ta.getDimensionPixelSize(1,
                    DensityUtils.dp2px(context, 50));
            iconStyle = ta.getInteger(2,0);
            ta.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && w != mViewWidth) {
            mViewWidth = w;
        }
        LogUtils.logDebug("IconGridList", "onSizeChanged mViewWidth=" + mViewWidth);
    }

    public void setData(List<ItemData> list) {
        // Replaces the whole displayed list with this one.
        adapter.setNewInstance(list);
    }

    public void setOnGridItemClickListener(OnGridItemClickListener onGridItemClickListener) {
        mListener = onGridItemClickListener;
    }

    protected interface OnGridItemClickListener {
        void onGridItemClick(ItemData itemData, int position);
    }

    /**
     * Holds one cell: a title plus either a remote icon URL or a drawable resource id. When both
     * are set, the URL is used.
     */
    public static class ItemData {
        private String title;
        private String iconUrl;
        private int iconResId;

        public ItemData() {
        }

        public int getIconResId() {
            return iconResId;
        }

        public String getIconUrl() {
            return iconUrl;
        }


        public String getTitle() {
            return title;
        }

        public void setIconResId(int iconResId) {
            this.iconResId = iconResId;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ItemData(String title, String iconUrl) {
            this.title = title;
            this.iconUrl = iconUrl;
        }

        public ItemData(String title, int iconResId) {
            this.title = title;
            this.iconResId = iconResId;
        }
    }
}
