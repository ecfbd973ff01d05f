/*
 * Fills a product statistics row from one ProductStatBean.ResultBean. It shows an image, a
 * combined info line, profit and amount through bindYellowPriceText, and a sales count.
 * setProductStat and invalidateAll queue changes in a dirty-flag word under the object's lock.
 * executeBindings later swaps that word to zero and, when either bit is set, reads every getter
 * once and pushes all five values. The three views found by id are never written here, so they
 * keep their layout content.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellalor.league.R;
import com.vellalor.league.bean.ProductStatBean;

import app.binding.BindingAdapters;

public class ItemGoodMoreBindingImpl extends ItemGoodMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_good_sale_title, 6);
        sViewsWithIds.put(R.id.tv_good_profit_title, 7);
        // Slots 6 to 8 are located by id. Slots 1 to 5 are tagged views carrying bound
        // expressions, and the constructor resets their tags.
        sViewsWithIds.put(R.id.tv_good_sale_num_unit, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemGoodMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 and eight child views, all passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGoodMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profitText.setTag(null);
        this.goodsInfoText.setTag(null);
        this.saleNumText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 requests a full pass regardless of any earlier bits.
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
        // Only variable id 64 is handled. Any other id returns false and leaves the current bean
        // in place.
        if (64 == variableId) {
            setProductStat((ProductStatBean.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductStat(@Nullable ProductStatBean.ResultBean ProductStat) {
        this.mProductStat = ProductStat;
        synchronized(this) {
            // Bit 0x1 marks a new bean. notifyPropertyChanged then tells any listener on property
            // 64 before a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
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
            // Taking and clearing the flags in one locked step keeps a concurrent setProductStat
            // from being lost, because it sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        String productStatSaleNum = null;
        String productStatProfitToString = null;
        // Primitive doubles default to 0.0, so when productStat is null both price strings become
        // "0.0" rather than null.
        double productStatAmount = 0.0;
        String productStatAmountToString = null;
        ProductStatBean.ResultBean productStat = mProductStat;
        String productStatGoodstype = null;
        String productStatImage = null;
        String productStatGoodsnoProductStatGoodsname = null;
        String productStatGoodsInfo = null;
        String productStatGoodsno = null;
        String productStatGoodsname = null;
        double productStatProfit = 0.0;

        // Runs when the bean changed or a full pass was requested. Both blocks use the same 0x3
        // mask, so values computed here are always written below.
        if ((dirtyFlags & 0x3L) != 0) {

                // Getters run only for a non-null bean. Otherwise every string stays null and both
                // numbers stay 0.0.
                if (productStat != null) {
                    // read productStat.goodstype
                    productStatGoodstype = productStat.getGoodstype();
                    // read productStat.image
                    productStatImage = productStat.getImage();
                    // read productStat.saleNum
                    productStatSaleNum = productStat.getSaleNum();
                    // read productStat.profit
                    productStatProfit = productStat.getProfit();
                    // read productStat.amount
                    productStatAmount = productStat.getAmount();
                    // read productStat.goodsno
                    productStatGoodsno = productStat.getGoodsno();
                    // read productStat.goodsname
                    productStatGoodsname = productStat.getGoodsname();
                }

                // read ("") + (productStat.profit)
                productStatProfitToString = ("") + (productStatProfit);
                // read ("") + (productStat.amount)
                productStatAmountToString = ("") + (productStatAmount);
                // read (productStat.goodsno) + (productStat.goodsname)
                productStatGoodsnoProductStatGoodsname = (productStatGoodsno) + (productStatGoodsname);
                // read ((productStat.goodsno) + (productStat.goodsname)) + (productStat.goodstype)
                productStatGoodsInfo = ((productStatGoodsnoProductStatGoodsname) + (productStatGoodstype));
        }
        // Numbers become text by plain concatenation, so a profit of 12.5 shows as "12.5". Goodsno
        // "A01", goodsname "Tea" and goodstype "Box" join with no separator into "A01TeaBox".
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImageUrl(this.productImage, productStatImage);
            TextViewBindingAdapter.setText(this.goodsInfoText, productStatGoodsInfo);
            BindingAdapters.bindYellowPriceText(this.profitText, productStatProfitToString);
            BindingAdapters.bindYellowPriceText(this.amountText, productStatAmountToString);
            TextViewBindingAdapter.setText(this.saleNumText, productStatSaleNum);
        }
    }
    /* flag mapping
        flag 0 (0x1L): productStat
        flag 1 (0x2L): null
    flag mapping end*/
}
