/*
 * Concrete binding for activity_channel that maps the inflated view tree into the parent's fields
 * and keeps the tvTime click listener in step with the current ChannelModule. Construction calls
 * mapBindings to collect ten slots: the root, the included titlebar and eight views with ids.
 * invalidateAll then marks the binding dirty and requests a rebind. Setters and titlebar change
 * callbacks OR bits into mDirtyFlags under the instance lock. executeBindings takes and clears
 * those bits in one step and reassigns the listener only when bit 0x2 (channel set) or 0x4 (full
 * invalidate) is present. The nested titlebar binding is invalidated, checked, given the lifecycle
 * owner and executed together with this one.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityChannelBindingImpl extends ActivityChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 10 matches the slot count passed to mapBindings. setIncludes(0, ...) records
        // that the base_titlebar include sits inside slot 0 and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        // Each id is mapped to the bindings index that the private constructor casts. Changing one
        // number means changing the matching bindings[n] cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_text, 2);
        sViewsWithIds.put(R.id.analysis_group, 3);
        sViewsWithIds.put(R.id.pie_chart, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.root_container, 6);
        sViewsWithIds.put(R.id.tv_day, 7);
        sViewsWithIds.put(R.id.tv_month, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created the first time a non-null channel is bound, then reused on later rebinds instead of
     * allocating a new listener each time.
     */
    private OnClickListenerImpl mModuleOnClickListener;

    public ActivityChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by slot, so the count of 10 must cover the highest
        // slot used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observed field slot, id 0. onFieldChange treats that
        // slot as the titlebar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the inflated root view carried for mapping. setRootTag below then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // The mDirtyFlags initializer (all ones) has already run before this constructor body.
        // This call replaces that value with 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Bit 0x4 already passes the 0x6 test in
                // executeBindings, so dropping any pending 0x1 or 0x2 loses nothing.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set or if the nested titlebar
        // still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted. Any other id returns false and leaves this binding untouched.
        if (39 == variableId) {
            setChannel((com.vellalor.league.module.ChannelModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannel(@Nullable com.vellalor.league.module.ChannelModule channel) {
        this.mChannel = channel;
        synchronized(this) {
            // OR keeps bits that are already pending, such as a titlebar change, so they are not
            // lost before the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 39 that setVariable routes here, so observers of this binding learn
        // that the channel changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested titlebar binding follows the same lifecycle as its parent.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.vellalor.league.databinding.BaseTitlebarBinding Titlebar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other field id is ignored and returns
        // false.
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
            // Reading and zeroing the flags inside one lock means a setter that runs during
            // binding sets fresh bits, and those bits start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.ChannelModule module = mChannel;
        OnClickListenerImpl moduleOnClickListener = null;
        // 0x6 is the channel bit 0x2 plus the invalidate bit 0x4. After setChannel alone, the
        // flags are 0x2 and 0x2 & 0x6 = 0x2, so the listener is rebound. After a titlebar change
        // alone, the flags are 0x1 and 0x1 & 0x6 = 0, so tvTime keeps its listener.
        if ((dirtyFlags & 0x6L) != 0) {
            if (module != null) {
                // setValue returns the same instance for a non-null module, so the cached listener
                // is simply pointed at the new module.
                moduleOnClickListener = (((mModuleOnClickListener == null) ? (mModuleOnClickListener = new OnClickListenerImpl()) : mModuleOnClickListener).setValue(module));
            }
            // With a null module the listener stays null, so this call removes click handling from
            // tvTime.
            this.tvTime.setOnClickListener(moduleOnClickListener);
        }
        // Runs the nested titlebar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Adapts View.OnClickListener to ChannelModule.onClick. setValue returns null for a null
     * module, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.league.module.ChannelModule value;
        public OnClickListenerImpl setValue(com.vellalor.league.module.ChannelModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the module stored by the last setValue call.
            this.value.onClick(arg0); 
        }
    }
}
