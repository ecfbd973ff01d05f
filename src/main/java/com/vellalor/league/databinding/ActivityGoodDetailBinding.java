/*
 * Gives typed access to the many views of the activity_good_detail layout and holds three bindable
 * values: a GoodDetailModule, a ManageStore and a GoodItemV3. Views include two bar charts,
 * several section containers, a batch list, the included title bar and custom loading, plus-minus
 * and shopping-cart widgets. Static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and hands every view to the constructor. The
 * values change only through abstract setters, so the subclass can flag the change and request a
 * rebind.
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

public abstract class ActivityGoodDetailBinding extends ViewDataBinding {

    /**
     * barChartProfit and barChartAmount are MPAndroidChart BarChart views; code that fills them
     * sets their data and refreshes them directly, because no value here feeds them.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChartProfit;

    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChartAmount;

    /**
     * The five ConstraintLayout fields are section containers, exposed with their real type so
     * constraints or visibility can be changed without casting.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBaseInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPromotion;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSales;

    /**
     * ImageViews are only referenced here; loading images into them is left to the screen code.
     */
    @NonNull
    public final android.widget.ImageView ivGood;

    @NonNull
    public final android.widget.ImageView ivPromotion;

    @NonNull
    public final android.widget.LinearLayout llContent;

    /**
     * A RecyclerView with no adapter attached by this class; the owner must set an adapter and
     * layout manager before rows appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBatch;

    /**
     * llRoot is a LinearLayout held as a named field, separate from whatever getRoot() returns.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;

    /**
     * Binding of the included title bar rather than a View, so its inner views come from its own
     * fields.
     */
    @NonNull
    public final com.vellalor.league.databinding.BaseTitlebarBinding includeTitle;

    /**
     * tv01, tv02, tv03, tv05, tv07 and tv09 keep their names as they stand. They sit between the
     * quantity fields in the constructor, so their positions there must stay aligned with the
     * caller's arguments.
     */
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
    public final android.widget.TextView tvWhQtyDesc;

    @NonNull
    public final android.widget.TextView tv07;

    @NonNull
    public final android.widget.TextView tvStoreStandardQty;

    @NonNull
    public final android.widget.TextView tv09;

    @NonNull
    public final android.widget.TextView tvSaleQty;

    /**
     * Each TextView field from here onward is written only by the constructor; updating its text
     * is left to the code that owns the binding.
     */
    @NonNull
    public final android.widget.TextView tvGoodsType;

    @NonNull
    public final android.widget.TextView tvGoodBasicClass;

    @NonNull
    public final android.widget.TextView tvPushClass;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvGoodBasicUnitTitle;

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
    public final android.widget.TextView tvGoodsName;

    @NonNull
    public final android.widget.TextView tvGoodsUnit;

    @NonNull
    public final android.widget.TextView tvGoodWarehouseRepertoryTitle;

    @NonNull
    public final android.widget.TextView tvMemberPrice;

    /**
     * tvPriceLine is a TextView like its neighbours, so any extra styling it needs is applied
     * outside this class.
     */
    @NonNull
    public final android.widget.TextView tvPriceLine;

    @NonNull
    public final android.widget.TextView tvProfitHistory;

    @NonNull
    public final android.widget.TextView tvPromotion;

    @NonNull
    public final android.widget.TextView tvPromotionDesc;

    @NonNull
    public final android.widget.TextView tvInTransitQty;

    @NonNull
    public final android.widget.TextView tvReqPrice;

    @NonNull
    public final android.widget.TextView tvRequest;

    @NonNull
    public final android.widget.TextView tvSale;

    @NonNull
    public final android.widget.TextView tvSaleHistory;

    @NonNull
    public final android.widget.TextView tvRetailPrice;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * WidgetLoading, WidgetPlusMinus and WidgetShoppingCart are custom views of this app, exposed
     * with their own types so their methods can be called without casts.
     */
    @NonNull
    public final com.vellalor.league.ui.view.WidgetLoading wLoading;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetPlusMinus cartCountView;

    @NonNull
    public final com.vellalor.league.ui.view.WidgetShoppingCart shoppingCartView;

    /**
     * bottomBar and the three layout* fields are typed as plain View, so only View methods such as
     * visibility changes are available without a cast.
     */
    @NonNull
    public final android.view.View bottomBar;

    @NonNull
    public final android.view.View layoutGoodInfo;

    @NonNull
    public final android.view.View layoutPrice;

    @NonNull
    public final android.view.View layoutPromotion;

    /**
     * These five TextViews come last in the constructor's parameter list, after the plain View
     * fields; a subclass must keep that order.
     */
    @NonNull
    public final android.widget.TextView tvActivityDesc;

    @NonNull
    public final android.widget.TextView tvActivityType;

    @NonNull
    public final android.widget.TextView tvMonth;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvPriceLabel;

    /**
     * Unlike the other binding classes, these three fields carry no m prefix, and goodItem is
     * exposed through setGood and getGood rather than accessors named after the field.
     */
    @Bindable
    protected com.vellalor.league.module.GoodDetailModule goodDetailModule;

    @Bindable
    protected com.vellalor.league.bean.ManageStore manageStore;

    @Bindable
    protected com.vellalor.league.bean.good.GoodItemV3 goodItem;

    /**
     * Takes 61 views in a fixed order. Most share the TextView type, so the compiler cannot catch
     * a reordered argument; inserting a view means updating this list, the assignments and the
     * subclass's casts together.
     */
    protected ActivityGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.BarChart barChartProfit
        , com.github.mikephil.charting.charts.BarChart barChartAmount
        , androidx.constraintlayout.widget.ConstraintLayout cl1
        , androidx.constraintlayout.widget.ConstraintLayout cl2
        , androidx.constraintlayout.widget.ConstraintLayout clBaseInfo
        , androidx.constraintlayout.widget.ConstraintLayout clPromotion
        , androidx.constraintlayout.widget.ConstraintLayout clSales
        , android.widget.ImageView ivGood
        , android.widget.ImageView ivPromotion
        , android.widget.LinearLayout llContent
        , androidx.recyclerview.widget.RecyclerView rvBatch
        , android.widget.LinearLayout llRoot
        , com.vellalor.league.databinding.BaseTitlebarBinding includeTitle
        , android.widget.TextView tv01
        , android.widget.TextView tv02
        , android.widget.TextView tv03
        , android.widget.TextView tvGoodsQty
        , android.widget.TextView tv05
        , android.widget.TextView tvWhQtyDesc
        , android.widget.TextView tv07
        , android.widget.TextView tvStoreStandardQty
        , android.widget.TextView tv09
        , android.widget.TextView tvSaleQty
        , android.widget.TextView tvGoodsType
        , android.widget.TextView tvGoodBasicClass
        , android.widget.TextView tvPushClass
        , android.widget.TextView tvStatus
        , android.widget.TextView tvGoodBasicUnitTitle
        , android.widget.TextView tvWholepack
        , android.widget.TextView tvProductedArea
        , android.widget.TextView tvGoodMainRecommendTitle
        , android.widget.TextView tvGoodProductAreaTitle
        , android.widget.TextView tvFactoryName
        , android.widget.TextView tvGoodSpecTitle
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvGoodsUnit
        , android.widget.TextView tvGoodWarehouseRepertoryTitle
        , android.widget.TextView tvMemberPrice
        , android.widget.TextView tvPriceLine
        , android.widget.TextView tvProfitHistory
        , android.widget.TextView tvPromotion
        , android.widget.TextView tvPromotionDesc
        , android.widget.TextView tvInTransitQty
        , android.widget.TextView tvReqPrice
        , android.widget.TextView tvRequest
        , android.widget.TextView tvSale
        , android.widget.TextView tvSaleHistory
        , android.widget.TextView tvRetailPrice
        , android.widget.TextView tvTime
        , com.vellalor.league.ui.view.WidgetLoading wLoading
        , com.vellalor.league.ui.view.WidgetPlusMinus cartCountView
        , com.vellalor.league.ui.view.WidgetShoppingCart shoppingCartView
        , android.view.View bottomBar
        , android.view.View layoutGoodInfo
        , android.view.View layoutPrice
        , android.view.View layoutPromotion
        , android.widget.TextView tvActivityDesc
        , android.widget.TextView tvActivityType
        , android.widget.TextView tvMonth
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPriceLabel
        ) {
        // Each view is assigned exactly once here; the final modifier forbids later reassignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.barChartProfit = barChartProfit;
        this.barChartAmount = barChartAmount;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.clBaseInfo = clBaseInfo;
        this.clPromotion = clPromotion;
        this.clSales = clSales;
        this.ivGood = ivGood;
        this.ivPromotion = ivPromotion;
        this.llContent = llContent;
        this.rvBatch = rvBatch;
        this.llRoot = llRoot;
        this.includeTitle = includeTitle;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tvGoodsQty = tvGoodsQty;
        this.tv05 = tv05;
        this.tvWhQtyDesc = tvWhQtyDesc;
        this.tv07 = tv07;
        this.tvStoreStandardQty = tvStoreStandardQty;
        this.tv09 = tv09;
        this.tvSaleQty = tvSaleQty;
        this.tvGoodsType = tvGoodsType;
        this.tvGoodBasicClass = tvGoodBasicClass;
        this.tvPushClass = tvPushClass;
        this.tvStatus = tvStatus;
        this.tvGoodBasicUnitTitle = tvGoodBasicUnitTitle;
        this.tvWholepack = tvWholepack;
        this.tvProductedArea = tvProductedArea;
        this.tvGoodMainRecommendTitle = tvGoodMainRecommendTitle;
        this.tvGoodProductAreaTitle = tvGoodProductAreaTitle;
        this.tvFactoryName = tvFactoryName;
        this.tvGoodSpecTitle = tvGoodSpecTitle;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsUnit = tvGoodsUnit;
        this.tvGoodWarehouseRepertoryTitle = tvGoodWarehouseRepertoryTitle;
        this.tvMemberPrice = tvMemberPrice;
        this.tvPriceLine = tvPriceLine;
        this.tvProfitHistory = tvProfitHistory;
        this.tvPromotion = tvPromotion;
        this.tvPromotionDesc = tvPromotionDesc;
        this.tvInTransitQty = tvInTransitQty;
        this.tvReqPrice = tvReqPrice;
        this.tvRequest = tvRequest;
        this.tvSale = tvSale;
        this.tvSaleHistory = tvSaleHistory;
        this.tvRetailPrice = tvRetailPrice;
        this.tvTime = tvTime;
        this.wLoading = wLoading;
        this.cartCountView = cartCountView;
        this.shoppingCartView = shoppingCartView;
        this.bottomBar = bottomBar;
        this.layoutGoodInfo = layoutGoodInfo;
        this.layoutPrice = layoutPrice;
        this.layoutPromotion = layoutPromotion;
        this.tvActivityDesc = tvActivityDesc;
        this.tvActivityType = tvActivityType;
        this.tvMonth = tvMonth;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
    }

    /**
     * Abstract so the subclass can store the module, flag the change and request a rebind; null is
     * accepted.
     */
    public abstract void setGoodDetailModule(@Nullable com.vellalor.league.module.GoodDetailModule goodDetailModule);

    @Nullable
    public com.vellalor.league.module.GoodDetailModule getGoodDetailModule() {
        return goodDetailModule;
    }

    /**
     * Same pattern: the subclass stores the store value and marks the binding dirty.
     */
    public abstract void setManageStore(@Nullable com.vellalor.league.bean.ManageStore manageStore);

    @Nullable
    public com.vellalor.league.bean.ManageStore getManageStore() {
        return manageStore;
    }

    /**
     * Stores into the goodItem field despite the shorter name, so searches for setGoodItem will
     * not find it.
     */
    public abstract void setGood(@Nullable com.vellalor.league.bean.good.GoodItemV3 goodItem);

    @Nullable
    public com.vellalor.league.bean.good.GoodItemV3 getGood() {
        return goodItem;
    }

    @NonNull
    public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityGoodDetailBinding>inflateInternal(inflater, R.layout.activity_good_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach getRoot().
        return ViewDataBinding.<ActivityGoodDetailBinding>inflateInternal(inflater, R.layout.activity_good_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodDetailBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_good_detail, or the cast fails.
        return (ActivityGoodDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_good_detail);
    }
}
