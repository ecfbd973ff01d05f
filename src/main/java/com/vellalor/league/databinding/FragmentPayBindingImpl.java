/*
 * Binds a pay screen layout to a FragmentPayModule, and the only value it writes into the views is
 * the module's observable title, shown in tvTitle. The constructor collects the root
 * ConstraintLayout and 37 id-tagged views, passes them to the parent binding, and forces a first
 * bind. Callers hand in the module through setFpay or setVariable, and each change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later drains those bits and writes the text.
 * The title ObservableField is watched through local slot 0, so setting it also marks the binding
 * dirty without replacing the module.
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

public class FragmentPayBindingImpl extends FragmentPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included child layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_credit, 1);
        sViewsWithIds.put(R.id.cl_platform, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.bill_divider, 4);
        sViewsWithIds.put(R.id.btn_cash, 5);
        sViewsWithIds.put(R.id.cl_flow, 6);
        sViewsWithIds.put(R.id.cl_settled, 7);
        sViewsWithIds.put(R.id.cl_wallet, 8);
        sViewsWithIds.put(R.id.cost_divider, 9);
        sViewsWithIds.put(R.id.cost_extra_divider, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.iv_header_bg, 12);
        sViewsWithIds.put(R.id.layout_msg_remind, 13);
        sViewsWithIds.put(R.id.layout_remind, 14);
        sViewsWithIds.put(R.id.layout_share_store, 15);
        sViewsWithIds.put(R.id.ll_loan, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.siv_bill, 18);
        sViewsWithIds.put(R.id.siv_claim, 19);
        sViewsWithIds.put(R.id.siv_cost, 20);
        sViewsWithIds.put(R.id.siv_report, 21);
        sViewsWithIds.put(R.id.tv_annual_interest_rate, 22);
        sViewsWithIds.put(R.id.tv_available_balance, 23);
        sViewsWithIds.put(R.id.tv_cash_amount, 24);
        sViewsWithIds.put(R.id.tv_credit_label, 25);
        sViewsWithIds.put(R.id.tv_financing_rate, 26);
        sViewsWithIds.put(R.id.tv_financing_rate_label, 27);
        sViewsWithIds.put(R.id.tv_month_income, 28);
        sViewsWithIds.put(R.id.tv_month_payment, 29);
        sViewsWithIds.put(R.id.tv_remind, 30);
        sViewsWithIds.put(R.id.tv_reserved_amount, 31);
        sViewsWithIds.put(R.id.tv_store_switcher, 32);
        sViewsWithIds.put(R.id.tv_title, 33);
        sViewsWithIds.put(R.id.tv_total_balance, 34);
        sViewsWithIds.put(R.id.tv_total_balance_label, 35);
        sViewsWithIds.put(R.id.tv_wallet_balance, 36);
        sViewsWithIds.put(R.id.view_flipper, 37);
    }
    /**
     * The root view has no id entry above and is taken from slot 0 instead.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills a 38-entry array (root plus 37 ids) by
        // the slots in sViewsWithIds. For example, the view with R.id.tv_title lands in
        // bindings[33].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable slots, and slot 0 later holds the title
        // ObservableField. Each cast must match the real view type at that slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (com.vellalor.league.ui.view.SettingItemView) bindings[18]
            , (com.vellalor.league.ui.view.SettingItemView) bindings[19]
            , (com.vellalor.league.ui.view.SettingItemView) bindings[20]
            , (com.vellalor.league.ui.view.SettingItemView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ViewFlipper) bindings[37]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This runs only after mapBindings, which reads the views' tags while locating them, so
        // the tag is not cleared before mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first bind by setting mDirtyFlags to 0x2, which passes the 0x13 test in
        // executeBindings. The title is therefore read even if setFpay is never called, and
        // tvTitle then gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits, which is harmless because 0x2 alone
                // already passes every mask executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        // The flags are written before the rebind is requested, so the scheduled pass sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been written to the views by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61 is the only variable id accepted, the same id setFpay reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing. A non-null value
        // that is not a FragmentPayModule fails at the cast.
        if (61 == variableId) {
            setFpay((com.vellalor.league.module.FragmentPayModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFpay(@Nullable com.vellalor.league.module.FragmentPayModule fpay) {
        this.mFpay = fpay;
        synchronized(this) {
            // The OR keeps a 0x2 or 0x10 that is still pending, so one pass can serve several
            // changes.
            mDirtyFlags |= 0x1L;
        }
        // The property change is reported under id 61 before the rebind is scheduled.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title ObservableField registered by updateRegistration(0, ...).
                // Its changes map to dirty bit 0x10.
                return onChangeObservable(fieldId, 0x10L);
        }
        return false;
    }
    private boolean onChangeObservable(int fieldId, long flag) {
        // Only a change reported as BR._all marks the title dirty; ObservableField.set reports
        // that way. Any other field id returns false, and no rebind follows.
        if (fieldId == com.vellalor.league.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            // Returning true tells the base class that the binding is now dirty and needs a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setFpay or title change that arrives
        // while the views are being written sets fresh bits and causes another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mFpay is read once so the whole pass works from one module even if setFpay runs at the
        // same moment.
        com.vellalor.league.module.FragmentPayModule fpay = mFpay;
        // 0x13 is 0x10 | 0x2 | 0x1, so the title is rebound after a new module, after
        // invalidateAll, or after the title observable fires. Example: fpay.title.set(...) leads
        // onFieldChange to add 0x10, then 0x10 & 0x13 is nonzero, so tvTitle receives the new
        // string.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.ObservableField<String> titleObservable = fpay == null ? null : fpay.title;
            // Moves the slot-0 listener onto the current module's title and off a previous
            // module's title. With null the slot is only unregistered, so a replaced module stops
            // triggering rebinds.
            updateRegistration(0, titleObservable);
            // A null module and a null observable both give a null string.
            String titleValue = titleObservable == null ? null : titleObservable.get();
            TextViewBindingAdapter.setText(this.tvTitle, titleValue);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x2. Bits
     * used: 0x1 means a module was set, 0x2 a full invalidate, and 0x10 a change in the title
     * observable.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
