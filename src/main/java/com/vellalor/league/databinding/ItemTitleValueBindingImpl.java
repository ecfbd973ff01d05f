/*
 * Binds a TitleValueBean to a row of two text views, a title and a value. setTitleValueBean,
 * reached from setVariable with id 140, stores the bean, raises dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock, then copies the title and
 * the value text. It writes null to both views when the bean is null.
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

public class ItemTitleValueBindingImpl extends ItemTitleValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTitleValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, tv_title at 1 and tv_value at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTitleValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any other id leaves the bean untouched and returns false, so the caller can tell the
        // variable is not part of this layout.
        if (140 == variableId) {
            setTitleValueBean((com.vellalor.league.bean.TitleValueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleValueBean(@Nullable com.vellalor.league.bean.TitleValueBean titleValue) {
        // Writes the titleValue field directly, without the m prefix the other bindings use.
        // executeBindings reads the same field back through this.titleValue.
        this.titleValue = titleValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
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
        // Read into a local once, so a setter running during the pass cannot swap the bean between
        // the two writes.
        com.vellalor.league.bean.TitleValueBean titleValue = this.titleValue;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleValue == null ? null : titleValue.getTitle());
            TextViewBindingAdapter.setText(this.tvValue, titleValue == null ? null : titleValue.getValue());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
