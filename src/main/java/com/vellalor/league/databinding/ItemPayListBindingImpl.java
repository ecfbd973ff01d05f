/*
 * Writes a single value, the payment's endamount, into tvRemainMoney for an item_pay_list row.
 * setPayment and invalidateAll mark mDirtyFlags under the lock and request a rebind.
 * executeBindings then clears the flags, converts endamount to text and passes it to
 * SuperBindingAdapter.setPriceText. The icon, content and type views are captured for callers, and
 * nothing in this binding writes to them.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ItemPayListBindingImpl extends ItemPayListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are found by plain id into slots 2 to 4; the root and tvRemainMoney use
        // binding tags in slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts map slot 3 to ivIcon, slot 2 to tvContent, slot 1 to tvRemainMoney and slot 4 to
        // tvType, matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views need their tags cleared; the id-found ones had none.
        this.tvRemainMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops bit 0x1 without harm, since the single mask 0x3 in
                // executeBindings catches both.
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
        // Only id 61 is accepted and handed to setPayment; any other id returns false.
        if (61 == variableId) {
            setPayment((com.vellalor.league.bean.SpendBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable com.vellalor.league.bean.SpendBean.ListBean Payment) {
        // Stores the bean before flagging it, so the rebind reads the new payment.
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and zeroed under the lock, so a setter racing the bind marks the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfPaymentEndamount = null;
        com.vellalor.league.bean.SpendBean.ListBean payment = mPayment;
        // Stays 0 when the payment is null, so the text becomes "0.0"; an endamount of 25 becomes
        // "25.0" through String.valueOf.
        double paymentEndamount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (payment != null) {
                    // read payment.endamount
                    paymentEndamount = payment.getEndamount();
                }


                // read String.valueOf(payment.endamount)
                stringValueOfPaymentEndamount = String.valueOf(paymentEndamount);
        }
        // The string is passed on unformatted; any price formatting is up to setPriceText.
        if ((dirtyFlags & 0x3L) != 0) {

            com.vellalor.league.adapter.SuperBindingAdapter.setPriceText(this.tvRemainMoney, stringValueOfPaymentEndamount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): null
    flag mapping end*/
}
