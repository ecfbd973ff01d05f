/*
 * A two-part table: each row has a fixed left title and horizontally scrolling columns that a
 * nested RightScrollAdapter fills. Every row's scroll view reports its scrollX into one shared
 * offset and on to the listener. Each bind posts a scroll to that offset, so recycled rows appear
 * aligned. The holder list is exposed so that callers can scroll all created rows together.
 * setDatas must run before rows can bind, because getItemCount is 0 while datas is null.
 */
package com.vellalor.league.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;
import com.vellalor.league.bean.FinancialReconciliationCombineBean1;
import com.vellalor.league.ui.view.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 对账表格的内容行：左侧固定标题，右侧各列可横向滑动。一行滑动时通过 OnContentScrollListener
 * 通知表头，其余行由调用方按 getOffestX() 对齐。
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ItemViewHolder> {
    private final Context context;
    private List<FinancialReconciliationCombineBean1> datas;
    /**
     * Gets every holder made by onCreateViewHolder and nothing here removes one. It therefore
     * includes holders that are off screen or waiting in the recycler pool.
     */
    private final List<ItemViewHolder> viewHolderCacheList = new ArrayList<>();
    private OnContentScrollListener onContentScrollListener;
    /**
     * The scrollX last reported by any row. It is shared by all rows and applied to each row again
     * on bind.
     */
    private int offestX;

    public ContentAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<FinancialReconciliationCombineBean1> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<ItemViewHolder> getViewHolderCacheList() {
        return viewHolderCacheList;
    }

    public int getOffestX() {
        return offestX;
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_financial_content, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        viewHolderCacheList.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Only reached while datas is non-null, because getItemCount returns 0 otherwise.
        FinancialReconciliationCombineBean1 item = datas.get(position);
        holder.tvLeftTitle.setText(item.getLeftTitle());
        // The scroll to the shared offset is posted so it runs after the new columns are laid out.
        // A horizontal scroll view clamps scrollTo to its content width, and before layout that
        // width can be stale.
        holder.rightScrollAdapter.setDatas(item.getRightDatas());
        // keep a reused row at the shared offset
        holder.horItemScrollview.post(() -> holder.horItemScrollview.scrollTo(offestX, 0));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvLeftTitle;
        public final CustomHorizontalScrollView horItemScrollview;
        final RightScrollAdapter rightScrollAdapter;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLeftTitle = itemView.findViewById(R.id.tv_left_title);
            horItemScrollview = itemView.findViewById(R.id.hor_item_scrollview);
            RecyclerView rvItemRight = itemView.findViewById(R.id.rv_item_right);
            rvItemRight.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rightScrollAdapter = new RightScrollAdapter(context);
            rvItemRight.setAdapter(rightScrollAdapter);
            // Any scroll counts, whether it comes from a drag or from a programmatic scrollTo.
            // Example: dragging a row to scrollX 240 sets offestX to 240 and calls onScroll(240).
            // A row bound afterwards then posts scrollTo(240, 0).
            horItemScrollview.setOnCustomScrollChangeListener((scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                offestX = scrollX;
                if (onContentScrollListener != null) {
                    onContentScrollListener.onScroll(scrollX);
                }
            });
        }
    }

    /**
     * Called with the new horizontal offset each time any row's scroll view moves.
     */
    public interface OnContentScrollListener {
        void onScroll(int offestX);
    }
}
