/*
 * Connects a class comparison row rooted at a LinearLayout to its seven views and writes the
 * comparison entry into four of them. Setting the entry or invalidating sets bits in mDirtyFlags
 * under the lock and requests a rebind. executeBindings takes and clears the bits, and if bit 0x1
 * or 0x2 was set it writes the name and three values as text. The progress bar and the two divider
 * views are held but never written here.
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

public class ItemClassComparisonBindingImpl extends ItemClassComparisonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eight-slot array has the root at 0 and these seven views at 1 to 7, in exactly the
        // order the private constructor casts them.
        sViewsWithIds.put(R.id.pb_class_comparison, 1);
        sViewsWithIds.put(R.id.view_class_comparison_line1, 2);
        sViewsWithIds.put(R.id.view_class_comparison_line2, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_a, 5);
        sViewsWithIds.put(R.id.tv_b, 6);
        sViewsWithIds.put(R.id.tv_difference, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemClassComparisonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemClassComparisonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // This cast throws ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field assignment, so the first bind pass sees all views. It also
        // replaces the all-ones initial flags with 0x2.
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
        // Only variable id 2 is handled here, and notifyPropertyChanged reports the same id. Any
        // other id returns false.
        if (2 == variableId) {
            setClassComparisonBean((com.vellalor.league.bean.ClassComparisonBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassComparisonBean(@Nullable com.vellalor.league.bean.ClassComparisonBean.ListBean ClassComparisonBean) {
        this.mClassComparisonBean = ClassComparisonBean;
        synchronized(this) {
            // ORed in so a pending invalidation is kept: bit 0x2 plus this bit gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Swapping under the lock means a concurrent setter marks the next pass rather than
            // this one.
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.ClassComparisonBean.ListBean ClassComparisonBean = mClassComparisonBean;
        // Either bit alone enters the branch, so a fresh invalidation also rewrites the text, even
        // with the same entry.
        if ((dirtyFlags & 0x3L) != 0) {
            // Null-safe for the entry itself: a null entry sets all four texts to null, which
            // clears them. A null name from a non-null entry is also passed through as null.
            TextViewBindingAdapter.setText(this.tvName, ClassComparisonBean == null ? null : ClassComparisonBean.getName());
            // String.valueOf turns the numeric values into text. For example, an A value of 12
            // shows as "12". A boxed null would show as "null", not as empty.
            TextViewBindingAdapter.setText(this.tvA, ClassComparisonBean == null ? null : String.valueOf(ClassComparisonBean.getAClassData()));
            TextViewBindingAdapter.setText(this.tvB, ClassComparisonBean == null ? null : String.valueOf(ClassComparisonBean.getBClassData()));
            TextViewBindingAdapter.setText(this.tvDifference, ClassComparisonBean == null ? null : String.valueOf(ClassComparisonBean.getDifference()));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
