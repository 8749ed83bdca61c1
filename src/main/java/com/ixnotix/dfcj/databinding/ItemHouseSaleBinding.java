/*
 * Wraps the item_house_sale layout, giving fields for its five text views and for a menu container
 * with two image views. Its factories either inflate the layout or bind to an existing root. Each
 * factory reaches the constructor, which asks mapBindings for a nine-slot array built from
 * sViewsWithIds and casts every field out of it, starting with the root. The binding holds no
 * variables, so it keeps only the pending-rebind flag.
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

public class ItemHouseSaleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.sale_house_price maps to slot 5, and the constructor reads slot 5 into
     * saleHousePrice. Changing a number here requires changing the matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sale_house_addr, 1);
        sViewsWithIds.put(R.id.sale_publish_time, 2);
        sViewsWithIds.put(R.id.sale_house_area, 3);
        sViewsWithIds.put(R.id.sale_house_type, 4);
        sViewsWithIds.put(R.id.sale_house_price, 5);
        sViewsWithIds.put(R.id.ll_menu, 6);
        sViewsWithIds.put(R.id.btnEdt, 7);
        sViewsWithIds.put(R.id.btnDel, 8);
    }
    /**
     * Any non-zero value means a rebind is pending; the initial all-ones value makes a fresh
     * binding pending at once.
     */
    private long mDirtyFlags = -1L;
    // views
    public final ImageView btnDel;
    public final ImageView btnEdt;
    public final LinearLayout llMenu;
    private final LinearLayout mboundView0;
    public final TextView saleHouseAddr;
    public final TextView saleHouseArea;
    public final TextView saleHousePrice;
    public final TextView saleHouseType;
    public final TextView salePublishTime;

    public ItemHouseSaleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 9 is slot 0 for the root plus the eight mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnDel = (ImageView) bindings[8];
        this.btnEdt = (ImageView) bindings[7];
        this.llMenu = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saleHouseAddr = (TextView) bindings[1];
        this.saleHouseArea = (TextView) bindings[3];
        this.saleHousePrice = (TextView) bindings[5];
        this.saleHouseType = (TextView) bindings[4];
        this.salePublishTime = (TextView) bindings[2];
        setRootTag(root);
        // Comes last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Swaps the flags to zero under the lock. A concurrent invalidateAll either lands before
        // this and is cleared, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero observed fields registered no field change can call for
        // a rebind.
        return false;
    }

    public static ItemHouseSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_house_sale, root, attachToRoot, bindingComponent);
    }
    public static ItemHouseSaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseSaleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is neither attached nor given parent-based layout
        // parameters.
        return bind(inflater.inflate(R.layout.item_house_sale, null, false), bindingComponent);
    }
    public static ItemHouseSaleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseSaleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The exception message includes the tag that was found, which is null when the view has
        // none.
        if (!"layout/item_house_sale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHouseSaleBinding(bindingComponent, view);
    }
}
