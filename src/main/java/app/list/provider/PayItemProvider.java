/*
 * Renders one payment ledger row. It resolves a FraBillType from the node's bill type, platform
 * source and allocation data, may swap it for a more specific type, then builds the title, store
 * name, status flag, signed amount, balance and date. The store name and flag are taken from the
 * first resolved type, before any reassignment, so they can follow a different type than the icon
 * and title. Taps pass the node to the item listener, if one was given.
 */
package app.list.provider;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.FraBillType;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.node.NewShopGoodsAllocateBean;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.module.PayDetailModule;
import com.vellalor.league.utils.MallTextUtils;

import app.util.DensityUtils;
import app.util.DateTimeUtils;
import app.util.NumberFormatUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class PayItemProvider<V extends PayItemNode, T extends BaseItemProvider.ItemClickListener> extends BaseItemProvider<V, T> {

    /**
     * The chain status of this store decides whether store names are hidden for some bill types.
     * It must be non-null because convert calls isChain on it.
     */
    private final ManageStore store;

    public PayItemProvider(@NonNull ManageStore store, T listener) {
        super(listener);
        this.store = store;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode item) {
        if (item == null) {
            return;
        }

        PayItemNode node = (PayItemNode) item;

        FraBillType billType = FraBillType.getInstance(node.getBillType(), node.getPlatformSource(), node.getNewShopGoodsAllocate());

        // The store name is blanked when it is empty, when the type index is 5, or when the index
        // is 3, 4 or 6 and the store is a chain. store.isChain is only evaluated in that last
        // case.
        String storeName = (TextUtils.isEmpty(node.getStoreName()) || billType.getIndex() == 5 || ((billType.getIndex() == 3 || billType.getIndex() == 4 || billType.getIndex() == 6) && store.isChain())) ? "" : node.getStoreName();
        // A flag is only derived for type indexes 1, 1000, 5 and 28. The status text has 已完成 and "
        // 已取消" (with its leading space) stripped, so a status that is exactly 已完成 becomes empty
        // and tv_flag is hidden.
        String flag = (billType.getIndex() == 1 || billType.getIndex() == 1000 || billType.getIndex() == 5 || billType.getIndex() == 28) ? PayDetailModule.getBillStatusText(node).replace("已完成", "").replace(" 已取消", "") : "";

        // Index 5 becomes TRANSFER_TO_WALLET when the extend data carries the boolean flag. Index
        // 2 with a positive amount becomes a material or plain return depending on isMaterialBill;
        // a null or zero amount leaves index 2 unchanged.
        if (billType.getIndex() == 5 && MallTextUtils.hasBooleanFlag(node.getExtendData())) {
            //钱包转移
            billType = FraBillType.TRANSFER_TO_WALLET;
        } else if (billType.getIndex() == 2 && node.getBillAmount() != null && node.getBillAmount() > 0) {
            if (MallTextUtils.isMaterialBill(node)) {
                billType = FraBillType.RETURN_MATERIAL_GOOD;
            } else {
                billType = FraBillType.RETURN_GOOD;
            }
        }

        boolean deduct = false;
        // The tip is hidden up front because rows are recycled. Only the allocation branch below
        // shows it, so any other row would otherwise keep a tip from an earlier bind.
        helper.setGone(R.id.tv_ps_tip, true);

        FraBillType transferBillType;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The title branches match the raw bill type string, not the resolved billType. The
        // reassignments above therefore never change which branch runs, only the description used
        // inside it.
        if (TextUtils.equals(FraBillType.REQUEST_GOODS_MORE_THAN_RETURN.name(), node.getBillType())) {
            //请货>退货单
            if (MallTextUtils.isPosReturnRequest(node)) {
                billType = FraBillType.SHOP_ALLOCATE_RETURN;
            } else if (MallTextUtils.isMaterialReturnRequest(node)) {
                billType = FraBillType.MATERIAL_RETURN;
            }
            String title = billType.getDesc() + "-差额";
            builder.append(title);
            int length = title.length();
            // The last three characters of the title are exactly the appended -差额 suffix. With a
            // four-character description the title has 7 characters, so the 12sp span runs from
            // index 4 to 7.
            int subscriptLength = 3;
            builder.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(getContext(), 12)), length - subscriptLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (TextUtils.equals(FraBillType.REQUEST_GOODS_CANCEL_RETURN.name(), node.getBillType()) && MallTextUtils.isPosShopAllocate(node)) {
            //取消请货>退货单
            billType = FraBillType.SHOP_ALLOCATE_GOODS;
            builder.append(billType.getDesc());
            // This forces the flag and overrides whatever was derived at the top. tv_flag is later
            // disabled for exactly this text.
            flag = "已取消";
        } else if (TextUtils.equals(FraBillType.WALLET_TRANSFER.name(), node.getBillType())) {
            //钱包转移
            builder.append(billType.getDesc());
            String relateBillType = MallTextUtils.getRelateBillType(node.getExtendData());
            if (!TextUtils.isEmpty(relateBillType)) {
                // The related type is resolved with an empty platform source. The suffix is added
                // only when that type resolves to something other than null or UNKNOWN.
                transferBillType = FraBillType.getInstance(relateBillType, "", node.getNewShopGoodsAllocate());
                if (transferBillType != null && transferBillType != FraBillType.UNKNOWN) {
                    builder.append("-").append(transferBillType.getDesc());
                }
            }
        } else if (TextUtils.equals(FraBillType.ALLOCATE.name(), node.getBillType()) && node.getNewShopGoodsAllocate() != null) {
            NewShopGoodsAllocateBean allocate = node.getNewShopGoodsAllocate();
            // deduct makes a non-positive amount show with a leading minus sign.
            deduct = true;
            builder.append(billType.getDesc());
            // Settlement status 1 uses the 已扣 text and one tip color. Any other value uses the 将扣
            // text and another color, and also sets the 未结算 flag. Both texts need a non-null
            // settlement date, whose hyphens are replaced by slashes.
            if (allocate.getSettlementStatus() == 1) {
                //已结算
                helper.setTextColor(R.id.tv_ps_tip, 0xff808080);
                helper.setText(R.id.tv_ps_tip, String.format("%s已扣￥%s", allocate.getSettlementDate().replace("-", "/"), allocate.getAllocateBillAmount()));
            } else {
                //未结算
                helper.setTextColor(R.id.tv_ps_tip, 0xffff4240);
                helper.setText(R.id.tv_ps_tip, String.format("%s将扣￥%s", allocate.getSettlementDate().replace("-", "/"), allocate.getAllocateBillAmount()));
                flag = "未结算";
            }
            helper.setGone(R.id.tv_ps_tip, false);
        } else {
            builder.append(billType.getDesc());
        }

        //添加来源标志
        String billSourceLabel =MallTextUtils.getBillSourceLabel(node);
        if(!TextUtils.isEmpty(billSourceLabel)) {
            // The label is appended after a space, and the ring span covers only the label. For
            // example, a title ABC with the label XY gives ABC XY, with the span from 4 to 6.
            String source = builder + " " + billSourceLabel;
            // Ring text is drawn 2sp smaller than the name view's current text size, which is read
            // in pixels.
            float textSize = ((TextView) helper.findView(R.id.tv_name)).getTextSize();
            builder = MallTextUtils.buildRoundedRingSpan(source,
                source.length() - billSourceLabel.length(),
                source.length(),
                Color.parseColor("#FF1ABD3B"),
                    DensityUtils.dp2px(getContext(),0.6f),
                    DensityUtils.dp2px(getContext(),4),
                Color.parseColor("#FF1ABD3B"),
                textSize - DensityUtils.sp2px(getContext(),2),
                textSize
            );
        }

        // The amount gets + when it is positive, - when deduct is set and it is not positive, and
        // no sign otherwise, followed by the two-decimal value. tv_money is enabled only for a
        // positive amount, and tv_flag is disabled only for 已取消.
        helper.setImageResource(R.id.iv_icon, billType.getIconRes())
                .setText(R.id.tv_name, builder)
                .setText(R.id.tv_store, storeName)
                .setGone(R.id .tv_store, TextUtils.isEmpty(storeName))
                .setText(R.id.tv_money,
                        new StringBuilder()
                                .append(node.getBillAmount() != null && node.getBillAmount() > 0 ? "+" : deduct ? "-" : "")
                                .append(NumberFormatUtils.formatTwoDecimals(node.getBillAmount()))
                                .toString())
                .setEnabled(R.id.tv_money, node.getBillAmount() != null && node.getBillAmount() > 0)
                .setText(R.id.tv_balance, getContext().getString(R.string.platform_balance_x, NumberFormatUtils.formatTwoDecimals(node.getBalanceAmount())))
                .setGone(R.id.tv_flag, TextUtils.isEmpty(flag))
                .setEnabled(R.id.tv_flag, !TextUtils.equals("已取消", flag))
                .setText(R.id.tv_flag, flag)
                .setText(R.id.tv_date, DateTimeUtils.toSlashDateTime(node.getCreateTime()));
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @Nullable View view, @Nullable BaseNode data, int position) {
        if (listener != null) {
            listener.onItemClick((PayItemNode) data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pay_list_content;
    }

}
