/*
 * Concrete binding that fills the notification detail screen from a UserNotice. On each rebind it
 * copies the notice's title and publish date text into the two text views, and hands its content
 * both to the video frame and to the web view through SuperBindingAdapter. Setting the notice ORs
 * bit 0x2 into the dirty flags and requests a rebind, while invalidateAll sets bit 0x8.
 * executeBindings snapshots and clears the flags, updates the views only when either bit is
 * present, then rebinds the included title bar. The notification detail module is only stored, and
 * executeBindings never reads it.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNotificationDetailBindingImpl extends ActivityNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root ConstraintLayout, 1 the title, 2 the date, 3 the web
        // view, 4 the video frame, and 5 the base_titlebar include attached under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {5},
            new int[] {com.vellalor.league.R.layout.base_titlebar});
        // Null means no slot is filled by id lookup; every slot comes from a tag or from the
        // include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title bar, whose changes
        // arrive through onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Each mapped view's tag is cleared once the view has been placed in its slot.
        this.flVideoContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.titleBar);
        this.tvNotificationDate.setTag(null);
        this.tvNotificationTitle.setTag(null);
        this.wvNotification.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the views show the current variables, which are null until
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x8, which on
                // its own passes the 0xa test in executeBindings.
                mDirtyFlags = 0x8L;
        }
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
        // The included title bar keeps its own flags, so its pending work counts as pending here
        // too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 58 goes to the notice and id 59 to the detail module; any other id returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (58 == variableId) {
            setNotification((com.vellalor.league.bean.NotificationListBean.UserNotice) variable);
        }
        else if (59 == variableId) {
            setNotificationDetail((com.vellalor.league.module.NotificationDetailModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable com.vellalor.league.bean.NotificationListBean.UserNotice Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 58 are notified first; the views change only later, when the
        // scheduled executeBindings pass runs.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setNotificationDetail(@Nullable com.vellalor.league.module.NotificationDetailModule NotificationDetail) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mNotificationDetail = NotificationDetail;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes with the same lifecycle as this
        // binding.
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
        // Field id 0 sets bit 0x1, but executeBindings rebinds the title bar on every pass
        // regardless of that bit.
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.league.bean.NotificationListBean.UserNotice notification = mNotification;
        java.lang.String notificationTitle = null;
        java.lang.String notificationPublishDateText = null;
        java.lang.String notificationContent = null;

        // 0xa is 0x2 (notice set) plus 0x8 (invalidateAll). For example, after setNotification
        // alone the flags are 0x2, and 0x2 & 0xa = 0x2, so the views refresh. A null notice leaves
        // all three strings null, and they are still pushed to the views.
        if ((dirtyFlags & 0xaL) != 0) {
            if (notification != null) {
                // read notification.title
                notificationTitle = notification.getTitle();
                // read notification.publishDateText
                notificationPublishDateText = notification.getPublishDateText();
                // read notification.content
                notificationContent = notification.getContent();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same content string feeds both the video frame and the web view.
            com.vellalor.league.adapter.SuperBindingAdapter.fullPlayScreen(this.flVideoContainer, notificationContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationDate, notificationPublishDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationTitle, notificationTitle);
            com.vellalor.league.adapter.SuperBindingAdapter.loadHTML(this.wvNotification, notificationContent);
        }
        // Runs on every pass, even when none of this binding's own bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
