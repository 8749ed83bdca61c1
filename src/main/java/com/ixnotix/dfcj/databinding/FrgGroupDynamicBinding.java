/*
 * Holds typed references to the five id-bearing views of the frg_group_dynamic layout: a title, a
 * message icon and count, a sliding tab strip and a ViewPager. mapBindings fills an array indexed
 * by the static id table, and the constructor casts each slot into its field. With no variables or
 * observed fields, the flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * sets and clears bit 0x1. Every static entry point uses this layout's marker tag.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnotix.dfcj.R;

public class FrgGroupDynamicBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 belongs to the root view, so the ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.system_msg_img, 2);
        sViewsWithIds.put(R.id.system_msg_num, 3);
        sViewsWithIds.put(R.id.slidingTabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    /**
     * All bits are set until invalidateAll in the constructor narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;
    public final android.widget.ImageView systemMsgImg;
    public final com.flyco.roundview.RoundTextView systemMsgNum;
    public final android.widget.TextView titleTv;
    public final android.support.v4.view.ViewPager viewPager;

    public FrgGroupDynamicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size is 6: the root at slot 0 plus the five ids in slots 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root after mapping; setRootTag then links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.slidingTabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[4];
        this.systemMsgImg = (android.widget.ImageView) bindings[2];
        this.systemMsgNum = (com.flyco.roundview.RoundTextView) bindings[3];
        this.titleTv = (android.widget.TextView) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag and schedules executeBindings through the base class.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from invalidateAll until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so the call returns false for any id.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock shared with invalidateAll. No view receives a
        // value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FrgGroupDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrgGroupDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FrgGroupDynamicBinding>inflate(inflater, R.layout.frg_group_dynamic, root, attachToRoot, bindingComponent);
    }

    public static FrgGroupDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrgGroupDynamicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates the tag and builds the binding through
        // bind.
        return bind(inflater.inflate(R.layout.frg_group_dynamic, null, false), bindingComponent);
    }

    public static FrgGroupDynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrgGroupDynamicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag actually found when the tag is not this
        // layout's marker. That includes a null tag, since equals(null) is false.
        if (!"layout/frg_group_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgGroupDynamicBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
