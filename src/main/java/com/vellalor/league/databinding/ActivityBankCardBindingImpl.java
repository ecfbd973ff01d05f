/*
 * Concrete binding for activity_bank_card that copies a BankCardBean into the form's text inputs
 * and keeps the included title bar in step. The constructor maps the root, the title-bar binding
 * at slot 1 and twenty id'd views, registers the title bar as a contained binding, and marks
 * everything dirty. setBankCard, setBean and title-bar changes set bits in mDirtyFlags under the
 * lock. executeBindings takes those bits, rewrites the inputs when the bean changed or a full
 * rebind is pending, then flushes the title bar. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to the title bar as well.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityBankCardBindingImpl extends ActivityBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: root 0, the include 1, and views 2 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The root (slot 0) holds the base_titlebar include, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_account_name, 2);
        sViewsWithIds.put(R.id.et_branch, 3);
        sViewsWithIds.put(R.id.et_card_no, 4);
        sViewsWithIds.put(R.id.et_card_type, 5);
        sViewsWithIds.put(R.id.et_holder_name, 6);
        sViewsWithIds.put(R.id.et_legal_representative, 7);
        sViewsWithIds.put(R.id.et_permit_number, 8);
        sViewsWithIds.put(R.id.et_store, 9);
        sViewsWithIds.put(R.id.iv_scan, 10);
        sViewsWithIds.put(R.id.iv_scan_public, 11);
        sViewsWithIds.put(R.id.layout_card_info, 12);
        sViewsWithIds.put(R.id.layout_store, 13);
        sViewsWithIds.put(R.id.rl_card_type, 14);
        sViewsWithIds.put(R.id.rl_store, 15);
        sViewsWithIds.put(R.id.tv_add, 16);
        sViewsWithIds.put(R.id.tv_branch_label, 17);
        sViewsWithIds.put(R.id.tv_branch_tip, 18);
        sViewsWithIds.put(R.id.tv_card_no_label, 19);
        sViewsWithIds.put(R.id.tv_tip, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must match IncludedLayouts(22) above, or the include index and view
        // indices would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title bar, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child, so its changes arrive in onFieldChange and mark bit 0x1.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 title bar, 0x2 module, 0x4 bean, 0x8 full rebind. Assignment drops
                // other pending bits, because 0x8 covers them.
                mDirtyFlags = 0x8L;
        }
        // The child must also be invalidated, since the final executeBindingsOn call only acts on
        // pending child work.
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
        // A title bar with pending work keeps this binding reported as pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted. The bean has no id here, so callers use setBean directly.
        if (21 == variableId) {
            setBankCard((com.vellalor.league.module.BankCardModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankCard(@Nullable com.vellalor.league.module.BankCardModule bankCard) {
        this.mBankCard = bankCard;
        synchronized(this) {
            // 0x2 queues a pass, but executeBindings has no step keyed on it, so the module alone
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setBean(@Nullable com.vellalor.league.bean.BankCardBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // 0x4 is the bit executeBindings tests to rewrite the inputs. No property notice is
            // sent for it.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered title bar. Any other index returns false.
                return onChangeTitleBar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.vellalor.league.databinding.BaseTitlebarBinding TitleBar, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change. Other ids return false.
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
            // Taking and clearing together under the lock means a setter racing with this pass
            // sets fresh bits for a new pass.
            mDirtyFlags = 0;
        }
        // bean (0x4) or a full rebind (0x8): the card fields go into their inputs
        if ((dirtyFlags & 0xcL) != 0) {
            // Read once, so all six inputs come from the same bean even if setBean runs during the
            // pass. For example, flags 0x4 give 0x4 & 0xc = 0x4 and the block runs. Flags 0x2
            // alone give 0, and the inputs keep their text.
            com.vellalor.league.bean.BankCardBean bean = mBean;
            // A null bean yields null text, which clears each input.
            java.lang.String accountName = bean == null ? null : bean.getAccountName();
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current content, so an unchanged value does not disturb the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountName, accountName);
            // etHolderName is filled from the same getAccountName value as etAccountName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHolderName, accountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNo, bean == null ? null : bean.getCardNo());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBranch, bean == null ? null : bean.getBranch());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalRepresentative, bean == null ? null : bean.getLegalRepresentative());
            // etCardType and etStore get no text here. They keep whatever was already in them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPermitNumber, bean == null ? null : bean.getPermitNumber());
        }
        // The title bar's pending bindings run last, in the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
