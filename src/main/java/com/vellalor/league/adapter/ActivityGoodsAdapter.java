/*
 * Shows a ranked product list where each row has a ranking line and a bar whose animated width is
 * the row's value relative to the largest value in the list. The value kind (amount, sales count
 * or profit) comes from each item's sort type string. The constructor computes the maximum once,
 * using the first item's sort type for the whole list. Tapping a row records a navigation node and
 * opens the analysis screen with that item.
 */
package com.vellalor.league.adapter;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.ProductStatBean;
import com.vellalor.league.databinding.ItemGoodsOrderBinding;
import com.vellalor.league.ui.activity.AnalyseActivity;

import app.util.DensityUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.event.NodeTracker;

public class ActivityGoodsAdapter extends BaseLeagueAdapter<ProductStatBean.ResultBean> {
    /**
     * Largest amount, sales count or absolute profit in the data. It stays 0 when the list is empty
     * or the sort type matches none of them.
     */
    double maxValue;
    /**
     * Sort types are tested in the order amount, saleNum, profit by substring match, so a type
     * containing both "amount" and "profit" uses amount. Sales counts arrive as strings and are
     * parsed, so a non-numeric one throws NumberFormatException here. Profit is compared by
     * absolute value, so a large loss can set the maximum.
     */
    public ActivityGoodsAdapter(List<ProductStatBean.ResultBean> data) {
        super(R.layout.item_goods_order, 89, data);
        if (data!=null&& data.size()>0) {
            if(data.get(0).getSortType().contains("amount")){
                maxValue=data.get(0).getAmount();
                for (int i = 0; i < data.size(); i++) {
                    if (maxValue<data.get(i).getAmount()){
                        maxValue=data.get(i).getAmount();
                    }
                }
            }else  if(data.get(0).getSortType().contains("saleNum")){
                maxValue=Double.parseDouble(data.get(0).getSaleNum());
                for (int i = 0; i < data.size(); i++) {
                    if (maxValue<Double.parseDouble(data.get(i).getSaleNum())){
                        maxValue=Double.parseDouble(data.get(i).getSaleNum());
                    }
                }
            } else  if(data.get(0).getSortType().contains("profit")){
                maxValue=Math.abs(data.get(0).getProfit());
                for (int i = 0; i < data.size(); i++) {
                    if (maxValue<Math.abs(data.get(i).getProfit())){
                        maxValue=Math.abs(data.get(i).getProfit());
                    }
                }
            }

        }
    }
    @Override
    protected void convert(@NonNull BaseLeagueViewHolder helper, ProductStatBean.ResultBean item) {
        super.convert(helper, item);
        View cl = helper.getView(R.id.cl);
        // Top padding is 20dp for the first row and 10dp for the rest.
        cl.setPadding(cl.getPaddingLeft(), DensityUtils.dp2px(helper.getBindingAdapterPosition()==0?20f:10f), cl.getPaddingRight(),cl.getPaddingBottom());
        // Formats with one decimal and thousands grouping, so 1234.56 becomes "1,234.6".
        DecimalFormat df = new DecimalFormat("###,###,###,##0.0");
        // Row text is "rank.name", two tabs, then the value in grey. The value is the raw sales
        // string for saleNum, otherwise the amount for amount, otherwise the profit, narrowed to
        // float before formatting.
        String cont = item.getRanking() + "." +item.getGoodsname().concat("\t\t<font color='#808080'>" +(item.getSortType().contains("saleNum")?item.getSaleNum():df.format((float) (item.getSortType().contains("amount")?item.getAmount():item.getProfit()))) + "</font>");
        ((ItemGoodsOrderBinding) helper.mBinding).pbProgress.setProgressDrawable(helper.itemView.getContext().getResources().getDrawable(R.drawable.shape_progressbar_mini));
        // Uses the same value choice as the text, with the sales string parsed to a double,
        // measured against maxValue from the constructor.
        animateProgress(item.getSortType().contains("saleNum")?Double.parseDouble(item.getSaleNum()):item.getSortType().contains("amount")?item.getAmount():item.getProfit(),maxValue,((ItemGoodsOrderBinding) helper.mBinding).pbProgress);
        ((ItemGoodsOrderBinding) helper.mBinding).tvContent.setText(Html.fromHtml(cont));
        ((ItemGoodsOrderBinding) helper.mBinding).clItem.setOnClickListener(v -> openAnalyse(item,v));
    }
    //进度条加载
    protected void animateProgress(double max, double secondMax, ProgressBar progressBar) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) progressBar.getLayoutParams();
        // Bar width is |value| / maxValue × 261dp. For example, 50 against a maximum of 200 gives
        // about 65dp, and the top item fills the full 261dp.
        ValueAnimator va = ValueAnimator.ofInt(0, (int) (Math.abs(max)/secondMax * DensityUtils.dp2px(261f)));
        // Each frame sets both the bar's layout width and its progress to the same pixel count.
        va.addUpdateListener(animation -> {
            lp.width = (Integer) animation.getAnimatedValue();
            progressBar.setLayoutParams(lp);
            progressBar.setProgress((Integer) animation.getAnimatedValue());
        });
        // The bar grows from zero over 1.8 seconds each time the row is bound.
        va.setDuration(1800);
        va.start();
    }
    //跳转到分析页
    private void openAnalyse(ProductStatBean.ResultBean data,View v) {
        Intent intent = new Intent(getContext(), AnalyseActivity.class);
        // The item goes in as the "productStatBean" extra, which means its type must fit one of
        // putExtra's serializable or parcelable overloads.
        intent.putExtra("productStatBean",data);
        // The node records a move from the current context's class to AnalyseActivity and is added
        // before the activity starts.
        Node currNode = new Node(getContext().getClass().getName(),AnalyseActivity.class.getName());
        NodeTracker.getInstance().addNode(currNode);
        getContext().startActivity(intent);
    }
}
