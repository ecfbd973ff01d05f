/*
 * Binds the signature screen and routes clicks on its six tvCx, tvQc and tvSure text views to the
 * SignatureModule. mapBindings fills a 14-slot array: the root LinearLayout is at 0, the included
 * title bar binding at 1, and the id-mapped views at 2 to 13. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1 for a title bar change, 0x2 for a new module and 0x4 for a full
 * refresh. executeBindings takes and clears the flags, rewires the listeners when 0x2 or 0x4 is
 * set, and then runs the title bar's own bindings.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots in all; root slot 0 holds the base_titlebar include, which goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.landscape_layout, 2);
        sViewsWithIds.put(R.id.portrait_layout, 3);
        sViewsWithIds.put(R.id.rotate_button, 4);
        sViewsWithIds.put(R.id.signature_view, 5);
        sViewsWithIds.put(R.id.tv_cx, 6);
        sViewsWithIds.put(R.id.tv_cx1, 7);
        sViewsWithIds.put(R.id.tv_qc, 8);
        sViewsWithIds.put(R.id.tv_qc1, 9);
        sViewsWithIds.put(R.id.tv_sure, 10);
        sViewsWithIds.put(R.id.tv_sure1, 11);
        sViewsWithIds.put(R.id.unsigned_hint, 12);
        sViewsWithIds.put(R.id.unsigned_tip, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener reused across passes. It is created the first time a non-null module is
     * bound.
     */
    private OnClickListenerImpl mModuleOnClickListener;

    public ActivitySignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the title bar at local id 0 is the only observed field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.vellalor.league.ui.view.SignatureView) bindings[5]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar so that it is rebound and invalidated together with this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits as a full refresh. The title bar has its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit; otherwise the title bar's state decides.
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
        // Only the module's variable id is accepted; other ids return false.
        if (57 == variableId) {
            setFinancialReconciliationSign((com.vellalor.league.module.SignatureModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinancialReconciliationSign(@Nullable com.vellalor.league.module.SignatureModule financialReconciliationSign) {
        // The field is set before the 0x2 bit so the next pass wires listeners to this module.
        this.mFinancialReconciliationSign = financialReconciliationSign;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same lifecycle owner.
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
        // Only fieldId 0 marks the title bar bit; other ids are ignored.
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
            // Takes and clears the flags under the lock, so a later setter call starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.SignatureModule module = mFinancialReconciliationSign;
        OnClickListenerImpl moduleOnClickListener = null;
        // 0x6 covers both the module bit 0x2 and the full-refresh bit 0x4. For example, flags of
        // 0x1 (a title bar change only) skip this block, while 0x4 from invalidateAll rewires
        // every listener.
        if ((dirtyFlags & 0x6L) != 0) {
            if (module != null) {
                // Reuses the cached instance. setValue returns it only for a non-null module,
                // which the check above has already ensured.
                moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
            }
            // When module is null the listener stays null, so these six calls clear any earlier
            // click handling.
            this.tvCx.setOnClickListener(moduleOnClickListener);
            this.tvCx1.setOnClickListener(moduleOnClickListener);
            this.tvQc.setOnClickListener(moduleOnClickListener);
            this.tvQc1.setOnClickListener(moduleOnClickListener);
            this.tvSure.setOnClickListener(moduleOnClickListener);
            this.tvSure1.setOnClickListener(moduleOnClickListener);
        }
        // The title bar's pending bindings run after this layout's own bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards View clicks to SignatureModule.onClick, so a new module can be bound without
     * creating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.SignatureModule value;
        /**
         * Returns this for chaining, or null for a null module so that the caller attaches no
         * listener.
         */
        public OnClickListenerImpl setValue(com.vellalor.league.module.SignatureModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Views receive this listener only right after setValue was given a non-null module.
            this.value.onClick(arg0); 
        }
    }
}
