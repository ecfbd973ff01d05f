/*
 * Renders one bill row of a request-goods statistic list. FraBillType.getInstance first classifies
 * the row from its bill type, platform source and allocation fields. Store name and status flag
 * are derived from that first classification. The type may then be remapped for special bill types
 * before the title and icon are drawn. The ManageStore passed in decides whether chain stores hide
 * the store name for some types.
 */
package com.vellalor.league.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.FraBillType;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.pay.ReqGoodStatisticItem;
import com.vellalor.league.module.PayDetailModule;
import com.vellalor.league.utils.MallTextUtils;

import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.util.NumberFormatUtils;

import java.util.List;

public class ReqGoodStatisticAdapter extends BaseLeagueAdapter<ReqGoodStatisticItem> {

    /**
     * Only isChain() is consulted. It hides the store name for bill type indexes 3, 4 and 6.
     */
    private ManageStore manageStore;

    public ReqGoodStatisticAdapter(@NonNull ManageStore manageStore,List<ReqGoodStatisticItem> goodList){
        super(R.layout.item_req_good_statistic, 114,goodList);
        this.manageStore = manageStore;
    }
    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, ReqGoodStatisticItem item) {
        super.convert(holder, item);
        FraBillType billType =  FraBillType.getInstance(item.getBillType(),item.getPlatformSource(),item.getNewShopGoodsAllocate());
        // The name is blank when missing, for index 5, or for indexes 3, 4 and 6 in a chain store.
        String storeName = (TextUtils.isEmpty(item.getStoreName()) || billType.getIndex() == 5
                || (((billType.getIndex() == 3) || (billType.getIndex() == 4) || (billType.getIndex() == 6)) && manageStore.isChain())) ? "" : item.getStoreName();
        // Only indexes 1, 1000 and 5 show a status flag. "已完成" and " 已取消" are removed from it, so
        // those statuses leave the flag empty and hidden.
        String flag =
                billType.getIndex() == 1 || billType.getIndex() == 1000 || billType.getIndex() == 5 ?
                PayDetailModule.getBillStatusText(item).replace("已完成","").replace(" 已取消","") : "";

        // This remap comes after the store name and flag are computed, so those still follow the
        // original type.
        if(billType.getIndex() == 5 && MallTextUtils.hasBooleanFlag(item.getExtendData())){
            billType = FraBillType.TRANSFER_TO_WALLET;
        }
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();

        // For this bill type, the type may become a return type. The title is its description plus
        // "-差额".
        if(TextUtils.equals(FraBillType.REQUEST_GOODS_MORE_THAN_RETURN.name(),item.getBillType())){//单独处理一下（超出部分→xxx-差额）
            if(MallTextUtils.isPosReturnRequest(item)){
                billType = FraBillType.SHOP_ALLOCATE_RETURN;
            }else if(MallTextUtils.isMaterialReturnRequest(item)){
                billType = FraBillType.MATERIAL_RETURN;
            }
            String newTitle = billType.getDesc() + "-差额";
            textBuilder.append(newTitle);
            // The last three characters, the hyphen and the two-character suffix, are set to 12sp
            // while the rest keeps the view's size.
            textBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(getContext(),12)), newTitle.length() - 3, newTitle.length() ,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//将后3个字体变小
        }else if( TextUtils.equals(FraBillType.REQUEST_GOODS_CANCEL_RETURN.name(),item.getBillType())){
            // A cancelled return that is a POS shop allocation is shown as a shop allocation.
            // Setting the flag to "已取消" both shows the flag and disables it below.
            if(MallTextUtils.isPosShopAllocate(item)){
                billType = FraBillType.SHOP_ALLOCATE_GOODS;
                textBuilder.append(billType.getDesc());
                flag = "已取消";
            }else{
                textBuilder.append(billType.getDesc());
            }
        }else if(TextUtils.equals(FraBillType.WALLET_TRANSFER.name(),item.getBillType())){//转账
            textBuilder.append(billType.getDesc());
            // The related bill type is read from the extend data. Its description is appended only
            // when it resolves to a known type; an empty value or UNKNOWN leaves the plain
            // description.
            String reqBillType = MallTextUtils.getRelateBillType(item.getExtendData());
            if(!TextUtils.isEmpty(reqBillType)){
                FraBillType innerBillType = FraBillType.getInstance(reqBillType,"",item.getNewShopGoodsAllocate());
                if(innerBillType != null && innerBillType != FraBillType.UNKNOWN){
                    textBuilder.append("-").append(innerBillType.getDesc());
                }
            }
        } else{
            textBuilder.append(billType.getDesc());
        }
        // When the icon is the generic pay background, its first description character is drawn
        // over it. Only positive amounts get a "+" and the enabled money state, so 0 shows no
        // sign.
        holder.setImageResource(R.id.iv_icon,billType.getIconRes()).
                setText(R.id.tv_icon,billType.getIconRes() == R.drawable.ic_pay_background && !TextUtils.isEmpty(billType.getDesc()) ? billType.getDesc().substring(0,1) : "").
                setText(R.id.tv_name,textBuilder).
                setText(R.id.tv_store,storeName).
                setGone(R.id.tv_store,TextUtils.isEmpty(storeName)).
                setText(R.id.tv_money,(item.getRequestGoodsAmount() > 0 ? "+" : "") + NumberFormatUtils.formatTwoDecimals(item.getRequestGoodsAmount())).
                setEnabled(R.id.tv_money, item.getRequestGoodsAmount() > 0).
                setText(R.id.tv_balance,"").
                setGone(R.id.tv_flag,TextUtils.isEmpty(flag)).
                setEnabled(R.id.tv_flag, !TextUtils.equals("已取消",flag)).
                setText(R.id.tv_flag,flag).
                setText(R.id.tv_date, DateTimeUtils.toSlashDateTime(item.getCreateTime()));
    }
}
