/*
 * Builds a financial reconciliation detail list from a mixed data list.
 * FinancialReconciliationCombineBean elements become title rows with a formatted total, ArrayList
 * elements become tables, and Integer elements become a button row. One extra row after the last
 * element shows a signature footer read from the bean set by financialReconciliationListBean. Each
 * table pairs a header list with a row list, and its horizontal scroll is kept in step across the
 * header and every cached row view. The table's count among the ArrayList elements picks its
 * empty-table tip from strings.
 */
package com.vellalor.league.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vellalor.league.R;
import com.vellalor.league.bean.FinancialReconciliationBean;
import com.vellalor.league.bean.FinancialReconciliationCombineBean;
import com.vellalor.league.ui.view.CustomHorizontalScrollView;
import com.vellalor.league.utils.DslUserInfoUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FinancialReconciliationDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Object> data;

    /**
     * These are the view type codes chosen by getItemViewType. onCreateViewHolder inflates one
     * layout per code and returns null for anything else.
     */
    private int ITEM_HEADER = 0X000001;

    private int ITEM_CONTENT = 0X000002;

    private int ITEM_END = 0X000003;

    private final int TYPE_FOOTER = 0X0000004;// 底部FootView

    /**
     * Groups thousands with commas and always shows two decimals. For example, 1234567.5 becomes
     * 1,234,567.50.
     */
    private DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.00");

    private FinancialReconciliationBean.ListBean bean;
    /**
     * These five tips are shown in place of a table that has no rows. The table index, shifted by
     * the user type, picks the tip in ViewHolderContent1.initData.
     */
    private String[]strings =new String[]{"本期无毛利分成款项","本期无货款物资款款项","本期无杂项费用款项","本期无O2O营业款项","本期无第三方营业款项"};
    /**
     * Index, among the tables in data, of the table being bound. It is set in onBindViewHolder.
     * Parameters named position in the methods below hide this field.
     */
    private int position;

    public FinancialReconciliationDetailAdapter() {

        position=0;

    }


    /**
     * Stores the record used by the footer row. It must be set before the footer is bound, because
     * showPic reads it directly.
     */
    public void financialReconciliationListBean(FinancialReconciliationBean.ListBean bean) {
        this.bean = bean;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ITEM_HEADER) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_financial_reconciliation_detail_top, parent, false);
            ViewHolderHeader viewHolderHeader = new ViewHolderHeader(inflate);
            return viewHolderHeader;
        }
        if (viewType == ITEM_CONTENT) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.financial_main_center, parent, false);
            // The context is passed on so the holder can build its nested layout managers and
            // adapters.
            ViewHolderContent1 viewHolderContent = new ViewHolderContent1(inflate, parent.getContext());
            return viewHolderContent;
        }
        if (viewType == ITEM_END) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_financial_reconciliation_detail_btn, parent, false);
            ViewHolderEnd viewHolderEnd = new ViewHolderEnd(inflate);
            return viewHolderEnd;
        }
        if (viewType == TYPE_FOOTER) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.financial_sign, parent, false);
            // The parent is passed so the holder can keep a context for Glide.
            FootViewHolder viewHolderFoot = new FootViewHolder(inflate,parent);
            return viewHolderFoot;
        }else {
        return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderHeader) {
            ((ViewHolderHeader) holder).initData((FinancialReconciliationCombineBean) data.get(position));
        }
        if (holder instanceof ViewHolderContent1) {
            // Counts the ArrayList elements before this position to get the table index. For
            // example, data [title, table, title, table] at position 3 gives index 1. The count
            // must be set before initData, which reads it.
            this.position = 0;
            for (int i = 0; i < position; i++) {
                if (data.get(i) instanceof ArrayList) {
                    this.position++;
                }
            }
            ((ViewHolderContent1) holder).initData((List<Object>) data.get(position));
        }
        if (holder instanceof ViewHolderEnd) {
        }
        if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).showPic();
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer. With null data the count is 0, so not even the footer is
        // shown.
        return data != null ? data.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The guard position < getItemCount() - 1 keeps the last position, which has no element in
        // data, away from data.get. For example, with 4 elements the count is 5, positions 0 to 3
        // read data, and position 4 is the footer.
        if (position < getItemCount() - 1 && data.get(position) instanceof FinancialReconciliationCombineBean) {
            return ITEM_HEADER;
        }
        if (position < getItemCount() - 1 && data.get(position) instanceof ArrayList) {
            return ITEM_CONTENT;
        }
        if (position < getItemCount() - 1 && data.get(position) instanceof Integer) {
            return ITEM_END;
        }
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return 0;
    }

    //财务对账详情 最高处
    class ViewHolderHeader extends RecyclerView.ViewHolder {

        TextView tv_title, tv_002, tv_0031, tv_money;

        public ViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_001);
            tv_002 = itemView.findViewById(R.id.tv_002);
            tv_0031 = itemView.findViewById(R.id.tv_0031);
            tv_money = itemView.findViewById(R.id.tv_003);
        }

        /**
         * A title containing 营业 turns the total and both labels orange and sets the label to 收入.
         * Any other title turns them dark grey and sets 剩余.
         */
        public void initData(FinancialReconciliationCombineBean tcombineBean) {
            tv_title.setText(tcombineBean.getTitleName());
            // The total is shown through mFormat, so it always has two decimals and comma
            // grouping.
            tv_money.setText(mFormat.format(tcombineBean.getTotalMoney()));
            /** colour */
            tv_money.setTextColor(tcombineBean.getTitleName().contains("营业") ?
                    Color.parseColor("#F7911E") : Color.parseColor("#4A4A4A"));
            tv_002.setTextColor(tcombineBean.getTitleName().contains("营业") ?
                    Color.parseColor("#F7911E") : Color.parseColor("#4A4A4A"));
            tv_0031.setTextColor(tcombineBean.getTitleName().contains("营业") ?
                    Color.parseColor("#F7911E") : Color.parseColor("#4A4A4A"));
            tv_002.setText(tcombineBean.getTitleName().contains("营业") ? "收入" : "剩余");

        }


    }



    //对账表单
    class ViewHolderContent1 extends RecyclerView.ViewHolder implements ContentAdapter.OnContentScrollListener {
        TextView tv_tip;
        RecyclerView rv_tab_right, recycler_content;
        CustomHorizontalScrollView horScrollview;
        TopTabAdpater topTabAdpater;
        ContentAdapter contentAdapter;

        /**
         * The header tab list scrolls horizontally and is stacked from the end. The rows use a
         * vertical list whose ContentAdapter reports horizontal scrolls back through onScroll.
         */
        public ViewHolderContent1(@NonNull View itemView, Context context) {
            super(itemView);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            rv_tab_right = itemView.findViewById(R.id.rv_tab_right);
            recycler_content = itemView.findViewById(R.id.recycler_content);
            horScrollview = itemView.findViewById(R.id.hor_scrollview);
            LinearLayoutManager rightLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rightLayoutManager.setStackFromEnd(true);
            //设置表头横向布局管理器,设置LayoutManager
            rv_tab_right.setHasFixedSize(true);
            rv_tab_right.setLayoutManager(rightLayoutManager);

            topTabAdpater = new TopTabAdpater(context);
            contentAdapter = new ContentAdapter(context);
            rv_tab_right.setAdapter(topTabAdpater);

            LinearLayoutManager reconciliationInformationLinear = new LinearLayoutManager(context);
            recycler_content.setLayoutManager(reconciliationInformationLinear);
            recycler_content.setHasFixedSize(true);
            recycler_content.setAdapter(contentAdapter);

            /** 回调所有Item里面的横向滑动距离 */
            contentAdapter.setOnContentScrollListener(this);
        }

        /**
         * dataList must hold the header list at index 0 and the row list at index 1. An empty row
         * list hides the table and shows the tip instead.
         */
        public void initData(List<Object> dataList) {
            List topList = (List) dataList.get(0);
            List list = (List) dataList.get(1);

            topTabAdpater.setDatas(topList);
            contentAdapter.setDatas(list);

            recycler_content.setVisibility(((List) dataList.get(1)).size() == 0 ? View.GONE : View.VISIBLE);
            tv_tip.setVisibility(((List) dataList.get(1)).size() == 0 ? View.VISIBLE : View.GONE);
            // For user type 2 the tips are taken in order from strings[0] to strings[4]. Other
            // users skip the first one, so their first table gets strings[1] and their fourth gets
            // strings[4]. Tables past the end of the tips get an empty tip.
            if(DslUserInfoUtils.getCurrentType() == 2){
                tv_tip.setText(position < 5 ? strings[position] : "");
            }else{
                tv_tip.setText(position < 4 ? strings[position + 1] : "");

            }
            /** 竖向滑动联动 */
            recycler_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // On a vertical scroll, every cached row view is moved to contentAdapter's
                    // stored horizontal offset, so all rows line up at the same column.
                    List<ContentAdapter.ItemViewHolder> mItemViewHolderCache = contentAdapter.getViewHolderCacheList();
                    if (mItemViewHolderCache != null) {
                        int cacheSize = mItemViewHolderCache.size();
                        for (int i = 0; i < cacheSize; i++) {
                            mItemViewHolderCache.get(i).horItemScrollview.scrollTo(contentAdapter.getOffestX(), 0);
                        }
                    }
                }
            });
            /** 横向滑动联动 */
            horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
                @Override
                public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Scrolling the header scroll view moves every cached row to the same scrollX,
                    // and each row's vertical scroll is set to 0.
                    List<ContentAdapter.ItemViewHolder> mItemViewHolderCache = contentAdapter.getViewHolderCacheList();
                    if (mItemViewHolderCache != null) {
                        int cacheSize = mItemViewHolderCache.size();
                        for (int i = 0; i < cacheSize; i++) {
                            mItemViewHolderCache.get(i).horItemScrollview.scrollTo(scrollX, 0);
                        }
                    }
                }
            });

        }


        /**
         * 回调所有Item滑动距离,对顶部的HorizontalScrollView进行滑动
         *
         * @param offestX
         */
        @Override
        public void onScroll(int offestX) {
            if (horScrollview != null) {
                horScrollview.scrollTo(offestX, 0);
            }
        }

    }

    //查看详情 Button
    class ViewHolderEnd extends RecyclerView.ViewHolder {

        /**
         * Holds the button row. It keeps no child views, and onBindViewHolder binds no data into
         * it.
         */
        public ViewHolderEnd(@NonNull View itemView) {
            super(itemView);

        }

    }



    /**
     * Holds the footer row with the signature block, the tip view, the operator name and the
     * signing date. All values come from the bean field.
     */
    class FootViewHolder extends RecyclerView.ViewHolder  {
        Context context;

        ConstraintLayout constraintLayout;
        View view;
        ImageView imageView;
        TextView tv_name01, tv_data01;
        FootViewHolder(View itemView,ViewGroup parent) {
            super(itemView);
            context=parent.getContext();
            constraintLayout = itemView.findViewById(R.id.cl_sign);
            view = itemView.findViewById(R.id.tip);
            imageView = itemView.findViewById(R.id.iv_qm);
            tv_name01 = itemView.findViewById(R.id.tv_name01);
            tv_data01 = itemView.findViewById(R.id.tv_data01);

        }

        /**
         * Status 1 shows the signature block and status 0 shows the tip view. Any other status
         * hides both. When getSignature() is 0, Glide loads the bundled icon; otherwise it loads
         * the bean's signature image string.
         */
        public void showPic(){
            constraintLayout.setVisibility(bean.getStatus() == 1 ? View.VISIBLE:View.GONE);
            view.setVisibility(bean.getStatus() == 0 ? View.VISIBLE:View.GONE);
            tv_name01.setText("经办人："+bean.getCreateName());
            tv_data01.setText("签名日期："+bean.getSignatureTimeStr());
            Glide.with(context).load(bean.getSignature() == 0 ? R.mipmap.icon_auto : bean.getSignatureImageStr()).into(imageView);

        }

    }

}
