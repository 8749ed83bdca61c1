/*
 * Binds the order detail layout: a root, a nested container holding an included title bar, and
 * nine views found by id, among them a round text view held as the refund button. The constructor
 * maps twelve slots into fields and ends with a full invalidation. A single long of dirty bits,
 * read and written under the lock on this, marks title bar changes with 0x1 and full invalidations
 * with 0x2. executeBindings clears that long before running the title bar's pending work.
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
import com.flyco.roundview.RoundTextView;

public class ActOrderDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 a nested container, 2 the title bar include, and 3 to 11
        // the order views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Unlike the single-include screens, the title_bar include is declared under slot 1 rather
        // than the root, and its binding goes into slot 2.
        sIncludes.setIncludes(1, new String[] {"title_bar"}, new int[] {2}, new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_num_tv, 3);
        sViewsWithIds.put(R.id.order_create_time_tv, 4);
        sViewsWithIds.put(R.id.order_status_tv, 5);
        sViewsWithIds.put(R.id.order_goods_img, 6);
        sViewsWithIds.put(R.id.order_goods_name_tv, 7);
        sViewsWithIds.put(R.id.order_join_num_tv, 8);
        sViewsWithIds.put(R.id.order_goods_price_tv, 9);
        sViewsWithIds.put(R.id.groupBuy_end_time_tv, 10);
        sViewsWithIds.put(R.id.btn_refund, 11);
    }

    public final RoundTextView btnRefund;
    public final TextView groupBuyEndTimeTv;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final TextView orderCreateTimeTv;
    public final ImageView orderGoodsImg;
    public final TextView orderGoodsNameTv;
    public final TextView orderGoodsPriceTv;
    public final TextView orderJoinNumTv;
    public final TextView orderNumTv;
    public final TextView orderStatusTv;
    public final TitleBarBinding title;
    /**
     * Every bit starts set, but the constructor's invalidateAll overwrites the value with 2 before
     * construction ends.
     */
    private long mDirtyFlags = -1L;

    public ActOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the title bar, handled as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnRefund = (RoundTextView) bindings[11];
        this.groupBuyEndTimeTv = (TextView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The nested container in slot 1 has its layout tag cleared, as the root's was.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.orderCreateTimeTv = (TextView) bindings[4];
        this.orderGoodsImg = (ImageView) bindings[6];
        this.orderGoodsNameTv = (TextView) bindings[7];
        this.orderGoodsPriceTv = (TextView) bindings[9];
        this.orderJoinNumTv = (TextView) bindings[8];
        this.orderNumTv = (TextView) bindings[3];
        this.orderStatusTv = (TextView) bindings[5];
        this.title = (TitleBarBinding) bindings[2];
        // Making the title bar a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 0x2, overwriting any pending title bar bit.
                mDirtyFlags = 2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only when this binding has no bits set is the title bar's pending state consulted.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding takes no variables; every variable id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Title bar field 0 sets bit 0x1 and returns true; other fields return
                        // false with the bits unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen together under the lock, so no bit set by another thread
        // between them is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings run as part of this pass.
        executeBindingsOn(title);
    }

    public static ActOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent supplied, DataBindingUtil inflates R.layout.act_order_detail and builds
        // the binding.
        return DataBindingUtil.inflate(inflater, R.layout.act_order_detail, root, attachToRoot, bindingComponent);
    }

    public static ActOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated unattached and bound here, going through the tag
        // check.
        return bind(inflater.inflate(R.layout.act_order_detail, null, false), bindingComponent);
    }

    public static ActOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this tag, so a view from another layout is
        // rejected before any cast.
        if (!"layout/act_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActOrderDetailBinding(bindingComponent, view);
    }
}
