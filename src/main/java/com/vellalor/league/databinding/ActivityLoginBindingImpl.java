/*
 * Wires a LoginModule into the activity_login views. executeBindings copies the module's agreed
 * observable into cb's selected state and installs one shared click listener on loginButton, cb
 * and tvLogout. On a full invalidation it also attaches a text watcher that copies the phone text
 * back into the module. Dirty bits choose which blocks rerun: 0x1 marks a new module, 0x2 a full
 * invalidation and 0x4 a change reported by agreed. Such a change reaches onFieldChange because
 * executeBindings registers agreed in local slot 0.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agreement_text, 1);
        sViewsWithIds.put(R.id.cb, 2);
        // loginButton is filled from the view with id btn_commit.
        sViewsWithIds.put(R.id.btn_commit, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.tv_logout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on first use in executeBindings and then reused, with only its target module
     * swapped.
     */
    private OnClickListenerImpl mModuleOnClickListener;
    // Writes edits in the phone field back into login.phone.
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.vellalor.league.module.LoginModule module = mLogin;
            // While no module is bound, typed text is dropped rather than stored.
            if (module != null) {
                module.phone.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone));
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that login.agreed uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. Bit 0x2 alone selects every block in executeBindings,
                // since the masks 0x7, 0x3 and 0x2 all contain it.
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
        // 93 is the id for the login variable, and other ids return false.
        if (93 == variableId) {
            setLogin((com.vellalor.league.module.LoginModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogin(@Nullable com.vellalor.league.module.LoginModule login) {
        this.mLogin = login;
        synchronized(this) {
            // Bit 0x1 reruns the agreed block and the listener block but not the text-watcher
            // block, because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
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
                // Slot 0 holds login.agreed, as registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeLoginAgreed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginAgreed(androidx.databinding.ObservableField<java.lang.Boolean> LoginAgreed, int fieldId) {
        // Only fieldId 0 marks agreed dirty and asks for a rebind. Any other id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under a single lock, so bits set during this pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.LoginModule module = mLogin;
        OnClickListenerImpl moduleOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> moduleAgreed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModuleAgreedGet = false;
        // 0x7 is login (0x1), invalidate-all (0x2) or login.agreed (0x4): the tick follows agreed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (module != null) {
                // read login.agreed
                moduleAgreed = module.agreed;
            }
            // This runs even when moduleAgreed is null, which drops the earlier registration.
            // Swapping modules therefore moves the observation from the old module's agreed to the
            // new one.
            updateRegistration(0, moduleAgreed);
            if (moduleAgreed != null) {
                // read login.agreed.get()
                androidxDatabindingViewDataBindingSafeUnboxModuleAgreedGet = androidx.databinding.ViewDataBinding.safeUnbox(moduleAgreed.get());
            }
            this.cb.setSelected(androidxDatabindingViewDataBindingSafeUnboxModuleAgreedGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (module != null) {
                // When module is null, this stays null and all three views get a null listener.
                // Otherwise the single cached instance is retargeted to module.
                moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
            }
            this.loginButton.setOnClickListener(moduleOnClickListener);
            this.cb.setOnClickListener(moduleOnClickListener);
            this.tvLogout.setOnClickListener(moduleOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is installed only on a full invalidation. It reads mLogin at each edit,
            // so it keeps working across module swaps without being reinstalled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * All three clickable views share this listener, so onViewClicked receives the clicked view
     * and must tell them apart itself.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.LoginModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.LoginModule value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener,
            // which then clears click handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClicked(arg0); 
        }
    }
}
