/*
 * Shows a plain list of strings, one TextView per row. Strings containing "收入" are highlighted in
 * orange and lose their first two characters, and all other strings are shown unchanged in
 * blackLow. setDatas replaces the whole list and redraws every row. Until it is called, the
 * adapter reports zero items.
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

public class RightScrollAdapter extends RecyclerView.Adapter<RightScrollAdapter.ContentViewHolder> {
    private List<String> datas;
    private Context context;
    public  RightScrollAdapter(Context context){
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        // substring(2) drops the first two characters whenever "收入" appears anywhere in the
        // string. The code does not check that it is at the start.
        holder.textView.setText(datas.get(position).contains("收入") ? datas.get(position).substring(2) : datas.get(position));
        holder.textView.setTextColor(context.getResources().getColor(datas.get(position).contains("收入") ? R.color.orange : R.color.blackLow));
    }
    @Override
    @NonNull
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_scroll_content, viewGroup, false);
        return new ContentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached before setDatas.
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        // No diffing happens: every visible row rebinds after any replacement.
        notifyDataSetChanged();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_right_scroll);
        }
    }
}
