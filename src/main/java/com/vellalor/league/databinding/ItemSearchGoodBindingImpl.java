/*
 * Turns one SearchGoodBean.ListDTO into the texts and visibility of a search result row.
 * setSearchGood stores the bean, sets bit 0x1 and requests a rebind, while the constructor's
 * invalidateAll sets 0x2 so that the first pass runs. executeBindings then reads six bean fields,
 * builds strings from them and pushes the results to five views. Three more views are located by
 * id but are never written here.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellalor.league.R;

/**
 * Binds one SearchGoodBean.ListDTO to a search result row: title, price, store quantity and
 * warehouse quantity.
 */
public class ItemSearchGoodBindingImpl extends ItemSearchGoodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by a binding tag, placed in array slots 6 to 8. They
     * get no values in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_good_detail, 6);
        sViewsWithIds.put(R.id.tv_good_store_repertory_title, 7);
        sViewsWithIds.put(R.id.tv_good_warehouse_repertory_title, 8);
    }


    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ItemSearchGoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 is the root, 1 to 5 hold the five bound text views, and 6 to 8 hold
        // the id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemSearchGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[8]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and the five bound views once mapBindings has used them to
        // fill the array.
        mboundView0.setTag(null);
        tvGoodPrice.setTag(null);
        tvGoodPriceTitle.setTag(null);
        tvGoodStoreRepertory.setTag(null);
        tvGoodTitle.setTag(null);
        tvGoodWarehouseRepertory.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every bound view is written even before a bean arrives.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 38 is the only variable this row takes. A value of another type under that id fails
        // at the cast with ClassCastException.
        if (38 == variableId) {
            setSearchGood((com.vellalor.league.bean.SearchGoodBean.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchGood(@Nullable com.vellalor.league.bean.SearchGoodBean.ListDTO SearchGood) {
        this.mSearchGood = SearchGood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Bits are read and cleared atomically, so a bean set while this pass runs raises 0x1
            // again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.SearchGoodBean.ListDTO searchGood = mSearchGood;
        java.lang.String searchGoodGoodstype = null;
        java.lang.String searchGoodGoodsname = null;
        // Numbers default to 0.0, so a null bean still yields printable values: price, store
        // quantity and warehouse quantity all become "0.0", and the price views end up hidden.
        double searchGoodGoodsqty = 0.0;
        double searchGoodWarehouseprice = 0.0;
        java.lang.String searchGoodGoodsno = null;
        java.lang.String stringFormatSearchGoodGoodsqty = null;
        double searchGoodWarehouseqty = 0.0;
        java.lang.String searchGoodGoodsnoSearchGoodGoodsname = null;
        java.lang.String searchGoodGoodsnoSearchGoodGoodsnameSearchGoodGoodstype = null;
        java.lang.String stringFormatSearchGoodWarehouseprice = null;
        java.lang.String stringFormatSearchGoodWarehouseqty = null;
        boolean searchGoodWarehousepriceInt0 = false;
        int tvGoodPricePriceTitleAndroidVisibilityTvGoodPriceTvGoodPriceTitleAndroidVisibilityGone = 0;

        // A new bean (0x1) and a full invalidate (0x2) both take this path, and every value is
        // recomputed from the current bean. For example, goodsno "A1", goodsname "Tea" and
        // goodstype "500g" give the title "A1Tea500g" with no separators, and a goodsqty of 3
        // prints as "3.0".
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null every string field stays null, so the title becomes the
                // literal "nullnullnull". Any single missing part shows as "null" inside the
                // title.
                if (searchGood != null) {
                    // read searchGood.goodstype
                    searchGoodGoodstype = searchGood.getGoodstype();
                    // read searchGood.goodsname
                    searchGoodGoodsname = searchGood.getGoodsname();
                    // read searchGood.goodsqty
                    searchGoodGoodsqty = searchGood.getGoodsqty();
                    // read searchGood.warehouseprice
                    searchGoodWarehouseprice = searchGood.getWarehouseprice();
                    // read searchGood.goodsno
                    searchGoodGoodsno = searchGood.getGoodsno();
                    // read searchGood.warehouseqty
                    searchGoodWarehouseqty = searchGood.getWarehouseqty();
                }


                // read "" + searchGoodGoodsqty
                stringFormatSearchGoodGoodsqty = "" + searchGoodGoodsqty;
                // read "" + searchGoodWarehouseprice
                stringFormatSearchGoodWarehouseprice = "" + searchGoodWarehouseprice;
                // read searchGoodWarehouseprice != 0.0
                searchGoodWarehousepriceInt0 = (searchGoodWarehouseprice) != (0.0);
                // read (searchGoodGoodsno) + (searchGoodGoodsname)
                searchGoodGoodsnoSearchGoodGoodsname = (searchGoodGoodsno) + (searchGoodGoodsname);
                // read "" + searchGoodWarehouseqty
                stringFormatSearchGoodWarehouseqty = "" + searchGoodWarehouseqty;
            if((dirtyFlags & 0x3L) != 0) {
                if(searchGoodWarehousepriceInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read searchGoodWarehousepriceInt0 ? View.VISIBLE : View.GONE
                tvGoodPricePriceTitleAndroidVisibilityTvGoodPriceTvGoodPriceTitleAndroidVisibilityGone = ((searchGoodWarehousepriceInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (searchGoodGoodsno) + (searchGoodGoodsname) + (searchGoodGoodstype)
                searchGoodGoodsnoSearchGoodGoodsnameSearchGoodGoodstype = searchGoodGoodsnoSearchGoodGoodsname + searchGoodGoodstype;
        }
        // The price and its title share one visibility value. A warehouseprice of exactly 0.0
        // hides both with GONE, while any other value, such as 12.5, shows them. The price text
        // "12.5" is handed to setPriceText even when the view is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvGoodPrice.setVisibility(tvGoodPricePriceTitleAndroidVisibilityTvGoodPriceTvGoodPriceTitleAndroidVisibilityGone);
            com.vellalor.league.adapter.SuperBindingAdapter.setPriceText(this.tvGoodPrice, stringFormatSearchGoodWarehouseprice);
            this.tvGoodPriceTitle.setVisibility(tvGoodPricePriceTitleAndroidVisibilityTvGoodPriceTvGoodPriceTitleAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodStoreRepertory, stringFormatSearchGoodGoodsqty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodTitle, searchGoodGoodsnoSearchGoodGoodsnameSearchGoodGoodstype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodWarehouseRepertory, stringFormatSearchGoodWarehouseqty);
        }
    }
}
