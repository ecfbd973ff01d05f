/*
 * Gives typed access to the views of the activity_search_good_detail layout, including a nested
 * title bar binding, and holds three bindable variables: a ManageStore, a GoodItemBean and a
 * SearchGoodDetailModule. Callers get an instance from one of the static inflate methods or from
 * bind on an existing root view. Both paths go through ViewDataBinding, which creates the concrete
 * subclass and hands the located views to the protected constructor. After that, callers read the
 * view fields directly and pass data in through the three abstract setters, and the getters return
 * what the m-fields currently hold.
 */
package com.vellalor.league.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

/**
 * Abstract because the three variable setters have no body here; a concrete subclass supplies them
 * and decides how a new value reaches the views.
 */
public abstract class ActivitySearchGoodDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBaseInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMember;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrice;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSale;

    @NonNull
    public final android.widget.ImageView ivGood;

    @NonNull
    public final android.view.View line1;

    @NonNull
    public final android.view.View line2;

    /**
     * This is a nested BaseTitlebarBinding, not a View. The title bar's own views are reached
     * through it, and its root sits inside this layout's tree rather than being this binding's
     * root.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding titleBar;

    @NonNull
    public final android.widget.TextView tv01;

    @NonNull
    public final android.widget.TextView tv02;

    @NonNull
    public final android.widget.TextView tv03;

    @NonNull
    public final android.widget.TextView tvGoodsQty;

    @NonNull
    public final android.widget.TextView tv05;

    @NonNull
    public final android.widget.TextView tvWarehouseQty;

    @NonNull
    public final android.widget.TextView tv07;

    @NonNull
    public final android.widget.TextView tvStoreStandardQty;

    @NonNull
    public final android.widget.TextView tv09;

    @NonNull
    public final android.widget.TextView tvSaleQty;

    @NonNull
    public final android.widget.TextView tvPushclassTitle;

    @NonNull
    public final android.widget.TextView tvPushclass;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvGoodBasicUnitTitle;

    @NonNull
    public final android.widget.TextView tvGoodsNo;

    @NonNull
    public final android.widget.TextView tvGoodCodeTitle;

    @NonNull
    public final android.widget.TextView tvWholepack;

    @NonNull
    public final android.widget.TextView tvProductedArea;

    @NonNull
    public final android.widget.TextView tvGoodMainRecommendTitle;

    @NonNull
    public final android.widget.TextView tvGoodProductAreaTitle;

    @NonNull
    public final android.widget.TextView tvFactoryName;

    @NonNull
    public final android.widget.TextView tvGoodSpecTitle;

    @NonNull
    public final android.widget.TextView tvGoodsType;

    @NonNull
    public final android.widget.TextView tvGoodStoreRepertoryTitle;

    @NonNull
    public final android.widget.TextView tvGoodsName;

    @NonNull
    public final android.widget.TextView tvGoodsUnit;

    @NonNull
    public final android.widget.TextView tvGoodWarehouseRepertoryTitle;

    @NonNull
    public final android.widget.TextView tvMemberTitle;

    @NonNull
    public final android.widget.TextView tvP01;

    @NonNull
    public final android.widget.TextView tvP02;

    @NonNull
    public final android.widget.TextView tvLotNo;

    @NonNull
    public final android.widget.TextView tvP04;

    @NonNull
    public final android.widget.TextView tvProdDate;

    @NonNull
    public final android.widget.TextView tvP06;

    @NonNull
    public final android.widget.TextView tvInvalidDate;

    @NonNull
    public final android.widget.TextView tvRequest;

    @NonNull
    public final android.widget.TextView tvSaleTitle;

    @NonNull
    public final android.widget.TextView tvStockTitle;

    @Bindable
    protected com.vellalor.league.bean.ManageStore mManageStore;

    /**
     * Current GoodItemBean for the layout. It is null until setGoodItem runs, and getGoodItem
     * returns the field as it stands.
     */
    @Bindable
    protected com.vellalor.league.bean.good.GoodItemBean mGoodItem;

    /**
     * Like the other two variables this can be set back to null, so anything reading it through
     * getModule must handle null.
     */
    @Bindable
    protected com.vellalor.league.module.SearchGoodDetailModule mModule;

    /**
     * Runs only while a concrete subclass is being constructed, with views already found in the
     * inflated tree. The caller matches view arguments to fields by position, so swapping two
     * TextView arguments still compiles but points fields such as tvGoodsName at the wrong view.
     * _localFieldCount tells ViewDataBinding how many observed slots to reserve.
     */
    protected ActivitySearchGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl1
        , androidx.constraintlayout.widget.ConstraintLayout cl2
        , androidx.constraintlayout.widget.ConstraintLayout clBaseInfo
        , androidx.constraintlayout.widget.ConstraintLayout clMember
        , androidx.constraintlayout.widget.ConstraintLayout clPrice
        , androidx.constraintlayout.widget.ConstraintLayout clSale
        , android.widget.ImageView ivGood
        , android.view.View line1
        , android.view.View line2
        , com.vellalor.league.databinding.BaseTitlebarBinding titleBar
        , android.widget.TextView tv01
        , android.widget.TextView tv02
        , android.widget.TextView tv03
        , android.widget.TextView tvGoodsQty
        , android.widget.TextView tv05
        , android.widget.TextView tvWarehouseQty
        , android.widget.TextView tv07
        , android.widget.TextView tvStoreStandardQty
        , android.widget.TextView tv09
        , android.widget.TextView tvSaleQty
        , android.widget.TextView tvPushclassTitle
        , android.widget.TextView tvPushclass
        , android.widget.TextView tvStatus
        , android.widget.TextView tvGoodBasicUnitTitle
        , android.widget.TextView tvGoodsNo
        , android.widget.TextView tvGoodCodeTitle
        , android.widget.TextView tvWholepack
        , android.widget.TextView tvProductedArea
        , android.widget.TextView tvGoodMainRecommendTitle
        , android.widget.TextView tvGoodProductAreaTitle
        , android.widget.TextView tvFactoryName
        , android.widget.TextView tvGoodSpecTitle
        , android.widget.TextView tvGoodsType
        , android.widget.TextView tvGoodStoreRepertoryTitle
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvGoodsUnit
        , android.widget.TextView tvGoodWarehouseRepertoryTitle
        , android.widget.TextView tvMemberTitle
        , android.widget.TextView tvP01
        , android.widget.TextView tvP02
        , android.widget.TextView tvLotNo
        , android.widget.TextView tvP04
        , android.widget.TextView tvProdDate
        , android.widget.TextView tvP06
        , android.widget.TextView tvInvalidDate
        , android.widget.TextView tvRequest
        , android.widget.TextView tvSaleTitle
        , android.widget.TextView tvStockTitle
        ) {
        // The base class must record the root view and binding component before any field here is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.clBaseInfo = clBaseInfo;
        this.clMember = clMember;
        this.clPrice = clPrice;
        this.clSale = clSale;
        this.ivGood = ivGood;
        this.line1 = line1;
        this.line2 = line2;
        this.titleBar = titleBar;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tvGoodsQty = tvGoodsQty;
        this.tv05 = tv05;
        this.tvWarehouseQty = tvWarehouseQty;
        this.tv07 = tv07;
        this.tvStoreStandardQty = tvStoreStandardQty;
        this.tv09 = tv09;
        this.tvSaleQty = tvSaleQty;
        this.tvPushclassTitle = tvPushclassTitle;
        this.tvPushclass = tvPushclass;
        this.tvStatus = tvStatus;
        this.tvGoodBasicUnitTitle = tvGoodBasicUnitTitle;
        this.tvGoodsNo = tvGoodsNo;
        this.tvGoodCodeTitle = tvGoodCodeTitle;
        this.tvWholepack = tvWholepack;
        this.tvProductedArea = tvProductedArea;
        this.tvGoodMainRecommendTitle = tvGoodMainRecommendTitle;
        this.tvGoodProductAreaTitle = tvGoodProductAreaTitle;
        this.tvFactoryName = tvFactoryName;
        this.tvGoodSpecTitle = tvGoodSpecTitle;
        this.tvGoodsType = tvGoodsType;
        this.tvGoodStoreRepertoryTitle = tvGoodStoreRepertoryTitle;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsUnit = tvGoodsUnit;
        this.tvGoodWarehouseRepertoryTitle = tvGoodWarehouseRepertoryTitle;
        this.tvMemberTitle = tvMemberTitle;
        this.tvP01 = tvP01;
        this.tvP02 = tvP02;
        this.tvLotNo = tvLotNo;
        this.tvP04 = tvP04;
        this.tvProdDate = tvProdDate;
        this.tvP06 = tvP06;
        this.tvInvalidDate = tvInvalidDate;
        this.tvRequest = tvRequest;
        this.tvSaleTitle = tvSaleTitle;
        this.tvStockTitle = tvStockTitle;
    }

    /**
     * The annotation allows null. What a new value does to the views depends on the subclass
     * implementation.
     */
    public abstract void setManageStore(@Nullable com.vellalor.league.bean.ManageStore manageStore);

    /**
     * Returns the field itself, so the result is null until the setter has run.
     */
    @Nullable
    public com.vellalor.league.bean.ManageStore getManageStore() {
        return mManageStore;
    }

    public abstract void setGoodItem(@Nullable com.vellalor.league.bean.good.GoodItemBean goodItem);

    @Nullable
    public com.vellalor.league.bean.good.GoodItemBean getGoodItem() {
        return mGoodItem;
    }

    public abstract void setModule(@Nullable com.vellalor.league.module.SearchGoodDetailModule module);

    @Nullable
    public com.vellalor.league.module.SearchGoodDetailModule getModule() {
        return mModule;
    }

    /**
     * Inflates with the default DataBindingComponent. When attachToRoot is true the new tree is
     * added to root, and a non-null root also supplies layout params for the top-level view.
     */
    @NonNull
    public static ActivitySearchGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySearchGoodDetailBinding>inflateInternal(inflater, R.layout.activity_search_good_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, so the caller must add the returned root view itself, for
     * example with setContentView. Without a parent, the root's layout_ attributes are not
     * resolved against any container.
     */
    @NonNull
    public static ActivitySearchGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySearchGoodDetailBinding>inflateInternal(inflater, R.layout.activity_search_good_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchGoodDetailBinding bind(@NonNull View view) {
        return (ActivitySearchGoodDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_good_detail);
    }
}
