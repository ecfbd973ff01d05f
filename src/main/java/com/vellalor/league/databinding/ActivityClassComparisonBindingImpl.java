/*
 * Binds the class comparison layout, which includes base_titlebar as titleBar, and wires tvTime1
 * and tvTime2 to the comparison module's onClick. setComparisonModule stores the module, sets
 * dirty flag 0x2, notifies property 46 and requests a rebind. executeBindings then snapshots and
 * clears the flags under the lock. If the module or invalidateAll flag is set, it rebuilds the
 * shared click listener and attaches it to both views, and it finally runs titleBar's bindings. A
 * titleBar change sets only 0x1, which leaves the listeners as they are.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityClassComparisonBindingImpl extends ActivityClassComparisonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots: the root at 0, two tagged views at 1 and 2, the title bar include at
        // 3, and id-mapped views at 4 to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {3},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.cl_cal, 4);
        sViewsWithIds.put(com.vellalor.league.R.id.tv002, 5);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_01, 6);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_filter, 7);
        sViewsWithIds.put(com.vellalor.league.R.id.tl_rl_bar, 8);
        sViewsWithIds.put(com.vellalor.league.R.id.rg_top, 9);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_today, 10);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_last_day, 11);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_7day, 12);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_last_month, 13);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_diy, 14);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_cls, 15);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_b, 16);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_bb, 17);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_A, 18);
        sViewsWithIds.put(com.vellalor.league.R.id.refresh, 19);
        sViewsWithIds.put(com.vellalor.league.R.id.rv_class_comparison, 20);
        // Slots 21 to 26: views the screen's code reads that no layout expression binds.
        sViewsWithIds.put(com.vellalor.league.R.id.btn_show_panel_a, 21);
        sViewsWithIds.put(com.vellalor.league.R.id.btn_show_panel_b, 22);
        sViewsWithIds.put(com.vellalor.league.R.id.panel_a, 23);
        sViewsWithIds.put(com.vellalor.league.R.id.panel_b, 24);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_end_date, 25);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_start_date, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mComparisonModuleOnClickAndroidViewViewOnClickListener;

    public ActivityClassComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 must match the IncludedLayouts size so every slot index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityClassComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, titleBar, which onFieldChange routes to onChangeTitlebar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        // These two views receive listeners in executeBindings, so they were found by tag.
        // Clearing the tag frees it once they are located.
        this.tvTime2.setTag(null);
        this.tvTime1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set all bits, replacing them with the null flag 0x4 so
        // the first rebind installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in titleBar also counts, even when this binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is handled, and the setter below notifies with the same id. Other ids return
        // false.
        if (46 == variableId) {
            setComparisonModule((com.vellalor.league.module.ClassComparisonModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComparisonModule(@Nullable com.vellalor.league.module.ClassComparisonModule ComparisonModule) {
        this.mComparisonModule = ComparisonModule;
        // Flag 0x2 makes the next executeBindings rebuild the click listener for the new module.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        // Queues the rebind that applies flag 0x2.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so titleBar observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.vellalor.league.databinding.BaseTitlebarBinding TitlebarBinding, int fieldId) {
        // Only fieldId 0 marks titleBar dirty. Other field ids return false.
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
            // Copying and zeroing under one lock means a setter call that arrives later sets fresh
            // flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.ClassComparisonModule comparisonModule = mComparisonModule;
        android.view.View.OnClickListener comparisonModuleOnClickAndroidViewViewOnClickListener = null;
        // 0x6 is 0x2 (comparisonModule) or 0x4 (invalidateAll). Either one rebuilds the listener.
        // A titleBar-only change (0x1) skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            // read comparisonModule != null
            boolean comparisonModuleJavaLangObjectNull = false;

            // Example: setComparisonModule(m) sets 0x2, and 0x2 & 0x6 is nonzero. Since m is not
            // null, the listener wraps m and both views get it. With a null module the local
            // listener stays null, and both views get setOnClickListener(null).
            comparisonModuleJavaLangObjectNull = (comparisonModule) != (null);
            if (comparisonModuleJavaLangObjectNull) {

                // Created once and reused on later rebinds. setValue only swaps the module it
                // forwards to.
                if (mComparisonModuleOnClickAndroidViewViewOnClickListener == null) {
                    mComparisonModuleOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                comparisonModuleOnClickAndroidViewViewOnClickListener = mComparisonModuleOnClickAndroidViewViewOnClickListener.setValue(comparisonModule);
            }
        }
        // Same mask as above, so the views are touched exactly when the listener was recomputed,
        // including when it is recomputed to null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvTime2.setOnClickListener(comparisonModuleOnClickAndroidViewViewOnClickListener);
            this.tvTime1.setOnClickListener(comparisonModuleOnClickAndroidViewViewOnClickListener);
        }
        // The titleBar's bindings run last, after this binding's flags are cleared.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The module that onClick forwards to, replaced on each rebind that recomputes the
         * listener.
         */
        private com.vellalor.league.module.ClassComparisonModule value;
        /**
         * Returns null for a null module so the caller can give the views no listener at all.
         */
        public OnClickListenerImpl setValue(com.vellalor.league.module.ClassComparisonModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value holds the last non-null module, since executeBindings calls setValue only
            // after its null check.
            value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): comparisonModule
        flag 2 (0x4L): null
    flag mapping end*/
}
