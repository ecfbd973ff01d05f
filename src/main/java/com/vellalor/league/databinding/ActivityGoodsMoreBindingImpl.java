/*
 * Binds the goods-more screen to a GoodMoreModule with two-way text: module.keyword is shown in
 * etSearch, and edits to etSearch are copied back into module.keyword by an inverse listener. Four
 * views share one click listener that forwards to the module's onClick: tvDate1, tvDate2,
 * sortTypeView and searchView. setModule and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits and refreshes text and listeners when
 * the module or invalidate-all bit is set. It attaches the text watcher only on invalidate-all,
 * then runs the included title bar's bindings.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.BR;

public class ActivityGoodsMoreBindingImpl extends ActivityGoodsMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 to 5 are bound views, 6 is the included base_titlebar,
        // and 7 to 13 are views located only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {6},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.title_good_more, 7);
        sViewsWithIds.put(com.vellalor.league.R.id.img_back, 8);
        sViewsWithIds.put(com.vellalor.league.R.id.cl, 9);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_time, 10);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_01, 11);
        sViewsWithIds.put(com.vellalor.league.R.id.refresh, 12);
        sViewsWithIds.put(com.vellalor.league.R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl mModuleOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keywordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etSearch and copies the text into module.keyword.
        @Override
        public void onChange() {
            // writes the edited text back to module.keyword
            String keyword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            boolean moduleJavaLangObjectNull = false;
            com.vellalor.league.module.GoodMoreModule module = mModule;

            // The flag is true only when a module is bound; with none, the edited text is not
            // stored anywhere and keyword is left as it was.
            moduleJavaLangObjectNull = (module) != (null);
            if (moduleJavaLangObjectNull) {

                module.keyword = ((java.lang.String) (keyword));
            }
        }
    };

    public ActivityGoodsMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the fourteen slots from the inflated root before the private
        // constructor casts each slot to its view type by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.elvonix.lib_widget.input.EditTextEx) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvDate1.setTag(null);
        this.tvDate2.setTag(null);
        this.sortTypeView.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first executeBindings also installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 70, the one setModule notifies, is accepted; any other id returns false.
        if (70 == variableId) {
            setModule((com.vellalor.league.module.GoodMoreModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.vellalor.league.module.GoodMoreModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask but not the 0x4 check, so a new module refreshes the
            // keyword text and listeners without re-attaching the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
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
            // Clearing inside the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String moduleKeyword = null;
        com.vellalor.league.module.GoodMoreModule module = mModule;
        android.view.View.OnClickListener moduleOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null module, moduleKeyword and the listener stay null, so the search field
            // gets null text and all four views lose their click listener.
            if (module != null) {
                // read module.keyword
                moduleKeyword = module.keyword;
                // read module::onClick((View)tvDate1)
                moduleOnClickAndroidViewViewOnClickListener = (((mModuleOnClickAndroidViewViewOnClickListener == null) ? (mModuleOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModuleOnClickAndroidViewViewOnClickListener).setValue(module));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, moduleKeyword);
            // The four views share one listener; module.onClick receives the clicked view, which
            // is the only thing that tells them apart.
            this.tvDate1.setOnClickListener(moduleOnClickAndroidViewViewOnClickListener);
            this.tvDate2.setOnClickListener(moduleOnClickAndroidViewViewOnClickListener);
            this.sortTypeView.setOnClickListener(moduleOnClickAndroidViewViewOnClickListener);
            this.searchView.setOnClickListener(moduleOnClickAndroidViewViewOnClickListener);
        }
        // Example: the constructor's invalidateAll leaves 0x4, and 0x4 & 0x4 is non-zero, so the
        // watcher is attached then. A later setModule leaves 0x2, which gives zero here.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change listener is supplied; the before-change and on-change
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, keywordInputandroidTextAttrChanged);
        }
        // The included title bar is bound on every pass, whatever bits this binding had.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.GoodMoreModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.GoodMoreModule value) {
            this.value = value;
            // Null in gives null out, which clears the click listeners on all four views.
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
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): module
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
