/*
 * Binds a goods detail layout to three variables: a ManageStore, a GoodItemBean and a
 * SearchGoodDetailModule. It also observes the module's ObservableField type and the included
 * title bar. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the instance lock, works out texts and
 * visibilities only for the groups whose bits are set, and pushes them to the views. The store
 * type shows or hides the price block, the module type shows or hides one container and the
 * push-class row, and the goods item fills the image, the prices, the quantities and the
 * descriptive texts.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;
import com.vellalor.league.adapter.SuperBindingAdapter;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.good.GoodItemBean;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.module.SearchGoodDetailModule;
import app.util.NumberFormatUtils;

public class ActivitySearchGoodDetailBindingImpl extends ActivitySearchGoodDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 53 slots in all: the include below fills slot 25, the id table fills slots 26 to 52, and
        // the root and the bound views take the lower slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // The root at slot 0 includes base_titlebar, and that layout's binding is stored in slot
        // 25.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {25},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        // Views that have an id but no bound expression; mapBindings places each one in the slot
        // paired with its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.tv_request, 28);
        sViewsWithIds.put(R.id.cl_sale, 29);
        sViewsWithIds.put(R.id.tv_sale_title, 30);
        sViewsWithIds.put(R.id.cl_member, 31);
        sViewsWithIds.put(R.id.tv_member_title, 32);
        sViewsWithIds.put(R.id.cl2, 33);
        sViewsWithIds.put(R.id.tv_02, 34);
        sViewsWithIds.put(R.id.tv_03, 35);
        sViewsWithIds.put(R.id.tv_05, 36);
        sViewsWithIds.put(R.id.tv_07, 37);
        sViewsWithIds.put(R.id.tv_09, 38);
        sViewsWithIds.put(R.id.cl_base_info, 39);
        sViewsWithIds.put(R.id.tv_01, 40);
        sViewsWithIds.put(R.id.tv_good_code_title, 41);
        sViewsWithIds.put(R.id.tv_good_store_repertory_title, 42);
        sViewsWithIds.put(R.id.tv_good_warehouse_repertory_title, 43);
        sViewsWithIds.put(R.id.tv_good_main_recommend_title, 44);
        sViewsWithIds.put(R.id.tv_good_spec_title, 45);
        sViewsWithIds.put(R.id.tv_good_basic_unit_title, 46);
        sViewsWithIds.put(R.id.tv_good_product_area_title, 47);
        sViewsWithIds.put(R.id.tv_p01, 48);
        sViewsWithIds.put(R.id.tv_p02, 49);
        sViewsWithIds.put(R.id.tv_p04, 50);
        sViewsWithIds.put(R.id.tv_p06, 51);
        // Slots 52 to 52: views the screen's code reads that no layout expression binds.
        sViewsWithIds.put(R.id.tv_stock_title, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivitySearchGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 53-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is module.type and slot 1 is the
        // title bar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[27]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[52]
            );
        // Clearing the tags removes the markers that mapBindings used to find each bound view.
        this.clPrice.setTag(null);
        this.ivGood.setTag(null);
        this.line1.setTag(null);
        // The root and four bound views are kept in fields of this class. Their numeric suffixes
        // do not match their slots: mboundView11 is slot 21, and mboundView2 to mboundView4 are
        // slots 5 to 7.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[7];
        this.mboundView4.setTag(null);
        // Attaches the included title bar binding so that it rebinds with this one.
        setContainedBinding(this.titleBar);
        this.tvGoodsQty.setTag(null);
        this.tvWarehouseQty.setTag(null);
        this.tvStoreStandardQty.setTag(null);
        this.tvSaleQty.setTag(null);
        this.tvPushclassTitle.setTag(null);
        this.tvPushclass.setTag(null);
        this.tvStatus.setTag(null);
        this.tvGoodsNo.setTag(null);
        this.tvWholepack.setTag(null);
        this.tvProductedArea.setTag(null);
        this.tvFactoryName.setTag(null);
        this.tvGoodsType.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsUnit.setTag(null);
        this.tvLotNo.setTag(null);
        this.tvProdDate.setTag(null);
        this.tvInvalidDate.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because it marks all groups dirty and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all three masks (0x24, 0x28 and 0x31), so the next pass
                // recomputes every view group; the title bar is invalidated separately below.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested title bar binding observes the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 93, 64 and 52 are routed to the store, item and module setters. Any other id returns
        // false, which tells the caller nothing was applied.
        if (93 == variableId) {
            setManageStore((ManageStore) variable);
        }
        else if (64 == variableId) {
            setGoodItem((GoodItemBean) variable);
        }
        else if (52 == variableId) {
            setModule((SearchGoodDetailModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManageStore(@Nullable ManageStore ManageStore) {
        this.mManageStore = ManageStore;
        synchronized(this) {
            // 0x4 is only in mask 0x24, so a new store recomputes just the visibility of clPrice
            // and line1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setGoodItem(@Nullable GoodItemBean GoodItem) {
        this.mGoodItem = GoodItem;
        synchronized(this) {
            // 0x8 is only in mask 0x28, so a new item rebuilds the image and the goods texts and
            // leaves the visibilities as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setModule(@Nullable SearchGoodDetailModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x10 is in mask 0x31, so the next pass re-reads module.type, moves the observer onto
            // it and recomputes the type-driven visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only through updateRegistration(0, moduleType) in
                // executeBindings, so the object arriving here is the module's type field.
                return onChangeModuleType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleType(androidx.databinding.ObservableField<java.lang.Integer> ModuleType, int fieldId) {
        // A change reported with field id 0 sets 0x1, which is in mask 0x31. The visibilities then
        // follow a new type value without the module being set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.vellalor.league.databinding.BaseTitlebarBinding TitleBar, int fieldId) {
        // 0x2 is in none of the masks, so a title bar change leads only to
        // executeBindingsOn(titleBar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them under the lock means a setter that runs
            // during this pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter that runs mid-pass cannot mix old
        // and new values within one pass.
        ManageStore manageStore = mManageStore;
        GoodItemBean goodItem = mGoodItem;
        SearchGoodDetailModule module = mModule;
        // These start at 0, which equals View.VISIBLE. Each one is assigned and used only under
        // the same flag test, so the default never reaches a view.
        int manageStoreTypeOneViewVisibleViewGone = 0;
        int moduleTypeOneViewVisibleViewGone = 0;
        int moduleTypeTwoViewGoneViewVisible = 0;
        ObservableField<java.lang.Integer> moduleType = null;
        java.lang.Integer goodItemStorestandardqty = null;
        java.lang.String goodItemFactoryname = null;
        java.lang.String goodItemGoodstype = null;
        java.lang.String goodItemGoodsunit = null;
        java.lang.String goodItemWholepack = null;
        java.lang.Integer goodItemSaleqty = null;
        java.lang.String goodItemGoodsno = null;
        java.lang.Double goodItemWarehouseprice = null;
        java.lang.String goodItemStatus = null;
        java.lang.String goodItemInvaliddateText = null;
        java.lang.String goodItemProddateText = null;
        java.lang.Double goodItemRetailprice = null;
        java.lang.String goodItemImage = null;
        java.lang.Integer goodItemGoodsqty = null;
        java.lang.Integer goodItemWarehouseqty = null;
        java.lang.String goodItemProductedarea = null;
        java.lang.String goodItemGoodsname = null;
        java.lang.String goodItemLotno = null;
        java.lang.Double goodItemMemberprice = null;
        java.lang.String goodItemPushclass = null;
        java.lang.String goodItemStorestandardqtyText = null;
        java.lang.String goodItemFactorynameText = null;
        java.lang.String goodItemGoodstypeText = null;
        java.lang.String goodItemGoodsunitText = null;
        java.lang.String goodItemSaleqtyText = null;
        java.lang.String goodItemGoodsnoText = null;
        java.lang.String goodItemWarehousepriceText = null;
        java.lang.String goodItemStatusText = null;
        java.lang.String goodItemRetailpriceText = null;
        java.lang.String goodItemGoodsqtyText = null;
        java.lang.String goodItemWarehouseqtyText = null;
        java.lang.String goodItemProductedareaText = null;
        java.lang.String goodItemMemberpriceText = null;

        if ((dirtyFlags & 0x24L) != 0) {

                // read manageStore.type == 1
                boolean manageStoreTypeOne = (manageStore != null ? manageStore.getType() : 0) == 1;
                if ((dirtyFlags & 0x24L) != 0) {
                    // The higher bits record in the local copy which branch was taken; the view
                    // updates below test only 0x24, 0x28 and 0x31.
                    dirtyFlags |= manageStoreTypeOne ? 0x80L : 0x40L;
                }
                manageStoreTypeOneViewVisibleViewGone = manageStoreTypeOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // When the item is null every item local stays null, yet the texts below are still
                // built from those nulls.
                if (goodItem != null) {
                    // read goodItem.storestandardqty
                    goodItemStorestandardqty = goodItem.getStorestandardqty();
                    // read goodItem.factoryname
                    goodItemFactoryname = goodItem.getFactoryname();
                    // read goodItem.goodstype
                    goodItemGoodstype = goodItem.getGoodstype();
                    // read goodItem.goodsunit
                    goodItemGoodsunit = goodItem.getGoodsunit();
                    // read goodItem.wholepack
                    goodItemWholepack = goodItem.getWholepack();
                    // read goodItem.saleqty
                    goodItemSaleqty = goodItem.getSaleqty();
                    // read goodItem.goodsno
                    goodItemGoodsno = goodItem.getGoodsno();
                    // read goodItem.warehouseprice
                    goodItemWarehouseprice = goodItem.getWarehouseprice();
                    // read goodItem.status
                    goodItemStatus = goodItem.getStatus();
                    // read goodItem.invaliddate.text
                    goodItemInvaliddateText = goodItem.getInvaliddateText();
                    // read goodItem.proddate.text
                    goodItemProddateText = goodItem.getProddateText();
                    // read goodItem.retailprice
                    goodItemRetailprice = goodItem.getRetailprice();
                    // read goodItem.image
                    goodItemImage = goodItem.getImage();
                    // read goodItem.goodsqty
                    goodItemGoodsqty = goodItem.getGoodsqty();
                    // read goodItem.warehouseqty
                    goodItemWarehouseqty = goodItem.getWarehouseqty();
                    // read goodItem.productedarea
                    goodItemProductedarea = goodItem.getProductedarea();
                    // read goodItem.goodsname
                    goodItemGoodsname = goodItem.getGoodsname();
                    // read goodItem.lotno
                    goodItemLotno = goodItem.getLotno();
                    // read goodItem.memberprice
                    goodItemMemberprice = goodItem.getMemberprice();
                    // read goodItem.pushclass
                    goodItemPushclass = goodItem.getPushclass();
                }

                // Concatenating with an empty string turns null into the text "null". So a missing
                // factory name, goods type, unit, goods number, status or producing area shows
                // "null", while pushclass, wholepack, goodsname, lotno and the two date texts are
                // passed on unchanged.
                goodItemFactorynameText = ("") + (goodItemFactoryname);
                goodItemGoodstypeText = ("") + (goodItemGoodstype);
                goodItemGoodsunitText = ("") + (goodItemGoodsunit);
                goodItemGoodsnoText = ("") + (goodItemGoodsno);
                // The warehouse price goes through MallTextUtils.formatPrice; the retail and
                // member prices below go through NumberFormatUtils.formatTwoDecimals.
                goodItemWarehousepriceText = MallTextUtils.formatPrice(goodItemWarehouseprice);
                goodItemStatusText = ("") + (goodItemStatus);
                java.lang.String goodItemRetailpriceFormatted = NumberFormatUtils.formatTwoDecimals(goodItemRetailprice);
                goodItemProductedareaText = ("") + (goodItemProductedarea);
                java.lang.String goodItemMemberpriceFormatted = NumberFormatUtils.formatTwoDecimals(goodItemMemberprice);
                // safeUnbox turns a null Integer into 0, so a missing quantity shows "0". For
                // example, storestandardqty 12 becomes "12" and null becomes "0"; the same holds
                // for the sale, goods and warehouse quantities.
                goodItemStorestandardqtyText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(goodItemStorestandardqty));
                goodItemSaleqtyText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(goodItemSaleqty));
                // read @string/tv_yuan + formatted retail price
                goodItemRetailpriceText = mboundView3.getResources().getString(R.string.tv_yuan).concat(goodItemRetailpriceFormatted);
                goodItemGoodsqtyText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(goodItemGoodsqty));
                goodItemWarehouseqtyText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(goodItemWarehouseqty));
                // read @string/tv_yuan + formatted member price
                goodItemMemberpriceText = mboundView4.getResources().getString(R.string.tv_yuan).concat(goodItemMemberpriceFormatted);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // A null module leaves moduleType null, which both unregisters slot 0 below and
                // reads as type 0.
                if (module != null) {
                    // read module.type
                    moduleType = module.type;
                }
                // Points observer slot 0 at the current type field and drops any field it watched
                // before. Later set() calls on that field then arrive through onChangeModuleType
                // as bit 0x1.
                updateRegistration(0, moduleType);

                // read androidx.databinding.ViewDataBinding.safeUnbox(module.type.get())
                int moduleTypeValue = ViewDataBinding.safeUnbox(moduleType != null ? moduleType.get() : null);
                boolean moduleTypeTwo = moduleTypeValue == 2;
                boolean moduleTypeOne = moduleTypeValue == 1;
                if ((dirtyFlags & 0x31L) != 0) {
                    // As with the store branch, these bits mark the chosen branch only in the
                    // local copy.
                    dirtyFlags |= moduleTypeTwo ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= moduleTypeOne ? 0x800L : 0x400L;
                }
                moduleTypeTwoViewGoneViewVisible = moduleTypeTwo ? View.GONE : View.VISIBLE;
                moduleTypeOneViewVisibleViewGone = moduleTypeOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // The store-type visibility is applied to both the price container and the divider
                // line.
                this.clPrice.setVisibility(manageStoreTypeOneViewVisibleViewGone);
                this.line1.setVisibility(manageStoreTypeOneViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // The image path is passed even when null, so a missing item sends null to
                // SuperBindingAdapter.
                SuperBindingAdapter.loadImage(this.ivGood, goodItemImage);
                // The warehouse, retail and member price texts go to mboundView2, mboundView3 and
                // mboundView4 in that order.
                TextViewBindingAdapter.setText(this.mboundView2, goodItemWarehousepriceText);
                TextViewBindingAdapter.setText(this.mboundView3, goodItemRetailpriceText);
                TextViewBindingAdapter.setText(this.mboundView4, goodItemMemberpriceText);
                TextViewBindingAdapter.setText(this.tvGoodsQty, goodItemGoodsqtyText);
                TextViewBindingAdapter.setText(this.tvWarehouseQty, goodItemWarehouseqtyText);
                TextViewBindingAdapter.setText(this.tvStoreStandardQty, goodItemStorestandardqtyText);
                TextViewBindingAdapter.setText(this.tvSaleQty, goodItemSaleqtyText);
                // pushclass is passed unchanged, so a null value reaches setText as null instead
                // of the text "null".
                TextViewBindingAdapter.setText(this.tvPushclass, goodItemPushclass);
                TextViewBindingAdapter.setText(this.tvStatus, goodItemStatusText);
                TextViewBindingAdapter.setText(this.tvGoodsNo, goodItemGoodsnoText);
                TextViewBindingAdapter.setText(this.tvWholepack, goodItemWholepack);
                TextViewBindingAdapter.setText(this.tvProductedArea, goodItemProductedareaText);
                TextViewBindingAdapter.setText(this.tvFactoryName, goodItemFactorynameText);
                TextViewBindingAdapter.setText(this.tvGoodsType, goodItemGoodstypeText);
                TextViewBindingAdapter.setText(this.tvGoodsName, goodItemGoodsname);
                TextViewBindingAdapter.setText(this.tvGoodsUnit, goodItemGoodsunitText);
                TextViewBindingAdapter.setText(this.tvLotNo, goodItemLotno);
                TextViewBindingAdapter.setText(this.tvProdDate, goodItemProddateText);
                TextViewBindingAdapter.setText(this.tvInvalidDate, goodItemInvaliddateText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // mboundView11 follows type 1, while the push-class title and value follow type 2,
                // so the two rules change independently.
                this.mboundView11.setVisibility(moduleTypeOneViewVisibleViewGone);
                this.tvPushclassTitle.setVisibility(moduleTypeTwoViewGoneViewVisible);
                this.tvPushclass.setVisibility(moduleTypeTwoViewGoneViewVisible);
        }
        // The title bar's own pending bindings run after all of this binding's views are set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.type
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): manageStore
        flag 3 (0x8L): goodItem
        flag 4 (0x10L): module
        flag 5 (0x20L): null
    flag mapping end*/
}
