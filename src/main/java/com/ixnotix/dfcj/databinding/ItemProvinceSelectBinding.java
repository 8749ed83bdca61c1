/*
 * Wraps a single selectable place name, the one text view in an item_province_select row, so an
 * adapter can set it directly. inflate builds the row and bind checks that a given view came from
 * this layout, and both call the constructor. The constructor maps the text view and root into two
 * slots, hands the root's tag to this binding and invalidates. invalidateAll, hasPendingBindings
 * and executeBindings coordinate through one dirty flag under this object's lock. With no
 * variables, a rebind only clears it.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

/**
 * Binds item_province_select: the name of one province, city or county.
 */
public class ItemProvinceSelectBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The only mapped id, btn_province, is slot 1, giving an array of 2 with the root at 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_province, 1);
    }
    /**
     * -1L marks all bits dirty, so the row is pending from the start.
     */
    private long mDirtyFlags = -1L;
    // views
    public final TextView btnProvince;
    private final LinearLayout mboundView0;

    public ItemProvinceSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnProvince = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is removed once mapping is done, which frees the root's tag for
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial value with a single dirty bit and requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock matches the read in hasPendingBindings and the reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared for this row, so false is returned for all ids.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under one lock, so a concurrent invalidation stays visible for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    public static ItemProvinceSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProvinceSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Returns this class because the layout id selects it. Attaching to root happens only when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_province_select, root, attachToRoot, bindingComponent);
    }
    public static ItemProvinceSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProvinceSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root's XML layout params are dropped before the tag check.
        return bind(inflater.inflate(R.layout.item_province_select, null, false), bindingComponent);
    }
    public static ItemProvinceSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProvinceSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the item_province_select root tag passes. A view from any other layout throws, and
        // the message shows its tag.
        if (!"layout/item_province_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProvinceSelectBinding(bindingComponent, view);
    }
}
