/*
 * Binds the build-event screen layout: the root LinearLayout, an included base_titlebar and the
 * views listed below, all located once by mapBindings in the public constructor and handed by slot
 * to the superclass fields. Dirty state lives in one long of bits: 0x1 for a titleBar change
 * reported through onFieldChange, and 0x4 for a full rebind from invalidateAll. executeBindings
 * clears those bits and rebinds only the titleBar, since no expression here reads the module. The
 * module set through setVariable or setModule marks nothing dirty, so a rebind follows only from
 * invalidateAll or a titleBar change.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the build-event layout; the view fields and the module field belong to
 * ActivityBuildEventBinding, and this class fills them from the mapped views and keeps the include
 * up to date.
 */
public class ActivityBuildEventBindingImpl extends ActivityBuildEventBinding {

    /**
     * Include table read by mapBindings: it says which slot an included layout's binding goes to
     * and which layout resource that binding is built for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings puts a view with a listed
     * id into that slot, so each number here must agree with the index read for that view in the
     * private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the size of the bindings array. Slot 0 is the root, slot 1 the included titleBar,
        // and slots 2 to 50 the views below. It must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // The titleBar include sits inside root slot 0 and fills slot 1. Its binding comes from
        // R.layout.base_titlebar.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        // Slot numbers run from 2 to 57 with no gaps and one id each, so every slot from 2 up is
        // filled by id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.league.R.id.cl_monitor, 2);
        sViewsWithIds.put(com.vellalor.league.R.id.surfaceView, 3);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_watermark, 4);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_select_camera, 5);
        sViewsWithIds.put(com.vellalor.league.R.id.pb_progress, 6);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_progress, 7);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_retry, 8);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_start, 9);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_toolbar, 10);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_start, 11);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_end, 12);
        sViewsWithIds.put(com.vellalor.league.R.id.seekBar, 13);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_stop, 14);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_mute, 15);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_controller, 16);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_full_screen, 17);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_level, 18);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_speed, 19);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_level, 20);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_level_title, 21);
        sViewsWithIds.put(com.vellalor.league.R.id.rv_level, 22);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_speed, 23);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_speed_title, 24);
        sViewsWithIds.put(com.vellalor.league.R.id.rv_speed, 25);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_controller_1, 26);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_arrow, 27);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_left_1, 28);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_right_1, 29);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_up_1, 30);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_down_1, 31);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_zoom_in_1, 32);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_zoom_out_1, 33);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_exit, 34);
        sViewsWithIds.put(com.vellalor.league.R.id.rg_tabs, 35);
        sViewsWithIds.put(com.vellalor.league.R.id.rb_live, 36);
        sViewsWithIds.put(com.vellalor.league.R.id.rb_playback, 37);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_date, 38);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_controller, 39);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_controller_title, 40);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_close_controller, 41);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_zoom_out, 42);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_zoom_in, 43);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_oval_out, 44);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_oval_in, 45);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_left, 46);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_right, 47);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_up, 48);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_down, 49);
        sViewsWithIds.put(com.vellalor.league.R.id.recyclerView, 50);
        // Slots 51 to 57: views the screen's code reads that no layout expression binds.
        sViewsWithIds.put(com.vellalor.league.R.id.cl_controller_landscape, 51);
        sViewsWithIds.put(com.vellalor.league.R.id.cl_player, 52);
        sViewsWithIds.put(com.vellalor.league.R.id.iv_direction, 53);
        sViewsWithIds.put(com.vellalor.league.R.id.loading_view, 54);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_current_time, 55);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_message, 56);
        sViewsWithIds.put(com.vellalor.league.R.id.tv_total_time, 57);
    }
    /**
     * Root view from slot 0; the shown code uses it only to clear its tag in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 58-element array, the highest slot 57 plus one,
     * using sIncludes and sViewsWithIds; the private constructor then reads the views back out by
     * index.
     */
    public ActivityBuildEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each cast must match the view type actually found at that slot,
     * or construction fails with a ClassCastException.
     */
    private ActivityBuildEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the titleBar. Argument order
        // must match the superclass constructor, and each index must match the slot mapped for
        // that id.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.RadioGroup) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.SeekBar) bindings[13]
            , (android.view.SurfaceView) bindings[3]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (com.vellalor.league.ui.view.WidgetLoading) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared once mapping is done, so the view
        // carries no tag afterwards.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the titleBar so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass; it has to come after the
        // superclass constructor, since invalidateAll calls into the titleBar that the superclass
        // assigned.
        invalidateAll();
    }

    /**
     * Marks everything stale and only schedules the work; the actual view updates happen later in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything. It is assigned rather than OR-ed because it already
                // covers the 0x1 titleBar bit.
                mDirtyFlags = 0x4L;
        }
        // The included titleBar is invalidated too, so a full rebind refreshes it.
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reads the dirty bits under the same lock the writers use, so a bit set on another thread is
     * seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the titleBar still has dirty bits.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 26 is accepted; its value is cast to BuildEventModule, so an object of
     * another type throws ClassCastException while null is stored as null. Any other id returns
     * false with nothing stored, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setModule((com.vellalor.league.module.BuildEventModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the module without setting a dirty bit or requesting a rebind, since no view here
     * reads it; it is only reachable through the superclass field.
     */
    public void setModule(@Nullable com.vellalor.league.module.BuildEventModule Module) {
        this.module = Module;
    }

    /**
     * Called when an observed local field reports a change; returning true tells the caller a
     * rebind is needed. Only local field 0 exists, matching the count of 1 passed to the
     * superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the titleBar registered by setContainedBinding.
                return onChangeTitlebar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 so hasPendingBindings reports true until the next executeBindings clears it.
     */
    private boolean onChangeTitlebar(com.vellalor.league.databinding.BaseTitlebarBinding Titlebar, int fieldId) {
        // fieldId 0 means the whole titleBar changed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass that requestRebind scheduled.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so changes that arrive mid-bind
            // stay set for the next pass. No view reads the module, so only the titleBar binds.
            mDirtyFlags = 0;
        }
        // Pushes the titleBar's pending work through now, so the include updates in the same pass
        // as this binding.
        executeBindingsOn(titleBar);
    }
    /**
     * Dirty bits: 0x1 for a titleBar change and 0x4 for a full rebind. Starting with every bit set
     * means a fresh binding reports pending work; the constructor's invalidateAll then narrows it
     * to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the titleBar observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
