/*
 * Wraps an inflated act_payment_detail layout, exposing the month, house name, payer avatar and
 * name, and total price views, plus a pay-number row, a RecyclerView and the nested title bar
 * binding. The constructor fills a nine-slot array from the view tree with mapBindings, casts each
 * slot to its field and registers the title binding as the only observed field. invalidateAll,
 * onChangeTitle and executeBindings share the dirty bits in mDirtyFlags under this object's lock.
 * The only view work executeBindings does is run the title's pending bindings.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActPaymentDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a title change and bit 2 a full invalidation.
     */
    private long mDirtyFlags;
    public final TextView billHouseNameTv;
    public final TextView billMonthTv;
    public final CircleImageView billPayUserHeadimg;
    public final TextView billPayUsernameTv;
    public final TextView billTotalPriceTv;
    private final LinearLayout mboundView0;
    public final LinearLayout payNumLl;
    public final RecyclerView recyclerView;
    public final TitleBarBinding title;

    static {
        // Nine slots: the root at 0, the title_bar include at 1 inside the root, and the seven
        // views with ids at 2 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bill_month_tv, 2);
        sViewsWithIds.put(R.id.bill_house_name_tv, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.bill_pay_user_headimg, 5);
        sViewsWithIds.put(R.id.bill_pay_username_tv, 6);
        sViewsWithIds.put(R.id.pay_num_ll, 7);
        sViewsWithIds.put(R.id.bill_total_price_tv, 8);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen in one locked block, so a bit raised concurrently
            // is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.title);
    }

    public ActPaymentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, the title binding.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll narrows the mask to 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.billHouseNameTv = (TextView) bindings[3];
        this.billMonthTv = (TextView) bindings[2];
        // If the layout's view type does not match, the cast throws ClassCastException here.
        this.billPayUserHeadimg = (CircleImageView) bindings[5];
        this.billPayUsernameTv = (TextView) bindings[6];
        this.billTotalPriceTv = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        this.payNumLl = (LinearLayout) bindings[7];
        this.recyclerView = (RecyclerView) bindings[4];
        this.title = (TitleBarBinding) bindings[1];
        // Registers the title as a child, so it is executed and invalidated along with this
        // binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Comes last because invalidateAll reaches into title, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sits just above the title's bit 1 and marks a full invalidation.
            this.mDirtyFlags = 2L;
        }
        this.title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; only when they are clear does the title's
            // state decide.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.title.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the title, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 1 and returns true so that a rebind follows; other ids return
            // false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public static ActPaymentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActPaymentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_payment_detail, root, attachToRoot, bindingComponent);
    }

    public static ActPaymentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActPaymentDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind's tag check is the only validation.
        return bind(inflater.inflate(R.layout.act_payment_detail, null, false), bindingComponent);
    }

    public static ActPaymentDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActPaymentDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views from any other layout are rejected with a RuntimeException that includes the tag
        // it found.
        if ("layout/act_payment_detail_0".equals(view.getTag())) {
            return new ActPaymentDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
