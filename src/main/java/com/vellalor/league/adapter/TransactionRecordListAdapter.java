/*
 * Shows transaction records as one mixed list of date headers with totals, sale rows, and closing
 * rows that carry only a rounded layout. getItemViewType chooses the row kind from the runtime
 * class of each element, and onCreateViewHolder inflates the layout for that kind.
 * onBindViewHolder fills headers and sale rows and leaves closing rows unbound. Tapping a sale row
 * records a navigation node with NodeTracker and opens SaleDetailActivity with that row's bean.
 * setData only swaps the list reference, so the caller must notify the adapter.
 */
package com.vellalor.league.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.RetailSubsidiaryListBeanItem;
import com.vellalor.league.bean.RetailSubsidiaryListBeanTop;
import app.event.ImageLoader;
import app.event.NodeTracker;
import com.vellalor.league.ui.activity.SaleDetailActivity;

import java.util.List;

public class TransactionRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int ITEM_HEADER = 1;
    private int ITEM_CONTENT = 2;
    private int ITEM_END = 3;
    public Context mContext;
    private List<Object>data;
    private String rsadtlid;

    public TransactionRecordListAdapter(Context context){
            mContext =context;
        }

    public void setData(List<Object> data) {
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers and items are matched by class, and any other element becomes a closing row.
        // This lets callers insert any marker object after a group.
        if (data.get(position) instanceof RetailSubsidiaryListBeanTop)return ITEM_HEADER;
        if (data.get(position) instanceof RetailSubsidiaryListBeanItem)return ITEM_CONTENT;
        return ITEM_END;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return  data!=null?data.size():0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEADER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_record_list,parent,false);
            return new ViewHolderHeader(view);
        }else if (viewType ==ITEM_CONTENT){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_record_list2,parent,false);
            return new ViewHolderContent(view,parent.getContext());
        }else if(viewType==ITEM_END){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_record_radius,parent,false);
            return  new ViewHolderEnd(view);
        }
        // Not reached, because getItemViewType returns only one of the three codes.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Closing rows match neither check and are left unbound.
        if (holder instanceof ViewHolderHeader){
            ViewHolderHeader vh = (ViewHolderHeader) holder;
            RetailSubsidiaryListBeanTop tmp = (RetailSubsidiaryListBeanTop) data.get(position);
            vh.initData(tmp);
        }
        if (holder instanceof ViewHolderContent){
            ViewHolderContent vh = (ViewHolderContent) holder;
            RetailSubsidiaryListBeanItem item = (RetailSubsidiaryListBeanItem) data.get(position);
            vh.initData(item);
            // The click handler looks up the element again using the position captured at bind
            // time, not the holder's current position.
            vh.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, SaleDetailActivity.class);
                // The bean goes into the Intent as an extra, so it must be Serializable or
                // Parcelable for this overload to compile.
                intent.putExtra("retailSubsidiaryListBeanItem", (RetailSubsidiaryListBeanItem) data.get(position));
                // The node records this context's class name as the source and the detail screen
                // as the target, and it is added before the activity starts.
                NodeTracker.getInstance().addNode(new Node(mContext.getClass().getName(), SaleDetailActivity.class.getName()));
                // Uses the adapter's context, so that context has to be able to start an activity.
                mContext.startActivity(intent);
            });
        }
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder{
        TextView tv_time,tv_total;
        public ViewHolderHeader(View itemView) {
            super(itemView);
            tv_total = itemView.findViewById(R.id.tv_total);
            tv_time = itemView.findViewById(R.id.tv_time);
        }

        public void initData(RetailSubsidiaryListBeanTop top) {
            // The sum and total gpall are concatenated raw with no number formatting. For example,
            // "￥120.5(8)".
            tv_total.setText("￥"+top.getSum()+"("+top.getTotalGpall()+")");
            tv_time.setText(top.getTime());
        }
    }
    class ViewHolderContent  extends  RecyclerView.ViewHolder{
        Context mContext;
        TextView tv_type,tv_money;
        ImageView iv_pic;

        public ViewHolderContent(View itemView,Context mContext) {
            super(itemView);
            this.mContext=mContext;
            tv_type =itemView.findViewById(R.id.tv_type);
            tv_money =itemView.findViewById(R.id.tv_money);
            iv_pic  =itemView.findViewById(R.id.iv_pic);

        }

        public void initData(RetailSubsidiaryListBeanItem item) {
            tv_money.setText("￥"+item.getRealmoney() + "("+item.getGpall()+")");
            tv_type.setText(item.getGoodsname());
            ImageLoader.getInstance().loadImage(mContext,item.getImage(),iv_pic);

        }
    }
    /**
     * No views are looked up here, because closing rows only show their inflated layout.
     */
    class ViewHolderEnd extends  RecyclerView.ViewHolder{
        public ViewHolderEnd(View itemView) {
            super(itemView);
        }
    }

}
