/*
 * Fills one shopping-cart row from a CarGood held in the good field. setGood stores the item, sets
 * bit 0x1 in dirtyFlags and asks for a rebind; executeBindings later reads the item's getters and
 * writes the image, goods id, title, price, stock, warehouse and in-transit views. Setters and
 * executeBindings share dirtyFlags under synchronized(this). Bit 0x1 means a new item and bit 0x2
 * means a full refresh, so any pass with either bit set rewrites all seven bound views, and a pass
 * with neither writes none. Views listed only by id are looked up and handed to the base class,
 * but this class never writes to them.
 */
package com.vellalor.league.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellalor.league.R;
import com.vellalor.league.bean.mall.CarGood;
import com.vellalor.league.bean.mall.CarGoodBase;
import com.vellalor.league.ui.view.WidgetPlusMinus;
import com.elvonix.lib_widget.SwipeMenuLayout;
import com.elvonix.lib_widget.list.TagList;

import app.util.NumberFormatUtils;

import app.binding.BindingAdapters;

public class ItemShoppingCar2BindingImpl extends ItemShoppingCar2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the array that mapBindings fills, giving slots 8
        // to 28. Slots 0 to 7 are not listed here; they hold the root and the views this class
        // writes to, which are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.ll_activity, 9);
        sViewsWithIds.put(R.id.tv_promotion_flag, 10);
        sViewsWithIds.put(R.id.tv_promotion_name, 11);
        sViewsWithIds.put(R.id.tv_scrape, 12);
        sViewsWithIds.put(R.id.ll_invalid, 13);
        sViewsWithIds.put(R.id.tv_invalid_title, 14);
        sViewsWithIds.put(R.id.tv_del_invalid, 15);
        sViewsWithIds.put(R.id.swipeMenuLayout, 16);
        sViewsWithIds.put(R.id.cl_content, 17);
        sViewsWithIds.put(R.id.iv_invalid, 18);
        sViewsWithIds.put(R.id.iv_check, 19);
        sViewsWithIds.put(R.id.ll_id, 20);
        sViewsWithIds.put(R.id.v_tags, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
        sViewsWithIds.put(R.id.tv_reason, 23);
        sViewsWithIds.put(R.id.tv_find, 24);
        sViewsWithIds.put(R.id.wpn_cart, 25);
        sViewsWithIds.put(R.id.tv_lack, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.tv_delete, 28);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvGoodsId;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass can run.
     */
    private long dirtyFlags = -1L;
    public ItemShoppingCar2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, covering slots 0 through 28, the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ItemShoppingCar2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view reaches the base class only by its position in this argument list, so these
        // slot numbers and the ones in sViewsWithIds must stay in step with the layout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[17]
            , (View) bindings[8]
            , (ImageView) bindings[19]
            , (ImageView) bindings[1]
            , (ImageView) bindings[18]
            , (View) bindings[27]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[13]
            , (SwipeMenuLayout) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[28]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[26]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TagList) bindings[21]
            , (WidgetPlusMinus) bindings[25]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the tags
        // are free for other code.
        this.ivGoods.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsId = (TextView) bindings[2];
        this.tvGoodsId.setTag(null);
        this.tvIntransit.setTag(null);
        this.tvSale.setTag(null);
        this.tvStock.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWarehouse.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Queues the first pass, so the row is filled even if setGood is never called; with no
        // item, the getters are skipped and null values are formatted instead.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already forces a full pass, so a
                // pending 0x1 adds nothing.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setGood or invalidateAll has not yet been consumed by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is recognized; any other id returns false, telling the caller
        // that no expression here uses that variable.
        if (32 == variableId) {
            setGood((CarGood) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the flag inside it. executeBindings reads the
     * field once per pass, so two setGood calls before a pass bind only the later item.
     */
    public void setGood(@Nullable CarGood Good) {
        this.good = Good;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0 and nothing is registered for
        // observation, so changes inside a CarGood never cause a rebind; here only setGood and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a setGood arriving mid-pass sets
        // 0x1 again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once; every getter call and text below uses this same reference,
        // accessed through its CarGoodBase type.
        CarGoodBase goodModel = good;
        // For example, after setGood alone the flags are 0x1, and 0x1 & 0x3 = 1, so the values are
        // read; with no flags the result is 0 and the whole read step is skipped.
        long goodChanged = dirtyFlags & 0x3L;
        String goodModelMainBasicImage;
        String goodModelWarehouseStock;
        String goodModelGoodsName;
        String goodModelGoodsType;
        Double goodModelIntransitgoodsqty;
        boolean warehouseStockIsNull;
        boolean goodsNameIsEmpty;
        boolean intransitIsPositive;
        String goodsIdText;
        String stockText;
        String priceText;
        String goodModelGoodsNo;
        boolean goodsTypeIsEmpty;

        if (goodChanged != 0) {
            Double goodModelStock;
            Double goodModelPrice;
            String goodModelGoodsId;
            // A null item leaves every value null, so the views are still rewritten from null
            // inputs rather than keeping the previous item's text.
            if (goodModel != null) {
                goodModelMainBasicImage = goodModel.getMainBasicImage();
                goodModelStock = goodModel.getStock();
                goodModelWarehouseStock = goodModel.getWarehouseStock();
                goodModelGoodsName = goodModel.getGoodsName();
                goodModelGoodsType = goodModel.getGoodsType();
                goodModelGoodsNo = goodModel.getGoodsNo();
                goodModelPrice = goodModel.getPrice();
                goodModelIntransitgoodsqty = goodModel.getIntransitgoodsqty();
                goodModelGoodsId = goodModel.getGoodsId();
            }
            else {
                goodModelGoodsId = null;
                goodModelMainBasicImage = null;
                goodModelStock = null;
                goodModelWarehouseStock = null;
                goodModelGoodsName = null;
                goodModelGoodsType = null;
                goodModelGoodsNo = null;
                goodModelPrice = null;
                goodModelIntransitgoodsqty = null;
            }

            String formattedStock = NumberFormatUtils.formatFloorDecimals(goodModelStock);
            warehouseStockIsNull = goodModelWarehouseStock == null;
            goodsNameIsEmpty = TextUtils.isEmpty(goodModelGoodsName);
            goodsTypeIsEmpty = TextUtils.isEmpty(goodModelGoodsType);
            String formattedPrice = NumberFormatUtils.formatFourDecimals(goodModelPrice);
            intransitIsPositive = NumberFormatUtils.isPositive(goodModelIntransitgoodsqty);
            goodsIdText = String.valueOf(goodModelGoodsId);
            if (goodChanged != 0) {
                // Branch bits go only into this local copy and steer later steps. 0x40 (warehouse
                // stock present) allows that value to be formatted, and 0x8 (isPositive returned
                // true) allows the in-transit quantity text to be built.
                if (warehouseStockIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (goodsNameIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (goodsTypeIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (intransitIsPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Each label is loaded from the resources of the view it will be written to, then the
            // formatted number is appended.
            stockText = tvStock.getResources().getString(R.string.store_stock_x_en).concat(formattedStock);
            priceText = tvSale.getResources().getString(R.string.sale_price_m_rmb) + formattedPrice;
        }
        else {
            // With neither 0x1 nor 0x2 set, nothing is written below, so these placeholder values
            // never reach a view.
            goodsIdText = null;
            stockText = null;
            priceText = null;
            goodModelGoodsNo = null;
            goodsTypeIsEmpty = false;
            goodModelMainBasicImage = null;
            warehouseStockIsNull = false;
            goodModelWarehouseStock = null;
            goodModelGoodsName = null;
            goodModelGoodsType = null;
            intransitIsPositive = false;
            goodModelIntransitgoodsqty = null;
            goodsNameIsEmpty = false;
        }
        // only formatted when the warehouse stock is present
        String formattedWarehouseStock = (dirtyFlags & 0x40L) != 0
                ? NumberFormatUtils.formatStringFour(goodModelWarehouseStock) : null;
        // This is the same mask as goodChanged, so the text assembly and view writes below run in
        // exactly those passes where the values above were read.
        long bindingNeeded = dirtyFlags & 0x3L;
        String titleText;
        if (bindingNeeded != 0) {
            // Worked example: goodsNo "A12", name "Bolt" and type "M6" give "A12" + "Bolt" + the
            // R.string.empty_str text + "M6". An empty name or type is swapped for the
            // R.string.empty text, while goodsNo is used as it is.
            String goodsTypeText = goodsTypeIsEmpty ? tvTitle.getResources().getString(R.string.empty) : goodModelGoodsType;
            String goodsNoAndName = goodModelGoodsNo
                    + (goodsNameIsEmpty ? tvTitle.getResources().getString(R.string.empty) : goodModelGoodsName);
            String goodsNoAndNameWithSeparator = goodsNoAndName + tvTitle.getResources().getString(R.string.empty_str);
            titleText = goodsNoAndNameWithSeparator + goodsTypeText;
        }
        else {
            titleText = null;
        }
        String intransitQtyText;
        // Bit 0x8 is set only when isPositive returned true, so the in-transit quantity is
        // formatted and labelled only in that case.
        if ((dirtyFlags & 0x8L) != 0) {
            String formattedIntransit = NumberFormatUtils.formatFloorDecimals(goodModelIntransitgoodsqty);
            intransitQtyText = tvIntransit.getResources().getString(R.string.tv_qhz).concat(formattedIntransit);
        }
        else {
            intransitQtyText = null;
        }
        String intransitText;
        String warehouseText;
        if (bindingNeeded != 0) {
            // A quantity that is not positive shows the R.string.empty text, and a null warehouse
            // stock appends "" to the warehouse label instead of a formatted value.
            intransitText = !intransitIsPositive ? tvIntransit.getResources().getString(R.string.empty) : intransitQtyText;
            String warehouseStockText = warehouseStockIsNull ? "" : formattedWarehouseStock;
            warehouseText = tvWarehouse.getResources().getString(R.string.warehouse_store_x_en).concat(warehouseStockText);
        }
        else {
            warehouseText = null;
            intransitText = null;
        }
        if (bindingNeeded != 0) {
            // The image goes through the app's BindingAdapters helper. All seven views are written
            // in one pass, so they always describe the same item.
            BindingAdapters.bindImageUrlWithRound4(this.ivGoods, goodModelMainBasicImage);
            TextViewBindingAdapter.setText(this.tvGoodsId, goodsIdText);
            TextViewBindingAdapter.setText(this.tvIntransit, intransitText);
            TextViewBindingAdapter.setText(this.tvSale, priceText);
            TextViewBindingAdapter.setText(this.tvStock, stockText);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            TextViewBindingAdapter.setText(this.tvWarehouse, warehouseText);
        }
    }
}
