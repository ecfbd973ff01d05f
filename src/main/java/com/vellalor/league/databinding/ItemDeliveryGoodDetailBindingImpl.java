/*
 * Fills one delivery goods detail row from a SpendListBean.ListDTO. setDeliveryGoodDetail stores
 * the row, sets bit 0x1 and schedules a rebind; executeBindings later reads the row's fields,
 * builds the label strings and writes them into the views. Bit 0x2 stands for a full refresh set
 * by invalidateAll, and either bit triggers the whole update. There are no observed fields or
 * included layouts, so onFieldChange never requests work. Every text view except tvTitle and tv01
 * shows a string resource followed by a row value.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ItemDeliveryGoodDetailBindingImpl extends ItemDeliveryGoodDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDeliveryGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine binding slots: the root layout and eight child views, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemDeliveryGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields. The slots map as ivPic 1, tvTitle 2, tvMoney 3, tv01 4, tv02 5, tv03 6,
    // tv04 7, tvNum 8, so the casts do not run in slot order.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[2]
      );
    this.ivPic.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tv01.setTag(null);
    this.tv02.setTag(null);
    this.tv03.setTag(null);
    this.tv04.setTag(null);
    this.tvMoney.setTag(null);
    this.tvNum.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-refresh bit, so the first pass fills every
    // view.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 26 is the binding variable id of deliveryGoodDetail
    if (26 == variableId) {
      setDeliveryGoodDetail((com.vellalor.league.bean.SpendListBean.ListDTO) variable);
    }
    else {
      // Any other id returns false, which tells the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setDeliveryGoodDetail(@Nullable com.vellalor.league.bean.SpendListBean.ListDTO DeliveryGoodDetail) {
    this.mDeliveryGoodDetail = DeliveryGoodDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    // Schedules executeBindings instead of running it now, so several setter calls before the next
    // pass lead to a single update.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count is 0), so nothing here can trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter call during this pass starts a
    // new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String deliveryGoodDetailNrtaxcostTv04ResourcesGetString = null;
    java.lang.String deliveryGoodDetailSuppnameTv02ResourcesGetString = null;
    java.lang.String deliveryGoodDetailProductedareaTv03ResourcesGetString = null;
    com.vellalor.league.bean.SpendListBean.ListDTO deliveryGoodDetail = mDeliveryGoodDetail;
    java.lang.String tvNumResourcesGetString = null;
    java.lang.String tvMoneyResourcesGetString = null;
    java.lang.Double deliveryGoodDetailNrtaxcost = null;
    java.lang.String deliveryGoodDetailSuppname = null;
    java.lang.String deliveryGoodDetailProductedarea = null;
    java.lang.Integer deliveryGoodDetailQty = null;
    java.lang.Double deliveryGoodDetailNrinctamount = null;
    java.lang.String deliveryGoodDetailImage = null;
    java.lang.String tv01Goodsspec = null;
    java.lang.String tvTitleGoodsdesc = null;

    // 0x3 is the row bit 0x1 plus the full-refresh bit 0x2. No other bits exist, so any non-zero
    // flags pass this test.
    if ((dirtyFlags & 0x3L) != 0) {

                // A null row leaves every local null, so tv01 and tvTitle get null text and the
                // labels below end in an empty string or a zero.
                if (deliveryGoodDetail != null) {
                    // read DeliveryGoodDetail.goodsspec
                    tv01Goodsspec = deliveryGoodDetail.getGoodsspec();
                    // read DeliveryGoodDetail.nrtaxcost
                    deliveryGoodDetailNrtaxcost = deliveryGoodDetail.getNrtaxcost();
                    // read DeliveryGoodDetail.suppname
                    deliveryGoodDetailSuppname = deliveryGoodDetail.getSuppname();
                    // read DeliveryGoodDetail.productedarea
                    deliveryGoodDetailProductedarea = deliveryGoodDetail.getProductedarea();
                    // read DeliveryGoodDetail.qty
                    deliveryGoodDetailQty = deliveryGoodDetail.getQty();
                    // read DeliveryGoodDetail.nrinctamount
                    deliveryGoodDetailNrinctamount = deliveryGoodDetail.getNrinctamount();
                    // read DeliveryGoodDetail.image
                    deliveryGoodDetailImage = deliveryGoodDetail.getImage();
                    // read DeliveryGoodDetail.goodsdesc
                    tvTitleGoodsdesc = deliveryGoodDetail.getGoodsdesc();
                }

        // safeUnbox turns missing numbers into zero
        java.lang.String deliveryGoodDetailNrtaxcostDoubleValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(deliveryGoodDetailNrtaxcost));
        // For example, qty 3 becomes "3" and a missing qty becomes "0".
        java.lang.String deliveryGoodDetailQtyIntValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(deliveryGoodDetailQty));
        // For example, nrinctamount 12.5 becomes "12.5", while a missing amount becomes "0.0"
        // because the unboxed double is 0.0.
        java.lang.String deliveryGoodDetailNrinctamountDoubleValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(deliveryGoodDetailNrinctamount));

        // The R.string.tv_cs text is followed by suppname, or stands alone when suppname is null;
        // tv03 below works the same way with productedarea.
        deliveryGoodDetailSuppnameTv02ResourcesGetString = tv02.getResources().getString(R.string.tv_cs).concat(deliveryGoodDetailSuppname != null ? deliveryGoodDetailSuppname : "");
        deliveryGoodDetailProductedareaTv03ResourcesGetString = tv03.getResources().getString(R.string.tv_cd).concat(deliveryGoodDetailProductedarea != null ? deliveryGoodDetailProductedarea : "");
        // The R.string.tv_qhj text is followed by nrtaxcost. For example, 8.0 gives that text
        // followed by "8.0".
        deliveryGoodDetailNrtaxcostTv04ResourcesGetString = tv04.getResources().getString(R.string.tv_qhj).concat(deliveryGoodDetailNrtaxcostDoubleValue);
        // For qty 3, tvNum shows the R.string.tv_num text followed by "3"; tvMoney likewise
        // appends the amount string to R.string.tv_yuan.
        tvNumResourcesGetString = tvNum.getResources().getString(R.string.tv_num).concat(deliveryGoodDetailQtyIntValue);
        tvMoneyResourcesGetString = tvMoney.getResources().getString(R.string.tv_yuan).concat(deliveryGoodDetailNrinctamountDoubleValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The image value goes to SuperBindingAdapter.loadImage as is, including null when the row
        // or its image is missing.
        com.vellalor.league.adapter.SuperBindingAdapter.loadImage(this.ivPic, deliveryGoodDetailImage);
        // tv01 and tvTitle get goodsspec and goodsdesc with no prefix, so null values leave them
        // empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv01, tv01Goodsspec);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv02, deliveryGoodDetailSuppnameTv02ResourcesGetString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv03, deliveryGoodDetailProductedareaTv03ResourcesGetString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv04, deliveryGoodDetailNrtaxcostTv04ResourcesGetString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyResourcesGetString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, tvNumResourcesGetString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleGoodsdesc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): deliveryGoodDetail
      flag 1 (0x2L): null
    flag mapping end*/
}
