/*
 * Binds the record detail screen. Eight mapped slots become the parent's views. The module's
 * startDate and endDate ObservableFields feed tvStart and tvEnd, and one shared click listener
 * forwards taps on tvStart, tvEnd and tvExportRecord to module.onClick. mDirtyFlags bits are 0x1
 * for the title bar, 0x2 for startDate, 0x4 for endDate, 0x8 for the module and 0x10 for a full
 * refresh. Setters and field observers OR bits in; executeBindings takes and clears them,
 * refreshes only the parts whose mask matches, and re-registers observers on the current fields.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityWalletRecordDetailBindingImpl extends ActivityWalletRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the included title bar, and 2 to 7 the six views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.export_view, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.tv_end, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.tv_export_record, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass that has a module and reused afterwards; only the module it points
     * to changes.
     */
    private OnClickListenerImpl mModuleOnClickListener;

    public ActivityWalletRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWalletRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for the title bar, 1 for startDate and 2 for endDate, matching
        // updateRegistration and onFieldChange. tvExportRecord comes from slot 7 but is the fifth
        // argument, because the casts follow the parent's parameter order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            , (com.vellalor.league.ui.view.SlidingTabStrip) bindings[3]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in all three masks in executeBindings (0x1a, 0x1c and 0x18), so
                // every part is rebound.
                mDirtyFlags = 0x10L;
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
        // Only variable id 153 is accepted; other ids return false.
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
            // 0x8 is also in all three masks, so a new module refreshes both dates and all
            // listeners.
            mDirtyFlags |= 0x8L;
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
            case 1 :
            case 2 :
                // Both date fields share one handler: slot 1 (startDate) marks 0x2 and slot 2
                // (endDate) marks 0x4.
                return onChangeModuleDate(fieldId, localFieldId == 1 ? 0x2L : 0x4L);
        }
        return false;
    }
    private boolean onChangeModuleDate(int fieldId, long flag) {
        // Only field id 0 marks the flag; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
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
        // Reading the field once gives the whole pass a single module value.
        com.vellalor.league.module.WalletRecordDetailModule module = mWalletRecordDetailModule;
        OnClickListenerImpl moduleOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> moduleStartDate = null;
        androidx.databinding.ObservableField<java.lang.String> moduleEndDate = null;
        // Example: an endDate change alone leaves flags at 0x4. 0x4 & 0x1a is 0, so this block is
        // skipped; 0x4 & 0x1c is 0x4, so tvEnd is refreshed; 0x4 & 0x18 is 0, so the listeners
        // stay.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (module != null) {
                // read module.startDate
                moduleStartDate = module.startDate;
            }
            // Moves the slot 1 observer to the current field; a null field drops the old
            // observation, so a replaced module's startDate no longer triggers rebinds.
            updateRegistration(1, moduleStartDate);
            // A null module or field sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, moduleStartDate != null ? moduleStartDate.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (module != null) {
                // read module.endDate
                moduleEndDate = module.endDate;
            }
            // Same as for startDate, on slot 2 and tvEnd.
            updateRegistration(2, moduleEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, moduleEndDate != null ? moduleEndDate.get() : null);
        }
        // Listeners depend only on the module, so date changes (0x2, 0x4) never reach this block.
        if ((dirtyFlags & 0x18L) != 0) {
            if (module != null) {
                moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
            }
            // With a null module the listener stays null, which removes click handling from all
            // three views.
            this.tvStart.setOnClickListener(moduleOnClickListener);
            this.tvEnd.setOnClickListener(moduleOnClickListener);
            this.tvExportRecord.setOnClickListener(moduleOnClickListener);
        }
        // Title bar bindings run after this screen's own parts, in the same pass.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * One instance serves three views, so module.onClick receives the tapped view to tell them
     * apart.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.WalletRecordDetailModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.WalletRecordDetailModule value) {
            this.value = value;
            // Returning null for a null module lets the caller set no listener rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever module the last setValue stored.
            this.value.onClick(arg0); 
        }
    }
}
