/*
 * Binds the act_mine_style layout, a large screen whose root holds a second container with an
 * included title bar and nineteen views located by id. These include a refresh layout, a scroll
 * view, a banner, text and image views, a comment list, empty-state views and a rich editor with a
 * send button. mapBindings fills a 21-slot array, and the constructor casts each slot into a
 * public field in name order, not slot order. Only the title bar is observed, so mDirtyFlags has
 * two bits: 0x1 for title changes and 0x2 for full invalidation, guarded by the object's lock.
 * executeBindings clears them and runs the title binding. The static inflate and bind methods end
 * in the constructor after the root tag is checked.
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

public class ActMineStyleBinding extends ViewDataBinding {
  /**
   * Twenty-one slots. Unlike the other screens, the include sits under slot 1, the inner
   * LinearLayout, not under the root; title_bar goes into slot 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each id-only view to its slot, from 3 to 20. The slot number is what the constructor
   * reads back; for example, R.id.praise_num_tv goes to slot 18 and becomes praiseNumTv.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.ixnotix.dfcj.R.layout.title_bar});
    // Every id below must exist in act_mine_style. A missing one leaves its slot null, and the
    // matching @NonNull field would then be null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.comm_refresh, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.mine_style_banner, 5);
    sViewsWithIds.put(R.id.mine_head_img, 6);
    sViewsWithIds.put(R.id.mine_name_tv, 7);
    sViewsWithIds.put(R.id.mine_sex_tv, 8);
    sViewsWithIds.put(R.id.mine_birth_tv, 9);
    sViewsWithIds.put(R.id.mine_style_tv, 10);
    sViewsWithIds.put(R.id.ll_comment, 11);
    sViewsWithIds.put(R.id.comm_recycle, 12);
    sViewsWithIds.put(R.id.ll_empty, 13);
    sViewsWithIds.put(R.id.empty_iv, 14);
    sViewsWithIds.put(R.id.ll_make_comment, 15);
    sViewsWithIds.put(R.id.ll_praise, 16);
    sViewsWithIds.put(R.id.praise_img, 17);
    sViewsWithIds.put(R.id.praise_num_tv, 18);
    sViewsWithIds.put(R.id.edt_comm, 19);
    sViewsWithIds.put(R.id.btn_send_comm, 20);
  }
  // views
  @NonNull
  public final com.flyco.roundview.RoundTextView btnSendComm;
  @NonNull
  public final android.support.v7.widget.RecyclerView commRecycle;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout commRefresh;
  @NonNull
  public final com.ixnotix.dfcj.widget.RichEditor.RichEditor edtComm;
  @NonNull
  public final android.widget.ImageView emptyIv;
  @NonNull
  public final android.widget.LinearLayout llComment;
  @NonNull
  public final android.widget.LinearLayout llEmpty;
  @NonNull
  public final android.widget.LinearLayout llMakeComment;
  @NonNull
  public final android.widget.LinearLayout llPraise;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.widget.TextView mineBirthTv;
  @NonNull
  public final com.ixnotix.dfcj.databinding.TitleBarBinding mineDescTitle;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView mineHeadImg;
  @NonNull
  public final android.widget.TextView mineNameTv;
  @NonNull
  public final android.widget.TextView mineSexTv;
  @NonNull
  public final com.youth.banner.Banner mineStyleBanner;
  @NonNull
  public final android.widget.TextView mineStyleTv;
  @NonNull
  public final android.widget.ImageView praiseImg;
  @NonNull
  public final android.widget.TextView praiseNumTv;
  @NonNull
  public final android.support.v4.widget.NestedScrollView scrollView;

  /**
   * One observer slot is reserved, for mineDescTitle. The casts below read slots in alphabetical
   * field order, so each index must match the table above: btnSendComm is slot 20 and commRefresh
   * is slot 3.
   */
  public ActMineStyleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
    this.btnSendComm = (com.flyco.roundview.RoundTextView) bindings[20];
    this.commRecycle = (android.support.v7.widget.RecyclerView) bindings[12];
    this.commRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
    this.edtComm = (com.ixnotix.dfcj.widget.RichEditor.RichEditor) bindings[19];
    this.emptyIv = (android.widget.ImageView) bindings[14];
    this.llComment = (android.widget.LinearLayout) bindings[11];
    this.llEmpty = (android.widget.LinearLayout) bindings[13];
    this.llMakeComment = (android.widget.LinearLayout) bindings[15];
    this.llPraise = (android.widget.LinearLayout) bindings[16];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Slot 0 is the root RelativeLayout. Clearing its tag removes the layout tag that bind()
    // checks.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Slot 1 is tagged only so the include can be mapped inside it; its tag is cleared the same
    // way.
    this.mboundView1.setTag(null);
    this.mineBirthTv = (android.widget.TextView) bindings[9];
    // The title binding sits in slot 2 and is registered as a child, so its changes reach
    // onFieldChange.
    this.mineDescTitle = (com.ixnotix.dfcj.databinding.TitleBarBinding) bindings[2];
    setContainedBinding(this.mineDescTitle);
    this.mineHeadImg = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
    this.mineNameTv = (android.widget.TextView) bindings[7];
    this.mineSexTv = (android.widget.TextView) bindings[8];
    this.mineStyleBanner = (com.youth.banner.Banner) bindings[5];
    this.mineStyleTv = (android.widget.TextView) bindings[10];
    this.praiseImg = (android.widget.ImageView) bindings[17];
    this.praiseNumTv = (android.widget.TextView) bindings[18];
    this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[4];
    // The root gets this binding stored under a keyed tag, and invalidateAll then forces the first
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flags to exactly 0x2, dropping a pending 0x1, and then invalidates the title binding
   * and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    mineDescTitle.invalidateAll();
    requestRebind();
  }

  /**
   * True if any own flag is set, otherwise whatever the title binding reports.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mineDescTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * The layout declares no variables, so every id returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = false;
      return variableSet;
  }

  /**
   * Only slot 0, the title bar, is observed; every other slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMineDescTitle((com.ixnotix.dfcj.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 ORs in 0x1, so 0x0 becomes 0x1 and a rebind is queued. Other ids change nothing and
   * return false.
   */
  private boolean onChangeMineDescTitle(com.ixnotix.dfcj.databinding.TitleBarBinding MineDescTitle, int fieldId) {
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
   * The flags are snapshotted and zeroed under the lock. None of the nineteen id-only views has a
   * bound expression, so the pass only executes the title binding.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(mineDescTitle);
  }

  @NonNull
  public static ActMineStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * DataBindingUtil inflates act_mine_style into root with the given component and returns the
   * binding it creates.
   */
  @NonNull
  public static ActMineStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActMineStyleBinding>inflate(inflater, R.layout.act_mine_style, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActMineStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent, so the root has no container layout params, then validates it
   * through bind().
   */
  @NonNull
  public static ActMineStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.act_mine_style, null, false), bindingComponent);
  }
  @NonNull
  public static ActMineStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Rejects any view whose tag differs from this layout's root tag, including null, with a
   * RuntimeException that names the tag; this stops another layout's views from being cast into
   * these fields.
   */
  @NonNull
  public static ActMineStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/act_mine_style_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActMineStyleBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mineDescTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
