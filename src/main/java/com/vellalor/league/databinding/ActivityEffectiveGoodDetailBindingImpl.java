/*
 * Fills a goods detail screen from one EffectiveGoodsBean.ListDTO. The constructor maps the
 * inflated layout's 41 views into an array, hands them to the base binding's fields and queues a
 * full rebind. setGoodDetail and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, turns the item's fields
 * into strings, builds a price line whose form depends on the current user type, and writes
 * everything to the views. The included title bar binding is watched as local field 0, and
 * invalidation, pending checks, lifecycle owner and execution are passed on to it.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellalor.league.R;

/**
 * Concrete binding for the effective goods detail layout; all view fields it touches are declared
 * in ActivityEffectiveGoodDetailBinding and filled through the super call below.
 */
public class ActivityEffectiveGoodDetailBindingImpl extends ActivityEffectiveGoodDetailBinding {

    /**
     * Describes the one include in the layout; the 41 is the size of the bindings array that
     * mapBindings fills, so it must match the count passed in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 40 of the bindings array; these views carry no binding
     * expressions but still need fields, so they are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The container at slot 1 includes the base_titlebar layout, whose binding object lands in
        // slot 20 of the array.
        sIncludes.setIncludes(1, 
            new String[] {"base_titlebar"},
            new int[] {20},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.cl1, 21);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_01, 22);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_code_title, 23);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_store_repertory_title, 24);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_warehouse_repertory_title, 25);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_main_recommend_title, 26);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_spec_title, 27);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_basic_unit_title, 28);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_basic_class, 29);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_good_product_area_title, 30);
        sViewsWithIds.put(com.vellalor.league.R.id.cl2, 31);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_02, 32);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_03, 33);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_05, 34);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_07, 35);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_09, 36);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_p01, 37);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_p02, 38);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_p04, 39);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_p06, 40);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Public entry point: mapBindings walks the root view tree once and returns the 41-slot array
     * that the private constructor casts into typed fields.
     */
    public ActivityEffectiveGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The array slots must agree with sIncludes and sViewsWithIds; a wrong index here would cast
     * the wrong view or throw ClassCastException.
     */
    private ActivityEffectiveGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the title bar binding at id 0 as
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate each bound view; only views written in
        // executeBindings are cleared, while the id-found slots 21 to 40 keep theirs.
        this.imageview.setTag(null);
        // The root ScrollView and the container at slot 1 have no fields in the base class, so
        // they are kept here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included title bar so it is treated as a child of this binding.
        setContainedBinding(this.titleBar);
        this.tv04.setTag(null);
        this.tv06.setTag(null);
        this.tv08.setTag(null);
        this.tv10.setTag(null);
        this.tvGoodBasicClass1.setTag(null);
        this.tvGoodBasicUnit.setTag(null);
        this.tvGoodCode.setTag(null);
        this.tvGoodFactoryTitle.setTag(null);
        this.tvGoodMainRecommend.setTag(null);
        this.tvGoodSpec.setTag(null);
        this.tvGoodStoreRepertory.setTag(null);
        this.tvGoodTitle.setTag(null);
        this.tvGoodWarehouseRepertory.setTag(null);
        this.tvP03.setTag(null);
        this.tvP05.setTag(null);
        this.tvP07.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before the first bind pass is queued.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x8 so the next executeBindings rewrites every view, then does
     * the same for the title bar before scheduling the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or if the included title bar still has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its generated id: 38 goes to setGoodDetail, 28 to setDetailModule; any
     * other id returns false so the caller knows it was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setGoodDetail((com.vellalor.league.bean.EffectiveGoodsBean.ListDTO) variable);
        }
        else if (28 == variableId) {
            setDetailModule((com.vellalor.league.module.EffectiveGoodDetailModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x2 so executeBindings recomputes every item-driven view,
     * notifies observers of property 38 and schedules a rebind.
     */
    public void setGoodDetail(@Nullable com.vellalor.league.bean.EffectiveGoodsBean.ListDTO GoodDetail) {
        this.mGoodDetail = GoodDetail;
        // The flag is updated under the same lock executeBindings uses to read and clear it, so a
        // set made during a bind pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Only stores the module; no dirty bit is set and no rebind is requested.
     */
    public void setDetailModule(@Nullable com.vellalor.league.module.EffectiveGoodDetailModule DetailModule) {
        this.mDetailModule = DetailModule;
    }

    /**
     * Passes the lifecycle owner on so the included title bar observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title bar; other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 on any title bar change; that bit lies outside the 0xa mask used below, so it
     * rewrites none of this screen's views and only leads to executeBindingsOn(titleBar).
     */
    private boolean onChangeTitleBar(com.vellalor.league.databinding.BaseTitlebarBinding TitleBar, int fieldId) {
        // field id 0 stands for any property of the title bar
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. Each block is guarded by a bit mask, so only the views tied to
     * changed data are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the dirty bits and clears them atomically; bits set after this point wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.EffectiveGoodsBean.ListDTO goodDetail = mGoodDetail;
        java.lang.String goodDetailStorestandardqtyText = null;
        java.lang.String goodDetailSaleqtyText = null;
        java.lang.String goodDetailGoodsqtyText = null;
        java.lang.String goodDetailWarehouseqtyText = null;
        java.lang.String goodDetailLotidText = null;
        java.lang.String goodDetailGoodsunitText = null;
        java.lang.String goodDetailGoodstypeText = null;
        java.lang.String goodDetailFactorynameText = null;
        java.lang.String goodDetailProductedareaText = null;
        java.lang.String goodDetailGoodsnoText = null;
        java.lang.String goodDetailStatusText = null;
        java.lang.String goodDetailInvaliddateText = null;
        java.lang.String goodDetailProddateText = null;
        java.lang.String goodDetailImage = null;
        java.lang.String goodDetailGoodsname = null;
        java.lang.String goodDetailPushclass = null;
        java.lang.String goodDetailWholepack = null;
        java.lang.String warehousepriceText = null;
        java.lang.String typeOnePriceText = null;
        java.lang.String otherTypePriceText = null;
        java.lang.String priceText = null;

        // Mask 0xa covers the goodDetail bit 0x2 and the invalidate-all bit 0x8. Either one adds
        // exactly one of the type bits 0x20 or 0x10 to the local copy, which drives the price
        // blocks below.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // the current user type decides which price line is built below
                if (com.vellalor.league.utils.DslUserInfoUtils.getCurrentType() == 1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            java.lang.Integer goodDetailStorestandardqty = null;
            java.lang.String goodDetailFactoryname = null;
            java.lang.String goodDetailGoodstype = null;
            java.lang.String goodDetailGoodsunit = null;
            java.lang.Integer goodDetailSaleqty = null;
            java.lang.String goodDetailGoodsno = null;
            java.lang.String goodDetailStatus = null;
            java.lang.Float goodDetailGoodsqty = null;
            java.lang.Integer goodDetailWarehouseqty = null;
            java.lang.Integer goodDetailLotid = null;
            java.lang.String goodDetailProductedarea = null;
            // With a null item every local stays null, and the conversions below still yield text
            // for each view.
            if(goodDetail != null) {
                goodDetailStorestandardqty = goodDetail.getStorestandardqty();
                goodDetailFactoryname = goodDetail.getFactoryname();
                goodDetailGoodstype = goodDetail.getGoodstype();
                goodDetailGoodsunit = goodDetail.getGoodsunit();
                goodDetailWholepack = goodDetail.getWholepack();
                goodDetailSaleqty = goodDetail.getSaleqty();
                goodDetailGoodsno = goodDetail.getGoodsno();
                goodDetailStatus = goodDetail.getStatus();
                goodDetailInvaliddateText = goodDetail.getInvaliddateText();
                goodDetailProddateText = goodDetail.getProddateText();
                goodDetailImage = goodDetail.getImage();
                goodDetailGoodsqty = goodDetail.getGoodsqty();
                goodDetailWarehouseqty = goodDetail.getWarehouseqty();
                goodDetailLotid = goodDetail.getLotid();
                goodDetailProductedarea = goodDetail.getProductedarea();
                goodDetailGoodsname = goodDetail.getGoodsname();
                goodDetailPushclass = goodDetail.getPushclass();
            }
            // Concatenating with an empty string turns a null value into the literal text null, so
            // a missing factory name shows as null instead of an empty view.
            goodDetailFactorynameText = "" + goodDetailFactoryname;
            goodDetailGoodstypeText = "" + goodDetailGoodstype;
            goodDetailGoodsunitText = "" + goodDetailGoodsunit;
            goodDetailGoodsnoText = "" + goodDetailGoodsno;
            goodDetailStatusText = "" + goodDetailStatus;
            goodDetailProductedareaText = "" + goodDetailProductedarea;
            // safeUnbox gives zero for a null wrapper, so a missing store standard quantity shows
            // as 0, and a missing Float goods quantity shows as 0.0.
            goodDetailStorestandardqtyText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(goodDetailStorestandardqty));
            goodDetailSaleqtyText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(goodDetailSaleqty));
            goodDetailGoodsqtyText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(goodDetailGoodsqty));
            goodDetailWarehouseqtyText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(goodDetailWarehouseqty));
            goodDetailLotidText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(goodDetailLotid));
        }
        // Type 1 only: the tv_qhj label followed by the warehouse price, with a null price unboxed
        // to zero.
        if ((dirtyFlags & 0x20L) != 0) {
            warehousepriceText = tvPrice.getResources().getString(R.string.tv_qhj).concat(java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(goodDetail != null ? goodDetail.getWarehouseprice() : null)));
        }
        // Runs whenever either type bit is set, which after the 0xa block is always the case for
        // an item or full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            java.lang.Double goodDetailRetailprice = null;
            java.lang.Double goodDetailMemberprice = null;
            if(goodDetail != null) {
                goodDetailRetailprice = goodDetail.getRetailprice();
                goodDetailMemberprice = goodDetail.getMemberprice();
            }
            // A retail price of 10.0 and member price of 8.5 become the strings 10.0 and 8.5;
            // nulls become 0.0.
            java.lang.String retailpriceText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(goodDetailRetailprice));
            java.lang.String memberpriceText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(goodDetailMemberprice));
            java.lang.String otherTypeRetailText = null;
            // Non-type-1 users get the tv_lsj1 label for retail; type 1 gets tv_lsj.
            if ((dirtyFlags & 0x10L) != 0) {
                otherTypeRetailText = tvPrice.getResources().getString(R.string.tv_lsj1).concat(retailpriceText);
            }
            java.lang.String typeOneRetailText = null;
            if ((dirtyFlags & 0x20L) != 0) {
                typeOneRetailText = tvPrice.getResources().getString(R.string.tv_lsj).concat(retailpriceText);
            }
            // The tv_hyj member label and price is appended in both cases.
            java.lang.String memberText = tvPrice.getResources().getString(R.string.tv_hyj).concat(memberpriceText);
            // Type 1 result is warehouse part, then retail part, then member part, all joined
            // without separators.
            if ((dirtyFlags & 0x20L) != 0) {
                java.lang.String typeOneRetailMemberText = typeOneRetailText != null ? typeOneRetailText.concat(memberText) : null;
                if (warehousepriceText != null) {
                    typeOnePriceText = warehousepriceText.concat(typeOneRetailMemberText);
                }
            }
            // Other types get just the retail part followed by the member part, with no warehouse
            // price.
            if ((dirtyFlags & 0x10L) != 0 && otherTypeRetailText != null) {
                otherTypePriceText = otherTypeRetailText.concat(memberText);
            }
        }
        // Picks whichever price line matches the current user type, read again at this point.
        if ((dirtyFlags & 0xaL) != 0) {
            priceText = com.vellalor.league.utils.DslUserInfoUtils.getCurrentType() == 1 ? typeOnePriceText : otherTypePriceText;
        }
        // All item views are written together; loadImage is this program's image adapter and
        // receives the image value as is.
        if ((dirtyFlags & 0xaL) != 0) {
            com.vellalor.league.adapter.SuperBindingAdapter.loadImage(this.imageview, goodDetailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv04, goodDetailGoodsqtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv06, goodDetailWarehouseqtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv08, goodDetailStorestandardqtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv10, goodDetailSaleqtyText);
            // Push class, wholepack, goods name, image and the two date texts are passed
            // unconverted, so a null stays null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodBasicClass1, goodDetailPushclass);
            // View names do not follow the data: tvGoodBasicUnit gets the status, tvGoodSpec the
            // factory name, tvGoodStoreRepertory the goods type, and tvGoodWarehouseRepertory the
            // unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodBasicUnit, goodDetailStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodCode, goodDetailGoodsnoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodFactoryTitle, goodDetailWholepack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodMainRecommend, goodDetailProductedareaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodSpec, goodDetailFactorynameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodStoreRepertory, goodDetailGoodstypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodTitle, goodDetailGoodsname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodWarehouseRepertory, goodDetailGoodsunitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvP03, goodDetailLotidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvP05, goodDetailProddateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvP07, goodDetailInvaliddateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        // Runs the title bar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): goodDetail
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): current user type is not 1
        flag 5 (0x20L): current user type is 1
    flag mapping end*/
}
