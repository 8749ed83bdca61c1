/*
 * Gives typed access to the six text views of the item_house_publish layout and supplies factories
 * that inflate it or wrap an existing root. Every factory ends in the constructor. There,
 * mapBindings walks the view tree once and fills an array indexed by the sViewsWithIds numbers,
 * with the root at index 0. Each field is then cast from that array. The dirty flag only tracks
 * whether a rebind is pending.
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

public class ItemHousePublishBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 hold the text views and slot 0 holds the root, which gives the array size of 7
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.publish_type, 1);
        sViewsWithIds.put(R.id.publish_house_addr, 2);
        sViewsWithIds.put(R.id.publish_time, 3);
        sViewsWithIds.put(R.id.publish_renter_num, 4);
        sViewsWithIds.put(R.id.publish_house_type, 5);
        sViewsWithIds.put(R.id.publish_house_price, 6);
    }
    /**
     * Starts with all bits set, so a new binding counts as pending even before invalidateAll runs;
     * it is read and written only under this binding's monitor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    public final TextView publishHouseAddr;
    public final TextView publishHousePrice;
    public final TextView publishHouseType;
    public final TextView publishRenterNum;
    public final TextView publishTime;
    public final TextView publishType;

    public ItemHousePublishBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Must come before the assignments below, because every field is read from this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publishHouseAddr = (TextView) bindings[2];
        this.publishHousePrice = (TextView) bindings[6];
        this.publishHouseType = (TextView) bindings[5];
        this.publishRenterNum = (TextView) bindings[4];
        this.publishTime = (TextView) bindings[3];
        this.publishType = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is observed; any non-zero value means a rebind
                // is pending.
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
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemHousePublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHousePublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_house_publish, root, attachToRoot, bindingComponent);
    }
    public static ItemHousePublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHousePublishBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root's layout parameters are not resolved against
        // any container before bind checks its tag.
        return bind(inflater.inflate(R.layout.item_house_publish, null, false), bindingComponent);
    }
    public static ItemHousePublishBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHousePublishBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag passes. A view from another layout throws,
        // and so does a view with no tag, since equals returns false for null.
        if (!"layout/item_house_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHousePublishBinding(bindingComponent, view);
    }
}
