/*
 * Base binding for a returnable goods row with fifteen final view references: three images,
 * several value text views and the title labels beside them. It also keeps a bindable GoodItemOld
 * slot for subclasses. The constructor is the only place the views are set.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.vellalor.league.bean.GoodItemOld;

/**
 * A returnable goods row showing one GoodItemOld.
 */
public abstract class ItemGoodReturnBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconTipArrow;
    @NonNull
    public final ImageView imgTip;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView textTip;
    @NonNull
    public final TextView incTaxText;
    @NonNull
    public final TextView tvAddressTitle;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView tvFormatTitle;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView tvManufacturerTitle;
    @NonNull
    public final TextView supplierText;
    @NonNull
    public final TextView codeDescText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView tvPriceTitle;
    @NonNull
    public final TextView taxCostText;
    /**
     * Protected and bindable, but this class neither writes nor reads it; it is left for
     * subclasses to assign.
     */
    @Bindable
    protected GoodItemOld mGoodItemOld;

    /**
     * There are fifteen positional parameters: three ImageViews and twelve TextViews. Because the
     * twelve share one type, their order matters, since the compiler cannot catch two swapped
     * arguments. Each value is stored in the final field of the same name.
     */
    protected ItemGoodReturnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconTipArrow
        , ImageView imgTip
        , ImageView productImage
        , TextView textTip
        , TextView incTaxText
        , TextView tvAddressTitle
        , TextView areaText
        , TextView tvFormatTitle
        , TextView specText
        , TextView tvManufacturerTitle
        , TextView supplierText
        , TextView codeDescText
        , TextView quantityText
        , TextView tvPriceTitle
        , TextView taxCostText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTipArrow = iconTipArrow;
        this.imgTip = imgTip;
        this.productImage = productImage;
        this.textTip = textTip;
        this.incTaxText = incTaxText;
        this.tvAddressTitle = tvAddressTitle;
        this.areaText = areaText;
        this.tvFormatTitle = tvFormatTitle;
        this.specText = specText;
        this.tvManufacturerTitle = tvManufacturerTitle;
        this.supplierText = supplierText;
        this.codeDescText = codeDescText;
        this.quantityText = quantityText;
        this.tvPriceTitle = tvPriceTitle;
        this.taxCostText = taxCostText;
    }
}
