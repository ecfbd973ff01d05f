/*
 * Binds one LoginManageBean.ListDTO to a login-management row. setVariable or a direct
 * setItemManage call stores the item, sets dirty bit 0x1, notifies listeners and schedules a
 * rebind. executeBindings then writes the name, mobile and update-time text. The delete view is
 * mapped and exposed but receives no bound value here.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellalor.league.R;

public class ItemLoginManageBindingImpl extends ItemLoginManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map the four children to slots 1 to 4; the root LinearLayout takes slot 0.
        sViewsWithIds.put(R.id.tv_delete, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_mobile, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLoginManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLoginManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the 0x3 mask in executeBindings also covers the
                // item bit 0x1.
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
        // Id 90 matches the id setItemManage notifies; a value of another type under this id fails
        // the cast with a ClassCastException.
        if (90 == variableId) {
            setItemManage((com.vellalor.league.bean.LoginManageBean.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so the rebind pass reads the new item.
     */
    public void setItemManage(@Nullable com.vellalor.league.bean.LoginManageBean.ListDTO itemManage) {
        this.mItemManage = itemManage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 90 hear of the change before the rebind is requested.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taken after the flags are cleared, so a later set marks the binding dirty again.
        com.vellalor.league.bean.LoginManageBean.ListDTO itemManage = mItemManage;
        // Example: setting an item after construction gives flags 0x3, so the mask matches, the
        // three texts are written, and the flags return to 0. A null item writes null into all
        // three.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, itemManage == null ? null : itemManage.getName());
            TextViewBindingAdapter.setText(this.tvMobile, itemManage == null ? null : itemManage.getMobile());
            TextViewBindingAdapter.setText(this.tvTime, itemManage == null ? null : itemManage.getUpdateTimeText());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
