/*
 * Concrete binding that shows the name of the IconBean in mGoods in tvName. mapBindings fills
 * three slots: the root in slot 0, tvName found by its binding tag in slot 1, and ivIcon found by
 * id in slot 2. setGoods sets dirty flag 0, notifies property 22 and requests a rebind.
 * executeBindings clears the flags under the lock and, if either flag was set, writes the name to
 * tvName, or null when there is no bean. ivIcon is never written by this class.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class GoodsMainItemBindingImpl extends GoodsMainItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivIcon is located by id; tvName is found through its binding tag.
        sViewsWithIds.put(R.id.iv_icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoodsMainItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, tvName and ivIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsMainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is ivIcon and slot 1 is tvName, matching the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the root and on tvName after mapping; setRootTag then tags
        // the root with this binding.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone marks a full refresh, which the 0x3L checks in executeBindings
                // treat like a new goods value.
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
        // 22 is the variable id for goods; any other id returns false and changes nothing.
        if (22 == variableId) {
            setGoods((com.vellalor.league.bean.TestBean.IconBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable com.vellalor.league.bean.TestBean.IconBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Setting the flag under the lock pairs with the read-and-clear in executeBindings, so
            // a change made during a pass still leads to another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Clearing here means each set or invalidate is bound once; a change made after this
            // point schedules a new pass.
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.TestBean.IconBean goods = mGoods;
        java.lang.String goodsName = null;

        // Example: a bean named Apple puts Apple in tvName, and a null bean leaves goodsName null,
        // which is what setText receives.
        if ((dirtyFlags & 0x3L) != 0) {


                if (goods != null) {
                    // read goods.name
                    goodsName = goods.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
