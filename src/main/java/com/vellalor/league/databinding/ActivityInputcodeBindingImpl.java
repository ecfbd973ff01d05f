/*
 * Binds the activity_inputcode layout to an InputCodeModule, with a sixth view holding an error
 * message. setInputcode stores the module and schedules a rebind. executeBindings reads the
 * module's errorVisibility and errorMessage observables and applies them to that view, and routes
 * clicks on timeCode back to the module. Changes to the two observables arrive through
 * onFieldChange, which sets dirty bits, so only the affected view property is refreshed on the
 * next pass.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityInputcodeBindingImpl extends ActivityInputcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeCode, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.verify_code_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    private OnClickListenerImpl mModuleOnClickListener;

    public ActivityInputcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, 1 to 4 are found by id, and index 5 is the extra
        // TextView that shows the error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInputcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for errorVisibility and 1 for errorMessage.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.vellalor.league.ui.view.VerifyCodeView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes all three masks in executeBindings, so one invalidate refreshes
                // visibility, text and the click listener.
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
        // Only id 79 is accepted; it is also the id passed to notifyPropertyChanged in
        // setInputcode.
        if (79 == variableId) {
            setInputcode((com.vellalor.league.module.InputCodeModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInputcode(@Nullable com.vellalor.league.module.InputCodeModule inputcode) {
        this.mInputcode = inputcode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModuleErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt and ObservableField report a value change with field id 0, so only that id
     * sets bit 0x4 here and 0x8 below.
     */
    private boolean onChangeModuleErrorVisibility(androidx.databinding.ObservableInt ModuleErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleErrorMessage(androidx.databinding.ObservableField<java.lang.String> ModuleErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.vellalor.league.module.InputCodeModule module = mInputcode;
        OnClickListenerImpl moduleOnClickListener = null;
        androidx.databinding.ObservableInt moduleErrorVisibility = null;
        int moduleErrorVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> moduleErrorMessage = null;
        java.lang.String moduleErrorMessageGet = null;
        // 0x1 inputcode, 0x2 invalidate-all, 0x4 inputcode.errorVisibility, 0x8 inputcode.errorMessage
        if ((dirtyFlags & 0x7L) != 0) {
            if (module != null) {
                // read inputcode.errorVisibility
                moduleErrorVisibility = module.errorVisibility;
            }
            // Re-registering moves the slot 0 listener to the current observable, dropping the one
            // from a previous module.
            updateRegistration(0, moduleErrorVisibility);
            if (moduleErrorVisibility != null) {
                // read inputcode.errorVisibility.get()
                moduleErrorVisibilityGet = moduleErrorVisibility.get();
            }
            // With no module or observable the value stays 0, which is View.VISIBLE, so the error
            // view is shown.
            this.mboundView5.setVisibility(moduleErrorVisibilityGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (module != null) {
                // read inputcode.errorMessage
                moduleErrorMessage = module.errorMessage;
            }
            updateRegistration(1, moduleErrorMessage);
            if (moduleErrorMessage != null) {
                // read inputcode.errorMessage.get()
                moduleErrorMessageGet = moduleErrorMessage.get();
            }
            // The text becomes null when there is no module or errorMessage observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, moduleErrorMessageGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (module != null) {
                // One listener instance is created lazily and reused, only its target is swapped;
                // setValue returns null for a null module.
                moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
            }
            // A null module leaves moduleOnClickListener null, which removes any earlier click
            // handler from timeCode.
            this.timeCode.setOnClickListener(moduleOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.InputCodeModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.InputCodeModule value) {
            this.value = value;
            // Returning null for a null target keeps a listener without a module from being
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the module's own onClick.
            this.value.onClick(arg0); 
        }
    }
}
