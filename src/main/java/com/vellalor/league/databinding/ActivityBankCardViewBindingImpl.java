/*
 * Implements the activity_bank_card_view binding with one included title-bar binding nested inside
 * it. mapBindings fills a three-slot array holding the root, the include and the pay header, and
 * the constructor registers the title bar as a contained binding. Invalidation, pending-state
 * checks, the lifecycle owner and executeBindings are each passed on to that child. Dirty bits
 * record a title-bar change (0x1), a new module (0x2) and a full rebind (0x4).
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityBankCardViewBindingImpl extends ActivityBankCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0 holds an include tagged base_titlebar, bound into slot
        // 1 with the base_titlebar layout; the capacity 3 matches the slot count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_header, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBankCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the title-bar binding, which is the
        // slot onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.vellalor.league.ui.view.WidgetPayHeader) bindings[2]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child of this binding so its own rebind requests are routed
        // through this parent.
        setContainedBinding(this.titlebarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Marks the included binding stale too, so a full rebind here also refreshes the title bar
        // rather than leaving its values as they were.
        titlebarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the title bar is dirty, since its flags live in the child
        // binding, not in mDirtyFlags.
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setBankCardViewModule((com.vellalor.league.module.BankCardViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankCardViewModule(@Nullable com.vellalor.league.module.BankCardViewModule bankCardViewModule) {
        this.mBankCardViewModule = bankCardViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so LiveData observed by the title bar follows this screen's
        // lifecycle.
        titlebarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebarBinding((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebarBinding(com.vellalor.league.databinding.BaseTitlebarBinding TitlebarBinding, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true so a rebind is requested; any other id
        // from the title bar is ignored.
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
        // Runs the title bar's pending bindings after this binding's flags are cleared, so one
        // rebind pass covers both.
        executeBindingsOn(titlebarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
