/*
 * Binds the act_mine_shopping layout: one included title bar, plus a tab strip and a pager located
 * by id. mapBindings fills a four-slot array that the constructor casts into fields. The title bar
 * is the only observed child, so mDirtyFlags needs just two bits: 0x1 for a title change and 0x2
 * for full invalidation. Both are set or read under the object's lock. executeBindings clears the
 * flags and runs the title binding.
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

public class ActMineShoppingBinding extends ViewDataBinding {
  /**
   * Four slots: 0 is the root, which holds the title_bar include in slot 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * slidingTabLayout and viewPager have ids but no binding tags, so they are found by id and
   * stored in slots 2 and 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.ixnotix.dfcj.R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slidingTabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final com.ixnotix.dfcj.databinding.TitleBarBinding shoppingTitle;
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;
  @NonNull
  public final android.support.v4.view.ViewPager viewPager;

  /**
   * Only one observer slot is reserved, since the title bar is the only child binding.
   * invalidateAll at the end forces the first pass.
   */
  public ActMineShoppingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's layout tag once mapping is done, so bind() on this view a second time
    // would throw.
    this.mboundView0.setTag(null);
    this.shoppingTitle = (com.ixnotix.dfcj.databinding.TitleBarBinding) bindings[1];
    setContainedBinding(this.shoppingTitle);
    this.slidingTabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[2];
    this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flags to exactly 0x2, which wipes a pending 0x1, then invalidates the title binding
   * and schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    shoppingTitle.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if any own flag is set, or if the title binding has pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (shoppingTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * The layout has no variables, so every call returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = false;
      return variableSet;
  }

  /**
   * Slot 0 is the only observer, the title bar; other slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeShoppingTitle((com.ixnotix.dfcj.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets a bit: 0x1 is ORred in, so 0x0 becomes 0x1 and a rebind follows. Other ids
   * return false.
   */
  private boolean onChangeShoppingTitle(com.ixnotix.dfcj.databinding.TitleBarBinding ShoppingTitle, int fieldId) {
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
   * Flags are read and zeroed atomically with respect to the lock, then the title binding runs;
   * there are no expressions of its own to evaluate.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(shoppingTitle);
  }

  @NonNull
  public static ActMineShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActMineShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActMineShoppingBinding>inflate(inflater, R.layout.act_mine_shopping, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActMineShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached with a null parent, then passes the view through bind() for the tag check.
   */
  @NonNull
  public static ActMineShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.act_mine_shopping, null, false), bindingComponent);
  }
  @NonNull
  public static ActMineShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Any view whose tag is not this layout's root tag, including a null tag, makes this throw a
   * RuntimeException that quotes the tag.
   */
  @NonNull
  public static ActMineShoppingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/act_mine_shopping_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActMineShoppingBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shoppingTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
