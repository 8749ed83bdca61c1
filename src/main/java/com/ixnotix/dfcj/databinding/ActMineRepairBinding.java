/*
 * Binds the act_mine_repair layout, whose root holds only two included layouts: a title bar and a
 * refresh list. There are no id-only views. mapBindings fills a three-slot array that the
 * constructor casts into the two child bindings. mDirtyFlags is the only state; it tracks
 * invalidation and changes reported by either child under the object's lock. executeBindings
 * resets it and runs the child bindings. The static inflate and bind methods all end in the
 * constructor after bind has checked the root tag.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnotix.dfcj.R;

public class ActMineRepairBinding extends ViewDataBinding {
  /**
   * Three slots: 0 is the root, which contains title_bar in slot 1 and part_refresh_recyclerview
   * in slot 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar", "part_refresh_recyclerview"},
            new int[] {1, 2},
            new int[] {com.ixnotix.dfcj.R.layout.title_bar,
                com.ixnotix.dfcj.R.layout.part_refresh_recyclerview});
    // Null because every view in this layout is reached through a binding tag or an include, so no
    // id lookup is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding refreshLayout;
  @NonNull
  public final com.ixnotix.dfcj.databinding.TitleBarBinding title;

  /**
   * Two observer slots, one per child. Registering the children with setContainedBinding routes
   * their changes into onFieldChange, and invalidateAll forces the first full pass.
   */
  public ActMineRepairBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping. A later bind() on this view would therefore fail
    // the tag check.
    this.mboundView0.setTag(null);
    this.refreshLayout = (com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding) bindings[2];
    setContainedBinding(this.refreshLayout);
    this.title = (com.ixnotix.dfcj.databinding.TitleBarBinding) bindings[1];
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces all flags with 0x4, the whole-binding bit, which drops any pending child bits. Both
   * children are invalidated too, and a rebind is scheduled.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    title.invalidateAll();
    refreshLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Own flags are checked first, then title, then refreshLayout. The first pending one returns
   * true.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (title.hasPendingBindings()) {
        return true;
    }
    if (refreshLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * No variables are declared here, so any id is refused with false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = false;
      return variableSet;
  }

  /**
   * In this class slot 0 is title and slot 1 is refreshLayout, the reverse of the publish binding,
   * so the flag bits differ between the two.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.ixnotix.dfcj.databinding.TitleBarBinding) object, fieldId);
      case 1 :
        return onChangeRefreshLayout((com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 ORs in 0x1 and returns true; any other id is ignored with false.
   */
  private boolean onChangeTitle(com.ixnotix.dfcj.databinding.TitleBarBinding Title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * fieldId 0 ORs in 0x2. For example, after a title change has set 0x1, this makes the flags 0x3.
   */
  private boolean onChangeRefreshLayout(com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding RefreshLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * The snapshot and reset happen under the lock so that concurrent onFieldChange calls are not
   * lost. Only the child bindings are executed, title first.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(title);
    executeBindingsOn(refreshLayout);
  }

  @NonNull
  public static ActMineRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActMineRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActMineRepairBinding>inflate(inflater, R.layout.act_mine_repair, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActMineRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view is inflated without a parent, so no container layout params apply. bind() then
   * rejects it if the root tag is wrong.
   */
  @NonNull
  public static ActMineRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.act_mine_repair, null, false), bindingComponent);
  }
  @NonNull
  public static ActMineRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Throws a RuntimeException unless the tag equals this layout's root tag. A null tag also fails,
   * because equals on the literal returns false.
   */
  @NonNull
  public static ActMineRepairBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/act_mine_repair_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActMineRepairBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): refreshLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
