/*
 * Connects the statistics screen layout to a StatisticsModule. mapBindings fills a 15-slot array
 * from the inflated views, using the static tables below, and the private constructor passes those
 * slots to the superclass fields. A 64-bit dirty mask records what must be applied again: 0x1
 * means the title bar changed, 0x2 means the module changed and 0x4 means a full invalidation.
 * setStatistics, invalidateAll and onChangeTitleBar only set bits and schedule a rebind.
 * executeBindings then reads and clears the mask under the object lock, wires the date text's
 * click listener to the module when 0x2 or 0x4 is set, and finally rebinds the included title bar.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityStatisticsBindingImpl extends ActivityStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 15 matches the binding array length. Slot 0, the root LinearLayout, includes
        // base_titlebar, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        // Each id maps to a fixed slot from 2 to 14. These indexes must match the casts in the
        // private constructor, so changing one means changing both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_to_summary, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.detail_panel, 4);
        sViewsWithIds.put(R.id.estimate_tip, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.rv_statistics, 7);
        sViewsWithIds.put(R.id.rv_transactions, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_profit, 10);
        sViewsWithIds.put(R.id.tv_sale_amount, 11);
        sViewsWithIds.put(R.id.tv_store, 12);
        sViewsWithIds.put(R.id.tv_time_range, 13);
        sViewsWithIds.put(R.id.tv_traffic, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One cached listener is reused across rebinds. It is created on the first bind that has a
     * non-null module.
     */
    private OnClickListenerImpl mModuleOnClickListener;

    public ActivityStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 covers the root (0), the title bar (1) and the thirteen views with
        // ids (2 to 14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, which is the title bar binding at
        // local id 0. Its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[3]
            , (android.view.View) bindings[4]
            , (com.vellalor.league.ui.view.WidgetEstimateTip) bindings[5]
            , (com.vellalor.league.ui.view.WidgetLoading) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on that view.
        this.mboundView0.setTag(null);
        // Links the included title bar binding to this binding as its container.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs during construction, so the first executeBindings sees the full-invalidation bit
        // and applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. It replaces any pending bits with 0x4 alone, and 0x4
                // by itself passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty mask, so clearing this mask does not invalidate it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this mask is non-zero or the included title bar still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 132 returns false so the caller knows this layout lacks that variable.
        // For id 132, a value that is not a StatisticsModule throws ClassCastException at the
        // cast.
        if (132 == variableId) {
            setStatistics((com.vellalor.league.module.StatisticsModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatistics(@Nullable com.vellalor.league.module.StatisticsModule statistics) {
        // The field is written outside the lock; only the mask update is synchronized.
        this.mStatistics = statistics;
        synchronized(this) {
            // OR keeps bits that are already pending. For example, a pending 0x1 becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about property 132 before the rebind is scheduled.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.vellalor.league.databinding.BaseTitlebarBinding TitleBar, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1. Returning true tells the caller
        // that this binding became dirty.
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
            // Reading and clearing the mask in one locked step means that a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.StatisticsModule module = mStatistics;
        OnClickListenerImpl moduleOnClickListener = null;
        // 0x6 is 0x2 or 0x4. After setStatistics the mask is 0x2, and 0x2 & 0x6 = 2, so the
        // listener is rebound. After a title bar change alone the mask is 0x1, and 0x1 & 0x6 = 0,
        // so the date view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            if (module != null) {
                // The cached listener is reused, and setValue returns it. With a null module,
                // moduleOnClickListener stays null and the date view's listener is cleared.
                moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
            }
            this.tvDate.setOnClickListener(moduleOnClickListener);
        }
        // The title bar's own bindings run last, on every pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards every click on the bound view to the module stored by setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.StatisticsModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.StatisticsModule value) {
            this.value = value;
            // Returns null for a null module, so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been given a non-null module before any click.
            this.value.onClick(arg0); 
        }
    }
}
