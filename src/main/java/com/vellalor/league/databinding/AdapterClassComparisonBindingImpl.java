/*
 * Writes one ClassComparisonBean.ListBean into the comparison row: the A and B values, the name,
 * and a distance text chosen from the sign of the difference. setClassComparisonBean stores the
 * item, sets a dirty bit and requests a rebind. executeBindings later takes and clears the dirty
 * bits under a lock, then derives every text from the stored bean. Bits from 0x4 upward are set
 * only inside executeBindings, to choose which branch of the distance text to build. No observable
 * fields are tracked, so later changes inside the bean show only after the item is set again or
 * invalidateAll runs.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class AdapterClassComparisonBindingImpl extends AdapterClassComparisonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5, 6 and 7 are views found by id. Slots 1 to 4 are the four bound text views and
        // slot 0 is the root, eight in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_class_comparison_line1, 5);
        sViewsWithIds.put(R.id.view_class_comparison_line2, 6);
        sViewsWithIds.put(R.id.pb_class_comparison, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterClassComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterClassComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that the mapping used to find the root and each bound text view.
        this.mboundView0.setTag(null);
        this.tvClassComparisonA.setTag(null);
        this.tvClassComparisonB.setTag(null);
        this.tvClassComparisonDistance.setTag(null);
        this.tvClassComparisonName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. Together with 0x1 from the setter, the 0x3 tests
                // below mean either cause.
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
        // 2 is the variable id of classComparisonBean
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
            // 0x1 records that a new item was set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, since zero local fields were passed to the base
        // class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter call arriving during the
            // work marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.ClassComparisonBean.ListBean classComparisonBean = mClassComparisonBean;

        // These defaults stand when the bean is null. Both values become "0.0", the difference 0
        // leads to the R.string.ab_ text, and the name is null.
        double classComparisonBeanAClassData = 0.0d;
        double classComparisonBeanBClassData = 0.0d;
        double classComparisonBeanDifference = 0.0d;
        java.lang.String classComparisonBeanAClassDatajavaLangString = null;
        java.lang.String classComparisonBeanBClassDatajavaLangString = null;
        java.lang.String classComparisonBeanName = null;
        boolean classComparisonBeanDifferenceGreater0 = false;
        boolean classComparisonBeanDifferenceEquals0 = false;
        java.lang.String aLeadText = null;
        java.lang.String bLeadText = null;
        java.lang.String evenOrBLeadText = null;
        java.lang.String distanceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (classComparisonBean != null) {
                    classComparisonBeanAClassData = classComparisonBean.getAClassData();
                    classComparisonBeanDifference = classComparisonBean.getDifference();
                    classComparisonBeanBClassData = classComparisonBean.getBClassData();
                    classComparisonBeanName = classComparisonBean.getName();
                }

                classComparisonBeanAClassDatajavaLangString = java.lang.String.valueOf(classComparisonBeanAClassData);
                // read classComparisonBean.difference > 0
                classComparisonBeanDifferenceGreater0 = classComparisonBeanDifference > 0;
                classComparisonBeanBClassDatajavaLangString = java.lang.String.valueOf(classComparisonBeanBClassData);
            if((dirtyFlags & 0x3L) != 0) {
                // A positive difference picks the A lead branch (0x8). Zero, a negative value or
                // NaN picks 0x4.
                if(classComparisonBeanDifferenceGreater0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (classComparisonBean != null) {
                    // Reads the difference again for whichever branch was chosen above.
                    classComparisonBeanDifference = classComparisonBean.getDifference();
                }
            if ((dirtyFlags & 0x4L) != 0) {
                // read classComparisonBean.difference == 0
                classComparisonBeanDifferenceEquals0 = classComparisonBeanDifference == 0;
                // Among non-positive values, exactly zero leads to the ab_ text (0x20). Any other
                // value, negative or NaN, needs the B lead text (0x10).
                if(classComparisonBeanDifferenceEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: a difference of 3.5 gives R.string.a_lead followed by "3.5".
            if ((dirtyFlags & 0x8L) != 0) {
                // A leads by the difference
                aLeadText = tvClassComparisonDistance.getResources().getString(R.string.a_lead) + java.lang.String.valueOf(classComparisonBeanDifference);
            }
        }
        // Example: a difference of -2.0 gives R.string.b_lead followed by "2.0", with the sign
        // dropped by Math.abs.
        if ((dirtyFlags & 0x10L) != 0) {

                // B leads by the absolute difference
                bLeadText = tvClassComparisonDistance.getResources().getString(R.string.b_lead) + java.lang.String.valueOf(java.lang.Math.abs(classComparisonBeanDifference));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // For a non-positive difference, picks the ab_ text at zero and the B lead text
                // otherwise.
                evenOrBLeadText = classComparisonBeanDifferenceEquals0 ? tvClassComparisonDistance.getResources().getString(R.string.ab_) : bLeadText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A positive difference shows the A lead text; otherwise the text chosen above is
                // used.
                distanceText = classComparisonBeanDifferenceGreater0 ? aLeadText : evenOrBLeadText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four texts are written whenever the item changed or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassComparisonA, classComparisonBeanAClassDatajavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassComparisonB, classComparisonBeanBClassDatajavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassComparisonDistance, distanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassComparisonName, classComparisonBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
