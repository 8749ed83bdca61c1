/*
 * Wraps the item_family_member layout in a data binding whose only tracked view is the root
 * LinearLayout. Each inflate overload and bind path ends in the constructor, which maps the root,
 * clears its layout tag and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share the mDirtyFlags field under the instance lock. setVariable and
 * onFieldChange accept nothing, so a rebind pass only clears that flag.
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

import com.ixnotix.dfcj.R;

/**
 * Binds item_family_member, a bare row that no screen fills (only DataBinderMapper names it).
 */
public class ItemFamilyMemberBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings looks for no included layouts and no id-marked
     * children, and only the root slot is filled.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set, so hasPendingBindings reports true from construction until the first
     * executeBindings pass zeroes it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public ItemFamilyMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is enough: index 0 holds the root, and nothing else is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the plain tag after mapping means a second bind on this same view sees null,
        // fails the tag check and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, because hasPendingBindings only tests for non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, so callers learn that no variable was taken.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so an invalidateAll racing with this pass
        // lands either before it, and is cleared, or after it, and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemFamilyMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFamilyMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_family_member, root, attachToRoot, bindingComponent);
    }
    public static ItemFamilyMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFamilyMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root gets no layout params
        // from a parent; use the four-argument overload when a parent is known.
        return bind(inflater.inflate(R.layout.item_family_member, null, false), bindingComponent);
    }
    public static ItemFamilyMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFamilyMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal "layout/item_family_member_0"; a view from another layout or
        // one already bound here (tag now null) throws, with the tag in the message.
        if (!"layout/item_family_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFamilyMemberBinding(bindingComponent, view);
    }
}
