/*
 * Binds the notice detail layout. The constructor maps seventeen slots from the inflated tree,
 * passes sixteen typed references to the superclass, registers the included title bar and marks
 * every state dirty. Setting the notice module, or a change reported by the title bar, sets a bit
 * in mDirtyFlags under the instance lock and leads to a rebind. executeBindings then clears the
 * flags and runs the pending bindings of the title bar; no view is written from the module here.
 * Invalidation, the pending check and the lifecycle owner are all passed on to titleBar.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 is the base_titlebar include, and 2 to 16 are the
        // views registered below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the alphabetical order of the ids and must match the casts in the
        // private constructor; for example, slot 10 becomes tvAttachmentLabel.
        sViewsWithIds.put(R.id.attachment_list_view, 2);
        sViewsWithIds.put(R.id.content_scroll_view, 3);
        sViewsWithIds.put(R.id.count_layout, 4);
        sViewsWithIds.put(R.id.detail_layout, 5);
        sViewsWithIds.put(R.id.full_screen_container, 6);
        sViewsWithIds.put(R.id.like_layout, 7);
        sViewsWithIds.put(R.id.rich_text_viewer, 8);
        sViewsWithIds.put(R.id.share_layout, 9);
        sViewsWithIds.put(R.id.tv_attachment_label, 10);
        sViewsWithIds.put(R.id.tv_create_time, 11);
        sViewsWithIds.put(R.id.tv_like_count, 12);
        sViewsWithIds.put(R.id.tv_notice_title, 13);
        sViewsWithIds.put(R.id.tv_publisher, 14);
        sViewsWithIds.put(R.id.tv_read_count, 15);
        sViewsWithIds.put(R.id.tv_valid_time, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 must agree with the IncludedLayouts size and leave room for the
        // highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange routes to onChangeTitleBar.
        super(bindingComponent, root, 1
            , (com.vellalor.league.ui.view.WebViewList) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.vellalor.league.ui.view.RichTextViewer) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root linear layout, and only this class keeps a reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of titleBar, so rebind requests from the title bar are
        // handled here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation, 0x2 the module setter and 0x1 a title bar change;
                // after this assignment only 0x4 stays set.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated together with its parent, so its own views are rebound in
        // the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the title bar has any.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 103 is the only one accepted; any other id returns false and leaves the module
        // untouched.
        if (103 == variableId) {
            setNoticeDetailModule((com.vellalor.league.module.NoticeDetailModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoticeDetailModule(@Nullable com.vellalor.league.module.NoticeDetailModule noticeDetailModule) {
        this.mNoticeDetailModule = noticeDetailModule;
        synchronized(this) {
            // OR keeps earlier bits, so a setter call after invalidateAll leaves 0x4 | 0x2 = 0x6
            // until the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Listeners that observe this binding are told that id 103 changed.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings observe under the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.vellalor.league.databinding.BaseTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.vellalor.league.databinding.BaseTitlebarBinding TitleBar, int fieldId) {
        // Field id 0 from the title bar sets 0x1; any other field id is ignored and returns false.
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
            // Taken and reset together under the lock, so a change made during the pass sets a bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
