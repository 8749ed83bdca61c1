/*
 * Gives callers the five text views of a share sheet as fields and binds no data itself. The
 * static table lists five ids, mapBindings places them with the root into a six-slot array, and
 * the constructor casts each slot to its field. invalidateAll, hasPendingBindings and
 * executeBindings pass one dirty bit around under a lock without touching any view. All static
 * factories lead to the constructor, and bind refuses a view whose root tag does not name this
 * layout.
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
 * Binds layout_bottom_share: the four share targets and cancel.
 */
public class LayoutBottomShareBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 in order: the first target, share_fri, qq, weibo, then cancel; each cast in
        // the constructor uses the same index.
        sViewsWithIds.put(R.id.bt_share_weichat, 1);
        sViewsWithIds.put(R.id.share_fri, 2);
        sViewsWithIds.put(R.id.bt_share_qq, 3);
        sViewsWithIds.put(R.id.bt_share_weibo, 4);
        sViewsWithIds.put(R.id.bt_cancel, 5);
    }
    /**
     * Starts with all bits set so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;
    // views
    public final TextView btCancel;
    public final TextView btShareQq;
    public final TextView btShareWeibo;
    public final TextView btShareWeichat;
    private final LinearLayout mboundView0;
    public final TextView shareFri;

    public LayoutBottomShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five id'd views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btCancel = (TextView) bindings[5];
        this.btShareQq = (TextView) bindings[3];
        this.btShareWeibo = (TextView) bindings[4];
        this.btShareWeichat = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the compiler's root tag after mapping; setRootTag then binds this object to the
        // root view.
        this.mboundView0.setTag(null);
        this.shareFri = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so it sees the flag either before or after executeBindings resets it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every variableId is turned down.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags together; with nothing to bind, the pass ends there.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes never request a rebind.
        return false;
    }

    public static LayoutBottomShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBottomShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root and builds the binding; attachToRoot decides whether
        // the sheet is added at once.
        return DataBindingUtil.inflate(inflater, R.layout.layout_bottom_share, root, attachToRoot, bindingComponent);
    }
    public static LayoutBottomShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBottomShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so layout params come only when the caller attaches
        // the view.
        return bind(inflater.inflate(R.layout.layout_bottom_share, null, false), bindingComponent);
    }
    public static LayoutBottomShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBottomShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/layout_bottom_share_0" is accepted; otherwise a
        // RuntimeException names the tag found.
        if (!"layout/layout_bottom_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBottomShareBinding(bindingComponent, view);
    }
}
