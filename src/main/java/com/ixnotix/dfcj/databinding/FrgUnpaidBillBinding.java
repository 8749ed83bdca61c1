/*
 * Gives typed access to frg_unpaid_bill, a FrameLayout root holding the part_refresh_recyclerview
 * include and an ll_error view. mapBindings fills 3 slots: the root in 0, the include's own
 * binding in 1, and llError in 2. The include is registered as a child and observed as local field
 * 0. Its changes set bit 0 of mDirtyFlags, while invalidateAll uses bit 1. executeBindings clears
 * the bits and then runs the included binding's pending work.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixnotix.dfcj.R;

/**
 * Binds frg_unpaid_bill (used by both bill tabs): the included part_refresh_recyclerview in slot 1
 * and this layout's own ll_error view in slot 2.
 */
public class FrgUnpaidBillBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // part_refresh_recyclerview is included under the root, and its binding lands in slot 1 of
        // 3.
        sIncludes.setIncludes(0, new String[] {"part_refresh_recyclerview"}, new int[] {1},
                new int[] {R.layout.part_refresh_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // ll_error gets slot 2, which the constructor casts to the LinearLayout llError.
        sViewsWithIds.put(R.id.ll_error, 2);
    }
    /**
     * All bits start set, but invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    public final LinearLayout llError;
    private final FrameLayout mboundView0;
    public final PartRefreshRecyclerviewBinding refreshLayout;

    public FrgUnpaidBillBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is declared: the included refresh layout binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llError = (LinearLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // After this, the root lacks its marker tag, so bind on the same view throws.
        this.mboundView0.setTag(null);
        this.refreshLayout = (PartRefreshRecyclerviewBinding) bindings[1];
        // Registers refreshLayout as a child binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.refreshLayout);
        setRootTag(root);
        // Must come after refreshLayout is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    /**
     * Writes 0x2 over any existing bits, invalidates refreshLayout too, and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        refreshLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Any own bit answers true; otherwise pending work in refreshLayout decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return refreshLayout.hasPendingBindings();
    }

    /**
     * frg_unpaid_bill declares no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    /**
     * Only a change to field 0 on local field 0, the refresh include, sets 0x1 and returns true.
     * For example, 0x2 becomes 0x3. Other reports return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed under the lock before refreshLayout executes, so later changes schedule a
     * fresh pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(refreshLayout);
    }

    public static FrgUnpaidBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FrgUnpaidBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.frg_unpaid_bill, root, attachToRoot, bindingComponent);
    }
    public static FrgUnpaidBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attaching, then runs the tag check in bind.
     */
    public static FrgUnpaidBillBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frg_unpaid_bill, null, false), bindingComponent);
    }
    public static FrgUnpaidBillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only the frg_unpaid_bill root marker; any other tag throws a RuntimeException that
     * includes it.
     */
    public static FrgUnpaidBillBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/frg_unpaid_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgUnpaidBillBinding(bindingComponent, view);
    }
}
