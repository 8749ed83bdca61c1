/*
 * Wraps an inflated act_pay_record layout, exposing its ll_error view and the nested bindings for
 * the title bar and the refresh list. The constructor runs mapBindings over the view tree to fill
 * a five-slot array, copies each slot into a typed field and registers both nested bindings, so
 * their changes come back through onFieldChange. One long of dirty bits records what needs
 * rebinding; invalidateAll, the change handlers and executeBindings share it under this object's
 * lock. executeBindings does no view work of its own beyond running the nested bindings' pending
 * passes.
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

public class ActPayRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a title change, bit 2 a refresh-list change and bit 4 a full invalidation.
     */
    private long mDirtyFlags;
    public final LinearLayout llError;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final TitleBarBinding payRecordTitle;
    public final PartRefreshRecyclerviewBinding refreshLayout;

    static {
        // Slot 1, the FrameLayout, holds the part_refresh_recyclerview include in slot 3, and slot
        // 0, the root, holds the title_bar include in slot 2; the size 5 covers slots 0 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"part_refresh_recyclerview"}, new int[]{3}, new int[]{R.layout.part_refresh_recyclerview});
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // ll_error has an id but is not an include, so it takes the last slot, 4.
        sViewsWithIds.put(R.id.ll_error, 4);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock keeps any bit that another thread sets afterwards
        // for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both children run their pending work here, so they update in the same pass as this
        // layout.
        executeBindingsOn(this.payRecordTitle);
        executeBindingsOn(this.refreshLayout);
    }

    public ActPayRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed local fields, ids 0 and 1, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Every bit is set until invalidateAll, at the end, narrows the mask to 4.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llError = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.payRecordTitle = (TitleBarBinding) bindings[2];
        setContainedBinding(this.payRecordTitle);
        this.refreshLayout = (PartRefreshRecyclerviewBinding) bindings[3];
        setContainedBinding(this.refreshLayout);
        // Stores this binding on the root so that DataBindingUtil can return it from that view
        // later.
        setRootTag(root);
        // Comes last because invalidateAll dereferences both nested bindings, which must already
        // be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit just above the two per-child bits, so a full invalidation stays
            // distinct from a single child's change.
            this.mDirtyFlags = 4L;
        }
        this.payRecordTitle.invalidateAll();
        this.refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; only when they are zero do the children
            // decide.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.payRecordTitle.hasPendingBindings() || this.refreshLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePayRecordTitle((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeRefreshLayout((PartRefreshRecyclerviewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePayRecordTitle(TitleBarBinding PayRecordTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts; it sets bit 1 and returns true so that a rebind is scheduled,
            // and any other id returns false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeRefreshLayout(PartRefreshRecyclerviewBinding RefreshLayout, int fieldId) {
        switch (fieldId) {
            // Same rule as the title, but it sets bit 2.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    public static ActPayRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActPayRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_pay_record, root, attachToRoot, bindingComponent);
    }

    public static ActPayRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActPayRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind's tag check is the only validation.
        return bind(inflater.inflate(R.layout.act_pay_record, null, false), bindingComponent);
    }

    public static ActPayRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActPayRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag, including one with a null tag, fails at once
        // with a RuntimeException that names the tag it found.
        if ("layout/act_pay_record_0".equals(view.getTag())) {
            return new ActPayRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
