/*
 * Wires the settings screen layout to a SettingModule. The constructor maps the inflated view tree
 * into an eight-slot array, hands the six id-bearing views and the included title bar to the
 * parent class, and starts a full rebind. Setters and title-bar changes set bits in mDirtyFlags
 * under the object's lock. executeBindings takes and clears those bits, then attaches one shared
 * click listener that forwards clicks on those six views to the module. The title bar is a nested
 * binding, so invalidation, pending checks, lifecycle owner and rebinding are each passed on to
 * it.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the 8-slot bindings array is the root, slot 1 takes the included base_titlebar
        // layout, and slots 2 to 7 are filled from the id table below; the size must match the
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_logout, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_clear_ad_cache, 4);
        sViewsWithIds.put(R.id.tv_device, 5);
        sViewsWithIds.put(R.id.tv_h5_test, 6);
        sViewsWithIds.put(R.id.tv_uni_test, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached listener, created on the first bind with a non-null module and reused after that,
     * with only its target module swapped.
     */
    private OnClickListenerImpl mModuleOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns views in the slot order set up in the static
        // block, and the casts in the private constructor rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the title bar, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the title bar's container, so rebind requests from the title bar
        // are routed through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidate replaces any earlier bits with 0x4,
                // which executeBindings treats like a new setting value.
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
        // Pending work in the included title bar counts as pending for this binding as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 125 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (125 == variableId) {
            setSetting((com.vellalor.league.module.SettingModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(@Nullable com.vellalor.league.module.SettingModule setting) {
        this.mSetting = setting;
        synchronized(this) {
            // Bit 0x2 marks the setting as changed; it is ORed in so other pending bits are kept
            // until the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.vellalor.league.databinding.BaseTitlebarBinding TitleBar, int fieldId) {
        // Only field id 0 on the title bar marks bit 0x1; other field ids return false and leave
        // the flags as they are.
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
            // Flags are copied and cleared inside the lock so a setter running during the bind
            // adds its bit to the fresh value and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.SettingModule module = mSetting;
        OnClickListenerImpl moduleOnClickListener = null;
        // Mask 0x6 covers the setting bit 0x2 and the invalidate bit 0x4; a change only in the
        // title bar (0x1) skips the listener work and just rebinds the title bar.
        if ((dirtyFlags & 0x6L) != 0) {
            if (module != null) {
                moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
            }
            // With a null module the listener stays null, so each of the six views has its click
            // handler removed rather than left pointing at an old module.
            this.tvCancel.setOnClickListener(moduleOnClickListener);
            this.logoutView.setOnClickListener(moduleOnClickListener);
            this.tvClearAdCache.setOnClickListener(moduleOnClickListener);
            this.tvUniTest.setOnClickListener(moduleOnClickListener);
            this.tvH5Test.setOnClickListener(moduleOnClickListener);
            this.tvDevice.setOnClickListener(moduleOnClickListener);
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.SettingModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.SettingModule value) {
            this.value = value;
            // Returns null for a null module so executeBindings gets no listener instead of one
            // whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the module's onClick.
            this.value.onClick(arg0); 
        }
    }
}
