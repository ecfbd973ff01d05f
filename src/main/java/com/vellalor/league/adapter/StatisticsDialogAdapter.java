/*
 * Shows a single mixed list of date headers and sale rows, with one layout for each row kind.
 * getItemViewType chooses the kind from the runtime class of each element, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then casts the element to that class and hands it
 * to the holder's initData. setData only replaces the list reference, so the caller has to notify
 * the adapter afterwards.
 */
package com.vellalor.league.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.R;
import com.vellalor.league.bean.RetailSubsidiaryListBeanItem;
import com.vellalor.league.bean.RetailSubsidiaryListBeanTop;
import app.event.ImageLoader;

import java.util.List;

public class StatisticsDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and compared again in onCreateViewHolder.
     */
    private int ITEM_HEADER = 1;
    private int ITEM_CONTENT = 2;
    public Context mContext;
    /**
     * Holds headers and items side by side in display order, for example [Top, Item, Item, Top,
     * Item].
     */
    private List<Object> data;

    public StatisticsDialogAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a header, including objects of some third class, is treated as a
        // content row.
        if (data.get(position) instanceof RetailSubsidiaryListBeanTop) return ITEM_HEADER;
        if (data.get(position) instanceof RetailSubsidiaryListBeanItem) return ITEM_CONTENT;
        // A content row is cast to RetailSubsidiaryListBeanItem when it is bound, so the list may
        // hold only the two bean classes.
        return ITEM_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statiscs_record_list, parent, false);
            return new ViewHolderHeader(view);
        } else if (viewType == ITEM_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistics_record_list2, parent, false);
            return new ViewHolderContent(view, parent.getContext());
        }
        // Not reached, because getItemViewType only returns ITEM_HEADER or ITEM_CONTENT.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderHeader) {
            ViewHolderHeader vh = (ViewHolderHeader) holder;
            RetailSubsidiaryListBeanTop tmp = (RetailSubsidiaryListBeanTop) data.get(position);
            vh.initData(tmp);
        }
        if (holder instanceof ViewHolderContent) {
            ViewHolderContent vh = (ViewHolderContent) holder;
            RetailSubsidiaryListBeanItem item = (RetailSubsidiaryListBeanItem) data.get(position);
            vh.initData(item);
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so nothing is drawn before the first setData.
        return data != null ? data.size() : 0;
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder {
        TextView tv_time;

        public ViewHolderHeader(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
        }

        public void initData(RetailSubsidiaryListBeanTop top) {
            tv_time.setText(top.getTime());
        }
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {
        Context mContext;
        TextView tv_money, tv_type;
        ImageView iv_pic;

        public ViewHolderContent(View itemView, Context mContext) {
            super(itemView);
            this.mContext = mContext;
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_type = itemView.findViewById(R.id.tv_type);
            iv_pic = itemView.findViewById(R.id.iv_pic);

        }

        public void initData(RetailSubsidiaryListBeanItem item) {
            // Joins the amount and the gpall value raw, with no number formatting. A tab separates
            // them, for example "￥12.5\t(3)".
            tv_money.setText("￥" + item.getRealmoney() + "\t(" + item.getGpall() + ")");
            tv_type.setText(item.getGoodsname());
            ImageLoader.getInstance().loadImage(mContext, item.getImage(), iv_pic);
        }
    }
}
