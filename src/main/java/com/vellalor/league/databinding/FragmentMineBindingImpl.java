/*
 * Links one layout's views to a FragmentMineModule and a LoginUserBean and keeps them current.
 * setFmine, setUser, invalidateAll and three module observables (titleText, hasServiceTel,
 * serviceTel) each set their own bit in mDirtyFlags. executeBindings takes and clears the bits and
 * refreshes only the views whose mask matches. The observables sit in listener slots 0 to 2 and
 * report back through onFieldChange. Clicks on eleven views go through one shared listener to the
 * module's onClick.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellalor.league.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 follow the order of the super constructor's view arguments, and slot 0 is
        // the root. The slot number, not the id name, decides which field a view fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        // 待收货 counts the shipped orders, 待发货 those in the warehouse
        sViewsWithIds.put(R.id.wit_deliver, 2);
        sViewsWithIds.put(R.id.iv_header_bg, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        // wit_receipt lands in slot 5, which becomes shippedOrder. wit_submit in slot 6 becomes
        // temporaryOrder, and wit_deliver in slot 2 becomes inWarehouseOrder.
        sViewsWithIds.put(R.id.wit_receipt, 5);
        sViewsWithIds.put(R.id.wit_submit, 6);
        sViewsWithIds.put(R.id.tv_env, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.tv_position, 10);
        sViewsWithIds.put(R.id.tv_sign, 11);
        sViewsWithIds.put(R.id.tv_version, 12);
        sViewsWithIds.put(R.id.update_dot, 13);
        sViewsWithIds.put(R.id.cl_order, 14);
        sViewsWithIds.put(R.id.ll_about, 15);
        sViewsWithIds.put(R.id.ll_service, 16);
        sViewsWithIds.put(R.id.tv_auth, 17);
        sViewsWithIds.put(R.id.tv_bank, 18);
        sViewsWithIds.put(R.id.tv_my_store, 19);
        sViewsWithIds.put(R.id.tv_setting, 20);
        sViewsWithIds.put(R.id.wit_finished, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.tv_service_tel, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus 23 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: titleText, hasServiceTel and serviceTel, in that order.
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.vellalor.league.ui.view.WidgetIconText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.vellalor.league.ui.view.WidgetIconText) bindings[5]
            , (com.vellalor.league.ui.view.WidgetIconText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.vellalor.league.ui.view.WidgetIconText) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, replacing the all-ones start value with 0x2 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 appears in every mask executeBindings tests (0x13, 0x23, 0x43, 0x3 and 0xa),
                // so it refreshes every view group.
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
        // 60 and 154 are the ids that setFmine and setUser pass to notifyPropertyChanged. A
        // non-null value of the wrong type for its id fails the cast with ClassCastException.
        if (60 == variableId) {
            setFmine((com.vellalor.league.module.FragmentMineModule) variable);
        }
        else if (154 == variableId) {
            setUser((com.vellalor.league.bean.user.LoginUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFmine(@Nullable com.vellalor.league.module.FragmentMineModule fmine) {
        this.mFmine = fmine;
        synchronized(this) {
            // Bit 0x1 marks a new module. It re-reads all three observables and rebuilds the click
            // routing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setUser(@Nullable com.vellalor.league.bean.user.LoginUserBean user) {
        this.mUser = user;
        synchronized(this) {
            // Bit 0x8 touches only the name, phone and position texts, which are tested with mask
            // 0xa.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is titleText (0x10), slot 1 hasServiceTel (0x20) and slot 2 serviceTel (0x40).
        // These are the slots updateRegistration uses in executeBindings. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable(fieldId, 0x10L);
            case 1 :
                return onChangeObservable(fieldId, 0x20L);
            case 2 :
                return onChangeObservable(fieldId, 0x40L);
        }
        return false;
    }
    private boolean onChangeObservable(int fieldId, long flag) {
        // Only a change reported under BR._all marks the bit. Any other field id is ignored and
        // returns false.
        if (fieldId == com.vellalor.league.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a change arriving mid-pass sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.FragmentMineModule fmine = mFmine;
        // Example: serviceTel changes, so onFieldChange(2, …) sets 0x40. Then 0x40 & 0x13 and 0x40
        // & 0x23 are zero, 0x40 & 0x43 is not, and 0x40 & 0x3 and 0x40 & 0xa are zero. Only
        // tvServiceTel is set again.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.ObservableField<String> titleTextObservable = fmine == null ? null : fmine.titleText;
            // Registering again after a module change moves slot 0 onto the new module's
            // titleText.
            updateRegistration(0, titleTextObservable);
            String titleTextValue = titleTextObservable == null ? null : titleTextObservable.get();
            TextViewBindingAdapter.setText(this.tvTitle, titleTextValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.ObservableField<Boolean> hasServiceTelObservable = fmine == null ? null : fmine.hasServiceTel;
            updateRegistration(1, hasServiceTelObservable);
            Boolean hasServiceTelValue = hasServiceTelObservable == null ? null : hasServiceTelObservable.get();
            // Only an explicit Boolean.TRUE shows the row. False, a null value or a missing module
            // hides it, and comparing the wrapper avoids unboxing a null.
            this.llService.setVisibility(Boolean.TRUE.equals(hasServiceTelValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.ObservableField<String> serviceTelObservable = fmine == null ? null : fmine.serviceTel;
            updateRegistration(2, serviceTelObservable);
            String serviceTelValue = serviceTelObservable == null ? null : serviceTelObservable.get();
            TextViewBindingAdapter.setText(this.tvServiceTel, serviceTelValue);
        }
        // Depends only on a new module (0x1) or a full refresh (0x2), so observable changes skip
        // this block.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl listener = null;
            if (fmine != null) {
                // The single OnClickListenerImpl is created on first need and afterwards only
                // pointed at the current module.
                listener = ((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(fmine);
            }
            this.tvBank.setOnClickListener(listener);
            this.tvSetting.setOnClickListener(listener);
            this.llAbout.setOnClickListener(listener);
            this.llService.setOnClickListener(listener);
            this.tvAuth.setOnClickListener(listener);
            this.temporaryOrder.setOnClickListener(listener);
            this.inWarehouseOrder.setOnClickListener(listener);
            this.shippedOrder.setOnClickListener(listener);
            this.witFinished.setOnClickListener(listener);
            this.tvMyStore.setOnClickListener(listener);
            this.clOrder.setOnClickListener(listener);
        }
        com.vellalor.league.bean.user.LoginUserBean user = mUser;
        // The user has its own bit 0x8, independent of the module's bits, so a user change
        // refreshes these three texts and nothing else.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, user == null ? null : user.getName());
            TextViewBindingAdapter.setText(this.tvPhone, user == null ? null : user.getMobile());
            TextViewBindingAdapter.setText(this.tvPosition, user == null ? null : user.getPosition());
        }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll overwrites it with 0x2
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private OnClickListenerImpl mOnClickListener;

    /**
     * One instance serves all eleven views. It passes the clicked view to the module's onClick,
     * which receives the view that was clicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.FragmentMineModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.FragmentMineModule value) {
            this.value = value;
            // Returns null for a null module, so assigning the result to a view removes its
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
