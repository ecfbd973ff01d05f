/*
 * Concrete binding for the wallet transfer detail layout. The constructor maps the inflated tree
 * into an eight-slot array, hands the views to the base class and registers the included title bar
 * as a child binding. Changes are recorded as bits in mDirtyFlags under the binding's lock.
 * executeBindings then reads and clears those bits, and when the module or a full invalidation is
 * pending it wires one shared click listener onto the start, end and export text views. That
 * listener forwards clicks to the module. Invalidation, pending checks and the lifecycle owner are
 * all passed on to the title bar.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityWalletTransferDetailBindingImpl extends ActivityWalletTransferDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes base_titlebar as slot 1; the six views with ids take
        // slots 2 to 7, eight slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.pay_header, 3);
        sViewsWithIds.put(R.id.pay_info_view, 4);
        sViewsWithIds.put(R.id.tv_end, 5);
        sViewsWithIds.put(R.id.tv_export_record, 6);
        sViewsWithIds.put(R.id.tv_start, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on first need and then reused; each rebind only swaps the module it forwards to.
     */
    private OnClickListenerImpl mModuleOnClickListener;

    public ActivityWalletTransferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWalletTransferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the runtime observe the title bar binding as field 0,
        // which onFieldChange routes to onChangeTitlebar.
        super(bindingComponent, root, 1
            , (com.vellalor.league.ui.view.WidgetLoading) bindings[2]
            , (com.vellalor.league.ui.view.WidgetPayHeader) bindings[3]
            , (com.vellalor.league.ui.view.WidgetPayHeader) bindings[4]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets the listeners (to null until a module is
        // set).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation, 0x2 is the module setter and 0x1 a title bar
                // change.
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
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (153 == variableId) {
            setWalletRecordDetailModule((com.vellalor.league.module.WalletRecordDetailModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletRecordDetailModule(@Nullable com.vellalor.league.module.WalletRecordDetailModule walletRecordDetailModule) {
        this.mWalletRecordDetailModule = walletRecordDetailModule;
        synchronized(this) {
            // Example: after construction the flags are 0x4, so setting a module makes them 0x6.
            // The next executeBindings sees 0x6 & 0x6 != 0 and rebinds the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.vellalor.league.databinding.BaseTitlebarBinding Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit lies outside the 0x6 mask in executeBindings, so a title bar change
                    // alone leaves the click listeners untouched and only reaches
                    // executeBindingsOn(titlebar).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a bit set concurrently is either
        // handled in this pass or kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.WalletRecordDetailModule module = mWalletRecordDetailModule;
        OnClickListenerImpl moduleOnClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null module the listener stays null, so all three text views have their click
            // listeners removed.
            if (module != null) {
                moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
            }
            this.tvStart.setOnClickListener(moduleOnClickListener);
            this.tvEnd.setOnClickListener(moduleOnClickListener);
            this.tvExportRecord.setOnClickListener(moduleOnClickListener);
        }
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.WalletRecordDetailModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.WalletRecordDetailModule value) {
            this.value = value;
            // Returns itself only when a module is set, so a null module yields a null listener
            // instead of a forwarding one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All three text views reach the same module method, and the clicked view passed along
            // is the only thing that tells them apart.
            this.value.onClick(arg0); 
        }
    }
}
