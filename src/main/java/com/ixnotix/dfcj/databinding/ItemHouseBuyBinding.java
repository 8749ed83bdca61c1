/*
 * Exposes the nine id-marked views of a wish-to-buy row as public fields, eight TextViews and the
 * LinearLayout llMenu, for an adapter to fill and wire up. The constructor, reached from every
 * inflate overload and from bind, sorts the views into ten slots using sViewsWithIds and casts
 * them in. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock. Nothing can be set or observed, so a rebind only resets that flag.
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
 * Binds item_house_buy: a wish to buy with address, time, type, area and prices, plus the ll_menu row holding edit and delete.
 */
public class ItemHouseBuyBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots follow this table, not the field order: buy_house_addr is 1 and so on to btnDel at 9,
     * which is why btnDel reads bindings[9] while declared first.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.buy_house_addr, 1);
        sViewsWithIds.put(R.id.buy_publish_time, 2);
        sViewsWithIds.put(R.id.buy_house_type, 3);
        sViewsWithIds.put(R.id.buy_house_area, 4);
        sViewsWithIds.put(R.id.buy_house_per_price, 5);
        sViewsWithIds.put(R.id.buy_house_total_price, 6);
        sViewsWithIds.put(R.id.ll_menu, 7);
        sViewsWithIds.put(R.id.btnEdt, 8);
        sViewsWithIds.put(R.id.btnDel, 9);
    }
    /**
     * Starts as -1 so the binding is pending until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;
    // views
    public final TextView btnDel;
    public final TextView btnEdt;
    public final TextView buyHouseAddr;
    public final TextView buyHouseArea;
    public final TextView buyHousePerPrice;
    public final TextView buyHouseTotalPrice;
    public final TextView buyHouseType;
    public final TextView buyPublishTime;
    public final LinearLayout llMenu;
    private final LinearLayout mboundView0;

    public ItemHouseBuyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 for the root plus the nine ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Every cast must match its XML view; a btnDel that is not a TextView, or an ll_menu that
        // is not a LinearLayout, throws ClassCastException here.
        this.btnDel = (TextView) bindings[9];
        this.btnEdt = (TextView) bindings[8];
        this.buyHouseAddr = (TextView) bindings[1];
        this.buyHouseArea = (TextView) bindings[4];
        this.buyHousePerPrice = (TextView) bindings[5];
        this.buyHouseTotalPrice = (TextView) bindings[6];
        this.buyHouseType = (TextView) bindings[3];
        this.buyPublishTime = (TextView) bindings[2];
        this.llMenu = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's plain tag is cleared; llMenu and the other children keep theirs. With it
        // gone, a second bind on this view fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 is enough to mark the binding dirty, since only zero counts as
                // clean.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first executeBindings, and again after each invalidateAll until the next
        // pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is handled here, so the result is false for all of them.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step so a concurrent invalidateAll is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    public static ItemHouseBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Adds the view to root only when attachToRoot is true; either way root supplies the
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_house_buy, root, attachToRoot, bindingComponent);
    }
    public static ItemHouseBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseBuyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the root's layout params from the XML are dropped.
        return bind(inflater.inflate(R.layout.item_house_buy, null, false), bindingComponent);
    }
    public static ItemHouseBuyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseBuyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than "layout/item_house_buy_0", or none at all, throws RuntimeException with
        // the tag it found.
        if (!"layout/item_house_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHouseBuyBinding(bindingComponent, view);
    }
}
