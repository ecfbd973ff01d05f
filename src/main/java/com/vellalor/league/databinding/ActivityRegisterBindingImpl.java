/*
 * Keeps the register screen's views in step with a RegisterModule in both directions. Setting the
 * module, or a change to either of its two ObservableField<String> values, sets dirty bits and
 * schedules a rebind. executeBindings then reads the module, re-registers observers on those
 * fields, pushes their strings into the two edit texts and points the label's click listener at
 * the module. Typed text flows back through two InverseBindingListener instances that write into
 * the same fields, while the included title bar binding is invalidated, checked and rebound
 * alongside this one.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;
import com.vellalor.league.module.RegisterModule;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the edit texts, 3 is the label, 4 is the included
        // title bar binding, and 5 is the hint text, located through its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {4},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A cached listener reused across rebinds; executeBindings only repoints it at the current
     * module instead of allocating a new one each time.
     */
    private OnClickListenerImpl mRegisterModuleOnCommitClickAndroidViewViewOnClickListener;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives id 0 to the title bar, 1 to registerModule.phoneNumber
        // and 2 to registerModule.accountName, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.label.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 title bar, 0x2 phoneNumber field, 0x4 accountName field, 0x8
                // module variable, 0x10 full rebind. Setting only 0x10 is enough, because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the binding id of the registerModule variable
        if (113 == variableId) {
            setRegisterModule((com.vellalor.league.module.RegisterModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterModule(@Nullable com.vellalor.league.module.RegisterModule RegisterModule) {
        this.mRegisterModule = RegisterModule;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read both fields and the click handler from the new
            // module, since it appears in the 0x18, 0x1a and 0x1c masks.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id, 113, that setVariable accepts, so observers of this binding see the
        // registerModule property change.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
            case 1 :
                return onChangeRegisterModulePhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegisterModuleAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.vellalor.league.databinding.BaseTitlebarBinding Titlebar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRegisterModulePhoneNumber(androidx.databinding.ObservableField<java.lang.String> RegisterModulePhoneNumber, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports a change of its own value with fieldId 0; any other id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRegisterModuleAccountName(androidx.databinding.ObservableField<java.lang.String> RegisterModuleAccountName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registerModuleAccountNameGet = null;
        com.vellalor.league.module.RegisterModule registerModule = mRegisterModule;
        java.lang.String registerModuleAccountNameAndroidDatabindingObservableFieldValue = null;
        OnClickListenerImpl registerModuleOnCommitClickAndroidViewViewOnClickListener = null;
        java.lang.String registerModulePhoneNumberAndroidDatabindingObservableFieldValue = null;
        androidx.databinding.ObservableField<java.lang.String> registerModuleAccountName = null;
        androidx.databinding.ObservableField<java.lang.String> registerModulePhoneNumber = null;

        // Mask 0x1e covers every bit except the title bar's, so a title bar change alone skips
        // reading the module. Example: a phoneNumber change sets 0x2. Then 0x2 & 0x1e is nonzero,
        // while 0x2 & 0x18 and 0x2 & 0x1c are zero, so only the phoneNumber branch runs.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {



                    // With a null module the listener stays null, and the setOnClickListener call
                    // below then removes any earlier handler from the label.
                    if (registerModule != null) {
                        // read registerModule::onCommitClick
                        registerModuleOnCommitClickAndroidViewViewOnClickListener = (((mRegisterModuleOnCommitClickAndroidViewViewOnClickListener == null) ? (mRegisterModuleOnCommitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegisterModuleOnCommitClickAndroidViewViewOnClickListener).setValue(registerModule));
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (registerModule != null) {
                        // read registerModule.phoneNumber
                        registerModulePhoneNumber = registerModule.phoneNumber;
                    }
                    // Registering id 1 even when the field is null drops the observer on a
                    // previous module's field, so a replaced module stops triggering rebinds.
                    updateRegistration(1, registerModulePhoneNumber);


                    if (registerModulePhoneNumber != null) {
                        // read registerModule.phoneNumber.get()
                        registerModulePhoneNumberAndroidDatabindingObservableFieldValue = registerModulePhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (registerModule != null) {
                        // read registerModule.accountName
                        registerModuleAccountName = registerModule.accountName;
                    }
                    updateRegistration(2, registerModuleAccountName);


                    if (registerModuleAccountName != null) {
                        // read registerModule.accountName.get()
                        registerModuleAccountNameAndroidDatabindingObservableFieldValue = registerModuleAccountName.get();
                    }
                    registerModuleAccountNameGet = (registerModuleAccountNameAndroidDatabindingObservableFieldValue);
            }
        }
        // The label's listener is reassigned only when the module changes or on a full rebind, not
        // when either text field changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.label.setOnClickListener(registerModuleOnCommitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writes the accountName value into phoneInput. TextViewBindingAdapter.setText leaves
            // the view unchanged when its text already matches, so echoing typed text back does
            // not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, registerModuleAccountNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Text watchers are attached only on a full rebind (0x10), since they stay on the
            // views and read mRegisterModule at the moment they fire; each one calls an inverse
            // listener defined below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, registerModulePhoneNumberAndroidDatabindingObservableFieldValue);
        }
        // The title bar's bindings run last, so the included layout applies its own pending
        // changes in the same pass.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * A click adapter that forwards to RegisterModule.onCommitClick. setValue returns null for a
     * null module, so the label gets no listener rather than one that would dereference null on
     * click.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterModule value;
        public OnClickListenerImpl setValue(RegisterModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommitClick(arg0); 
        }
    }
    /**
     * Runs after phoneInput's text changes: it reads the current text and stores it in
     * registerModule.accountName, doing nothing when the module or that field is null. The set
     * call notifies the field, which sets bit 0x4 and schedules a rebind; setText then finds
     * identical text and leaves the view alone.
     */
    private androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModule.accountName.get()
            //         is registerModule.accountName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // registerModule != null
            boolean registerModuleJavaLangObjectNull = false;
            // registerModule
            com.vellalor.league.module.RegisterModule registerModule = mRegisterModule;
            // registerModule.accountName != null
            boolean registerModuleAccountNameJavaLangObjectNull = false;
            // registerModule.accountName
            androidx.databinding.ObservableField<java.lang.String> registerModuleAccountName1 = null;



            registerModuleJavaLangObjectNull = (registerModule) != (null);
            if (registerModuleJavaLangObjectNull) {


                registerModuleAccountName1 = registerModule.accountName;

                registerModuleAccountNameJavaLangObjectNull = (registerModuleAccountName1) != (null);
                if (registerModuleAccountNameJavaLangObjectNull) {




                    registerModuleAccountName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same round trip for passwordInput, writing into registerModule.phoneNumber and so
     * setting bit 0x2 through that field's change notification.
     */
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModule.phoneNumber.get()
            //         is registerModule.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // registerModule != null
            boolean registerModuleJavaLangObjectNull = false;
            // registerModule
            com.vellalor.league.module.RegisterModule registerModule = mRegisterModule;
            // registerModule.phoneNumber != null
            boolean registerModulePhoneNumberJavaLangObjectNull = false;
            // registerModule.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> registerModulePhoneNumber1 = null;



            registerModuleJavaLangObjectNull = (registerModule) != (null);
            if (registerModuleJavaLangObjectNull) {


                registerModulePhoneNumber1 = registerModule.phoneNumber;

                registerModulePhoneNumberJavaLangObjectNull = (registerModulePhoneNumber1) != (null);
                if (registerModulePhoneNumberJavaLangObjectNull) {




                    registerModulePhoneNumber1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
