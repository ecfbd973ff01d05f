/*
 * Shows a vertical list of images loaded with Glide from string sources, with vertical spacing
 * between rows. Each setData overload passes its data on to the List version. That version stores
 * the click listener, builds a new adapter bound to a single image layout and installs it in place
 * of any earlier adapter. A tap on a row is passed on to an AdapterView-style click listener.
 */
package com.elvonix.lib_widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;

import app.util.DensityUtils;

import java.util.Arrays;
import java.util.List;

public class WidgetMallAd extends RecyclerView {

    private EasyAdapter<String> adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public WidgetMallAd(Context context) {
        super(context);
        initView(context, null);
    }

    public WidgetMallAd(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public WidgetMallAd(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Every constructor calls this, so the layout manager and spacing decoration exist before any
     * setData call. The decoration is added once per view, not once per adapter.
     */
    private void initView(Context context, AttributeSet attrs) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Spacing above the first item and below every item
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Only adapter position 0 gets top spacing, so neighbouring rows are separated by
                // one 10dp bottom gap rather than 20dp.
                outRect.top = position == 0 ? DensityUtils.dp2px(10.0F) : 0;
                outRect.bottom = DensityUtils.dp2px(10.0F);
            }
        });
    }

    /**
     * A roundRadius of 0 selects the square-cornered branch in bind.
     */
    public void setData(String[] list) {
        this.setData(Arrays.asList(list), 0, null);
    }

    public void setData(String[] list, AdapterView.OnItemClickListener onItemClick) {
        this.setData(Arrays.asList(list), 0, onItemClick);
    }

    public void setData(String[] list, int roundRadius, AdapterView.OnItemClickListener onItemClick) {
        this.setData(Arrays.asList(list), roundRadius, onItemClick);
    }

    /**
     * Each call replaces the adapter, so rows from an earlier call are dropped. The listener is
     * kept in a field that the click handler reads at tap time, so the most recent listener is the
     * one used.
     */
    public void setData(List<String> list, int roundRadius, AdapterView.OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
        adapter = new EasyAdapter<String>(list, R.layout.item_ad_image) {

            @Override
            protected void bind(@NonNull com.lxj.easyadapter.ViewHolder holder, @NonNull String item, int position) {
                ImageView ivImage = holder.getViewOrNull(R.id.iv_image);
                // The radius goes to RoundedCorners in pixels. CenterCrop runs first, so a radius
                // of 8 rounds the corners of the cropped frame that is shown rather than those of
                // the source image.
                if (roundRadius > 0) {
                    Glide.with(getContext())
                            .load(item)
                            .transform(new CenterCrop(), new RoundedCorners(roundRadius))
                            .into(ivImage);
                } else {
                    Glide.with(getContext())
                            .load(item)
                            .transform(new CenterCrop())
                            .into(ivImage);
                }
            }

        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, @NonNull RecyclerView.ViewHolder holder, int position) {
                if (onItemClickListener != null) {
                    // There is no AdapterView here, so null is passed as the parent and the
                    // adapter position is also passed as the id argument.
                    onItemClickListener.onItemClick(null, view, position, position);
                }
            }

            @Override
            public boolean onItemLongClick(@NonNull View view, @NonNull RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        setAdapter(adapter);
    }
}
