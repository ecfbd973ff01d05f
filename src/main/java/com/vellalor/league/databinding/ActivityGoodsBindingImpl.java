/*
 * Binds the goods screen layout to a GoodsModule: clicks on textView are forwarded to the module's
 * onClick, and an included title bar binding is kept in step. setModule and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, rebuilds the click listener when the module or invalidate-all bit is set, and then runs
 * the title bar's own bindings. Title bar changes reach this binding through onFieldChange as a
 * separate bit.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.BR;

public class ActivityGoodsBindingImpl extends ActivityGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are bound views, 3 holds the included base_titlebar,
        // and 4 to 6 are views located only by id, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {3},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.cl, 4);
        sViewsWithIds.put(com.vellalor.league.R.id.refresh, 5);
        sViewsWithIds.put(com.vellalor.league.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl mModuleOnClickAndroidViewViewOnClickListener;

    public ActivityGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title bar is that field, handled as
        // index 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintLayoutBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.baseTitlebar);
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending module or title bar bit. This is harmless because
                // 0x4 alone passes the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        baseTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 73, the one setModule notifies, is accepted; any other id returns false and
        // leaves the binding untouched.
        if (73 == variableId) {
            setModule((com.vellalor.league.module.GoodsModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.vellalor.league.module.GoodsModule Module) {
        this.goodsModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseTitlebar.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == BR._all) {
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
            // Bits set by another thread while this pass runs stay in mDirtyFlags for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.GoodsModule module = goodsModule;
        android.view.View.OnClickListener moduleOnClickAndroidViewViewOnClickListener = null;

        // Example: after setModule the flags are 0x2, and 0x2 & 0x6 is non-zero, so the listener
        // is recomputed. After a title bar change alone the flags are 0x1, the mask gives zero,
        // and textView keeps its listener.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null module leaves the listener null, so textView's earlier listener is removed
            // below. Otherwise one lazily created OnClickListenerImpl is reused and repointed at
            // the current module.
            if (module != null) {
                // read module::onClick((View)textView)
                moduleOnClickAndroidViewViewOnClickListener = (((mModuleOnClickAndroidViewViewOnClickListener == null) ? (mModuleOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModuleOnClickAndroidViewViewOnClickListener).setValue(module));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.textView.setOnClickListener(moduleOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, even when none of this binding's own bits were set.
        executeBindingsOn(baseTitlebar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.GoodsModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.GoodsModule value) {
            this.value = value;
            // A null module yields a null listener, which clears the view's click handler;
            // otherwise the same instance is returned for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseTitlebar
        flag 1 (0x2L): module
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
