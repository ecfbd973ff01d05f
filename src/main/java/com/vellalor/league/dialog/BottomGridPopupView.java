/*
 * Shows a bottom sheet with a three-column grid of strings and reports the chosen string and its
 * index through XPopup's OnSelectListener. With showConfirm false, a tap reports and closes at
 * once; with it true, taps only move the highlight and the confirm button reports the highlighted
 * item. currentIndex is shared by the click handlers, the confirm button and the adapter's
 * convert, which marks the matching cell as selected.
 */
package com.vellalor.league.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import app.util.ScreenUtils;
import app.util.DensityUtils;

import java.util.List;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomGridPopupView extends BottomPopupView {

    private final CharSequence title;
    private final CharSequence subtitle;
    private final List<String> items;
    /**
     * Index of the highlighted cell, starting from the value given to the constructor.
     */
    private int currentIndex;
    private final boolean showConfirm;
    private OnSelectListener listener;

    private TextView titleView;
    private TextView subtitleView;
    private VerticalRecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private TextView confirmButton;

    public BottomGridPopupView(@NonNull Context context, CharSequence title, CharSequence subtitle, List<String> items, int currentIndex, boolean showConfirm, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.currentIndex = currentIndex;
        this.showConfirm = showConfirm;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_grid_list;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 95% of the screen height, e.g. 1900px on a 2000px screen.
        return (int) (ScreenUtils.getScreenHeight() * 0.95f);
    }

    private void confirm(View view) {
        if (listener != null) {
            // Reports whatever cell is highlighted, which is the index passed in at construction
            // if the user tapped nothing.
            listener.onSelect(currentIndex, (String) adapter.getData().get(currentIndex));
        }
        dismiss();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Updates the highlight first so currentIndex holds the tapped position before it is
        // reported.
        setCurrentIndex(position);
        if (!showConfirm) {
            if (listener != null) {
                listener.onSelect(currentIndex, (String) adapter.getData().get(currentIndex));
            }
            dismiss();
        }
    }

    private void setCurrentIndex(int index) {
        // Before onCreate the adapter is null and the index is left unchanged; afterwards both the
        // new and old cells are rebound so only one shows as selected.
        if (adapter != null) {
            int old = currentIndex;
            currentIndex = index;
            adapter.notifyItemChanged(currentIndex);
            adapter.notifyItemChanged(old);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        titleView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_subtitle);
        recyclerView = findViewById(R.id.recyclerView);
        confirmButton = findViewById(R.id.tv_confirm);

        // Title and subtitle are only filled and shown when non-empty; otherwise they keep the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(VISIBLE);
        }
        confirmButton.setVisibility(showConfirm ? VISIBLE : GONE);
        confirmButton.setOnClickListener(this::confirm);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 8dp above and below and 6.5dp on each side, so neighbouring cells
                // sit 16dp apart vertically and 13dp apart horizontally.
                outRect.top = outRect.bottom = DensityUtils.dp2px(8f);
                outRect.left = outRect.right = DensityUtils.dp2px(6.5f);
            }
        });
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bottom_grid_popup, items) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
                helper.getView(R.id.tv_name).setSelected(helper.getBindingAdapterPosition() == currentIndex);
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
    }
}
