/*
 * A plain RecyclerView adapter that shows one title per row in the tv_right_scroll view of
 * layout_item_scroll. setDatas swaps in the list and redraws everything; until it is called, the
 * adapter reports no items.
 */
package com.vellalor.league.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;

import java.util.List;

public class TopTabAdpater extends RecyclerView.Adapter<TopTabAdpater.TabViewHolder> {
    private Context context;
    private List<String> titles;

    public TopTabAdpater(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to it only appear after the next
     * notify call.
     */
    public void setDatas(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        holder.title.setText(titles.get(position));
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_scroll, parent, false);
        return new TabViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setDatas runs.
        return titles == null ? 0 : titles.size();
    }

    class TabViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_right_scroll);
        }
    }
}
