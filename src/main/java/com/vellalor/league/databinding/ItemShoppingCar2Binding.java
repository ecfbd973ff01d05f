/*
 * Holds typed references to the twenty-seven views of a cart row, among them a swipe layout, a
 * check image, a TagList and a WidgetPlusMinus, plus a protected bindable CarGood. Every reference
 * is assigned once in the constructor and never changes, so callers can read the fields directly.
 * Unlike the sale-detail and roles bindings, the bindable field has no m prefix and this class
 * declares no setter or getter for it. Code that sets it therefore reaches the field through
 * subclass or package access.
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
import com.vellalor.league.bean.mall.CarGood;
import com.vellalor.league.ui.view.WidgetPlusMinus;

/**
 * A cart row of the second cart screen, showing one CarGood.
 */
public abstract class ItemShoppingCar2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final ImageView ivInvalid;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llActivity;
    @NonNull
    public final LinearLayout llId;
    @NonNull
    public final LinearLayout llInvalid;
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final TextView tvDelInvalid;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvFind;
    @NonNull
    public final TextView tvInvalidTitle;
    @NonNull
    public final TextView tvLack;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPromotionFlag;
    @NonNull
    public final TextView tvPromotionName;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvIntransit;
    @NonNull
    public final TextView tvSale;
    @NonNull
    public final TextView tvScrape;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWarehouse;
    @NonNull
    public final TagList vTags;
    @NonNull
    public final WidgetPlusMinus wpnCart;
    /**
     * Not final, unlike every view field, so it can be replaced per row; it starts as null.
     */
    @Bindable
    protected CarGood good;

    /**
     * Parameters follow field declaration order, and a subclass passing its views positionally
     * must use the same order. Fifteen of them are TextViews, so the compiler cannot catch a swap
     * between two of them.
     */
    protected ItemShoppingCar2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent
        , View divider
        , ImageView ivCheck
        , ImageView ivGoods
        , ImageView ivInvalid
        , View line
        , LinearLayout llActivity
        , LinearLayout llId
        , LinearLayout llInvalid
        , SwipeMenuLayout swipeMenuLayout
        , TextView tvDelInvalid
        , TextView tvDelete
        , TextView tvFind
        , TextView tvInvalidTitle
        , TextView tvLack
        , TextView tvPrice
        , TextView tvPromotionFlag
        , TextView tvPromotionName
        , TextView tvReason
        , TextView tvIntransit
        , TextView tvSale
        , TextView tvScrape
        , TextView tvStock
        , TextView tvTitle
        , TextView tvWarehouse
        , TagList vTags
        , WidgetPlusMinus wpnCart) {
        // Each view is stored without a null check, so the @NonNull on the fields holds only if
        // the caller passes real views.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.divider = divider;
        this.ivCheck = ivCheck;
        this.ivGoods = ivGoods;
        this.ivInvalid = ivInvalid;
        this.line = line;
        this.llActivity = llActivity;
        this.llId = llId;
        this.llInvalid = llInvalid;
        this.swipeMenuLayout = swipeMenuLayout;
        this.tvDelInvalid = tvDelInvalid;
        this.tvDelete = tvDelete;
        this.tvFind = tvFind;
        this.tvInvalidTitle = tvInvalidTitle;
        this.tvLack = tvLack;
        this.tvPrice = tvPrice;
        this.tvPromotionFlag = tvPromotionFlag;
        this.tvPromotionName = tvPromotionName;
        this.tvReason = tvReason;
        this.tvIntransit = tvIntransit;
        this.tvSale = tvSale;
        this.tvScrape = tvScrape;
        this.tvStock = tvStock;
        this.tvTitle = tvTitle;
        this.tvWarehouse = tvWarehouse;
        this.vTags = vTags;
        this.wpnCart = wpnCart;
    }
}
