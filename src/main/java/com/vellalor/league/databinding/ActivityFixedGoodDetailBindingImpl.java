/*
 * Binds a fixed-goods detail record to the text views, image and price line of a scrolling detail
 * screen, and drives an included title bar. A setter stores the record, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under a lock and recomputes
 * only the outputs whose bits are set. Bit 0x1 marks a title bar change, 0x2 a new record and 0x8
 * a full invalidate, while 0x10 and 0x20 are set during a pass to pick one of two price texts by
 * the current user type. The included title bar binding is invalidated, given the lifecycle owner
 * and executed alongside this one.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.bean.FixedGoodsBean;
import com.vellalor.league.module.FixedGoodDetailModule;
import com.vellalor.league.utils.DslUserInfoUtils;

public class ActivityFixedGoodDetailBindingImpl extends ActivityFixedGoodDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count and matches the count passed to mapBindings. setIncludes says
        // the view in slot 1 holds one base_titlebar include, whose binding goes in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"base_titlebar"},
            new int[] {16},
            new int[] {R.layout.base_titlebar});
        // Views that have an id but no binding expression get fixed slots 17 to 31, so the
        // constructor can pull them out of the array by index; for example, cl1 ends up in
        // bindings[17].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 17);
        sViewsWithIds.put(R.id.tv_01, 18);
        sViewsWithIds.put(R.id.tv_good_code_title, 19);
        sViewsWithIds.put(R.id.tv_good_store_repertory_title, 20);
        sViewsWithIds.put(R.id.tv_good_warehouse_repertory_title, 21);
        sViewsWithIds.put(R.id.tv_good_main_recommend_title, 22);
        sViewsWithIds.put(R.id.tv_good_spec_title, 23);
        sViewsWithIds.put(R.id.tv_good_basic_unit_title, 24);
        sViewsWithIds.put(R.id.tv_good_product_area_title, 25);
        sViewsWithIds.put(R.id.cl2, 26);
        sViewsWithIds.put(R.id.tv_02, 27);
        sViewsWithIds.put(R.id.tv_03, 28);
        sViewsWithIds.put(R.id.tv_05, 29);
        sViewsWithIds.put(R.id.tv_07, 30);
        sViewsWithIds.put(R.id.tv_09, 31);
    }
    /**
     * These are the root scroll view (slot 0) and the constraint layout holding the title bar
     * include (slot 1); neither has a public field in the base class.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Walks the inflated view tree once, fills a 32-entry array from the include and id tables
     * above, and hands the array to the private constructor.
     */
    public ActivityFixedGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityFixedGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title bar binding, watched as
        // local field id 0. Each cast takes the slot index of that view's position in the layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the bound views once they have been located, so those tag
        // values do not stay on the views.
        this.imageview.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a child binding of this one, so its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        this.tv04.setTag(null);
        this.tv06.setTag(null);
        this.tv08.setTag(null);
        this.tv10.setTag(null);
        this.tvGoodBasicUnit.setTag(null);
        this.tvGoodCode.setTag(null);
        this.tvGoodFactoryTitle.setTag(null);
        this.tvGoodMainRecommend.setTag(null);
        this.tvGoodSpec.setTag(null);
        this.tvGoodStoreRepertory.setTag(null);
        this.tvGoodTitle.setTag(null);
        this.tvGoodWarehouseRepertory.setTag(null);
        this.tvPrice.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // Starts with every input marked dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-inputs bit, and every view mask in executeBindings (0xa) includes
                // it. The flags are replaced here, not or-ed.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a title bar change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, because executeBindings runs the title bar
        // too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 28 are the variable ids of goodDetail and detailModule. Any other id returns
        // false, so a caller can tell that the variable does not belong to this layout.
        if (38 == variableId) {
            setGoodDetail((FixedGoodsBean.ListDTO) variable);
        }
        else if (28 == variableId) {
            setDetailModule((FixedGoodDetailModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodDetail(@Nullable FixedGoodsBean.ListDTO GoodDetail) {
        // Stores the record and sets bit 0x2, so the next pass recomputes every record-driven
        // view. Null is accepted and yields default texts in executeBindings.
        this.mGoodDetail = GoodDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 38; requestRebind schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDetailModule(@Nullable FixedGoodDetailModule DetailModule) {
        // Only stores the module: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mDetailModule = DetailModule;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar uses the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar registered in the constructor; any other id returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.vellalor.league.databinding.BaseTitlebarBinding TitleBar, int fieldId) {
        // fieldId 0 is the whole-object change id. Only that case sets 0x1 and returns true. No
        // mask in executeBindings tests 0x1, because the title bar is refreshed through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs while the views are being
        // updated then sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The record is read once into a local, and every output below comes from this snapshot.
        // All derived locals start as null, so a null record still produces texts.
        com.vellalor.league.bean.FixedGoodsBean.ListDTO goodDetail = mGoodDetail;
        java.lang.Integer goodDetailGetStorestandardqty = null;
        java.lang.String goodDetailGetFactoryname = null;
        java.lang.String goodDetailGetGoodstype = null;
        java.lang.String goodDetailImage = null;
        java.lang.Integer goodDetailGetGoodsqty = null;
        java.lang.String goodDetailGetGoodsunit = null;
        java.lang.Integer goodDetailGetWarehouseqty = null;
        java.lang.String goodDetailGetWholepack = null;
        java.lang.String goodDetailGetProductedarea = null;
        java.lang.Integer goodDetailGetSaleqty = null;
        java.lang.String goodDetailGetGoodsname = null;
        java.lang.String goodDetailGetGoodsno = null;
        java.lang.String goodDetailGetStatus = null;
        java.lang.String goodDetailGetStorestandardqtyJavaLangString = null;
        java.lang.String goodDetailGetFactorynameJavaLangString = null;
        java.lang.String goodDetailGetGoodstypeJavaLangString = null;
        java.lang.String goodDetailGetGoodsqtyJavaLangString = null;
        java.lang.String goodDetailGetGoodsunitJavaLangString = null;
        java.lang.String goodDetailGetWarehouseqtyJavaLangString = null;
        java.lang.String goodDetailGetProductedareaJavaLangString = null;
        java.lang.String goodDetailGetSaleqtyJavaLangString = null;
        java.lang.String goodDetailGetGoodsnoJavaLangString = null;
        java.lang.String goodDetailGetStatusJavaLangString = null;
        java.lang.String goodDetailPriceLsjHyj = null;
        java.lang.String goodDetailPriceLsj1Hyj = null;
        java.lang.String goodDetailPriceQhj = null;
        java.lang.String goodDetailPrice = null;

        // 0xa is 0x2 | 0x8, so this block runs when the record changed or everything was
        // invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            // 0x20: price text for user type 1, 0x10: price text for other user types
            if (DslUserInfoUtils.getCurrentType() == 1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

                // With a null record, every getter is skipped and the raw values stay null.
                if (goodDetail != null) {
                    goodDetailGetStorestandardqty = goodDetail.getStorestandardqty();
                    goodDetailGetFactoryname = goodDetail.getFactoryname();
                    goodDetailGetGoodstype = goodDetail.getGoodstype();
                    goodDetailImage = goodDetail.getImage();
                    goodDetailGetGoodsqty = goodDetail.getGoodsqty();
                    goodDetailGetGoodsunit = goodDetail.getGoodsunit();
                    goodDetailGetWarehouseqty = goodDetail.getWarehouseqty();
                    goodDetailGetWholepack = goodDetail.getWholepack();
                    goodDetailGetProductedarea = goodDetail.getProductedarea();
                    goodDetailGetSaleqty = goodDetail.getSaleqty();
                    goodDetailGetGoodsname = goodDetail.getGoodsname();
                    goodDetailGetGoodsno = goodDetail.getGoodsno();
                    goodDetailGetStatus = goodDetail.getStatus();
                }

                // safeUnbox turns a null Integer into 0, so a missing quantity shows as "0" (12
                // gives "12"). The string fields use "" + value instead, which gives the text
                // "null" for a missing value.
                goodDetailGetStorestandardqtyJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(goodDetailGetStorestandardqty));
                goodDetailGetFactorynameJavaLangString = ("") + (goodDetailGetFactoryname);
                goodDetailGetGoodstypeJavaLangString = ("") + (goodDetailGetGoodstype);
                goodDetailGetGoodsqtyJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(goodDetailGetGoodsqty));
                goodDetailGetGoodsunitJavaLangString = ("") + (goodDetailGetGoodsunit);
                goodDetailGetWarehouseqtyJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(goodDetailGetWarehouseqty));
                goodDetailGetProductedareaJavaLangString = ("") + (goodDetailGetProductedarea);
                goodDetailGetSaleqtyJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(goodDetailGetSaleqty));
                goodDetailGetGoodsnoJavaLangString = ("") + (goodDetailGetGoodsno);
                goodDetailGetStatusJavaLangString = ("") + (goodDetailGetStatus);
        }

        // 0x30 is set only when the block above picked a price bit, so this block runs together
        // with it.
        if ((dirtyFlags & 0x30L) != 0) {
                java.lang.Double goodDetailGetRetailprice = null;
                java.lang.Double goodDetailGetMemberprice = null;

                if (goodDetail != null) {
                    goodDetailGetRetailprice = goodDetail.getRetailprice();
                    goodDetailGetMemberprice = goodDetail.getMemberprice();
                }

                // A null price becomes 0.0 through safeUnbox, and String.valueOf prints a double
                // with its decimal part: 12.5 gives "12.5" and 10 gives "10.0".
                java.lang.String goodDetailGetRetailpriceJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(goodDetailGetRetailprice));
                java.lang.String goodDetailGetMemberpriceJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(goodDetailGetMemberprice));
                java.lang.String goodDetailPriceLsj1 = null;
                java.lang.String goodDetailPriceLsj = null;
            // Only the retail label for the chosen user type is built; the other stays null.
            if ((dirtyFlags & 0x10L) != 0) {
                    goodDetailPriceLsj1 = tvPrice.getResources().getString(R.string.tv_lsj1).concat(goodDetailGetRetailpriceJavaLangString);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                    goodDetailPriceLsj = tvPrice.getResources().getString(R.string.tv_lsj).concat(goodDetailGetRetailpriceJavaLangString);
            }
                // The member-price part always follows the retail part. For example, a user type
                // other than 1 with retail 12.5 and member 10.0 gets the tv_lsj1 text + "12.5" +
                // the tv_hyj text + "10.0".
                java.lang.String goodDetailPriceHyj = tvPrice.getResources().getString(R.string.tv_hyj).concat(goodDetailGetMemberpriceJavaLangString);
                // Each combined string is non-null only under its own bit, so just one of the two
                // leaves this block set.
                goodDetailPriceLsjHyj = ((dirtyFlags & 0x20L) != 0 && goodDetailPriceLsj != null) ? goodDetailPriceLsj.concat(goodDetailPriceHyj) : null;
                goodDetailPriceLsj1Hyj = ((dirtyFlags & 0x10L) != 0 && goodDetailPriceLsj1 != null) ? goodDetailPriceLsj1.concat(goodDetailPriceHyj) : null;
        }

        // This runs for user type 1 only, and the warehouse price goes first: the tv_qhj text +
        // warehouse price, then the tv_lsj text + retail price and the tv_hyj text + member price.
        // goodDetailPriceLsjHyj was built in the 0x30 block under the same 0x20 bit.
        if ((dirtyFlags & 0x20L) != 0) {
                java.lang.String goodDetailGetWarehousepriceJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(goodDetail != null ? goodDetail.getWarehouseprice() : null));
                java.lang.String goodDetailPriceQhjOnly = tvPrice.getResources().getString(R.string.tv_qhj).concat(goodDetailGetWarehousepriceJavaLangString);
                if (goodDetailPriceQhjOnly != null) {
                        goodDetailPriceQhj = goodDetailPriceQhjOnly.concat(goodDetailPriceLsjHyj);
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // Picks the string built for user type 1 or the one built for other types,
                // matching the bit chosen at the top.
                goodDetailPrice = DslUserInfoUtils.getCurrentType() == 1 ? goodDetailPriceQhj : goodDetailPriceLsj1Hyj;
        }
        // All views are written together from the locals above, and the mapping follows the
        // getters, not the view names. Status goes to tvGoodBasicUnit, factory name to tvGoodSpec,
        // goods type to tvGoodStoreRepertory, produced area to tvGoodMainRecommend, goods unit to
        // tvGoodWarehouseRepertory and wholepack to tvGoodFactoryTitle.
        if ((dirtyFlags & 0xaL) != 0) {

            com.vellalor.league.adapter.SuperBindingAdapter.loadImage(this.imageview, goodDetailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv04, goodDetailGetGoodsqtyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv06, goodDetailGetWarehouseqtyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv08, goodDetailGetStorestandardqtyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv10, goodDetailGetSaleqtyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodBasicUnit, goodDetailGetStatusJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodCode, goodDetailGetGoodsnoJavaLangString);
            // wholepack and goodsname are passed as they are, so with a null record setText
            // receives null here rather than a string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodFactoryTitle, goodDetailGetWholepack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodMainRecommend, goodDetailGetProductedareaJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodSpec, goodDetailGetFactorynameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodStoreRepertory, goodDetailGetGoodstypeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodTitle, goodDetailGetGoodsname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodWarehouseRepertory, goodDetailGetGoodsunitJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, goodDetailPrice);
        }
        // Runs the title bar's own pending bindings after this binding's views, whatever bits were
        // set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
