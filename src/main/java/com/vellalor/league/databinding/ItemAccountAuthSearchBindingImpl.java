/*
 * Wires an account search row layout, a LinearLayout holding an avatar view and three TextViews,
 * to an AccountUser. setAccountUser, or setVariable with id 12, stores the user, sets dirty bit
 * 0x1, reports the change and schedules a rebind. executeBindings takes and clears the flags under
 * the binding's lock. The constructor forces an initial pass through invalidateAll.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ItemAccountAuthSearchBindingImpl extends ItemAccountAuthSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_position, 3);
        sViewsWithIds.put(R.id.tv_store, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAccountAuthSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0, the avatar at 1, and tv_name, tv_position and tv_store
        // at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAccountAuthSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, so changes made inside the AccountUser are not watched.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 12 matches the id setAccountUser notifies. Other ids return false, and a non-null
        // value of another type fails at the cast.
        if (12 == variableId) {
            setAccountUser((com.vellalor.league.bean.auth.AccountUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountUser(@Nullable com.vellalor.league.bean.auth.AccountUser accountUser) {
        this.mAccountUser = accountUser;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Scheduled after the bit is set, so the next pass sees 0x1.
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
            // Snapshot and clear under the lock, so a setAccountUser made mid-pass triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.auth.AccountUser accountUser = mAccountUser;
        if ((dirtyFlags & 0x3L) != 0) {
            // BODY
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
