/*
 * Binds a layout whose only mapped view is its FrameLayout root, with no other field and no data,
 * so callers reach the container through getRoot(). The constructor maps a one-slot array, clears
 * the root's tag and registers this binding on the root. The dirty-flag methods only mark and
 * clear a single bit, and the static factories inflate the layout and end in the constructor after
 * bind checks the tag.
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

/**
 * Binds layout_base_bottomsheet, a bare sheet container that no screen fills (only DataBinderMapper names it).
 */
public class LayoutBaseBottomsheetBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child view has an id to map; mapBindings then records only the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit starts set until invalidateAll leaves just bit 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mboundView0;

    public LayoutBaseBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 1 holds only the root at slot 0, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag string once mapping is done; setRootTag puts this binding on the
        // root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, not immediate, so the flag stays set until executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as executeBindings so the flag is not read halfway through a reset.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist here, so false is returned for any id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag under the lock; nothing is bound, so the copied value is left
            // unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so no rebind is ever requested.
        return false;
    }

    public static LayoutBaseBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBaseBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_base_bottomsheet, root, attachToRoot, bindingComponent);
    }
    public static LayoutBaseBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBaseBottomsheetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.layout_base_bottomsheet, null, false), bindingComponent);
    }
    public static LayoutBaseBottomsheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBaseBottomsheetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than "layout/layout_base_bottomsheet_0", null included, throws a
        // RuntimeException showing that tag.
        if (!"layout/layout_base_bottomsheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBaseBottomsheetBinding(bindingComponent, view);
    }
}
