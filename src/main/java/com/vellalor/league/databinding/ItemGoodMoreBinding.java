/*
 * Base binding for a product statistics row. It holds final references to the product image, the
 * value text views and their title and unit labels, plus a bindable ProductStatBean.ResultBean
 * that subclasses can assign and read.
 */
package com.vellalor.league.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.vellalor.league.bean.ProductStatBean;

/**
 * A product statistics row: image, goods info, sales count, amount and profit.
 */
public abstract class ItemGoodMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView profitText;
    @NonNull
    public final TextView saleNumText;
    @NonNull
    public final TextView tvGoodProfitTitle;
    @NonNull
    public final TextView goodsInfoText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView tvGoodSaleNumUnit;
    @NonNull
    public final TextView tvGoodSaleTitle;
    /**
     * Nothing in this class writes or reads this field, so it stays null until a subclass assigns
     * it.
     */
    @Bindable
    protected ProductStatBean.ResultBean mProductStat;

    /**
     * The eight views arrive in a fixed order and go into final fields, so a caller that swaps two
     * TextView arguments still compiles but wires the wrong views.
     */
    protected ItemGoodMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView productImage
        , TextView profitText
        , TextView saleNumText
        , TextView tvGoodProfitTitle
        , TextView goodsInfoText
        , TextView amountText
        , TextView tvGoodSaleNumUnit
        , TextView tvGoodSaleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.profitText = profitText;
        this.saleNumText = saleNumText;
        this.tvGoodProfitTitle = tvGoodProfitTitle;
        this.goodsInfoText = goodsInfoText;
        this.amountText = amountText;
        this.tvGoodSaleNumUnit = tvGoodSaleNumUnit;
        this.tvGoodSaleTitle = tvGoodSaleTitle;
    }
}
