/*
 * Concrete binding that fills three text views from the StaticListBean in mDialogitem.
 * sViewsWithIds is null, so mapBindings finds every view through the binding tags in the layout,
 * then the constructor clears those tags. setDialogitem sets dirty flag 0, notifies property 14
 * and requests a rebind. executeBindings then takes and clears the flags under the lock, builds
 * the strings from the bean, and writes them to the views. A null bean still leads to setText
 * calls, using default values.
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

public class DialogBottomGoodItemBindingImpl extends DialogBottomGoodItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBottomGoodItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBottomGoodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // goodCount comes from slot 3, goodName from slot 1 and goodType from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.goodCount.setTag(null);
        this.goodName.setTag(null);
        this.goodType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only the invalidate flag, which the 0x3L checks in executeBindings also
                // catch.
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
        // 14 is the variable id for dialogitem, the same id setDialogitem reports through
        // notifyPropertyChanged.
        if (14 == variableId) {
            setDialogitem((com.vellalor.league.bean.transaction.ConditionListBean.ListBean.StaticListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogitem(@Nullable com.vellalor.league.bean.transaction.ConditionListBean.ListBean.StaticListBean Dialogitem) {
        this.mDialogitem = Dialogitem;
        // The flag is set under the same lock that executeBindings uses to read and clear it, so a
        // change is not lost while binding runs.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Copies then clears the flags, so a setter called during binding sets a fresh flag
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogitemGoodsqtyGoodsnameReal = null;
        java.lang.String goodTypeAGoodsTypes = null;
        java.lang.String stringValueOfDialogitemRealmoney = null;
        // Defaults used when dialogitem is null: the floats stay 0 and the strings null, so
        // goodName shows nullx0.0, goodCount shows the total_count string followed by 0.0, and
        // goodType gets null.
        float dialogitemRealmoney = 0f;
        float dialogitemGoodsqty = 0f;
        java.lang.String dialogitemGoodsname = null;
        com.vellalor.league.bean.transaction.ConditionListBean.ListBean.StaticListBean dialogitem = mDialogitem;
        java.lang.String dialogitemGoodstype = null;
        java.lang.String goodCountDialogitemGoodsqtyGoodsnameReal = null;

        // 0x3L covers flag 0 (a new item) and flag 1 (invalidateAll), so either one recomputes
        // every text.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: goodsname Tea, goodsqty 2 and realmoney 15.5 give goodName the text
                // Teax2.0 and goodCount the total_count string followed by 15.5, because both
                // numbers are floats.
                if (dialogitem != null) {
                    // read dialogitem.realmoney
                    dialogitemRealmoney = dialogitem.getRealmoney();
                    // read dialogitem.goodsname
                    dialogitemGoodsname = dialogitem.getGoodsname();
                    // read dialogitem.goodsqty
                    dialogitemGoodsqty = dialogitem.getGoodsqty();
                    // read dialogitem.goodstype
                    dialogitemGoodstype = dialogitem.getGoodstype();
                }


                // read (dialogitem.goodsname) + ("x")
                dialogitemGoodsqtyGoodsnameReal = (dialogitemGoodsname) + ("x");
                // read String.valueOf(dialogitem.realmoney)
                stringValueOfDialogitemRealmoney = java.lang.String.valueOf(dialogitemRealmoney);
                // read ((dialogitem.goodsname) + ("x")) + (dialogitem.goodsqty)
                goodTypeAGoodsTypes = (dialogitemGoodsqtyGoodsnameReal) + (dialogitemGoodsqty);
                // read (goodCount.getResources().getString(R.string.total_count)) + (String.valueOf(dialogitem.realmoney))
                goodCountDialogitemGoodsqtyGoodsnameReal = (goodCount.getResources().getString(R.string.total_count)) + (stringValueOfDialogitemRealmoney);
        }
        // Same mask as above, so the views are written exactly when the strings were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // goodCount receives the money total text, goodName the name-and-quantity text and
            // goodType the raw goodstype.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodCount, goodCountDialogitemGoodsqtyGoodsnameReal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, goodTypeAGoodsTypes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodType, dialogitemGoodstype);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogitem
        flag 1 (0x2L): null
    flag mapping end*/
}
