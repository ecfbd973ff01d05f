/*
 * Binds the five row layouts to one shared click listener that is built from the module variable.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are also passed on to
 * the included title bar. setModule sets a dirty bit and schedules a rebind; executeBindings later
 * reads and clears the bits under a lock and then attaches or clears the listener. Bit 0x1 is the
 * title bar, 0x2 the module and 0x4 a full invalidation.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityApplicationListBindingImpl extends ActivityApplicationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 to 5 are the row layouts, and 6 is the
        // base_titlebar include nested in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {6},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModuleOnClickAndroidViewViewOnClickListener;

    public ActivityApplicationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplicationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the title bar, which is observed as field 0. Parameters
        // follow the abstract constructor's order, so slot numbers jump around: clickLayoutOne
        // comes from slot 4 and clickLayoutThree from slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[6]
            );
        // The five rows later share one listener; only One and Five end up with a non-null tag,
        // while the other three rows and the root have their tags cleared.
        this.clickLayoutOne.setTag("1");
        this.clickLayoutTwo.setTag(null);
        this.clickLayoutThree.setTag(null);
        this.clickLayoutFour.setTag(null);
        this.clickLayoutFive.setTag("2");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits are replaced by 0x4, which
                // falls inside the 0x6 mask in executeBindings and so forces the listeners to be
                // set.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled, the same id setModule passes to notifyPropertyChanged;
        // any other id returns false so the caller knows nothing was set.
        if (13 == variableId) {
            setModule((com.vellalor.league.module.ApplicationListModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.vellalor.league.module.ApplicationListModule Module) {
        this.module = Module;
        synchronized(this) {
            // Bit 0x2 marks a module change; requestRebind puts off the listener update until
            // executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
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
        switch (fieldId) {
            // Only field id 0 from the title bar sets bit 0x1. That bit lies outside the 0x6 mask,
            // so a title bar change never re-sets the click listeners.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its LiveData observation follows
        // this screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a setModule
        // during binding sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.ApplicationListModule module = this.module;
        OnClickListenerImpl moduleOnClickAndroidViewViewOnClickListener = null;

        // Runs on a module change or a full invalidation. Example: after setModule, 0x2 & 0x6 =
        // 0x2, so the listeners are rebuilt; a title-bar-only change gives 0x1 & 0x6 = 0 and skips
        // them.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null module the listener stays null, and the five setOnClickListener calls
            // below remove any earlier listener.
            if (module != null) {
                // A single OnClickListenerImpl is created on first use and then reused; setValue
                // swaps in the current module.
                moduleOnClickAndroidViewViewOnClickListener = (((mModuleOnClickAndroidViewViewOnClickListener == null) ? (mModuleOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModuleOnClickAndroidViewViewOnClickListener).setValue(module));
            }
            this.clickLayoutOne.setOnClickListener(moduleOnClickAndroidViewViewOnClickListener);
            this.clickLayoutTwo.setOnClickListener(moduleOnClickAndroidViewViewOnClickListener);
            this.clickLayoutThree.setOnClickListener(moduleOnClickAndroidViewViewOnClickListener);
            this.clickLayoutFour.setOnClickListener(moduleOnClickAndroidViewViewOnClickListener);
            this.clickLayoutFive.setOnClickListener(moduleOnClickAndroidViewViewOnClickListener);
        }
        // The title bar is bound on every pass, whatever bits were set here.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.ApplicationListModule value;
        /**
         * Returns null for a null module, so the caller passes null to setOnClickListener instead
         * of a listener with no target.
         */
        public OnClickListenerImpl setValue(com.vellalor.league.module.ApplicationListModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on any of the five rows reaches the module's onClick along with the view
            // that was clicked.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): module
        flag 2 (0x4L): null
    flag mapping end*/
}
