/*
 * Binds the act_mine_publish layout to typed fields and keeps its included bindings up to date.
 * The static tables tell mapBindings where each view sits: two included layouts (title bar and
 * refresh list), plus a tab strip and a pager that are found by id. The constructor casts the
 * resulting five-slot array into fields. The layout declares no variables, so its only state is
 * mDirtyFlags, which records changes reported by the two child bindings. invalidateAll,
 * onFieldChange and hasPendingBindings read or set these flags under the object's lock, and
 * executeBindings clears them and passes the rebind on to the children.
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

public class ActMinePublishBinding extends ViewDataBinding {
  /**
   * Five slots in all: slot 0 is the root, and the root holds the includes title_bar and
   * part_refresh_recyclerview, which land in slots 1 and 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that carry an id but no binding tag are looked up by id and stored in slots 3 and 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar", "part_refresh_recyclerview"},
            new int[] {1, 2},
            new int[] {com.ixnotix.dfcj.R.layout.title_bar,
                com.ixnotix.dfcj.R.layout.part_refresh_recyclerview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slidingTabLayout, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final com.ixnotix.dfcj.databinding.TitleBarBinding publishTitle;
  @NonNull
  public final com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding refreshLayout;
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;
  @NonNull
  public final android.support.v4.view.ViewPager viewPager;

  /**
   * The 2 passed to super reserves one observer slot for each included binding, and
   * setContainedBinding registers each child so its changes reach onFieldChange. The closing
   * invalidateAll marks everything dirty, so the first frame runs a full pass.
   */
  public ActMinePublishBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Slot 0 is the root view. Clearing its plain tag removes the layout tag that bind() checks,
    // so a second bind() on this same view would throw.
    this.mboundView0.setTag(null);
    this.publishTitle = (com.ixnotix.dfcj.databinding.TitleBarBinding) bindings[1];
    setContainedBinding(this.publishTitle);
    this.refreshLayout = (com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding) bindings[2];
    setContainedBinding(this.refreshLayout);
    this.slidingTabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[3];
    this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * This assigns 0x4 rather than OR-ing it, so any 0x1 or 0x2 bits left by child changes are
   * replaced. The children are invalidated separately, and requestRebind schedules
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    publishTitle.invalidateAll();
    refreshLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if any own flag is set, otherwise if either child has pending work. For example,
   * after executeBindings has zeroed the flags, a title change that sets 0x2 makes this true
   * again.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (publishTitle.hasPendingBindings()) {
        return true;
    }
    if (refreshLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * The layout declares no variables, so every id is refused and the result is always false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = false;
      return variableSet;
  }

  /**
   * localFieldId selects the observer slot: 0 is refreshLayout and 1 is publishTitle. Any other
   * slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRefreshLayout((com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding) object, fieldId);
      case 1 :
        return onChangePublishTitle((com.ixnotix.dfcj.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts as a change. It ORs in 0x1, so flags of 0x0 become 0x1; any other id
   * returns false and leaves the flags alone.
   */
  private boolean onChangeRefreshLayout(com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding RefreshLayout, int fieldId) {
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
   * Same rule for the title: fieldId 0 ORs in 0x2, so flags of 0x1 become 0x3.
   */
  private boolean onChangePublishTitle(com.ixnotix.dfcj.databinding.TitleBarBinding PublishTitle, int fieldId) {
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
   * The flags are copied and zeroed inside the lock, so a change that arrives during the pass sets
   * a fresh bit for the next rebind. The layout has no expressions of its own, so the pass only
   * runs the two child bindings, title first.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(publishTitle);
    executeBindingsOn(refreshLayout);
  }

  /**
   * Uses the default component. DataBindingUtil inflates act_mine_publish into root, optionally
   * attaching it, and returns this binding.
   */
  @NonNull
  public static ActMinePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActMinePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActMinePublishBinding>inflate(inflater, R.layout.act_mine_publish, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActMinePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. bind() then verifies its tag.
   */
  @NonNull
  public static ActMinePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.act_mine_publish, null, false), bindingComponent);
  }
  @NonNull
  public static ActMinePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * A view is accepted only if its tag equals this layout's root tag. A null or foreign tag, such
   * as the root of act_mine_repair, throws a RuntimeException that names the tag.
   */
  @NonNull
  public static ActMinePublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/act_mine_publish_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActMinePublishBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): refreshLayout
      flag 1 (0x2L): publishTitle
      flag 2 (0x4L): null
    flag mapping end*/
}
