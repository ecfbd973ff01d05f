/*
 * Binds one SpendBean.ListBean to a spending-list row. The constructor gathers six views by id,
 * tags the root and schedules a first bind. setSpend stores the bean, raises dirty bit 0x1 and
 * requests a rebind, and setVariable routes id 73 there. executeBindings takes and clears the
 * flags under the lock. It then writes the type name, the getFromorgdesc text, the date text and
 * the ending amount, or clears all four views when the bean is null.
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

public class ItemSpendListBindingImpl extends ItemSpendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All five child slots are found by id, so no view here depends on a binding tag, and only
        // the root has its tag cleared.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_remain_money, 4);
        sViewsWithIds.put(R.id.tvType, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSpendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSpendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-parameter order must match the ItemSpendListBinding constructor. A
        // mismatched TextView slot would still cast and silently bind text to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
        if (73 == variableId) {
            setSpend((com.vellalor.league.bean.SpendBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpend(@Nullable com.vellalor.league.bean.SpendBean.ListBean spend) {
        this.mSpend = spend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
        com.vellalor.league.bean.SpendBean.ListBean spend = mSpend;
        // Either dirty bit triggers the full write. If both are set, as after invalidateAll
        // followed by setSpend giving 0x2 | 0x1 = 0x3, the views are still written only once.
        if ((dirtyFlags & 0x3L) != 0) {
            if (spend != null) {
                TextViewBindingAdapter.setText(this.tvType, spend.getTypeName());
                TextViewBindingAdapter.setText(this.tvContent, spend.getFromorgdesc());
                TextViewBindingAdapter.setText(this.tvDate, spend.getTallydateText());
                // The ending amount is converted with String.valueOf, so
                // SuperBindingAdapter.setPriceText always receives a string rather than the raw
                // value.
                com.vellalor.league.adapter.SuperBindingAdapter.setPriceText(this.tvRemainMoney, String.valueOf(spend.getEndamount()));
            } else {
                // The explicit null writes blank every view for a missing bean, so the row does
                // not keep an earlier entry's text.
                TextViewBindingAdapter.setText(this.tvType, null);
                TextViewBindingAdapter.setText(this.tvContent, null);
                TextViewBindingAdapter.setText(this.tvDate, null);
                TextViewBindingAdapter.setText(this.tvRemainMoney, null);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
