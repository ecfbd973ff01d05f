/*
 * Binds the build-progress layout: mapBindings fills 23 slots, with the root ConstraintLayout at 0
 * and the id-listed views at 1 to 22, and the private constructor hands all but the root to the
 * superclass fields. The layout has no includes, no observed fields and no view written by an
 * expression, so executeBindings only clears the dirty bits. The module set through setVariable is
 * stored and never read in this class.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class ActivityBuildProgressBindingImpl extends ActivityBuildProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings is given null for the include table.
        sIncludes = null;
        // Slots 1 to 22 are each taken by exactly one id, with no gaps, and the private
        // constructor reads every one of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bar, 1);
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_switch, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.pb_progress, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.tv_path, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.iv_indicator_header, 10);
        sViewsWithIds.put(R.id.banner_indicator, 11);
        sViewsWithIds.put(R.id.iv_shadow, 12);
        sViewsWithIds.put(R.id.tv_number, 13);
        sViewsWithIds.put(R.id.tv_call, 14);
        // Slots 15 to 22: views the screen's code reads that no layout expression binds.
        sViewsWithIds.put(R.id.call_service, 15);
        sViewsWithIds.put(R.id.header_background, 16);
        sViewsWithIds.put(R.id.indicator_banner, 17);
        sViewsWithIds.put(R.id.title_layout, 18);
        sViewsWithIds.put(R.id.tv_overview, 19);
        sViewsWithIds.put(R.id.tv_page_index, 20);
        sViewsWithIds.put(R.id.tv_store_name, 21);
        sViewsWithIds.put(R.id.tv_switch_store, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBuildProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBuildProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so there is no field whose change could reach onFieldChange.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[9]
            , (com.vellalor.league.ui.view.IndicatorBanner) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (com.vellalor.league.ui.view.IndicatorBanner) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root; its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class sets; a full rebind writes nothing, but it still
            // makes hasPendingBindings true until executeBindings runs.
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
        // Only id 28 is accepted, cast to BuildProgressModule; any other id returns false with
        // nothing stored.
        if (28 == variableId) {
            setModule((com.vellalor.league.module.BuildProgressModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.vellalor.league.module.BuildProgressModule Module) {
        // Stores the module without marking anything dirty, so no rebind is scheduled by this
        // call.
        this.module = Module;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since this binding observes nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, because no view here reads a bound value.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so a fresh binding reports pending work until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
