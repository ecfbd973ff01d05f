/*
 * Connects a layout to the detail binding's fields. mapBindings fills eight slots: the root at 0,
 * an included title bar at 1, and six views with ids at 2 to 7. The constructor then casts these
 * into the superclass parameters. Invalidation, the lifecycle owner and rebinds are forwarded to
 * the title bar, and a dirty-flag long records pending work.
 */
package com.vellalor.league.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.vellalor.league.R;

public class ActivityAccountAuthDetailBindingImpl extends ActivityAccountAuthDetailBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The base_titlebar include sits inside the root at slot 0 and binds to slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"base_titlebar"},
        new int[] {1},
        new int[] {R.layout.base_titlebar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_user, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_position, 5);
    sViewsWithIds.put(R.id.refresh, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAccountAuthDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAccountAuthDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order, so the RecyclerView at slot 7
    // comes before the SmartRefreshLayout at slot 6. The 1 is the single observed local field, the
    // title bar.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (com.vellalor.league.databinding.BaseTitlebarBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the title bar as local field 0 so its changes reach onFieldChange.
    setContainedBinding(this.titlebar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 flags this binding's own pending work, and 0x1 is left for title bar changes.
        mDirtyFlags = 0x4L;
    }
    titlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Variable id 18 is routed to setAccountAuthDetailModule. Other ids return false.
    if (18 == variableId) {
      setAccountAuthDetailModule((com.vellalor.league.module.AccountAuthDetailModule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAccountAuthDetailModule(
      @Nullable com.vellalor.league.module.AccountAuthDetailModule accountAuthDetailModule) {
    // Assigns the superclass's mDetailModule without setting a dirty bit or requesting a rebind.
    this.mDetailModule = accountAuthDetailModule;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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

  private boolean onChangeTitlebar(com.vellalor.league.databinding.BaseTitlebarBinding Titlebar,
      int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true, which prompts a rebind. Other ids are
    // ignored.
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
    synchronized(this) {
      // Cleared before binding, so a change during the title bar's rebind is kept as a new bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titlebar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
