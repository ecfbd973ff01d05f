/*
 * Locates the views of a goods order row without binding any expression to them. The root
 * ConstraintLayout is kept as clItem, and five children are found by id. setGoodsOrderStat stores
 * the bean without raising a flag or requesting a rebind, and executeBindings only clears the flag
 * word.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.bean.ProductStatBean;

public class ItemGoodsOrderBindingImpl extends ItemGoodsOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.pb_progressbar, 2);
        sViewsWithIds.put(R.id.tv_ratio_right, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
        // All five children come from the id map. Only the root is a tagged view, which is why
        // clItem alone has its tag reset.
        sViewsWithIds.put(R.id.tvContent, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemGoodsOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoodsOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.clItem.setTag(null);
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
        // Variable id 89 is the only one accepted. A bean passed for it is stored but never shown
        // by this binding.
        if (89 == variableId) {
            setGoodsOrderStat((ProductStatBean.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsOrderStat(@Nullable ProductStatBean.ResultBean GoodsOrderStat) {
        // No dirty bit, notification or rebind follows, so changing the bean alone changes nothing
        // on screen. Text in these views has to be set through the view fields.
        this.mGoodsOrderStat = GoodsOrderStat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, which lets hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
