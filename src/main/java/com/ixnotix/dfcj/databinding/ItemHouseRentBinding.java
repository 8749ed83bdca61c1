/*
 * Exposes the views of the item_house_rent layout, which are five text views plus a menu container
 * holding two image views. It provides factories that either inflate that layout or bind an
 * already inflated root. All paths meet in the constructor, where mapBindings fills a nine-slot
 * array from sViewsWithIds with the root at slot 0, and each field is cast from its slot. There
 * are no variables or observed fields, so the binding itself sets no view content.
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

public class ItemHouseRentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Eight ids map to slots 1 to 8; adding slot 0 for the root gives the count of 9 used in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.house_addr, 1);
        sViewsWithIds.put(R.id.publish_time, 2);
        sViewsWithIds.put(R.id.renter_num, 3);
        sViewsWithIds.put(R.id.house_type, 4);
        sViewsWithIds.put(R.id.house_rent_money, 5);
        sViewsWithIds.put(R.id.ll_menu, 6);
        sViewsWithIds.put(R.id.btnEdt, 7);
        sViewsWithIds.put(R.id.btnDel, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    public final ImageView btnDel;
    public final ImageView btnEdt;
    public final TextView houseAddr;
    public final TextView houseRentMoney;
    public final TextView houseType;
    public final LinearLayout llMenu;
    private final LinearLayout mboundView0;
    public final TextView publishTime;
    public final TextView renterNum;

    public ItemHouseRentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero here is the number of observed local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnDel = (ImageView) bindings[8];
        this.btnEdt = (ImageView) bindings[7];
        this.houseAddr = (TextView) bindings[1];
        this.houseRentMoney = (TextView) bindings[5];
        this.houseType = (TextView) bindings[4];
        this.llMenu = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root once mapping has read it.
        this.mboundView0.setTag(null);
        this.publishTime = (TextView) bindings[2];
        this.renterNum = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the new binding dirty with a rebind scheduled.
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
            // Checked under the same lock that invalidateAll and executeBindings take, so the flag
            // is never read mid-update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is rejected, so callers always get false and nothing is stored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemHouseRentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseRentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id. This overload can size the
        // new root against root and attach it when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_house_rent, root, attachToRoot, bindingComponent);
    }
    public static ItemHouseRentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseRentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_house_rent, null, false), bindingComponent);
    }
    public static ItemHouseRentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseRentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's marker tag, so a view inflated from another
        // layout never reaches the constructor.
        if (!"layout/item_house_rent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHouseRentBinding(bindingComponent, view);
    }
}
