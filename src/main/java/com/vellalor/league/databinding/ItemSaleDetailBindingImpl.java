/*
 * Binds one TransactionNode to a sale-detail row. The constructor gathers eleven views in one tree
 * walk, clears the tags of the views that carry expressions and schedules a first bind.
 * setTransactionNode stores the node, raises dirty bit 0x1 and requests a rebind. executeBindings
 * then reads the image, name, number, quantity and unit price once, formats the quantity and the
 * price with string resources, and writes all five views. The other five text views, found only by
 * id, are not written in this class.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ItemSaleDetailBindingImpl extends ItemSaleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 6 to 10 are found by id. Slots 1 to 5 come from binding tags in the layout,
        // which is why the constructor can index them without entries here.
        sViewsWithIds.put(R.id.tv_gross_profit, 6);
        sViewsWithIds.put(R.id.tv_paid, 7);
        sViewsWithIds.put(R.id.tv_rebate, 8);
        sViewsWithIds.put(R.id.tv_rebate_desc, 9);
        sViewsWithIds.put(R.id.tv_receivable, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSaleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, five tagged views at 1 to 5 and five id views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSaleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to tvGoodsQty and slot 4 to tvUsePrice, so the argument order does not
        // follow slot order. Swapping the two would bind the price text into the quantity view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the expression-bound views are cleared once their slots have been taken.
        this.ivGoods.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsNo.setTag(null);
        this.tvGoodsQty.setTag(null);
        this.tvUsePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setTransactionNode((com.vellalor.league.bean.transaction.TransactionNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransactionNode(@Nullable com.vellalor.league.bean.transaction.TransactionNode transactionNode) {
        this.mTransactionNode = transactionNode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.transaction.TransactionNode transactionNode = mTransactionNode;
        java.lang.String transactionNodeImage = null;
        java.lang.String transactionNodeGoodsname = null;
        java.lang.String transactionNodeGoodsno = null;
        java.lang.String goodsqtyText = null;
        java.lang.String usepriceText = null;

        // The amounts are set by SaleDetailAdapter; this binds the goods of the line.
        if ((dirtyFlags & 0x3L) != 0) {
                // Declared boxed so a null node leaves them null. safeUnbox then turns a null
                // quantity into 0, so an empty row still formats a number.
                java.lang.Integer transactionNodeGoodsqty = null;
                java.lang.Double transactionNodeUseprice = null;

                // A null node leaves all five values null, so the views get blank or zero-based
                // values rather than keeping earlier content.
                if (transactionNode != null) {
                    // read transactionNode.image
                    transactionNodeImage = transactionNode.getImage();
                    // read transactionNode.goodsname
                    transactionNodeGoodsname = transactionNode.getGoodsname();
                    // read transactionNode.goodsno
                    transactionNodeGoodsno = transactionNode.getGoodsno();
                    // read transactionNode.goodsqty
                    transactionNodeGoodsqty = transactionNode.getGoodsqty();
                    // read transactionNode.useprice
                    transactionNodeUseprice = transactionNode.getUseprice();
                }

                // x_unit: a quantity of 2 shows "2件"; rmb_x: a price of 96.17 shows "￥96.17"
                goodsqtyText = tvGoodsQty.getResources().getString(R.string.x_unit, androidx.databinding.ViewDataBinding.safeUnbox(transactionNodeGoodsqty));
                // Both strings are recomputed on every pass that has either dirty bit set.
                // Resources are taken from each target view's own Resources.
                usepriceText = tvUsePrice.getResources().getString(R.string.rmb_x, app.util.NumberFormatUtils.formatTwoDecimals(transactionNodeUseprice));
        }
        // Uses the same mask as the block above, so computing and writing always happen in the
        // same pass and reuse the values built there.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is handed to SuperBindingAdapter.loadImage, which is called even when
            // the image string is null.
            com.vellalor.league.adapter.SuperBindingAdapter.loadImage(this.ivGoods, transactionNodeImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, transactionNodeGoodsname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNo, transactionNodeGoodsno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsQty, goodsqtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsePrice, usepriceText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
