/*
 * Links one layout to a FragmentMainModule: the views are found once, then the ad banner's
 * visibility and the click handler of the top image and text are kept in step with the module.
 * Changes arrive through setFmain or through the module's adVisibility observable, and each sets a
 * bit in mDirtyFlags. requestRebind later runs executeBindings, which takes and clears the bits
 * and updates only the views whose masks match. Bit 0x1 marks a new module, 0x2 a full refresh and
 * 0x10 a new adVisibility value.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // the 17 ids fill slots 1 to 17, in the same order as the super constructor's view
        // arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_banner, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.ll_store_switch, 4);
        sViewsWithIds.put(R.id.ll_transaction, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_apps, 7);
        sViewsWithIds.put(R.id.rv_notice, 8);
        sViewsWithIds.put(R.id.tv_income_label, 9);
        sViewsWithIds.put(R.id.tv_notice_more, 10);
        sViewsWithIds.put(R.id.tv_profit_amount, 11);
        sViewsWithIds.put(R.id.tv_profit_label, 12);
        sViewsWithIds.put(R.id.tv_sales_amount, 13);
        sViewsWithIds.put(R.id.tv_sales_label, 14);
        sViewsWithIds.put(R.id.tv_store_name, 15);
        sViewsWithIds.put(R.id.img_top, 16);
        sViewsWithIds.put(R.id.tv_top, 17);
    }
    /**
     * The root layout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by executeBindings for the module's adVisibility.
        super(bindingComponent, root, 1
            , (com.vellalor.league.ui.view.MallBanner) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once its views are mapped, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with just 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full refresh, because both masks tested in
                // executeBindings (0x13 and 0x3) contain it.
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
        // 59 is the same id that setFmain reports through notifyPropertyChanged. Any other id
        // returns false and leaves the binding untouched.
        if (59 == variableId) {
            setFmain((com.vellalor.league.module.FragmentMainModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFmain(@Nullable com.vellalor.league.module.FragmentMainModule fmain) {
        // The field is set outside the lock and only the dirty bit inside it. The views change
        // later in executeBindings, not here.
        this.mFmain = fmain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the module's adVisibility. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable(fieldId, 0x10L);
        }
        return false;
    }
    private boolean onChangeObservable(int fieldId, long flag) {
        // Only a change reported under BR._all marks the flag. Any other field id returns false
        // and leaves the flags as they are.
        if (fieldId == com.vellalor.league.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and brings another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.FragmentMainModule fmain = mFmain;
        // 0x13 covers a new module (0x1), a full refresh (0x2) and an adVisibility change (0x10).
        // Example: the module's adVisibility is set, so onFieldChange marks 0x10. Here 0x10 & 0x13
        // is non-zero, while 0x10 & 0x3 is zero, so the click listeners are left alone.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.ObservableInt adVisibilityObservable = fmain == null ? null : fmain.adVisibility;
            // Moves the slot-0 listener onto the current module's observable, so after a module
            // swap only the new module's changes come back through onFieldChange.
            updateRegistration(0, adVisibilityObservable);
            // With no module, or a module whose adVisibility is null, the banner is hidden.
            int adVisibilityValue = adVisibilityObservable == null ? android.view.View.GONE : adVisibilityObservable.get();
            this.adBanner.setVisibility(adVisibilityValue);
        }
        // Listeners depend only on which module is bound, so an adVisibility change on its own
        // does not reach this block.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl listener = null;
            if (fmain != null) {
                // One OnClickListenerImpl is created lazily and reused. setValue only points it at
                // the current module.
                listener = ((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(fmain);
            }
            // When fmain is null the listener stays null, which clears the click handlers of both
            // views.
            this.imgTop.setOnClickListener(listener);
            this.tvTop.setOnClickListener(listener);
        }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll overwrites it with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private OnClickListenerImpl mOnClickListener;

    /**
     * One handler is shared by several views. It hands the clicked view to the module's onClick,
     * which receives the view that was clicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.FragmentMainModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.FragmentMainModule value) {
            this.value = value;
            // Returns null for a null module, so the result can go straight to setOnClickListener
            // and remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
