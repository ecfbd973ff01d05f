/*
 * Concrete binding for activity_transaction_record that maps eleven view slots, tracks changes in
 * a bit mask, and pushes module data into views. Setting the module marks bit 0x2 and schedules a
 * rebind. executeBindings then writes the module's getDefaultStoreNo value into tvDate, and it
 * makes tvDate and tvStatistics forward clicks to the module through one reused listener. A title
 * bar change only marks 0x1, which rebinds the title bar without touching those views.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityTransactionRecordBindingImpl extends ActivityTransactionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the included title bar, and 2 to 10 are the id-mapped
        // views in the order put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_tip_view, 2);
        sViewsWithIds.put(R.id.date_bar, 3);
        sViewsWithIds.put(R.id.filter_bar, 4);
        sViewsWithIds.put(R.id.list_container, 5);
        sViewsWithIds.put(R.id.record_list, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.store_switcher, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_statistics, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind that has a module and reused afterwards, so a rebind changes its
     * target instead of allocating a new listener.
     */
    private OnClickListenerImpl mModuleOnClickListener;

    public ActivityTransactionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices are remapped onto the parent's argument order; slot 1 (titlebar) goes in
        // eighth position.
        super(bindingComponent, root, 1
            , (com.vellalor.league.ui.view.WidgetEstimateTip) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings sets tvDate and both listeners; with
        // no module set yet, the text and listeners become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and executeBindings tests it together with 0x2
                // through the mask 0x6.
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
        // Only id 142 is accepted; any other id returns false and has no effect.
        if (142 == variableId) {
            setTransactionRecord((com.vellalor.league.module.TransactionRecordModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransactionRecord(@Nullable com.vellalor.league.module.TransactionRecordModule transactionRecord) {
        this.mTransactionRecord = transactionRecord;
        synchronized(this) {
            // Bit 0x2 records a module change and is one of the two bits in the 0x6 test in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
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
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.TransactionRecordModule module = mTransactionRecord;
        OnClickListenerImpl moduleOnClickListener = null;
        java.lang.String moduleDefaultStoreNo = null;
        // 0x6 covers the module bit and the full-refresh bit. After setTransactionRecord the mask
        // is 0x2, and 0x2 & 0x6 = 2, so the views update. A title-bar-only change leaves 0x1, and
        // 0x1 & 0x6 = 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null module both locals stay null, so tvDate gets null text and both views
            // lose their click listeners.
            if (module != null) {
                // The field keeps the listener across rebinds, and setValue returns the listener
                // itself because the module is non-null here.
                moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
                // read module.defaultStoreNo (today's date, as the date picker writes it)
                moduleDefaultStoreNo = module.getDefaultStoreNo();
            }
            // The binding adapter skips the update when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, moduleDefaultStoreNo);
            this.tvDate.setOnClickListener(moduleOnClickListener);
            // tvStatistics shares the same listener, so the module's onClick receives the tapped
            // view and can tell the two apart only by that argument.
            this.tvStatistics.setOnClickListener(moduleOnClickListener);
        }
        // Runs last, so the title bar rebinds after this screen's own views.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the current module and forwards clicks to it; being a static class, it keeps no
     * reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.TransactionRecordModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.TransactionRecordModule value) {
            this.value = value;
            // Returning null for a null module lets executeBindings clear both listeners in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The binding installs this listener only when setValue returned non-null, so value is
            // set whenever a click arrives through it.
            this.value.onClick(arg0); 
        }
    }
}
