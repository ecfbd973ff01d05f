/*
 * Binds a GoodItemV3 onto the goods detail screen. The constructor maps the inflated view tree
 * into a 63-slot array, hands the views to the parent class and calls invalidateAll, which marks
 * everything dirty and asks for a rebind. setGood stores the item and sets its dirty bit;
 * executeBindings later reads the item's fields, swaps empty or null values for placeholder
 * strings, formats numbers through NumberFormatUtils and writes text, image and visibility into
 * the views. The bitmask mDirtyFlags is the shared state, guarded by synchronized(this). The
 * included title bar binding is invalidated, rebound and given the lifecycle owner along with this
 * one.
 */
package com.vellalor.league.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.module.GoodDetailModule;
import com.vellalor.league.ui.view.WidgetLoading;
import com.vellalor.league.ui.view.WidgetPlusMinus;
import com.vellalor.league.ui.view.WidgetShoppingCart;
import com.github.mikephil.charting.charts.BarChart;

import app.util.NumberFormatUtils;

import app.binding.BindingAdapters;

/**
 * Only the good variable drives view updates here; the module and store variables are stored but
 * no expression below reads them.
 */
public class ActivityGoodDetailBindingImpl extends ActivityGoodDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 63 like the bindings array: slot 0, the root, includes base_titlebar, and that
        // layout's binding is placed in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {17},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        // Views that no expression binds get fixed slots from 18 upward, while slots 1 to 16 hold
        // the expression-bound views whose tags the constructor clears; each slot number here must
        // agree with the cast index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.w_loading, 18);
        sViewsWithIds.put(com.vellalor.league.R.id.ll_content, 19);
        sViewsWithIds.put(com.vellalor.league.R.id.cl1, 20);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_req_price, 21);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_request, 22);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_price_line, 23);
        sViewsWithIds.put(com.vellalor.league.R.id.wpn_cart, 24);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_promotion, 25);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_promotion, 26);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_promotion, 27);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_promotion_desc, 28);
        sViewsWithIds.put(com.vellalor.league.R.id.cl2, 29);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_02, 30);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_03, 31);
        sViewsWithIds.put(com.vellalor.league.R.id.recyclerView, 32);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_07, 33);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_05, 34);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_sales, 35);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_sale, 36);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_09, 37);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_sale_history, 38);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_time, 39);
        sViewsWithIds.put(com.vellalor.league.R.id.bc_sale, 40);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_profit_history, 41);
        sViewsWithIds.put(com.vellalor.league.R.id.bc_profit, 42);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_base_info, 43);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_01, 44);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_warehouse_repertory_title, 45);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_main_recommend_title, 46);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_spec_title, 47);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_basic_unit_title, 48);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_basic_class, 49);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_product_area_title, 50);
        sViewsWithIds.put(com.vellalor.league.R.id.wsc_cart, 51);
        // Slots 52 to 62: views the screen's code reads that no layout expression binds.
        sViewsWithIds.put(com.vellalor.league.R.id.bottom_bar, 54);
        sViewsWithIds.put(com.vellalor.league.R.id.layout_good_info, 55);
        sViewsWithIds.put(com.vellalor.league.R.id.layout_price, 56);
        sViewsWithIds.put(com.vellalor.league.R.id.layout_promotion, 57);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_activity_desc, 58);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_activity_type, 59);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_month, 60);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_price, 61);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_price_label, 62);
    }

    /**
     * mapBindings walks the root's view tree and fills a 63-entry array using sIncludes and
     * sViewsWithIds; the private constructor then reads each view out of it by slot.
     */
    public ActivityGoodDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityGoodDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed field, the title bar at localFieldId 0;
        // moving a view to another slot in the static block means changing its cast index here as
        // well, or the cast fails or picks the wrong view.
        super(bindingComponent, root, 1
            , (BarChart) bindings[42]
            , (BarChart) bindings[40]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[35]
            , (ImageView) bindings[1]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[32]
            , (LinearLayout) bindings[0]
            , (BaseTitlebarBinding) bindings[17]
            , (TextView) bindings[44]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[7]
            , (TextView) bindings[34]
            , (TextView) bindings[9]
            , (TextView) bindings[33]
            , (TextView) bindings[8]
            , (TextView) bindings[37]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[49]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[48]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[46]
            , (TextView) bindings[50]
            , (TextView) bindings[13]
            , (TextView) bindings[47]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[45]
            , (TextView) bindings[5]
            , (TextView) bindings[23]
            , (TextView) bindings[41]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[36]
            , (TextView) bindings[38]
            , (TextView) bindings[4]
            , (TextView) bindings[39]
            , (WidgetLoading) bindings[18]
            , (WidgetPlusMinus) bindings[24]
            , (WidgetShoppingCart) bindings[51]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            );
        // Tags on the bound views and on the root are cleared once the views are mapped, and the
        // title bar is registered as a contained binding of this one.
        this.ivGood.setTag(null);
        this.llRoot.setTag(null);
        setContainedBinding(this.includeTitle);
        this.tvGoodsQty.setTag(null);
        this.tvWhQtyDesc.setTag(null);
        this.tvStoreStandardQty.setTag(null);
        this.tvSaleQty.setTag(null);
        this.tvGoodsType.setTag(null);
        this.tvPushClass.setTag(null);
        this.tvStatus.setTag(null);
        this.tvWholepack.setTag(null);
        this.tvProductedArea.setTag(null);
        this.tvFactoryName.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsUnit.setTag(null);
        this.tvMemberPrice.setTag(null);
        this.tvInTransitQty.setTag(null);
        this.tvRetailPrice.setTag(null);
        setRootTag(root);
        // Ends construction with a full rebind request, so the views get an initial pass even
        // while the item is still null.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, the full-refresh bit, which lies inside the 0x18 mask that
     * executeBindings tests, so every bound view is rewritten; the title bar is invalidated too
     * before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included title bar does; the
     * nested check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id, 68 to the module, 98 to the store and 67 to the good; any
     * other id returns false so the caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setGoodDetailModule((GoodDetailModule) variable);
        }
        else if (98 == variableId) {
            setManageStore((ManageStore) variable);
        }
        else if (67 == variableId) {
            setGood((GoodItemV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the module only: no dirty bit is set and no rebind is requested.
     */
    public void setGoodDetailModule(@Nullable GoodDetailModule GoodDetailModule) {
        this.goodDetailModule = GoodDetailModule;
    }
    public void setManageStore(@Nullable ManageStore ManageStore) {
        this.manageStore = ManageStore;
    }
    /**
     * Sets bit 0x8 so the next executeBindings re-reads every field of the item, notifies
     * listeners of property 67 and schedules the rebind; with a null item all getters are skipped
     * and the string fields fall back to their placeholders.
     */
    @Override
    public void setGood(@Nullable GoodItemV3 GoodItem) {
        this.goodItem = GoodItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Only local field 0, the title bar, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitlebar((BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; it sets bit 0x1, which lies outside the 0x18 mask, so it re-runs
     * no expression here and only makes hasPendingBindings report work until the next pass clears
     * the flags.
     */
    private boolean onChangeBaseTitlebar(BaseTitlebarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included title bar gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Takes and clears the dirty bits under the lock, then does all reads and view writes outside
     * it on the local copy, so a setGood arriving meanwhile sets fresh bits and schedules another
     * pass. All view work is gated on the 0x18 mask (0x8 from setGood, 0x10 from invalidateAll); a
     * title-bar-only change (0x1) goes straight to the nested rebind at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one item reference.
        GoodItemV3 goodItem = this.goodItem;
        // These defaults are what remains when the item is null or the 0x18 section is skipped.
        Integer storestandardqty = null;
        Integer saleqty = null;
        Integer goodsqty = null;
        Double retailprice = null;
        Double memberprice = null;
        Double inTransitGoodsQty = null;
        String factoryname = null;
        String goodstype = null;
        String goodsunit = null;
        String wholepack = null;
        String goodsno = null;
        String status = null;
        String whQtyDesc = null;
        String image = null;
        String productedarea = null;
        String goodsname = null;
        String pushclass = null;
        String storestandardqtyText = null;
        String saleqtyText = null;
        String goodsqtyText = null;
        String retailpriceText = null;
        String memberpriceText = null;
        String inTransitGoodsQtyText = null;
        boolean factorynameEmpty = false;
        boolean goodstypeEmpty = false;
        boolean goodsunitEmpty = false;
        boolean wholepackEmpty = false;
        boolean statusEmpty = false;
        boolean whQtyDescNull = false;
        boolean productedareaEmpty = false;
        boolean goodsnameEmpty = false;
        boolean pushclassEmpty = false;
        boolean inTransitGoodsQtyPositive = false;
        int goodstypeVisibility = 0;
        int inTransitVisibility = 0;
        String retailpriceLabel = null;
        String memberpriceLabel = null;
        String inTransitLabel = null;
        String goodsnameText = null;
        String goodsnoWithName = null;
        String goodstypeLabel = null;
        String wholepackText = null;

        // Runs when the item changed or a full refresh was requested; with a null item every field
        // read below stays null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (goodItem != null) {
                    storestandardqty = goodItem.getStorestandardqty();
                    factoryname = goodItem.getFactoryname();
                    goodstype = goodItem.getGoodstype();
                    goodsunit = goodItem.getGoodsunit();
                    wholepack = goodItem.getWholepack();
                    saleqty = goodItem.getSaleqty();
                    goodsno = goodItem.getGoodsno();
                    status = goodItem.getStatus();
                    retailprice = goodItem.getRetailprice();
                    whQtyDesc = goodItem.getWhQtyDesc();
                    image = goodItem.getImage();
                    goodsqty = goodItem.getGoodsqty();
                    productedarea = goodItem.getProductedarea();
                    goodsname = goodItem.getGoodsname();
                    memberprice = goodItem.getMemberprice();
                    pushclass = goodItem.getPushclass();
                    inTransitGoodsQty = goodItem.getInTransitGoodsQty();
                }

                // Numbers go through NumberFormatUtils and each string gets an emptiness flag;
                // whQtyDesc alone is tested for null instead of empty, so an empty description is
                // shown unchanged.
                storestandardqtyText = NumberFormatUtils.formatIntegerFloor(storestandardqty);
                factorynameEmpty = TextUtils.isEmpty(factoryname);
                goodstypeEmpty = TextUtils.isEmpty(goodstype);
                goodsunitEmpty = TextUtils.isEmpty(goodsunit);
                wholepackEmpty = TextUtils.isEmpty(wholepack);
                saleqtyText = NumberFormatUtils.formatIntegerFour(saleqty);
                statusEmpty = TextUtils.isEmpty(status);
                retailpriceText = NumberFormatUtils.formatFourDecimals(retailprice);
                whQtyDescNull = (whQtyDesc) == (null);
                goodsqtyText = NumberFormatUtils.formatIntegerFloor(goodsqty);
                productedareaEmpty = TextUtils.isEmpty(productedarea);
                goodsnameEmpty = TextUtils.isEmpty(goodsname);
                memberpriceText = NumberFormatUtils.formatFourDecimals(memberprice);
                pushclassEmpty = TextUtils.isEmpty(pushclass);
                inTransitGoodsQtyText = NumberFormatUtils.formatFourDecimals(inTransitGoodsQty);
                inTransitGoodsQtyPositive = NumberFormatUtils.isPositive(inTransitGoodsQty);
            // Each check records the branch taken as a bit in the local dirtyFlags, for example
            // 0x4000 for an empty factory name and 0x2000 otherwise; these bits are never copied
            // back to mDirtyFlags, and the only one read later is 0x200000, meaning wholepack is
            // non-empty.
            if((dirtyFlags & 0x18L) != 0) {
                if(factorynameEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(goodstypeEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsunitEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(wholepackEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(statusEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(whQtyDescNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(productedareaEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsnameEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(pushclassEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(inTransitGoodsQtyPositive) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Example: goodstype "" gives GONE, so the spec line is hidden even though its label
            // is still built from the placeholder below.
            goodstypeVisibility = goodstypeEmpty ? View.GONE : View.VISIBLE;
            // Each price label is a string resource followed by the formatted value through
            // String.concat, so the resource text always comes first and the number after it with
            // no separator added.
            retailpriceLabel = tvRetailPrice.getResources().getString(com.vellalor.league.R.string.tv_lsj1).concat(retailpriceText);
            memberpriceLabel = tvMemberPrice.getResources().getString(com.vellalor.league.R.string.tv_member_price).concat(memberpriceText);
            inTransitLabel = tvInTransitQty.getResources().getString(com.vellalor.league.R.string.tv_qhz).concat(inTransitGoodsQtyText);
            // A quantity that isPositive accepts shows the in-transit line; any other value,
            // including the null left by a missing item, leaves it GONE.
            inTransitVisibility = inTransitGoodsQtyPositive ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // empty values fall back to a placeholder text
                if (pushclassEmpty) {
                    pushclass = tvPushClass.getResources().getString(com.vellalor.league.R.string.empty_char);
                }
                if (goodsunitEmpty) {
                    goodsunit = tvGoodsUnit.getResources().getString(com.vellalor.league.R.string.empty_char);
                }
                // A null description becomes an empty string, not the empty_char resource that the
                // other fields fall back to.
                if (whQtyDescNull) {
                    whQtyDesc = "";
                }
                if (factorynameEmpty) {
                    factoryname = tvFactoryName.getResources().getString(com.vellalor.league.R.string.empty_char);
                }
                if (productedareaEmpty) {
                    productedarea = tvProductedArea.getResources().getString(com.vellalor.league.R.string.empty_char);
                }
                if (statusEmpty) {
                    status = tvStatus.getResources().getString(com.vellalor.league.R.string.empty_char);
                }
                // An empty name uses the separate R.string.empty resource, not empty_char.
                goodsnameText = goodsnameEmpty ? tvGoodsName.getResources().getString(com.vellalor.league.R.string.empty) : goodsname;
                if (goodstypeEmpty) {
                    goodstype = tvGoodsType.getResources().getString(com.vellalor.league.R.string.empty_char);
                }
                // Goods number and name are joined with no separator, for example "A12" and "Milk"
                // give "A12Milk".
                goodsnoWithName = goodsno + goodsnameText;
                // Built after the goodstype fallback above, so an empty spec shows the tv_gg
                // resource followed by the placeholder; swapping these two steps would put the raw
                // empty value into the label.
                goodstypeLabel = tvGoodsType.getResources().getString(com.vellalor.league.R.string.tv_gg) + goodstype;
        }
        // Formatting runs only under bit 0x200000, which is set above only when wholepack is
        // non-empty, so formatStringFour never receives an empty or null value.
        if ((dirtyFlags & 0x200000L) != 0) {
                wholepackText = NumberFormatUtils.formatStringFour(wholepack);
        }
        // An empty wholepack takes the placeholder; when neither the item nor a full refresh is
        // dirty the text is reset to null, and the view is not written in that case.
        if ((dirtyFlags & 0x18L) != 0) {
                if (wholepackEmpty) {
                    wholepackText = tvWholepack.getResources().getString(com.vellalor.league.R.string.empty_char);
                }
        }
        else {
                wholepackText = null;
        }
        // Views are written only for an item change or a full refresh; the image adapter receives
        // the item's image value, which is null when the item is null.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindImageUrlWithRound4(this.ivGood, image);
            TextViewBindingAdapter.setText(this.tvGoodsQty, goodsqtyText);
            TextViewBindingAdapter.setText(this.tvWhQtyDesc, whQtyDesc);
            TextViewBindingAdapter.setText(this.tvStoreStandardQty, storestandardqtyText);
            TextViewBindingAdapter.setText(this.tvSaleQty, saleqtyText);
            TextViewBindingAdapter.setText(this.tvGoodsType, goodstypeLabel);
            this.tvGoodsType.setVisibility(goodstypeVisibility);
            TextViewBindingAdapter.setText(this.tvPushClass, pushclass);
            TextViewBindingAdapter.setText(this.tvStatus, status);
            TextViewBindingAdapter.setText(this.tvWholepack, wholepackText);
            TextViewBindingAdapter.setText(this.tvProductedArea, productedarea);
            TextViewBindingAdapter.setText(this.tvFactoryName, factoryname);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsnoWithName);
            TextViewBindingAdapter.setText(this.tvGoodsUnit, goodsunit);
            TextViewBindingAdapter.setText(this.tvMemberPrice, memberpriceLabel);
            TextViewBindingAdapter.setText(this.tvInTransitQty, inTransitLabel);
            this.tvInTransitQty.setVisibility(inTransitVisibility);
            TextViewBindingAdapter.setText(this.tvRetailPrice, retailpriceLabel);
        }
        // The title bar binding is brought up to date at the end of every pass, whichever bits
        // were set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
