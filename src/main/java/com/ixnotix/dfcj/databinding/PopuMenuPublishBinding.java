/*
 * Binds the publication pop-up menu layout, giving callers its edit and delete text views as
 * fields and binding no data. mapBindings fills a three-slot array (root, edit, delete) that the
 * constructor casts into fields, then the root's tag is cleared and this binding is stored on the
 * root. The flag methods only set and clear one bit under a lock. Every static factory ends in the
 * constructor, and bind checks the root tag first.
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
 * Binds popu_menu_publish: the edit and delete entries of the publication menu.
 */
public class PopuMenuPublishBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btnEdt takes slot 1 and btnDel slot 2; the constructor reads bindings[1] and bindings[2]
        // in matching casts.
        sViewsWithIds.put(R.id.btnEdt, 1);
        sViewsWithIds.put(R.id.btnDel, 2);
    }
    /**
     * Every bit starts set, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    public final TextView btnDel;
    public final TextView btnEdt;
    private final LinearLayout mboundView0;

    public PopuMenuPublishBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 is the highest slot, 2, plus one for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnDel = (TextView) bindings[2];
        this.btnEdt = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag string is cleared once mapping has read it; setRootTag then associates
        // this binding with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, since no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronised with executeBindings, which zeroes the same flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is refused; the layout has none.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Captures and clears the flags in one locked step; with no views to update, the
            // captured value is not used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never causes a rebind.
        return false;
    }

    public static PopuMenuPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopuMenuPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and creates the binding; attachToRoot chooses
        // whether the menu is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.popu_menu_publish, root, attachToRoot, bindingComponent);
    }
    public static PopuMenuPublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopuMenuPublishBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popu_menu_publish, null, false), bindingComponent);
    }
    public static PopuMenuPublishBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopuMenuPublishBinding bind(View view, DataBindingComponent bindingComponent) {
        // Anything but the tag "layout/popu_menu_publish_0", including null, throws a
        // RuntimeException showing the tag.
        if (!"layout/popu_menu_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopuMenuPublishBinding(bindingComponent, view);
    }
}
