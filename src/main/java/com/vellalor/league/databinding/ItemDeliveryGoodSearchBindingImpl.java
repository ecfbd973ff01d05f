/*
 * Keeps one list row's views in step with a single DeliveryGoodSearchBean.ListDTO. setItemDelivery
 * and invalidateAll each set a bit in mDirtyFlags under the object's lock and then request a
 * rebind. executeBindings takes and clears those bits, reads every bean field once, and builds the
 * display strings from resource prefixes. It then pushes the results to one image view and seven
 * text views. Both bits trigger the same full rebind, so no path updates a single view on its own.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ItemDeliveryGoodSearchBindingImpl extends ItemDeliveryGoodSearchBinding  {

    /**
     * Both tables are null, so the layout has no included layouts and no views found by plain id;
     * mapBindings locates all nine views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout is held here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of nine slots: slot 0 is the root and slots 1 to 8 are the
     * children passed on to the base constructor.
     */
    public ItemDeliveryGoodSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryGoodSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts decides which slot lands in which base field, for example slot
        // 2 becomes tvTitle and slot 8 becomes tvNum, so it must match the tag numbering in the
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The lookup tags are cleared once each view has been captured.
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv01.setTag(null);
        this.tv02.setTag(null);
        this.tv03.setTag(null);
        this.tv04.setTag(null);
        this.tvMoney.setTag(null);
        this.tvNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a freshly built row shows its data without waiting for
        // a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which drops a pending 0x1 bit; that bit is not
                // lost in effect because executeBindings tests both bits with the single mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is still unconsumed, including the all-ones value the
            // field holds before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted and handed to setItemDelivery; any other id returns false and
        // changes nothing, while an object of the wrong type makes the cast throw.
        if (46 == variableId) {
            setItemDelivery((com.vellalor.league.bean.DeliveryGoodSearchBean.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDelivery(@Nullable com.vellalor.league.bean.DeliveryGoodSearchBean.ListDTO ItemDelivery) {
        // The field is stored before the flag is set, so the rebind that follows always reads the
        // new bean; notifyPropertyChanged then tells this binding's observers that id 46 changed.
        this.mItemDelivery = ItemDelivery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemDeliveryQty = null;
        java.lang.String itemDeliveryProductedarea = null;
        java.lang.Double itemDeliveryNrinctamount = null;
        com.vellalor.league.bean.DeliveryGoodSearchBean.ListDTO itemDelivery = mItemDelivery;
        java.lang.String stringValueOfItemDeliveryQty = null;
        java.lang.String stringValueOfItemDeliveryNrinctamount = null;
        java.lang.String stringValueOfItemDeliveryNrtaxcost = null;
        java.lang.String tvTitleAndroidStringTvNumItemDeliveryQty = null;
        java.lang.String tv03AndroidStringTvCdItemDeliveryProductedarea = null;
        java.lang.Double itemDeliveryNrtaxcost = null;
        java.lang.String itemDeliveryImage = null;
        java.lang.String tv04AndroidStringTvQhjStringValueOfItemDeliveryNrtaxcost = null;
        java.lang.String itemDeliveryGoodsdesc = null;
        java.lang.String tv02AndroidStringTvCsItemDeliverySuppname = null;
        java.lang.String itemDeliverySuppname = null;
        java.lang.String itemDeliveryGoodsspec = null;
        java.lang.String tvMoneyAndroidStringTvYuanStringValueOfItemDeliveryNrinctamount = null;

        // Mask 0x3 covers both the variable bit and the invalidate-all bit, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every raw value stays null and the numbers later unbox to
                // zero.
                if (itemDelivery != null) {
                    // read itemDelivery.image
                    itemDeliveryImage = itemDelivery.getImage();
                    // read itemDelivery.goodsdesc
                    itemDeliveryGoodsdesc = itemDelivery.getGoodsdesc();
                    // read itemDelivery.productedarea
                    itemDeliveryProductedarea = itemDelivery.getProductedarea();
                    // read itemDelivery.goodsspec
                    itemDeliveryGoodsspec = itemDelivery.getGoodsspec();
                    // read itemDelivery.qty
                    itemDeliveryQty = itemDelivery.getQty();
                    // read itemDelivery.nrinctamount
                    itemDeliveryNrinctamount = itemDelivery.getNrinctamount();
                    // read itemDelivery.suppname
                    itemDeliverySuppname = itemDelivery.getSuppname();
                    // read itemDelivery.nrtaxcost
                    itemDeliveryNrtaxcost = itemDelivery.getNrtaxcost();
                }


                // read @string/tv_cd
                tv03AndroidStringTvCdItemDeliveryProductedarea = tv03.getResources().getString(R.string.tv_cd).concat(itemDeliveryProductedarea != null ? itemDeliveryProductedarea : "");
                // read itemDelivery.qty != null ? itemDelivery.qty : 0
                int safeUnboxItemDeliveryQty = ViewDataBinding.safeUnbox(itemDeliveryQty);
                // read itemDelivery.nrinctamount != null ? itemDelivery.nrinctamount : 0
                double safeUnboxItemDeliveryNrinctamount = ViewDataBinding.safeUnbox(itemDeliveryNrinctamount);
                // read @string/tv_cs
                tv02AndroidStringTvCsItemDeliverySuppname = tv02.getResources().getString(R.string.tv_cs).concat(itemDeliverySuppname != null ? itemDeliverySuppname : "");
                // read itemDelivery.nrtaxcost != null ? itemDelivery.nrtaxcost : 0
                double safeUnboxItemDeliveryNrtaxcost = ViewDataBinding.safeUnbox(itemDeliveryNrtaxcost);
                // read String.valueOf(itemDelivery.qty != null ? itemDelivery.qty : 0)
                stringValueOfItemDeliveryQty = String.valueOf(safeUnboxItemDeliveryQty);
                // read String.valueOf(itemDelivery.nrinctamount != null ? itemDelivery.nrinctamount : 0)
                stringValueOfItemDeliveryNrinctamount = String.valueOf(safeUnboxItemDeliveryNrinctamount);
                // read String.valueOf(itemDelivery.nrtaxcost != null ? itemDelivery.nrtaxcost : 0)
                stringValueOfItemDeliveryNrtaxcost = String.valueOf(safeUnboxItemDeliveryNrtaxcost);

                // read  @string/tv_num + String.valueOf(itemDelivery.qty != null ? itemDelivery.qty : 0)
                tvTitleAndroidStringTvNumItemDeliveryQty = tvNum.getResources().getString(R.string.tv_num).concat(stringValueOfItemDeliveryQty);
                // read @string/tv_yuan + String.valueOf(itemDelivery.nrinctamount != null ? itemDelivery.nrinctamount : 0)
                tvMoneyAndroidStringTvYuanStringValueOfItemDeliveryNrinctamount = tvMoney.getResources().getString(R.string.tv_yuan).concat(stringValueOfItemDeliveryNrinctamount);
                // read @string/tv_qhj + String.valueOf(itemDelivery.nrtaxcost != null ? itemDelivery.nrtaxcost : 0)
                tv04AndroidStringTvQhjStringValueOfItemDeliveryNrtaxcost = tv04.getResources().getString(R.string.tv_qhj).concat(stringValueOfItemDeliveryNrtaxcost);
        }
        // Worked case: a null bean gives tv01 and tvTitle null text, tv02 and tv03 only their
        // prefix, tvNum its prefix plus "0", and tvMoney and tv04 their prefixes plus "0.0"; a
        // bean with qty 3 and nrinctamount 12.5 gives tvNum the prefix plus "3" and tvMoney the
        // prefix plus "12.5".
        if ((dirtyFlags & 0x3L) != 0) {

            // The image address may be null here whenever the bean or its image field is null.
            com.vellalor.league.adapter.SuperBindingAdapter.loadImage(this.ivPic, itemDeliveryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv01, itemDeliveryGoodsspec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv02, tv02AndroidStringTvCsItemDeliverySuppname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv03, tv03AndroidStringTvCdItemDeliveryProductedarea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv04, tv04AndroidStringTvQhjStringValueOfItemDeliveryNrtaxcost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyAndroidStringTvYuanStringValueOfItemDeliveryNrinctamount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, tvTitleAndroidStringTvNumItemDeliveryQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDeliveryGoodsdesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDelivery
        flag 1 (0x2L): null
    flag mapping end*/
}
