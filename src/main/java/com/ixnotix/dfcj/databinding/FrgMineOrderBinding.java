/*
 * Binds the frg_mine_order layout, a root LinearLayout that includes part_refresh_recyclerview,
 * and exposes the included binding as refreshLayout. The static include table lets mapBindings
 * place the root in slot 0 and the child binding in slot 1. No variables are declared. mDirtyFlags
 * keeps bit 0 for a change reported by the child and bit 1 for a requested full refresh.
 * Invalidation, the pending check and the binding pass are each passed on to the child, so both
 * bindings stay in step.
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
import android.widget.LinearLayout;

import com.ixnotix.dfcj.R;

public class FrgMineOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PartRefreshRecyclerviewBinding refreshLayout;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public FrgMineOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // refreshLayout is the single observed local field, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // With the root's layout tag cleared, bind rejects this view if it is bound again.
        this.mboundView0.setTag(null);
        this.refreshLayout = (PartRefreshRecyclerviewBinding)bindings[1];
        // Records refreshLayout as a binding held inside this one.
        this.setContainedBinding(this.refreshLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The included binding is invalidated along with this one, so a single rebind covers both.
        this.refreshLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Also pending when only the child has work, even though this binding's own flags are
        // zero.
        if (this.refreshLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so false is returned for any id.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeRefreshLayout((PartRefreshRecyclerviewBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRefreshLayout(PartRefreshRecyclerviewBinding RefreshLayout, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // A change of field 0 on the child turns flags 0 into 1 and returns true to
                    // request a rebind.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and the reset happen together under the lock, so a change made mid-pass
            // dirties the binding again.
            this.mDirtyFlags = 0L;
        }

        // The only binding work is running the child's pending bindings.
        executeBindingsOn(this.refreshLayout);
    }

    @NonNull
    public static FrgMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.frg_mine_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and passes the result through bind.
        return bind(inflater.inflate(R.layout.frg_mine_order, null, false), bindingComponent);
    }

    @NonNull
    public static FrgMineOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMineOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of frg_mine_order and still carries that layout tag.
        if (!"layout/frg_mine_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FrgMineOrderBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new IncludedLayouts(2);
        // One include, part_refresh_recyclerview, sits inside slot 0 and goes to slot 1; the table
        // size 2 matches the mapBindings count.
        sIncludes.setIncludes(0, new String[]{"part_refresh_recyclerview"}, new int[]{1}, new int[]{R.layout.part_refresh_recyclerview});
        sViewsWithIds = null;
    }
}
