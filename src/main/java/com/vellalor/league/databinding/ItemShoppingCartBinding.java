/*
 * Holds typed references to the twenty-one views of a cart row for one GoodItemV3, plus a
 * protected bindable goodItem. It shares the swipe layout, check image, price, stock, TagList and
 * WidgetPlusMinus fields with ItemShoppingCar2Binding. It drops the divider, line, llActivity,
 * llId and invalid-state views, and adds store-name, sale-flag and sale-description text views and
 * an llSales container. All view references are final and set once in the constructor.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elvonix.lib_widget.SwipeMenuLayout;
import com.elvonix.lib_widget.list.TagList;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.ui.view.WidgetPlusMinus;

/**
 * A cart row showing one GoodItemV3.
 */
public abstract class ItemShoppingCartBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final LinearLayout llSales;
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvLack;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPromotionFlag;
    @NonNull
    public final TextView tvPromotionName;
    @NonNull
    public final TextView tvIntransit;
    @NonNull
    public final TextView tvSale;
    @NonNull
    public final TextView tvSaleDesc;
    @NonNull
    public final TextView tvSaleFlag;
    @NonNull
    public final TextView tvScrape;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWarehouse;
    @NonNull
    public final TagList vTags;
    @NonNull
    public final WidgetPlusMinus wpnCart;
    /**
     * Protected and not final, and this class offers no accessor for it, so it is written by
     * subclass or package code and is null until then.
     */
    @Bindable
    protected GoodItemV3 goodItem;

    /**
     * Positional parameters in field order. With fourteen TextViews among them, a swapped pair
     * still compiles, so subclasses must match this order exactly.
     */
    protected ItemShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent
        , ImageView ivCheck
        , ImageView ivGoods
        , LinearLayout llSales
        , SwipeMenuLayout swipeMenuLayout
        , TextView tvDelete
        , TextView tvLack
        , TextView tvPrice
        , TextView tvPromotionFlag
        , TextView tvPromotionName
        , TextView tvIntransit
        , TextView tvSale
        , TextView tvSaleDesc
        , TextView tvSaleFlag
        , TextView tvScrape
        , TextView tvStock
        , TextView tvStoreName
        , TextView tvTitle
        , TextView tvWarehouse
        , TagList vTags
        , WidgetPlusMinus wpnCart) {
        // No null checks are made here, so the @NonNull fields rely on the caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivCheck = ivCheck;
        this.ivGoods = ivGoods;
        this.llSales = llSales;
        this.swipeMenuLayout = swipeMenuLayout;
        this.tvDelete = tvDelete;
        this.tvLack = tvLack;
        this.tvPrice = tvPrice;
        this.tvPromotionFlag = tvPromotionFlag;
        this.tvPromotionName = tvPromotionName;
        this.tvIntransit = tvIntransit;
        this.tvSale = tvSale;
        this.tvSaleDesc = tvSaleDesc;
        this.tvSaleFlag = tvSaleFlag;
        this.tvScrape = tvScrape;
        this.tvStock = tvStock;
        this.tvStoreName = tvStoreName;
        this.tvTitle = tvTitle;
        this.tvWarehouse = tvWarehouse;
        this.vTags = vTags;
        this.wpnCart = wpnCart;
    }
}
