/*
 * Connects the reconciliation detail layout to its binding variables: the constructor maps the
 * inflated views into seven slots, then invalidateAll schedules a first pass. Setting the detail
 * module marks bit 0x2 and requests a rebind. executeBindings then snapshots and clears the dirty
 * bits, and when bit 0x2 or 0x8 is set it installs a shared OnClickListenerImpl that forwards
 * clicks on the slot 1 TextView to the module. The included title bar binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed with this one, and its field
 * changes set bit 0x1.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the reconciliation detail layout: the root ConstraintLayout, the included title bar at
 * slot 2, and the sign control tv_qm (slot 1), whose clicks go to the detail module; the handler's
 * text (primaryText) is tv_name. Dirty bits: 0x1 title bar
 * changed, 0x2 detail module, 0x8 full invalidate.
 */
public class ActivityFinancialReconciliationDetailBindingImpl extends ActivityFinancialReconciliationDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // OnClickListener
    private OnClickListenerImpl mDetailModuleOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8 and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: 0 root, 1 sign control, 2 included title bar, and 3 to 5 for the views
        // listed in sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, contains the base_titlebar include, whose binding lands in slot 2 of
        // the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {2},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        // Maps view ids to slots so mapBindings can place views that no expression touches; slot 1
        // has no entry here and is found through its layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.recyclerView, 3);
        sViewsWithIds.put(com.vellalor.league.R.id.ll, 4);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_name, 5);
        // Slots 6 to 6: views the screen's code reads that no layout expression binds.
        sViewsWithIds.put(com.vellalor.league.R.id.content_layout, 6);
    }

    public ActivityFinancialReconciliationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-element array indexed by slot; the
        // private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFinancialReconciliationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields the base class tracks; field 0 is the
        // included title bar that onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag left on the view once it has been found; the root is then linked
        // to this binding through setRootTag.
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so a rebind the title bar requests is
        // scheduled through this binding.
        setContainedBinding(this.titlebar);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings installs the click listener, or sets it to
        // null when no module has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone makes the 0xa test in executeBindings pass on
                // the next pass.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the title bar as well keeps a full refresh from leaving stale values in the
        // included layout.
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
        // Pending work in the included title bar also counts, so callers checking this binding see
        // it too.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 5 or 4, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (5 == variableId) {
            setDetailModule((com.vellalor.league.module.FinancialReconciliationDetailModule) variable);
        }
        else if (4 == variableId) {
            setFinanceBean((com.vellalor.league.bean.FinanceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailModule(@Nullable com.vellalor.league.module.FinancialReconciliationDetailModule DetailModule) {
        this.mDetailModule = DetailModule;
        synchronized(this) {
            // executeBindings tests bit 0x2, together with 0x8, before replacing the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        // Even a null module triggers a rebind, which sets the listener to null and so drops the
        // old click handler.
        super.requestRebind();
    }
    /**
     * The month bill of the first detail screen; it only stores the bean, that screen fills its views itself.
     */
    public void setFinancialList(@Nullable com.vellalor.league.bean.FinancialReconciliationBean.ListBean FinancialList) {
        this.mFinancialList = FinancialList;
    }
    @Override
    public void setFinanceBean(@Nullable com.vellalor.league.bean.FinanceBean FinanceBean) {
        // Only stores the bean: no dirty bit is set and no rebind is requested, so no view changes
        // when it is called.
        this.mFinanceBean = FinanceBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar; any other local field id returns false.
                return onChangeMboundView01(((com.vellalor.league.databinding.BaseTitlebarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.vellalor.league.databinding.BaseTitlebarBinding MboundView01, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true tells the base class the change needs a
        // rebind, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included layout the same lifecycle owner as this binding.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set by another thread during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.FinancialReconciliationDetailModule detailModule = mDetailModule;
        android.view.View.OnClickListener detailModuleOnClickAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 | 0x8. After setDetailModule the flags hold 0x2, and 0x2 & 0xa = 0x2, so the
        // listener is rebuilt; a title-bar-only change leaves 0x1, and 0x1 & 0xa = 0, so the
        // listener is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null module the local listener stays null, so the later
                // setOnClickListener call removes the click handler.
                if (detailModule != null) {
                    // read detailModule::onClick
                    detailModuleOnClickAndroidViewViewOnClickListener = (((mDetailModuleOnClickAndroidViewViewOnClickListener == null) ? (mDetailModuleOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailModuleOnClickAndroidViewViewOnClickListener).setValue(detailModule));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(detailModuleOnClickAndroidViewViewOnClickListener);
        }
        // Runs the title bar's pending bindings within this pass, after this layout's own.
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.FinancialReconciliationDetailModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.FinancialReconciliationDetailModule value) {
            this.value = value;
            // Returning null for a null module lets the caller pass the result straight to
            // setOnClickListener to remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Calls the module stored by the last setValue; the listener is only installed while
            // that module is non-null.
            this.value.onClick(arg0);
        }
    }
}
