/*
 * Concrete binding for the roles layout. Besides keeping the included title bar in step, it wires
 * two time text views to the bound RoleModule as click handlers. mapBindings fills a 24-slot array
 * from the id table, and the constructor casts the slots into the superclass fields and into the
 * private mboundView21 and mboundView22. Changes set bits in mDirtyFlags under the lock: 0x1 for
 * the title bar, 0x2 for a new RoleModule and 0x4 for a full invalidation. executeBindings
 * reapplies the click listeners only when bit 0x2 or 0x4 is set, then always re-runs the title bar
 * binding.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityRolesBindingImpl extends ActivityRolesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 is the included base_titlebar; the entries
        // below map each id to its slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fifth_title, 2);
        sViewsWithIds.put(R.id.first_layout, 3);
        sViewsWithIds.put(R.id.first_radio, 4);
        sViewsWithIds.put(R.id.first_title, 5);
        sViewsWithIds.put(R.id.fourth_radio, 6);
        sViewsWithIds.put(R.id.fourth_title, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.role_group, 9);
        sViewsWithIds.put(R.id.role_list, 10);
        sViewsWithIds.put(R.id.second_layout, 11);
        sViewsWithIds.put(R.id.second_radio, 12);
        sViewsWithIds.put(R.id.second_title, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.third_layout, 15);
        sViewsWithIds.put(R.id.third_radio, 16);
        sViewsWithIds.put(R.id.third_title, 17);
        // tv_time1 and tv_time2 land in slots 21 and 22. The constructor keeps them as private
        // fields because they receive click listeners.
        sViewsWithIds.put(R.id.tv_time1, 21);
        sViewsWithIds.put(R.id.tv_time2, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * A single listener object is created lazily and reused across passes; only its module
     * reference changes.
     */
    private OnClickListenerImpl mModuleOnClickListener;

    public ActivityRolesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRolesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position, so
        // the argument order must match the superclass parameter list.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView22 = (android.widget.TextView) bindings[22];
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Queues the first pass, which attaches the listeners because 0x4 falls inside the 0x6
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x4 alone. Since 0x4 & 0x6 is non-zero, the next pass
                // reattaches the listeners.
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
        // Only id 116 is handled; any other id returns false.
        if (116 == variableId) {
            setRoleModule((com.vellalor.league.module.RoleModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoleModule(@Nullable com.vellalor.league.module.RoleModule roleModule) {
        this.mRoleModule = roleModule;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reattach the listeners for the new module.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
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
        // fieldId 0 marks the title bar dirty with 0x1. That bit is outside the 0x6 mask, so a
        // title bar change alone leaves the click listeners untouched.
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
        com.vellalor.league.module.RoleModule module = mRoleModule;
        OnClickListenerImpl moduleOnClickListener = null;
        // Worked case: after setRoleModule the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
        // listeners are refreshed. After a title bar change alone the flags are 0x1, and 0x1 & 0x6
        // = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null module the local stays null, so the two setOnClickListener calls below
            // remove any previous listener.
            if (module != null) {
                // setValue returns this for a non-null module, so both views share the one
                // listener instance.
                moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
            }
            this.mboundView21.setOnClickListener(moduleOnClickListener);
            this.mboundView22.setOnClickListener(moduleOnClickListener);
        }
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Adapter that forwards each click to the stored RoleModule's onClick, passing the clicked
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.RoleModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.RoleModule value) {
            this.value = value;
            // Returning null for a null module lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
