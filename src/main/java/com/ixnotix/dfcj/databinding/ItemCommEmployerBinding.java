/*
 * Holds references to the four views of an item_comm_employer row: a head image and three text
 * views, under a LinearLayout root. mapBindings fills 5 slots, with the root in 0 and the id'd
 * views in 1 to 4. The constructor picks each field out of its slot regardless of the order the
 * fields are declared in. There are no includes, variables or observed fields, so the rebind cycle
 * only sets and clears one dirty bit.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

/**
 * Binds item_comm_employer: one comment's head image, user name, text and time.
 */
public class ItemCommEmployerBinding extends ViewDataBinding {
    /**
     * item_comm_employer has no includes.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 go to the head image, name, time and content views; the constructor casts
        // slot 1 to ImageView and slots 2 to 4 to TextView.
        sViewsWithIds.put(R.id.comm_user_headimg, 1);
        sViewsWithIds.put(R.id.comm_username_tv, 2);
        sViewsWithIds.put(R.id.comm_time_tv, 3);
        sViewsWithIds.put(R.id.comm_content_tv, 4);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    public final TextView commContentTv;
    public final TextView commTimeTv;
    public final ImageView commUserHeadimg;
    public final TextView commUsernameTv;
    private final LinearLayout mboundView0;

    public ItemCommEmployerBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Fields are read by slot number, not declaration order: content is slot 4 and time is
        // slot 3.
        this.commContentTv = (TextView) bindings[4];
        this.commTimeTv = (TextView) bindings[3];
        this.commUserHeadimg = (ImageView) bindings[1];
        this.commUsernameTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag, so a second bind on this root would throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for the first pass.
        invalidateAll();
    }

    /**
     * A full invalidation is just the one bit 0x1 plus a rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No child bindings exist, so only this binding's own flags matter.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id yields false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * The pass only resets the flags under the lock; there are no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * No observed fields, so every change report is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemCommEmployerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommEmployerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_comm_employer, root, attachToRoot, bindingComponent);
    }
    public static ItemCommEmployerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the view to bind.
     */
    public static ItemCommEmployerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_comm_employer, null, false), bindingComponent);
    }
    public static ItemCommEmployerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException quoting the tag unless the view has the item_comm_employer marker.
     */
    public static ItemCommEmployerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_comm_employer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommEmployerBinding(bindingComponent, view);
    }
}
