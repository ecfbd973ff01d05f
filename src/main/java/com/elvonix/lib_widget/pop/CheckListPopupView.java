/*
 * Popup anchored to a view that shows data as a vertical list, with the item at checkedPosition
 * marked. onCreate fills the title, finds or creates the RecyclerView and binds an adapter.
 * Clicking an item records it as checked, reports its index and text to the OnSelectListener and
 * dismisses the popup. Custom layouts passed as ids replace the defaults and must provide tv_text
 * in each item; tv_title, iv_image and check_view are optional.
 */
package com.elvonix.lib_widget.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonix.lib_widget.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.CheckView;

/**
 * 依附于某个 View 的单选列表，当前选中项打勾；bindLayoutId / bindItemLayoutId 为 0 时用默认布局
 */
public class CheckListPopupView extends AttachPopupView {
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;
    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private int checkedPosition;

    public CheckListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener selectListener,
                              int checkedPosition, int[] iconIds, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.title = title;
        // Null data becomes an empty array, so getItemCount and binding never touch a null array.
        this.data = data == null ? new String[0] : data;
        this.selectListener = selectListener;
        this.checkedPosition = checkedPosition;
        this.iconIds = iconIds;
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.xpopup_check_list_gray;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
            // A null title hides the title view.
            tvTitle.setVisibility(title == null ? GONE : VISIBLE);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // If the layout has no recyclerView id, a new RecyclerView is appended to the last child
        // of the implementation container, which must then be a ViewGroup.
        if (recyclerView == null) {
            recyclerView = new RecyclerView(getContext());
            ((ViewGroup) getImplContainer().getChildAt(getImplContainer().getChildCount() - 1)).addView(recyclerView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(
                        bindItemLayoutId != 0 ? bindItemLayoutId : R.layout.xpopup_check_list_item, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                View item = holder.itemView;
                TextView tvText = item.findViewById(R.id.tv_text);
                tvText.setText(data[position]);
                // Selected state lets the item's text styling mark the checked row.
                tvText.setSelected(position == checkedPosition);
                ImageView ivImage = item.findViewById(R.id.iv_image);
                if (ivImage != null) {
                    // The icon shows only when iconIds has an entry for this row; a null or short
                    // array hides it.
                    if (iconIds != null && position < iconIds.length) {
                        ivImage.setImageResource(iconIds[position]);
                        ivImage.setVisibility(VISIBLE);
                    } else {
                        ivImage.setVisibility(GONE);
                    }
                }
                CheckView checkView = item.findViewById(R.id.check_view);
                if (checkView != null) {
                    checkView.setChecked(position == checkedPosition);
                    // Unchecked rows keep the check's space with INVISIBLE, so the texts stay
                    // aligned.
                    checkView.setVisibility(position == checkedPosition ? VISIBLE : INVISIBLE);
                }
                item.setOnClickListener(v -> {
                    // The position is read from the holder at click time rather than captured at
                    // bind time.
                    int clicked = holder.getBindingAdapterPosition();
                    checkedPosition = clicked;
                    if (selectListener != null) {
                        selectListener.onSelect(clicked, data[clicked]);
                    }
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return data.length;
            }
        });
    }
}
