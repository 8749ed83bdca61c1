/*
 * Minimal binding for a layout whose only mapped view is its root FrameLayout, exposed as
 * container. There are no includes, no views mapped by id and no variables, so mapBindings needs
 * one slot and the only state is a dirty flag that invalidateAll sets to 1 and executeBindings
 * clears.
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

import com.ixnotix.dfcj.R;

public class ActAddrBinding extends ViewDataBinding {
    /**
     * Both tables are null because nothing is included and no child views are mapped by id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout container;
    private long mDirtyFlags = -1L;

    public ActAddrBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        // The tag is cleared after mapping, so a second bind on this root throws.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With nothing else to track, the single value 1 means a refresh is due.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // There are no contained bindings to ask, so the answer rests on the flag alone.
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only resets the flag; there are no views whose values it sets.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActAddrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActAddrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_addr, root, attachToRoot, bindingComponent);
    }

    public static ActAddrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActAddrBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_addr, null, false), bindingComponent);
    }

    public static ActAddrBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActAddrBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must still carry the act_addr layout tag; otherwise a RuntimeException naming
        // the tag found is thrown.
        if ("layout/act_addr_0".equals(view.getTag())) {
            return new ActAddrBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
