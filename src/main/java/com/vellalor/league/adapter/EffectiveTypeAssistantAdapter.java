/*
 * Shows a RecyclerView list that mixes TypeBean section headers with checkable ShopTypeList1
 * entries, choosing the row kind from the runtime class of each element in data. As content rows
 * are bound, they are sorted into two lists by their type field. A click hands both lists, the
 * clicked item and its position to the registered listener. clearSelect and clearSelectDay uncheck
 * the beans in one list each, so they reach only items that have been bound at least once.
 */
package com.vellalor.league.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;
import com.vellalor.league.bean.ShopTypeList1;
import com.vellalor.league.bean.TypeBean;
import com.vellalor.league.ui.view.listener.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EffectiveTypeAssistantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public Context mContext;
    private List<Object> data;
    private RecyclerView recyclerView;
    private OnRecyclerViewItemClickListener recyclerViewItemClickListener;
    /**
     * These are the view type codes returned by getItemViewType. Any other element class maps to
     * 0, and onCreateViewHolder returns null for 0.
     */
    private int ITEM_HEADER = 0X000001;
    private int ITEM_CONTENT = 0X000002;

    /**
     * Holds the content items with type 2 that have been bound so far. ViewHolderContent.initData
     * fills it and clearSelect reads it.
     */
    private List<ShopTypeList1> shopTypeList1s = new ArrayList<>();
    /**
     * Holds the content items with type 1 that have been bound so far. clearSelectDay reads it.
     */
    private List<ShopTypeList1> shopTypeList2s = new ArrayList<>();
    public EffectiveTypeAssistantAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    /**
     * This changes only the beans, not the views. A row's check mark updates the next time that
     * row is bound, because the view state is set only in initData.
     */
    public void clearSelect(){
        for (ShopTypeList1 shopTypeList1 : shopTypeList1s) {
            shopTypeList1.setCheck(false);
        }
    }

    public void clearSelectDay(){

        for (ShopTypeList1 shopTypeList1 : shopTypeList2s) {
            shopTypeList1.setCheck(false);
        }
    }
    @Override
    public int getItemViewType(int position) {
        if(data.get(position) instanceof TypeBean){
            return ITEM_HEADER;
        }else if (data.get(position) instanceof ShopTypeList1){
            return ITEM_CONTENT;
        }else {
            return 0;
        }

    }

    @Override
    public void onClick(View v) {
        // The position comes from the RecyclerView captured in onCreateViewHolder. The cast to
        // ShopTypeList1 holds because only content rows get this listener.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(v);
        if (null != recyclerViewItemClickListener) {
            recyclerViewItemClickListener.onItemClick1(shopTypeList1s,shopTypeList2s,(ShopTypeList1) data.get(childAdapterPosition), v, childAdapterPosition);

        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ITEM_HEADER) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_type1, parent, false);
            ViewHolderHeader viewHolderHeader = new ViewHolderHeader(inflate);
            return viewHolderHeader;
        }
        if (viewType == ITEM_CONTENT) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_type_assistant, parent, false);
            ViewHolderContent viewHolderContent = new ViewHolderContent(inflate);
            inflate.setOnClickListener(this::onClick);
            // The parent is stored so that onClick can map a clicked row view back to its adapter
            // position.
            recyclerView = (RecyclerView) parent;
            return viewHolderContent;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolderHeader) {
            ((ViewHolderHeader) holder).initData((TypeBean) data.get(position));
        }

        if (holder instanceof ViewHolderContent) {
            ((ViewHolderContent) holder).initData((ShopTypeList1) data.get(position));
        }
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder {

        TextView tv_title;

        public ViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_typeTitle);
        }

        public void initData(TypeBean typeBean) {
            tv_title.setText(typeBean.getType());
        }
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {

        CheckedTextView tv_type;

        public ViewHolderContent(@NonNull View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
        }

        public void initData(ShopTypeList1 shopTypeList2) {
            // Type 1 goes to shopTypeList2s and type 2 goes to shopTypeList1s. Any other type is
            // shown but added to neither list, so neither clear method reaches it.
            if (shopTypeList2.getType() == 1){
                EffectiveTypeAssistantAdapter.this.shopTypeList2s.add(shopTypeList2);
            }
            if (shopTypeList2.getType() == 2){
                EffectiveTypeAssistantAdapter.this.shopTypeList1s.add(shopTypeList2);
            }
            tv_type.setText(shopTypeList2.getVardesclassname());
            // The check mark mirrors the bean's flag, so it shows any change made to the bean once
            // the row is bound again.
            tv_type.setChecked(shopTypeList2.isCheck());

        }
    }

    /**
     * Without a listener, clicks on content rows are ignored.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener itemClickListener) {
        this.recyclerViewItemClickListener = itemClickListener;
    }
}
