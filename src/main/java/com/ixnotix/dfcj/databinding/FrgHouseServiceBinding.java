/*
 * Binds the frg_house_service layout, whose root LinearLayout holds one included
 * part_refresh_recyclerview layout, exposed as a nested PartRefreshRecyclerviewBinding. The
 * include is registered as observed local field 0. A change notification from it sets flag 0x1,
 * while flag 0x2 is the full-invalidate bit. invalidateAll, hasPendingBindings and executeBindings
 * each also act on the included binding. As a result, invalidating, querying or rebinding this
 * binding covers the include as well.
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

public class FrgHouseServiceBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the include at 1. setIncludes(0, …) places the include
        // under the root (index 0), tagged part_refresh_recyclerview, stored at index 1 and
        // inflated from R.layout.part_refresh_recyclerview.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"part_refresh_recyclerview"},
            new int[] {1},
            new int[] {R.layout.part_refresh_recyclerview});
        // Null because no view is reached by id; only the root and the include are mapped.
        sViewsWithIds = null;
    }
    /**
     * Fully set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding refreshLayout;

    public FrgHouseServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument, 1, is the count of observed local fields, which is only
        // refreshLayout (local field 0).
        super(bindingComponent, root, 1);
        // 2 slots: the root plus the included binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding) bindings[1];
        // Registers the included binding as contained by this one, so its rebinds run from this
        // binding's passes.
        setContainedBinding(this.refreshLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag; 0x1 stays reserved for changes reported by
                // refreshLayout.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full rebind also covers the nested layout.
        refreshLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the include has unexecuted bindings, even if this binding's
        // own flags are clear.
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is refreshLayout; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshLayout((com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshLayout(com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding RefreshLayout, int fieldId) {
        // Only fieldId 0 sets flag 0x1, and returning true tells the base class a rebind is
        // needed; other field ids are ignored.
        switch (fieldId) {
            case 0 :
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
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass, after this binding's own flags
        // have been cleared.
        executeBindingsOn(refreshLayout);
    }

    public static FrgHouseServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrgHouseServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FrgHouseServiceBinding>inflate(inflater, R.layout.frg_house_service, root, attachToRoot, bindingComponent);
    }

    public static FrgHouseServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrgHouseServiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frg_house_service, null, false), bindingComponent);
    }

    public static FrgHouseServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrgHouseServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/frg_house_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgHouseServiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): refreshLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
