/*
 * Concrete binding for activity_analyse that wires one click handler and keeps the included title
 * bar in step. The constructor maps the root, the title-bar binding (slot 1) and seven id'd views,
 * registers the title bar as a contained binding, and marks everything dirty. Setters and
 * title-bar changes set bits in mDirtyFlags under the lock. executeBindings consumes them,
 * attaches the module's onClick to tvTime when the module or a full rebind is pending, and then
 * flushes the title bar. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * the title bar, so the pair behaves as one.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityAnalyseBindingImpl extends ActivityAnalyseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: root 0, the include at 1, and views at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) contains base_titlebar, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amount_chart, 2);
        sViewsWithIds.put(R.id.profit_chart, 3);
        sViewsWithIds.put(R.id.rg_date_type, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_day, 6);
        sViewsWithIds.put(R.id.tv_month, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on first need and reused. setValue retargets it to the current module.
     */
    private OnClickListenerImpl mModuleOnClickListener;

    public ActivityAnalyseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAnalyseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included title bar, watched as local field 0.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child, so its changes come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 title bar changed, 0x2 module, 0x4 product, 0x8 full rebind.
                // Only 0x8 is kept here.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, and the executeBindingsOn call at the end of the next pass
        // rebinds it.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own bits
        // are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15, the module, is accepted. The product has no id here and must be set through
        // setProduct.
        if (15 == variableId) {
            setAnalyse((com.vellalor.league.module.AnalyseModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnalyse(@Nullable com.vellalor.league.module.AnalyseModule analyse) {
        this.mAnalyse = analyse;
        synchronized(this) {
            // ORed, so a pending full rebind or title-bar bit survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setProduct(@Nullable com.vellalor.league.bean.ProductStatBean.ResultBean product) {
        this.mProduct = product;
        synchronized(this) {
            // 0x4 is recorded and queues a pass, but executeBindings has no step keyed on it, so
            // no view changes from this alone.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar registered by setContainedBinding. Other indices
                // fall through to false.
                return onChangeIncludeTitle((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.vellalor.league.databinding.BaseTitlebarBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one module even if setAnalyse runs
        // meanwhile.
        com.vellalor.league.module.AnalyseModule module = mAnalyse;
        OnClickListenerImpl moduleOnClickListener = null;
        // 0xa is 0x2|0x8, so the listener is refreshed when the module changed or a full rebind is
        // pending. For example, flags 0x8 give 0x8 & 0xa = 0x8 and the block runs. Flags 0x4 alone
        // give 0, and tvTime keeps its current listener.
        if ((dirtyFlags & 0xaL) != 0) {
            if (module != null) {
                // The cached listener is pointed at the current module and reused rather than
                // reallocated on every pass.
                moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
            }
            // When the module is null the local is still null, so tvTime's click listener is
            // cleared.
            this.tvTime.setOnClickListener(moduleOnClickListener);
        }
        // Runs the title bar's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to AnalyseModule.onClick. One instance is kept per binding and retargeted by
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.AnalyseModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.AnalyseModule value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's listener instead of
            // keeping one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings attaches this listener only after
            // setValue with a non-null module.
            this.value.onClick(arg0); 
        }
    }
}
