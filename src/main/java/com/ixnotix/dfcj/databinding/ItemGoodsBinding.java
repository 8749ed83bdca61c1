/*
 * Holds typed references to the five views of a goods row so an adapter can fill them directly.
 * Every inflate overload and bind path reaches the constructor, which uses sViewsWithIds to place
 * each view in a slot and then casts the slots into the public fields. mDirtyFlags is the only
 * mutable state, shared under the instance lock by invalidateAll, hasPendingBindings and
 * executeBindings. No variables or observables are accepted, so a rebind pass only clears that
 * flag.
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
 * Binds item_goods: a group-buy offer's picture, name, price, buyer count and closing time.
 */
public class ItemGoodsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slot decides which field gets which
     * view, e.g. end_time_tv is put at 5, so endTimeTv reads bindings[5] although it is declared
     * first.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.goods_img, 1);
        sViewsWithIds.put(R.id.goods_name_tv, 2);
        sViewsWithIds.put(R.id.goods_price_tv, 3);
        sViewsWithIds.put(R.id.join_num_tv, 4);
        sViewsWithIds.put(R.id.end_time_tv, 5);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    public final TextView endTimeTv;
    public final ImageView goodsImg;
    public final TextView goodsNameTv;
    public final TextView goodsPriceTv;
    public final TextView joinNumTv;
    private final LinearLayout mboundView0;

    public ItemGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 for the root plus the five ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the XML; a changed view type fails here with
        // ClassCastException at construction.
        this.endTimeTv = (TextView) bindings[5];
        this.goodsImg = (ImageView) bindings[1];
        this.goodsNameTv = (TextView) bindings[2];
        this.goodsPriceTv = (TextView) bindings[3];
        this.joinNumTv = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it, so a second bind on this view
        // throws instead of building another binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass zeroes the flags, and true again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is recognised, so every call reports false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a concurrent invalidateAll from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so no change ever asks for a rebind.
        return false;
    }

    public static ItemGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated row is added to root; passing false keeps root only
        // for layout params, as an adapter needs.
        return DataBindingUtil.inflate(inflater, R.layout.item_goods, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root's layout params from the XML are not applied.
        return bind(inflater.inflate(R.layout.item_goods, null, false), bindingComponent);
    }
    public static ItemGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not "layout/item_goods_0", including a null tag, with a
        // RuntimeException naming the tag it found.
        if (!"layout/item_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsBinding(bindingComponent, view);
    }
}
