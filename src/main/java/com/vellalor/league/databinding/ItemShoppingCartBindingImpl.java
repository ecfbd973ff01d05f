/*
 * Fills one shopping-cart row from a GoodItemV3 held in goodItem. setGoodItem stores the item,
 * sets bit 0x1 in dirtyFlags and requests a rebind; executeBindings then reads the item's getters
 * and writes the image, goods id, title, store name, price, stock, warehouse and in-transit views.
 * Setters and executeBindings share dirtyFlags under synchronized(this): 0x1 marks a new item and
 * 0x2 a full refresh, and any pass with either bit rewrites every bound view. The in-transit view
 * is also shown or hidden by the same test that picks its text. The root handed to the base class
 * is the swipe menu layout in slot 0.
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
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.ui.view.WidgetPlusMinus;
import com.elvonix.lib_widget.SwipeMenuLayout;
import com.elvonix.lib_widget.list.TagList;

import app.util.NumberFormatUtils;

import app.binding.BindingAdapters;

public class ItemShoppingCartBindingImpl extends ItemShoppingCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots 9 to 21. Slots 0 to 8 are not listed here; they hold the
        // root and the tagged views this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 9);
        sViewsWithIds.put(R.id.tv_promotion_flag, 10);
        sViewsWithIds.put(R.id.tv_promotion_name, 11);
        sViewsWithIds.put(R.id.tv_scrape, 12);
        sViewsWithIds.put(R.id.iv_check, 13);
        sViewsWithIds.put(R.id.tv_sale_flag, 14);
        sViewsWithIds.put(R.id.ll_sales, 15);
        sViewsWithIds.put(R.id.tv_sale_desc, 16);
        sViewsWithIds.put(R.id.v_tags, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.wpn_cart, 19);
        sViewsWithIds.put(R.id.tv_lack, 20);
        sViewsWithIds.put(R.id.tv_delete, 21);
    }
    // views
    @NonNull
    private final TextView tvGoodsId;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private long dirtyFlags = -1L;
    public ItemShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, covering slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root SwipeMenuLayout comes from slot 0 and is passed to the base class like the
        // other views. Each view is matched only by its position in this list.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[15]
            , (SwipeMenuLayout) bindings[0]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TagList) bindings[17]
            , (WidgetPlusMinus) bindings[19]
            );
        this.ivGoods.setTag(null);
        // tvGoodsId is kept only in this class because the base class takes no parameter for it.
        this.tvGoodsId = (TextView) bindings[3];
        this.tvGoodsId.setTag(null);
        this.llSales.setTag(null);
        this.tvIntransit.setTag(null);
        this.tvSale.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvStock.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWarehouse.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Queues the first pass, so the row is written even before setGoodItem; with no item,
        // every value is read as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which is harmless because 0x2 alone forces a
                // full pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the latest set or invalidate.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is recognized; any other id returns false, meaning no expression
        // here uses it.
        if (69 == variableId) {
            setGoodItem((GoodItemV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored outside the lock and the flag inside it. Two calls before a pass bind
     * only the later item, because executeBindings reads the field once.
     */
    public void setGoodItem(@Nullable GoodItemV3 GoodItem) {
        this.goodItem = GoodItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed (the base class received a local field count of 0),
        // so only setGoodItem and invalidateAll cause a new pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together means a setGoodItem during this pass sets 0x1
        // again and triggers a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodItemV3 goodItem = this.goodItem;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero,
        // so the item is read again.
        long goodItemChanged = dirtyFlags & 0x3L;
        String goodItemGoodsno;
        String goodItemWhQtyDesc;
        String goodItemGoodstype;
        String goodItemStoreName;
        Double goodItemInTransitGoodsQty;
        String goodItemGoodsname;
        boolean whQtyDescIsNull;
        boolean goodstypeIsEmpty;
        boolean storeNameIsEmpty;
        boolean inTransitIsPositive;
        String stockText;
        String priceText;
        String goodsIdText;
        String goodItemImage;
        boolean goodsnameIsEmpty;
        int intransitVisibility;

        if (goodItemChanged != 0) {
            Integer goodItemGoodsqty;
            Integer goodItemGoodsid;
            Double goodItemRetailprice;
            // A null item leaves all values null, so the views are still rewritten from null
            // inputs instead of keeping the old row's text.
            if (goodItem != null) {
                goodItemGoodsno = goodItem.getGoodsno();
                goodItemGoodsqty = goodItem.getGoodsqty();
                goodItemWhQtyDesc = goodItem.getWhQtyDesc();
                goodItemGoodstype = goodItem.getGoodstype();
                goodItemImage = goodItem.getImage();
                goodItemGoodsid = goodItem.getGoodsid();
                goodItemStoreName = goodItem.getStoreName();
                goodItemInTransitGoodsQty = goodItem.getInTransitGoodsQty();
                goodItemGoodsname = goodItem.getGoodsname();
                goodItemRetailprice = goodItem.getRetailprice();
            }
            else {
                goodItemRetailprice = null;
                goodItemGoodsno = null;
                goodItemGoodsqty = null;
                goodItemWhQtyDesc = null;
                goodItemGoodstype = null;
                goodItemImage = null;
                goodItemGoodsid = null;
                goodItemStoreName = null;
                goodItemInTransitGoodsQty = null;
                goodItemGoodsname = null;
            }

            String formattedGoodsqty = NumberFormatUtils.formatIntegerFloor(goodItemGoodsqty);
            whQtyDescIsNull = goodItemWhQtyDesc == null;
            goodstypeIsEmpty = TextUtils.isEmpty(goodItemGoodstype);
            // safeUnbox turns a null goods id into 0, so the id view shows "0"; an id of 1057
            // becomes "1057".
            int goodsidValue = ViewDataBinding.safeUnbox(goodItemGoodsid);
            storeNameIsEmpty = TextUtils.isEmpty(goodItemStoreName);
            inTransitIsPositive = NumberFormatUtils.isPositive(goodItemInTransitGoodsQty);
            goodsnameIsEmpty = TextUtils.isEmpty(goodItemGoodsname);
            String formattedRetailprice = NumberFormatUtils.formatFourDecimals(goodItemRetailprice);
            // Branch bits are added to the local copy only. When isPositive returns true, 0x8 and
            // 0x20 are set, and 0x20 is what allows the in-transit quantity text to be built
            // further down.
            if (goodItemChanged != 0) {
                if (whQtyDescIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (goodstypeIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (storeNameIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (inTransitIsPositive) {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (goodsnameIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            stockText = tvStock.getResources().getString(R.string.store_stock_x_en).concat(formattedGoodsqty);
            goodsIdText = String.valueOf(goodsidValue);
            // Uses the same isPositive result as the text: VISIBLE when it returned true, GONE
            // otherwise.
            intransitVisibility = inTransitIsPositive ? View.VISIBLE : View.GONE;
            priceText = tvSale.getResources().getString(R.string.sale_price_m_rmb) + formattedRetailprice;
        }
        else {
            // Without 0x1 or 0x2 nothing below is written, so these placeholders never reach a
            // view.
            priceText = null;
            stockText = null;
            goodsIdText = null;
            intransitVisibility = 0;
            goodsnameIsEmpty = false;
            goodItemImage = null;
            goodItemGoodsno = null;
            goodItemWhQtyDesc = null;
            goodItemGoodstype = null;
            goodItemStoreName = null;
            goodItemInTransitGoodsQty = null;
            goodItemGoodsname = null;
            whQtyDescIsNull = false;
            goodstypeIsEmpty = false;
            storeNameIsEmpty = false;
            inTransitIsPositive = false;
        }
        // Same mask as goodItemChanged, so the texts are assembled and written only in passes that
        // read the item.
        long bindingNeeded = dirtyFlags & 0x3L;
        String warehouseText;
        String titleText;
        String storeNameText;
        if (bindingNeeded != 0) {
            // Empty name, store name or type fall back to the R.string.empty text. For example,
            // goodsno "B7", name "Nut" and type "M8" give the title "B7" + "Nut" + the
            // R.string.empty_str text + "M8".
            String goodsnameText = goodsnameIsEmpty ? this.tvTitle.getResources().getString(R.string.empty) : goodItemGoodsname;
            storeNameText = storeNameIsEmpty ? tvStoreName.getResources().getString(R.string.empty) : goodItemStoreName;
            // The warehouse description is appended as it is, with no number formatting; when it
            // is null, "" is appended to the label instead.
            String whQtyDescText = whQtyDescIsNull ? "" : goodItemWhQtyDesc;
            String goodstypeText = goodstypeIsEmpty ? this.tvTitle.getResources().getString(R.string.empty) : goodItemGoodstype;
            String goodsnoAndName = goodItemGoodsno + goodsnameText;
            warehouseText = tvWarehouse.getResources().getString(R.string.warehouse_store_x_en).concat(whQtyDescText);
            String goodsnoAndNameWithSeparator = goodsnoAndName + this.tvTitle.getResources().getString(R.string.empty_str);
            titleText = goodsnoAndNameWithSeparator + goodstypeText;
        }
        else {
            titleText = null;
            warehouseText = null;
            storeNameText = null;
        }
        String intransitText;
        // Bit 0x20 was set only when isPositive returned true, so the quantity is formatted and
        // labelled only in that case.
        if ((dirtyFlags & 0x20L) != 0) {
            String formattedInTransit = NumberFormatUtils.formatFloorDecimals(goodItemInTransitGoodsQty);
            intransitText = this.tvIntransit.getResources().getString(R.string.tv_qhz).concat(formattedInTransit);
        }
        else {
            intransitText = null;
        }
        if (bindingNeeded != 0) {
            // A quantity that is not positive replaces the text with the R.string.empty text; in
            // that same case the view is set to GONE below.
            if (!inTransitIsPositive) {
                intransitText = this.tvIntransit.getResources().getString(R.string.empty);
            }
        }
        else {
            intransitText = null;
        }
        if (bindingNeeded != 0) {
            BindingAdapters.bindImageUrlWithRound4(this.ivGoods, goodItemImage);
            TextViewBindingAdapter.setText(this.tvGoodsId, goodsIdText);
            TextViewBindingAdapter.setText(this.tvIntransit, intransitText);
            // Visibility is applied in the same pass as the text, so a row reused for an item with
            // no in-transit stock hides the view again.
            this.tvIntransit.setVisibility(intransitVisibility);
            TextViewBindingAdapter.setText(this.tvSale, priceText);
            TextViewBindingAdapter.setText(this.tvStoreName, storeNameText);
            TextViewBindingAdapter.setText(this.tvStock, stockText);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            TextViewBindingAdapter.setText(this.tvWarehouse, warehouseText);
        }
    }
}
