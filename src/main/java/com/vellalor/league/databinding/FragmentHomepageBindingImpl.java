/*
 * Concrete homepage fragment binding. A static table gives each of the 36 views with ids its own
 * slot from 1 to 36. mapBindings fills a 37-slot array with the root FrameLayout at 0, and the
 * private constructor casts every slot into the base class fields. The only variable is the
 * homepage module, set directly or through setVariable with id 76. Setting it, or calling
 * invalidateAll, records a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the binding's lock and reads the current module.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so every view belongs to this one layout and no child binding
        // needs registering.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is the index the constructor casts from. Inserting a view means
        // renumbering these entries, raising the count of 37 and reordering the casts.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.float_container, 2);
        sViewsWithIds.put(R.id.function_recyclerview, 3);
        sViewsWithIds.put(R.id.homepage_select_store, 4);
        sViewsWithIds.put(R.id.iv_detail, 5);
        sViewsWithIds.put(R.id.iv_header_bg, 6);
        sViewsWithIds.put(R.id.iv_scan, 7);
        sViewsWithIds.put(R.id.iv_stat_icon, 8);
        sViewsWithIds.put(R.id.iv_statistical_bg, 9);
        sViewsWithIds.put(R.id.layout_gpall, 10);
        sViewsWithIds.put(R.id.layout_homepage_statistical, 11);
        sViewsWithIds.put(R.id.layout_homepage_top, 12);
        sViewsWithIds.put(R.id.layout_retall, 13);
        sViewsWithIds.put(R.id.layout_statistical, 14);
        sViewsWithIds.put(R.id.layout_traffic, 15);
        sViewsWithIds.put(R.id.layout_view_flipper, 16);
        sViewsWithIds.put(R.id.ll_building, 17);
        sViewsWithIds.put(R.id.ll_search, 18);
        sViewsWithIds.put(R.id.more_store_arrow, 19);
        sViewsWithIds.put(R.id.now_store_name, 20);
        sViewsWithIds.put(R.id.pb_progress, 21);
        sViewsWithIds.put(R.id.position, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.refresh, 24);
        sViewsWithIds.put(R.id.commom_app_recyclerview, 25);
        sViewsWithIds.put(R.id.tv_current, 26);
        sViewsWithIds.put(R.id.tv_event_count, 27);
        sViewsWithIds.put(R.id.tv_stat_title, 28);
        sViewsWithIds.put(R.id.tv_today_gpall, 29);
        sViewsWithIds.put(R.id.tv_today_retall, 30);
        sViewsWithIds.put(R.id.tv_today_traffic, 31);
        sViewsWithIds.put(R.id.tv_view_all, 32);
        sViewsWithIds.put(R.id.tv_yer_gpall, 33);
        sViewsWithIds.put(R.id.tv_yer_retall, 34);
        sViewsWithIds.put(R.id.tv_yer_traffic, 35);
        sViewsWithIds.put(R.id.view_flipper, 36);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is one root slot plus 36 views with ids; it must equal the array size the constructor
        // indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, and onFieldChange returns false
        // in every case.
        super(bindingComponent, root, 0
            , (com.vellalor.league.ui.view.MallBanner) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ViewFlipper) bindings[36]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag used for mapping; setRootTag then stores this binding on the root
        // view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the first rebind right away, so pending work exists before any module is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 belongs to the module setter.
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
        // Only id 76 is accepted, and the cast throws for anything but a FragmentHomepageModule or
        // null. Any other id returns false and leaves the binding unchanged.
        if (76 == variableId) {
            setHomepage((com.vellalor.league.module.FragmentHomepageModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomepage(@Nullable com.vellalor.league.module.FragmentHomepageModule homepage) {
        this.mHomepage = homepage;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. Setting a module makes them
            // 0x3, and the next executeBindings sees 0x3 & 0x3 != 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable homepage property, id 76, that it changed.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a bit set during this pass waits
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.module.FragmentHomepageModule homepage = mHomepage;
        if ((dirtyFlags & 0x3L) != 0) {
            // BODY
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
