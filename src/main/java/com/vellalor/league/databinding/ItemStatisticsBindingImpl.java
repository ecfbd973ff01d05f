/*
 * Fills a statistics row from a StatisticListBean.CountBean. setCount stores the bean, sets bit
 * 0x1 in dirtyFlags and requests a rebind; executeBindings then copies the bean's count title and
 * count money into the two text views. A null bean writes null text to both views. Nothing inside
 * the bean is observed, so only setCount or invalidateAll cause another pass.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellalor.league.bean.transaction.StatisticListBean;

public class ItemStatisticsBindingImpl extends ItemStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; every slot is found through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public ItemStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the title view and 2 the money view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCountTitle.setTag(null);
        this.tvCountMoney.setTag(null);
        setRootTag(root);
        // Queues an initial pass, so both views are written even before setCount is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full pass, so any pending 0x1 can be overwritten.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false.
        if (131 == variableId) {
            setCount((StatisticListBean.CountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(@Nullable StatisticListBean.CountBean Count) {
        this.count = Count;
        synchronized(this) {
            // The bean is stored outside the lock and only the flag inside it; two calls before a
            // pass bind the later bean.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under one lock means a setCount during the pass sets 0x1 again
            // and schedules another pass.
            this.dirtyFlags = 0;
        }
        String countCountTitle = null;
        StatisticListBean.CountBean count = this.count;
        String countCountMoney = null;
        // Either bit 0x1 or bit 0x2 leads to a read. After setCount(null), both strings stay null
        // and both views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (count != null) {
                countCountTitle = count.getCountTitle();
                countCountMoney = count.getCountMoney();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountTitle, countCountTitle);
            TextViewBindingAdapter.setText(this.tvCountMoney, countCountMoney);
        }
    }
}
