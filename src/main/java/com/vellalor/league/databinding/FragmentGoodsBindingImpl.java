/*
 * Connects the goods fragment views to a FragmentGoodsModule. When a module is present,
 * executeBindings wraps it in one reused OnClickListenerImpl and installs that listener on all
 * four image views, so each tap reaches the module's onClick. mDirtyFlags records what changed
 * (title bar, module or everything), and executeBindings reads and clears it under the object
 * lock. The included title bar is registered as a contained binding, so its invalidation,
 * lifecycle owner and pending state follow this binding, and it is rebound at the end of each
 * pass.
 */
package com.vellalor.league.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellalor.league.R;
import com.vellalor.league.module.FragmentGoodsModule;

public class FragmentGoodsBindingImpl extends FragmentGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six binding slots. Slot 0, the root ConstraintLayout, includes base_titlebar,
    // whose binding lands in slot 5 and becomes titleBar.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"base_titlebar"},
        new int[] {5},
        new int[] {R.layout.base_titlebar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mFgoodsOnClickAndroidViewViewOnClickListener;

  public FragmentGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed field, the title bar, which onFieldChange sees as local field
    // id 0; slots 1 to 4 hold the image views.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[5]
      );
    // Clears the tags that mapBindings used to locate these views.
    this.iv01.setTag(null);
    this.iv02.setTag(null);
    this.iv03.setTag(null);
    this.iv04.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Runs after the field initializer has set every dirty bit. It replaces them with only the
    // full-refresh bit 0x4, so the first pass runs the listener block even before any module is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included title bar is invalidated too, because its views are part of this layout.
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
    // Pending work in the title bar counts as pending work here.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the binding variable id of fgoods
    if (31 == variableId) {
      // A null value is accepted and removes the click listeners on the next pass.
      setFgoods((com.vellalor.league.module.FragmentGoodsModule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFgoods(@Nullable com.vellalor.league.module.FragmentGoodsModule Fgoods) {
    this.mFgoods = Fgoods;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property-change callbacks registered on this binding, then schedules
    // executeBindings instead of running it at once.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title bar uses the same lifecycle owner.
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
    // field id 0 means every property changed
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
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets new bits and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vellalor.league.module.FragmentGoodsModule fgoods = mFgoods;
    android.view.View.OnClickListener fgoodsOnClickAndroidViewViewOnClickListener = null;

    // 0x6 covers the module bit 0x2 and the full-refresh bit 0x4. A title-bar-only change gives
    // 0x1 & 0x6 = 0, so it skips the listeners and only rebinds the title bar below.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null module the listener stays null, so the image views end up with no click
        // listener.
        if (fgoods != null) {
            // read fgoods::onClick
            fgoodsOnClickAndroidViewViewOnClickListener = ((mFgoodsOnClickAndroidViewViewOnClickListener == null) ? (mFgoodsOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFgoodsOnClickAndroidViewViewOnClickListener).setValue(fgoods);
        }
        this.iv01.setOnClickListener(fgoodsOnClickAndroidViewViewOnClickListener);
        this.iv02.setOnClickListener(fgoodsOnClickAndroidViewViewOnClickListener);
        this.iv03.setOnClickListener(fgoodsOnClickAndroidViewViewOnClickListener);
        this.iv04.setOnClickListener(fgoodsOnClickAndroidViewViewOnClickListener);
    }
    // Runs any pending bindings of the included title bar after this layout's own.
    executeBindingsOn(titleBar);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FragmentGoodsModule value;
        /**
         * Returns null for a null value, so no listener gets installed; otherwise it updates this
         * reused instance and returns it.
         */
        public OnClickListenerImpl setValue(FragmentGoodsModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the module. executeBindings installs this instance only
            // after setValue has received a non-null module.
            this.value.onClick(arg0);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): fgoods
      flag 2 (0x4L): null
    flag mapping end*/
}
