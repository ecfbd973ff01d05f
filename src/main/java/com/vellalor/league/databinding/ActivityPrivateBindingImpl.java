/*
 * Concrete binding for the activity_private layout. It maps the root, the web view and the
 * included title bar, then loads a fixed page address into the web view through
 * SuperBindingAdapter.loadUrl. The address does not depend on any variable, and only
 * invalidateAll's bit 0x4 triggers the load, so setPrivateActivity merely stores its argument.
 * Each binding pass also rebinds the included title bar.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPrivateBindingImpl extends ActivityPrivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ConstraintLayout, 1 the web view, and 2 the base_titlebar
        // include under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {2},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the title bar, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.titleBar);
        this.webview.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, which performs the page load.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, the only bit executeBindings tests for this
                // binding's own view.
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
        // Only id 63 is accepted; any other id returns false.
        if (63 == variableId) {
            setPrivateActivity((com.vellalor.league.module.PrivateActivityModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrivateActivity(@Nullable com.vellalor.league.module.PrivateActivityModule PrivateActivity) {
        // Stores the module without setting a dirty bit or requesting a rebind.
        this.mPrivateActivity = PrivateActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Bit 0x1 records a title bar change; executeBindings does not test it and rebinds the
        // title bar on every pass anyway.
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
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the flags lack 0x4 the page is not reloaded; only invalidateAll, including the call
        // in the constructor, triggers the load.
        if ((dirtyFlags & 0x4L) != 0) {

            com.vellalor.league.adapter.SuperBindingAdapter.loadUrl(this.webview, "https://portal.example/terms/provision.html");
        }
        // Runs on every pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
