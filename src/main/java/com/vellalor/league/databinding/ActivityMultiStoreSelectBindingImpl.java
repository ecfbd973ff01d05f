/*
 * Binds the multi-store selection layout. The constructor maps the inflated view tree into a
 * six-slot array, passes the typed views to the superclass, links e as a contained binding and
 * marks every state dirty. Afterwards, setViewModel and changes reported through onFieldChange
 * each set a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings then
 * takes and clears those bits and runs the pending bindings of e.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityMultiStoreSelectBindingImpl extends ActivityMultiStoreSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, index 1 is the included base_titlebar layout, and
        // indexes 2 to 5 are the views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the index values matter, not the order of the puts, and each index must match the
        // cast of the same slot in the private constructor; cb_all takes slot 2 although it is put
        // third.
        sViewsWithIds.put(R.id.ob_c, 3);
        sViewsWithIds.put(R.id.ob_d, 4);
        sViewsWithIds.put(R.id.cb_all, 2);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMultiStoreSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 6 entries, placed at the indexes that
        // sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMultiStoreSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observed slot, id 0, which onFieldChange
        // routes to onChangeE.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping; setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of e, so rebind requests from e are handled through
        // this binding.
        setContainedBinding(this.e);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, and this call replaces it with 0x4 before the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the other bits: 0x2 comes only from
                // setViewModel and 0x1 only from onChangeE.
                mDirtyFlags = 0x4L;
        }
        // Invalidates e as well, so the included layout is rebound in the same pass.
        e.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is waiting; with no flags set, the answer depends on e.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (e.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 133 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (133 == variableId) {
            setViewModel((com.vellalor.league.module.StoreSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.league.module.StoreSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps bits set by earlier calls until executeBindings clears them; after
            // invalidateAll the flags read 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to e, so both bindings observe under the same owner.
        e.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeE((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeE(com.vellalor.league.databinding.BaseTitlebarBinding E, int fieldId) {
        // Only field id 0 counts; it sets 0x1 and returns true to report that this binding is
        // dirty.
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
            // Copies and zeroes the flags in one locked step, so a change made during the pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Apart from clearing the flags, the only work done here is running the pending bindings
        // of e.
        executeBindingsOn(e);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
