/*
 * Binds a layout that holds a signature view, a few id-only views, an included title bar and three
 * clickable text views, and sends clicks on those three text views to the module's onClick.
 * Changes are tracked as a dirty-flag bit set guarded by the instance lock. Setters and
 * invalidateAll mark bits and request a rebind, and executeBindings later takes the bits and
 * updates only the views they cover. The included title bar binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this binding.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;
import com.vellalor.league.module.FinancialReconciliationSignModule;

public class ActivityFinancialReconciliationSignLandscapeBindingImpl extends ActivityFinancialReconciliationSignLandscapeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 3 are the clickable text views, 4 is the included title
        // bar and 5 to 7 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root at slot 0 includes the base_titlebar layout, and that layout's binding is
        // stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {4},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        // Views that have an id but no bound expression; mapBindings places each one in the slot
        // paired with its id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handwritingBoardView, 5);
        sViewsWithIds.put(R.id.cl_right, 6);
        sViewsWithIds.put(R.id.iv_image, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance that is reused across rebinds: it is created the first time a non-null
     * module is bound, and after that only its target is changed through setValue.
     */
    private com.vellalor.league.databinding.ActivityFinancialReconciliationSignLandscapeBindingImpl.OnClickListenerImpl mModuleOnClickAndroidViewViewOnClickListener;

    public ActivityFinancialReconciliationSignLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFinancialReconciliationSignLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the title bar binding, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.vellalor.league.ui.view.SignatureView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.textViewOne.setTag(null);
        this.textViewTwo.setTag(null);
        this.textViewThree.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because it marks the views dirty and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing into them. 0x4 alone is enough
                // because executeBindings tests the mask 0x6, so all view work is redone; the
                // title bar is invalidated separately below.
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
        // Pending work in the included title bar also counts, so this returns true while either
        // binding still has work to do.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested title bar binding observes the same owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the id this class accepts for the module. Any other id returns false, which tells
        // the caller the variable was not applied.
        if (55 == variableId) {
            setModule((FinancialReconciliationSignModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable FinancialReconciliationSignModule Module) {
        this.module = Module;
        synchronized(this) {
            // 0x2 is the module bit in executeBindings' 0x6 mask; the property-change notice for
            // id 55 follows after the bit is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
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
        // Only field id 0 sets 0x1. That bit is not in the 0x6 mask, so a title bar change leads
        // only to the executeBindingsOn(titleBar) call at the end of executeBindings.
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
            // Copying the flags and then zeroing them under the lock means a setter that runs
            // during this pass sets fresh bits for the next pass instead of having them cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinancialReconciliationSignModule Module = module;
        com.vellalor.league.databinding.ActivityFinancialReconciliationSignLandscapeBindingImpl.OnClickListenerImpl ModuleOnClickAndroidViewViewOnClickListener = null;

        // Runs when the module changed (0x2) or after invalidateAll (0x4). For example,
        // setModule(m) leaves the flags at 0x2; 0x2 & 0x6 is non-zero, so the listener is pointed
        // at m and attached to all three text views.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null module the listener local stays null, so all three views receive a
                // null click listener.
                if (Module != null) {
                    // read Module::onClick
                    ModuleOnClickAndroidViewViewOnClickListener = (((mModuleOnClickAndroidViewViewOnClickListener == null) ? (mModuleOnClickAndroidViewViewOnClickListener = new com.vellalor.league.databinding.ActivityFinancialReconciliationSignLandscapeBindingImpl.OnClickListenerImpl()) : mModuleOnClickAndroidViewViewOnClickListener).setValue(Module));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.textViewOne.setOnClickListener(ModuleOnClickAndroidViewViewOnClickListener);
            this.textViewTwo.setOnClickListener(ModuleOnClickAndroidViewViewOnClickListener);
            this.textViewThree.setOnClickListener(ModuleOnClickAndroidViewViewOnClickListener);
        }
        // The title bar's own pending bindings run after this binding's views are set.
        executeBindingsOn(titleBar);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FinancialReconciliationSignModule value;
        public OnClickListenerImpl setValue(FinancialReconciliationSignModule value) {
            this.value = value;
            // Returns null for a null module, so callers hand setOnClickListener a null instead of
            // a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
