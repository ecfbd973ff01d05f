/*
 * Binds the cancel-account layout: three text views in slots 1 to 3 are written by layout
 * expressions, and four more views are found by id in slots 4 to 7, all located by mapBindings in
 * an 8-slot array. The three texts come from static StoreUtils getters read in executeBindings
 * whenever bit 0x2 is set, and only invalidateAll sets that bit. setModule stores the module
 * without marking anything dirty, so the texts refresh on invalidateAll, which the constructor
 * calls once, and not on a new module.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.utils.StoreUtils;

public class ActivityCacelAccountBindingImpl extends ActivityCacelAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 get no id entry here; they are left to the expression-bound text views.
        sViewsWithIds.put(R.id.cl1, 4);
        sViewsWithIds.put(R.id.head_view, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCacelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCacelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the three expression-bound text views once mapping is done, as for
        // the root.
        this.tvThisTime.setTag(null);
        this.tvSchoolName.setTag(null);
        this.tvCurTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setModule((com.vellalor.league.module.CancelAccountModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.vellalor.league.module.CancelAccountModule Module) {
        this.module = Module;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a copy of the bits taken under the lock, so a bit set while binding runs is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when 0x2 is clear, and they are written to views only under that same
        // check.
        java.lang.String moduleCurTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModuleSchoolName = null;
        java.lang.String moduleThisTime = null;

        // the texts come from StoreUtils, not from the bound module
        if ((dirtyFlags & 0x2L) != 0) {
                // Example: after invalidateAll the copy is 0x2, so the three getters run here and
                // the three setText calls below write their results; a pass whose copy is 0 reads
                // and writes nothing.
                moduleThisTime = StoreUtils.getThisTime();
                androidxDatabindingViewDataBindingSafeUnboxModuleSchoolName = StoreUtils.getSchoolName();
                moduleCurTime = StoreUtils.getCurTime();
        }
        // Same bit as the check above, so the values written here are the ones just read.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThisTime, moduleThisTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, androidxDatabindingViewDataBindingSafeUnboxModuleSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurTime, moduleCurTime);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
