/*
 * Concrete binding that maps six slots and fills them from a business bean. The slots are the root
 * layout, title and date TextViews, a WebView, a video FrameLayout and the included title bar.
 * setBusinessBean and the title bar listener set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the bean's title, publish date text and content once and pushes them
 * to the views, sending the content to both the video container and the WebView. The included
 * title bar is bound at the end of every pass.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityBusinessDetailBindingImpl extends ActivityBusinessDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // base_titlebar is included under the root view (index 0), and its binding fills slot 5.
    sIncludes.setIncludes(0, 
        new String[] {"base_titlebar"},
        new int[] {5},
        new int[] {R.layout.base_titlebar});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: titleBar, 0x4: businessBean, 0x8: rebind everything
  private long mDirtyFlags = -1L;

  public ActivityBusinessDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 is the root, 1 the title, 2 the date, 3 the WebView, 4 the video container and 5
    // the title bar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBusinessDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[4]
      , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.webkit.WebView) bindings[3]
      );
    this.flVideoContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    this.tvNotificationDate.setTag(null);
    this.tvNotificationTitle.setTag(null);
    this.wvNotification.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x8 set, so the first pass writes all four views even when no bean has been
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 19 goes to setBusinessDetail and id 18 to setBusinessBean; any other id changes nothing
    // and returns false.
    if (19 == variableId) {
      setBusinessDetail((com.vellalor.league.module.BusinessDetailModule) variable);
    }
    else if (18 == variableId) {
      setBusinessBean((com.vellalor.league.bean.BusinessDetailBean.BusinessDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBusinessDetail(@Nullable com.vellalor.league.module.BusinessDetailModule BusinessDetail) {
    // Only stores the value. executeBindings never reads mBusinessDetail, so no dirty bit or
    // rebind follows.
    this.mBusinessDetail = BusinessDetail;
  }
  public void setBusinessBean(@Nullable com.vellalor.league.bean.BusinessDetailBean.BusinessDTO BusinessBean) {
    this.mBusinessBean = BusinessBean;
    synchronized(this) {
      // Setting the bean marks bit 0x4, then notifies id 18 and schedules a rebind, in that order.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included title bar observes the same lifecycle.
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
      // Clearing the flags inside the lock means a setter that runs during this pass sets fresh
      // bits and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.vellalor.league.bean.BusinessDetailBean.BusinessDTO businessBean = mBusinessBean;
    java.lang.String businessBeanTitle = null;
    java.lang.String businessBeanPublishDateText = null;
    java.lang.String businessBeanContent = null;

    // 0xc is 0x4 | 0x8, so a bean change or a full rebind reads the bean, while a change to the
    // title bar alone (0x1) skips it. With a null bean all three strings stay null, and those
    // nulls are still passed on to the views.
    if ((dirtyFlags & 0xcL) != 0) {



                if (businessBean != null) {
                    // read businessBean.title
                    businessBeanTitle = businessBean.getTitle();
                    // read businessBean.publishDateText
                    businessBeanPublishDateText = businessBean.getPublishDateText();
                    // read businessBean.content
                    businessBeanContent = businessBean.getContent();
                }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The same content string feeds both fullPlayScreen and loadHTML.
        com.vellalor.league.adapter.SuperBindingAdapter.fullPlayScreen(this.flVideoContainer, businessBeanContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationDate, businessBeanPublishDateText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationTitle, businessBeanTitle);
        com.vellalor.league.adapter.SuperBindingAdapter.loadHTML(this.wvNotification, businessBeanContent);
    }
    executeBindingsOn(titleBar);
  }
}
