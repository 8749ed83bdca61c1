/*
 * Wraps one paid-bill row so callers can set the payer's picture, bill time, house name, payer
 * name and price through fields instead of lookups. Factories either inflate item_paid_bill or
 * check the tag of a view already built from it, and both reach the constructor. The constructor
 * fills a six-slot array through mapBindings, assigns the fields, moves the root's tag over to
 * this binding and invalidates. Three methods read and write one dirty-flag field under the
 * object's lock. With no layout variables, executing bindings only clears that field.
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
 * Binds item_paid_bill: the payer's head image, bill time, house, total and payer name.
 */
public class ItemPaidBillBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers come from the order of these puts. username_tv is slot 4 and price_tv is slot
     * 5, so the field assignments below index by slot, not by field name.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.paid_bill_head_img, 1);
        sViewsWithIds.put(R.id.paid_bill_time_tv, 2);
        sViewsWithIds.put(R.id.paid_bill_house_name_tv, 3);
        sViewsWithIds.put(R.id.paid_bill_username_tv, 4);
        sViewsWithIds.put(R.id.paid_bill_price_tv, 5);
    }
    /**
     * All bits set means a binding made by any path starts out pending.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    public final ImageView paidBillHeadImg;
    public final TextView paidBillHouseNameTv;
    public final TextView paidBillPriceTv;
    public final TextView paidBillTimeTv;
    public final TextView paidBillUsernameTv;

    public ItemPaidBillBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 mapped ids plus root slot 0 give 6. Each id's slot must stay below this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is dropped once mapping is done, so setRootTag can put this
        // binding in its place.
        this.mboundView0.setTag(null);
        this.paidBillHeadImg = (ImageView) bindings[1];
        this.paidBillHouseNameTv = (TextView) bindings[3];
        this.paidBillPriceTv = (TextView) bindings[5];
        this.paidBillTimeTv = (TextView) bindings[2];
        this.paidBillUsernameTv = (TextView) bindings[4];
        setRootTag(root);
        // Replaces the all-ones start value with a single dirty bit and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the read-and-reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, either the single bit or the initial -1, reports work still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is rejected, since this layout declares none.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing inside one lock means an invalidation never goes lost between the
        // read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    public static ItemPaidBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPaidBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil return this class. The root is used for layout params
        // and is attached only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_paid_bill, root, attachToRoot, bindingComponent);
    }
    public static ItemPaidBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPaidBillBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent drops the XML root's layout params. The result still goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_paid_bill, null, false), bindingComponent);
    }
    public static ItemPaidBillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPaidBillBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tag set on item_paid_bill's root passes. For instance, a view from
        // item_pay_record carries a different tag and throws.
        if (!"layout/item_paid_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPaidBillBinding(bindingComponent, view);
    }
}
