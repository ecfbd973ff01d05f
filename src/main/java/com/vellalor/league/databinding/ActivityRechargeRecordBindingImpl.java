/*
 * Concrete binding that renders one SpendBean.ListBean record into the record screen. Setting the
 * record ORs bit 0x2 into the dirty flags and schedules a rebind, invalidateAll sets 0x8, and
 * executeBindings recomputes every text when either bit is present. It compares the type name with
 * the tv_pz string to pick the labels for tv03 and tv05, and to choose between the creator and the
 * document number for tv06. It prefixes both amounts with the tv_yuan string and finally rebinds
 * the included title bar. The RechargeModule variable is only stored.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ActivityRechargeRecordBindingImpl extends ActivityRechargeRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 7 are tagged text views, 8 is the base_titlebar
        // include, and 9 and 10 are the two views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {8},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        sViewsWithIds = new SparseIntArray();
        // tv_01 and tv_07 are located by id rather than by tag, so they are mapped but never
        // receive bound text.
        sViewsWithIds.put(R.id.tv_01, 9);
        sViewsWithIds.put(R.id.tv_07, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvCount comes from slot 1, tv02 to tv06 from
        // slots 2 to 6, tv08 from slot 7, and tv01 and tv07 from slots 9 and 10.
        super(bindingComponent, root, 1
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        // tv01 and tv07 are left out here because they were not found by tag.
        this.tv02.setTag(null);
        this.tv03.setTag(null);
        this.tv04.setTag(null);
        this.tv05.setTag(null);
        this.tv06.setTag(null);
        this.tv08.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass fills every bound text view, using default values while the
        // record is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which passes the 0xa test.
                mDirtyFlags = 0x8L;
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
        // Id 64 maps to the record and id 65 to the module; any other id returns false.
        if (64 == variableId) {
            setRecharge((com.vellalor.league.bean.SpendBean.ListBean) variable);
        }
        else if (65 == variableId) {
            setRechargeModule((com.vellalor.league.module.RechargeModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecharge(@Nullable com.vellalor.league.bean.SpendBean.ListBean Recharge) {
        this.mRecharge = Recharge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The property change is announced before the scheduled pass refreshes the views.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setRechargeModule(@Nullable com.vellalor.league.module.RechargeModule RechargeModule) {
        // Only stores the module; no bit is set, and executeBindings never reads it.
        this.mRechargeModule = RechargeModule;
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
        // Bit 0x1 is not tested by executeBindings, which rebinds the title bar on every pass
        // anyway.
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
            // Snapshot and clear under the lock, so setters that run during the pass mark the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Primitive defaults: with a null record both amounts stay 0 and print as "0.0".
        double rechargeNrinctamount = 0;
        double rechargeEndamount = 0;
        com.vellalor.league.bean.SpendBean.ListBean recharge = mRecharge;
        boolean typeNameIsPzTv03 = false;
        java.lang.String rechargeDocnum = null;
        java.lang.String rechargeTypeName = null;
        boolean typeNameIsPzTv06 = false;
        java.lang.String rechargeTallydateText = null;
        java.lang.String nrinctamountText = null;
        java.lang.String endamountText = null;
        boolean typeNameIsPzTv05 = false;
        java.lang.String rechargeCreateBy = null;
        java.lang.String tv03Text = null;
        java.lang.String tv05Text = null;
        java.lang.String tvCountText = null;
        java.lang.String tv08Text = null;
        java.lang.String tv06Text = null;

        // 0xa covers 0x2 (record set) and 0x8 (invalidateAll).
        if ((dirtyFlags & 0xaL) != 0) {
            if (recharge != null) {
                // read recharge.nrinctamount
                rechargeNrinctamount = recharge.getNrinctamount();
                // read recharge.typeName
                rechargeTypeName = recharge.getTypeName();
                // read recharge.tallydateText
                rechargeTallydateText = recharge.getTallydateText();
                // read recharge.endamount
                rechargeEndamount = recharge.getEndamount();
            }


            // A null type name keeps all three booleans false, so the non-tv_pz labels and the
            // document number are chosen. The comparison is repeated once per view because each
            // view reads the string through its own resources.
            if (rechargeTypeName != null) {
                // read recharge.typeName.equals(@string/tv_pz)
                typeNameIsPzTv03 = rechargeTypeName.equals(tv03.getResources().getString(R.string.tv_pz));
                // read recharge.typeName.equals(@string/tv_pz)
                typeNameIsPzTv05 = rechargeTypeName.equals(tv05.getResources().getString(R.string.tv_pz));
                // read recharge.typeName.equals(@string/tv_pz)
                typeNameIsPzTv06 = rechargeTypeName.equals(tv06.getResources().getString(R.string.tv_pz));
            }
            // Bits 0x10 to 0x200 exist only in this local copy and record which branch each
            // comparison took; of these, only 0x20 and 0x10 are tested below.
            if((dirtyFlags & 0xaL) != 0) {
                if(typeNameIsPzTv03) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(typeNameIsPzTv05) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(typeNameIsPzTv06) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read String.valueOf(recharge.nrinctamount)
            nrinctamountText = java.lang.String.valueOf(rechargeNrinctamount);
            // read String.valueOf(recharge.endamount)
            endamountText = java.lang.String.valueOf(rechargeEndamount);
            // read recharge.typeName.equals(@string/tv_pz) ? @string/tv_czrq : @string/tv_czrq1
            tv03Text = ((typeNameIsPzTv03) ? (tv03.getResources().getString(R.string.tv_czrq)) : (tv03.getResources().getString(R.string.tv_czrq1)));
            // read recharge.typeName.equals(@string/tv_pz) ? @string/tv_czry : @string/tv_jydh
            tv05Text = (typeNameIsPzTv05) ? (tv05.getResources().getString(R.string.tv_czry)) : (tv05.getResources().getString(R.string.tv_jydh));
            // read (@string/tv_yuan).concat(recharge.nrinctamount)
            tvCountText = tvCount.getResources().getString(R.string.tv_yuan).concat(nrinctamountText);
            // read (@string/tv_yuan).concat(recharge.endamount)
            tv08Text = tv08.getResources().getString(R.string.tv_yuan).concat(endamountText);
        }
        // 0x20 is set only when the type name equals tv_pz, so the creator is read just then;
        // otherwise 0x10 leads to the document number. With a null record, both stay null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (recharge != null) {
                    // read recharge.createBy
                    rechargeCreateBy = recharge.getCreateBy();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (recharge != null) {
                    // read recharge.docnum
                    rechargeDocnum = recharge.getDocnum();
                }
        }
        // Example: a type name equal to tv_pz gives tv06 the creator; any other name, or none,
        // gives the document number.
        if ((dirtyFlags & 0xaL) != 0) {

                // read recharge.typeName.equals(@string/tv_pz) ? recharge.createBy : recharge.docnum
                tv06Text = (typeNameIsPzTv06) ? (rechargeCreateBy) : (rechargeDocnum);
        }
        // Example: an nrinctamount of 12.5 becomes "12.5" appended to the tv_yuan string for
        // tvCount, and endamount goes the same way into tv08. tv02 shows the raw type name and
        // tv04 the tally date text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv02, rechargeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv03, tv03Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv04, rechargeTallydateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv05, tv05Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv06, tv06Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv08, tv08Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountText);
        }
        // Runs on every pass, whatever this binding's own bits are.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
