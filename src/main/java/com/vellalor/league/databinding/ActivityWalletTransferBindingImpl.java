/*
 * Binds the wallet transfer layout. mapBindings fills 16 slots: the root LinearLayout at 0, the
 * included title bar at 1 and fourteen views found by id at 2 to 15, which the private constructor
 * casts and passes to the parent. setWalletModule stores the WalletTransferModule under variable
 * id 151, the same id the wallet screen binding uses for its module. mDirtyFlags uses 0x1 for the
 * title bar, 0x2 for the module and 0x4 for a full refresh. executeBindings clears it under the
 * lock and runs only the title bar's bindings, since no expression here reads the module.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityWalletTransferBindingImpl extends ActivityWalletTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots are the root, the title bar and fourteen ids; the count must equal the one
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_code_label, 2);
        sViewsWithIds.put(R.id.account_code_text, 3);
        sViewsWithIds.put(R.id.account_name_label, 4);
        sViewsWithIds.put(R.id.account_name_text, 5);
        sViewsWithIds.put(R.id.all_amount_button, 6);
        sViewsWithIds.put(R.id.amount_input, 7);
        sViewsWithIds.put(R.id.cash_disabled_tip, 8);
        sViewsWithIds.put(R.id.clear_button, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
        sViewsWithIds.put(R.id.retry_view, 11);
        sViewsWithIds.put(R.id.store_name_label, 12);
        sViewsWithIds.put(R.id.store_name_text, 13);
        sViewsWithIds.put(R.id.submit_button, 14);
        // Slot 15 is passed last, matching the parent's final parameter, transferHint.
        sViewsWithIds.put(R.id.transfer_hint, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves all sixteen slots in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWalletTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the title bar's slot 0. Slot 7 is cast to EditText, so a
        // different view type under amount_input throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.vellalor.league.ui.view.WidgetLoading) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar to this binding; it needs titlebar, which super has just set.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Called last, after every field is assigned; it replaces the all-ones starting flags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone discards narrower pending bits in favour of a full refresh.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar keeps this binding pending.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 151 is handled; a non-WalletTransferModule value fails the cast.
        if (151 == variableId) {
            setWalletModule((com.vellalor.league.module.WalletTransferModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletModule(@Nullable com.vellalor.league.module.WalletTransferModule walletModule) {
        this.mWalletModule = walletModule;
        synchronized(this) {
            // 0x2 records the module change without clearing other pending bits.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of id 151 before super.requestRebind schedules the pass.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar follows the same lifecycle owner as this screen.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar, is observed; other ids return false.
                return onChangeTitlebar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.vellalor.league.databinding.BaseTitlebarBinding Titlebar, int fieldId) {
        // Field id 0 marks 0x1 and returns true so that a rebind follows; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so changes arriving mid-pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inside this same pass.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
