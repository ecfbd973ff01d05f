/*
 * Concrete binding that captures the root ConstraintLayout, the WebView and the included title
 * bar, then loads the about bean's content into the WebView through SuperBindingAdapter.loadHTML.
 * setAbout and the title bar listener only set bits in mDirtyFlags and request a rebind.
 * executeBindings later consumes those bits, refreshes the WebView when the about bit or the
 * full-rebind bit is set, and binds the title bar at the end of every pass.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityAboutDslBindingImpl extends ActivityAboutDslBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root view (index 0) includes base_titlebar, whose binding fills slot 2 of the three-slot
    // bindings array.
    sIncludes.setIncludes(0, 
        new String[] {"base_titlebar"},
        new int[] {2},
        new int[] {R.layout.base_titlebar});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: titleBar, 0x2: about, 0x8: rebind everything
  private long mDirtyFlags = -1L;

  public ActivityAboutDslBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: 0 is the root layout, 1 the WebView and 2 the title bar
    // binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAboutDslBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[2]
      , (android.webkit.WebView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    this.wvNotification.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x8 set, so the first pass loads the WebView even when no bean has been set.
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
    // Any id other than 11 or 12 leaves all state untouched and returns false.
    if (11 == variableId) {
      setAbout((com.vellalor.league.bean.AboutDslBean.AboutBean) variable);
    }
    else if (12 == variableId) {
      setAboutDsl((com.vellalor.league.module.AboutDslModule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAbout(@Nullable com.vellalor.league.bean.AboutDslBean.AboutBean About) {
    this.mAbout = About;
    synchronized(this) {
      // Bit 0x2 falls inside the 0xa mask, so the next pass reloads the WebView.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  public void setAboutDsl(@Nullable com.vellalor.league.module.AboutDslModule AboutDsl) {
    // Only stores the value. executeBindings never reads mAboutDsl, so no dirty bit or rebind is
    // scheduled.
    this.mAboutDsl = AboutDsl;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Only field id 0 marks the title bar dirty; any other id returns false and causes no rebind.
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
      // The flags are copied and cleared under the lock, so bits set by a setter during this pass
      // survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String aboutContent = null;
    com.vellalor.league.bean.AboutDslBean.AboutBean about = mAbout;

    // 0xa is 0x2 | 0x8. After setAbout or invalidateAll the content is read, while a change to the
    // title bar alone (0x1) skips this step. A null bean leaves aboutContent null, and that null
    // is still passed to loadHTML.
    if ((dirtyFlags & 0xaL) != 0) {



                if (about != null) {
                    // read about.content
                    aboutContent = about.getContent();
                }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        com.vellalor.league.adapter.SuperBindingAdapter.loadHTML(this.wvNotification, aboutContent);
    }
    executeBindingsOn(titleBar);
  }
}
