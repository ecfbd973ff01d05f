/*
 * Shows a RecyclerView list where ShopTypeList1 elements are section headers and ShopTypeList2
 * elements are checkable entries, choosing the row kind from each element's runtime class. Every
 * content row is appended to shopTypeList2s when it is bound. A click passes that list, the
 * clicked entry and its position to the registered listener. clearSelect unchecks the beans in
 * that list, so it reaches only entries that have been bound.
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
import com.vellalor.league.bean.ShopTypeList2;
import com.vellalor.league.ui.view.listener.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopTypeAssistantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public Context mContext;
    private List<Object> data;
    private RecyclerView recyclerView;
    private OnRecyclerViewItemClickListener recyclerViewItemClickListener;
    /**
     * These are the view type codes. An element of any other class maps to 0, and
     * onCreateViewHolder returns null for 0.
     */
    private int ITEM_HEADER = 0X000001;
    private int ITEM_CONTENT = 0X000002;

    /**
     * Collects the content entries as they are bound in ViewHolderContent.initData. Both
     * clearSelect and onClick use it.
     */
    private List<ShopTypeList2> shopTypeList2s = new ArrayList<>();

    public ShopTypeAssistantAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    /**
     * This changes only the beans. A visible check mark updates when its row is bound again,
     * because setChecked runs only in initData.
     */
    public void clearSelect(){
        for (ShopTypeList2 shopTypeList2 : shopTypeList2s) {
            shopTypeList2.setCheck(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(data.get(position) instanceof ShopTypeList1){
            return ITEM_HEADER;
        }else if (data.get(position) instanceof ShopTypeList2){
            return ITEM_CONTENT;
        }else {
            return 0;
        }

    }

    @Override
    public void onClick(View v) {
        // The position is resolved on the RecyclerView stored in onCreateViewHolder. The cast to
        // ShopTypeList2 holds because only content rows get this listener.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(v);
        if (null != recyclerViewItemClickListener) {
            recyclerViewItemClickListener.onItemClick(shopTypeList2s ,(ShopTypeList2) data.get(childAdapterPosition), v, childAdapterPosition);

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
            // The parent is kept so that onClick can turn a clicked view into its adapter
            // position.
            recyclerView = (RecyclerView) parent;
            return viewHolderContent;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolderHeader) {
            ((ViewHolderHeader) holder).initData((ShopTypeList1) data.get(position));
        }

        if (holder instanceof ViewHolderContent) {
            ((ViewHolderContent) holder).initData((ShopTypeList2) data.get(position));
        }
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder {

        TextView tv_title;

        public ViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_typeTitle);
        }

        public void initData(ShopTypeList1 shopTypeList) {
            // The header shows the ShopTypeList1 class name, read from getVardesclassname.
            tv_title.setText(shopTypeList.getVardesclassname());
        }
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {

        CheckedTextView tv_type;

        public ViewHolderContent(@NonNull View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
        }

        public void initData(ShopTypeList2 shopTypeList2) {
            // The entry is added every time it is bound, so a row that is bound again is added
            // again.
            shopTypeList2s.add(shopTypeList2);
            tv_type.setText(shopTypeList2.getVarietydescname());
            // The check mark follows the bean's flag, so rebinding shows changes made by
            // clearSelect or the listener.
            tv_type.setChecked(shopTypeList2.isCheck());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener itemClickListener) {
        this.recyclerViewItemClickListener = itemClickListener;
    }
}
