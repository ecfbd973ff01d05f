/*
 * Fills a returned-goods row from one GoodItemOld. It shows an image, area, spec, supplier, code
 * plus description, a quantity label, and two prices formatted by MallTextUtils. setGoodItemOld
 * and invalidateAll record work in a dirty-flag word under the object's lock and request a rebind.
 * executeBindings swaps that word to zero and, if either bit is set, reads all nine getters once
 * and writes eight views. The views found by id, the titles and the tip image, arrow and text, are
 * never written here and keep their layout content.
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
import com.vellalor.league.bean.GoodItemOld;
import com.vellalor.league.utils.MallTextUtils;

import app.binding.BindingAdapters;

public class ItemGoodReturnBindingImpl extends ItemGoodReturnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_format_title, 9);
        sViewsWithIds.put(R.id.tv_manufacturer_title, 10);
        sViewsWithIds.put(R.id.tv_address_title, 11);
        sViewsWithIds.put(R.id.tv_price_title, 12);
        sViewsWithIds.put(R.id.img_tip, 13);
        sViewsWithIds.put(R.id.icon_tip_arrow, 14);
        // Slots 9 to 15 are looked up by id and keep their tags. Slots 1 to 8 are the tagged bound
        // views whose tags the constructor resets.
        sViewsWithIds.put(R.id.text_tip, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemGoodReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at index 0, eight bound views and seven id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemGoodReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fifteen views go to the superclass positionally. A wrong index here either fails its
        // cast or hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            );
        this.areaText.setTag(null);
        this.codeDescText.setTag(null);
        this.incTaxText.setTag(null);
        this.productImage.setTag(null);
        this.quantityText.setTag(null);
        this.specText.setTag(null);
        this.supplierText.setTag(null);
        this.taxCostText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views are filled from the current item before
        // setGoodItemOld is ever called.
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
        // Only variable id 69 is recognized. Any other id returns false.
        if (69 == variableId) {
            setGoodItemOld((GoodItemOld) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodItemOld(@Nullable GoodItemOld GoodItemOld) {
        this.mGoodItemOld = GoodItemOld;
        synchronized(this) {
            // Bit 0x1 marks the item as changed before the rebind request, so the pending pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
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
            // Copy-and-clear happens under the lock, so a setGoodItemOld call during this pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        String goodItemOldGoodscode = null;
        // Holds the unboxed quantity and stays 0 until the block below assigns it.
        int goodItemOldQtyJavaLangObjectNullInt = 0;
        String goodItemOldNrinctamountToString = null;
        String goodItemOldSuppname = null;
        GoodItemOld goodItemOld = mGoodItemOld;
        Integer goodItemOldQty = null;
        String goodItemOldImage = null;
        Double goodItemOldNrtaxcost = null;
        String goodItemOldProductedarea = null;
        String goodItemOldQtyToString = null;
        Double goodItemOldNrinctamount = null;
        String goodItemOldGoodsspec = null;
        String goodItemOldGoodscodeGoodItemOldGoodsdesc = null;
        // The quantity label starts with a string resource, so the Resources are fetched from
        // quantityText itself on each pass that computes values.
        android.content.res.Resources quantityTextResources = null;
        String goodItemOldGoodsdesc = null;
        String taxCostTextJavaLangStringNrtaxcost = null;
        String quantityTextResourcesGetStringJavaLangStringGoodItemOldQtyToString = null;
        // This local ends up holding the quantity label, which is set on quantityText, not
        // incTaxText.
        String incTaxTextJavaLangStringNrinctamount = null;

        // Both blocks share the 0x3 mask, so each pass that computes values also writes them.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every reference stays null, and the quantity is unboxed from
                // null.
                if (goodItemOld != null) {
                    // read goodItemOld.goodsdesc
                    goodItemOldGoodsdesc = goodItemOld.getGoodsdesc();
                    // read goodItemOld.goodsspec
                    goodItemOldGoodsspec = goodItemOld.getGoodsspec();
                    // read goodItemOld.qty
                    goodItemOldQty = goodItemOld.getQty();
                    // read goodItemOld.nrinctamount
                    goodItemOldNrinctamount = goodItemOld.getNrinctamount();
                    // read goodItemOld.productedarea
                    goodItemOldProductedarea = goodItemOld.getProductedarea();
                    // read goodItemOld.image
                    goodItemOldImage = goodItemOld.getImage();
                    // read goodItemOld.suppname
                    goodItemOldSuppname = goodItemOld.getSuppname();
                    // read goodItemOld.goodscode
                    goodItemOldGoodscode = goodItemOld.getGoodscode();
                    // read goodItemOld.nrtaxcost
                    goodItemOldNrtaxcost = goodItemOld.getNrtaxcost();
                }

                // read ViewDataBinding.safeUnbox(goodItemOld.qty)
                goodItemOldQtyJavaLangObjectNullInt = ViewDataBinding.safeUnbox(goodItemOldQty);
                // read MallTextUtils.formatPriceDefault(goodItemOld.nrinctamount)
                goodItemOldNrinctamountToString = MallTextUtils.formatPriceDefault(goodItemOldNrinctamount);
                // read (goodItemOld.goodscode) + (goodItemOld.goodsdesc)
                goodItemOldGoodscodeGoodItemOldGoodsdesc = (goodItemOldGoodscode) + (goodItemOldGoodsdesc);
                // read MallTextUtils.formatPrice(goodItemOld.nrtaxcost)
                taxCostTextJavaLangStringNrtaxcost = MallTextUtils.formatPrice(goodItemOldNrtaxcost);
                // read String.valueOf(ViewDataBinding.safeUnbox(goodItemOld.qty))
                goodItemOldQtyToString = String.valueOf(goodItemOldQtyJavaLangObjectNullInt);

                // read quantityText.resources.getString(R.string.tv_num)
                quantityTextResources = quantityText.getResources();
                // ViewDataBinding.safeUnbox turns a null qty into 0, so the label always ends in a
                // number. A qty of 3 appends "3" to the tv_num text, and a null qty appends "0",
                // with no space added between.
                quantityTextResourcesGetStringJavaLangStringGoodItemOldQtyToString = quantityTextResources.getString(R.string.tv_num);
                // read quantityText.resources.getString(R.string.tv_num).concat(String.valueOf(ViewDataBinding.safeUnbox(goodItemOld.qty)))
                incTaxTextJavaLangStringNrinctamount = quantityTextResourcesGetStringJavaLangStringGoodItemOldQtyToString.concat(goodItemOldQtyToString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image goes through bindImageUrlWithRound, and a null image reference is passed
            // on as is.
            BindingAdapters.bindImageUrlWithRound(this.productImage, goodItemOldImage);
            TextViewBindingAdapter.setText(this.areaText, goodItemOldProductedarea);
            TextViewBindingAdapter.setText(this.specText, goodItemOldGoodsspec);
            TextViewBindingAdapter.setText(this.supplierText, goodItemOldSuppname);
            // Code and description join with no separator, so "G100" and "Gauze" become
            // "G100Gauze".
            TextViewBindingAdapter.setText(this.codeDescText, goodItemOldGoodscodeGoodItemOldGoodsdesc);
            TextViewBindingAdapter.setText(this.quantityText, incTaxTextJavaLangStringNrinctamount);
            // The two prices use different MallTextUtils methods: nrtaxcost goes through
            // formatPrice and nrinctamount through formatPriceDefault. Null Doubles reach either
            // one unchanged.
            TextViewBindingAdapter.setText(this.taxCostText, taxCostTextJavaLangStringNrtaxcost);
            TextViewBindingAdapter.setText(this.incTaxText, goodItemOldNrinctamountToString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goodItemOld
        flag 1 (0x2L): null
    flag mapping end*/
}
