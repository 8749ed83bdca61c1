/*
 * Holds ready references to the nine views of one order row: number, status, goods picture, name,
 * price, buyer count, end time and refund button. inflate creates the row and bind checks an
 * existing one. Both end in the constructor, which fills a nine-slot array through mapBindings and
 * copies each slot into a field. Dirty-flag bookkeeping is shared under this object's lock by
 * invalidateAll, hasPendingBindings and executeBindings. No layout variables exist, so the
 * bookkeeping never writes to a view.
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
 * Binds item_order: order number and status, the goods' picture, name, price, buyer count, closing time, and the refund button.
 */
public class ItemOrderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order of these puts, not the field order. For example, refund_tv gets slot
     * 8, so refundTv reads bindings[8], and the 8 ids plus root slot 0 give the size 9 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_num_tv, 1);
        sViewsWithIds.put(R.id.order_status_tv, 2);
        sViewsWithIds.put(R.id.order_goods_img, 3);
        sViewsWithIds.put(R.id.order_goods_name_tv, 4);
        sViewsWithIds.put(R.id.order_goods_price_tv, 5);
        sViewsWithIds.put(R.id.order_join_num_tv, 6);
        sViewsWithIds.put(R.id.order_end_time_tv, 7);
        sViewsWithIds.put(R.id.refund_tv, 8);
    }
    /**
     * -1L sets all 64 bits, so the row reads as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    public final TextView orderEndTimeTv;
    public final ImageView orderGoodsImg;
    public final TextView orderGoodsNameTv;
    public final TextView orderGoodsPriceTv;
    public final TextView orderJoinNumTv;
    public final TextView orderNumTv;
    public final TextView orderStatusTv;
    public final TextView refundTv;

    public ItemOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count must be one more than the highest slot. A smaller count would leave slot 8
        // outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag frees the root's tag for setRootTag, which links this binding to
        // the view.
        this.mboundView0.setTag(null);
        this.orderEndTimeTv = (TextView) bindings[7];
        this.orderGoodsImg = (ImageView) bindings[3];
        this.orderGoodsNameTv = (TextView) bindings[4];
        this.orderGoodsPriceTv = (TextView) bindings[5];
        this.orderJoinNumTv = (TextView) bindings[6];
        this.orderNumTv = (TextView) bindings[1];
        this.orderStatusTv = (TextView) bindings[2];
        this.refundTv = (TextView) bindings[8];
        setRootTag(root);
        // Marks the row dirty and schedules the first pass. That pass only resets the flags
        // because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit is enough, because a single flag covers the whole row.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flag, so the initial all-ones value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id, known or not, is refused with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock that invalidateAll uses. An
        // invalidation during the pass therefore leaves the flag set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, because this binding registers no observables.
        return false;
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. With attachToRoot false,
        // root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent skips the root's layout params, then goes through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.item_order, null, false), bindingComponent);
    }
    public static ItemOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly the item_order layout tag. A view from another layout, or with
        // no tag, throws a RuntimeException that names the tag it found.
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderBinding(bindingComponent, view);
    }
}
