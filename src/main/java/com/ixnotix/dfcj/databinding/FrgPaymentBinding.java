/*
 * Holds the views of the frg_payment layout: a LinearLayout root with a title bar (rlTitle,
 * titleTv, a message icon and its RoundTextView count) above a SlidingTabLayout and a ViewPager.
 * The static block assigns six view ids to slots 1 to 6, the constructor reads a 7-slot array from
 * mapBindings, and each slot is cast into its field. With no variables and no observed fields,
 * mDirtyFlags only records that a rebind was requested, and executeBindings clears it without
 * touching any view.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;

public class FrgPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final SlidingTabLayout slidTabLayoutBill;
    @NonNull
    public final ImageView systemMsgImg;
    @NonNull
    public final RoundTextView systemMsgNum;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ViewPager viewPagerBill;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;

    public FrgPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: nothing in this layout is watched.
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // With its layout tag cleared, the root can no longer pass bind's check.
        this.mboundView0.setTag(null);
        this.rlTitle = (RelativeLayout)bindings[1];
        // Indices must match the static block; for example, slidTabLayoutBill is put under 5 and
        // read here as a SlidingTabLayout, and a mismatch gives the wrong view or a
        // ClassCastException.
        this.slidTabLayoutBill = (SlidingTabLayout)bindings[5];
        this.systemMsgImg = (ImageView)bindings[3];
        this.systemMsgNum = (RoundTextView)bindings[4];
        this.titleTv = (TextView)bindings[2];
        this.viewPagerBill = (ViewPager)bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The single flag bit means a rebind is requested.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notice is accepted.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Resetting the flag is the whole pass, because no view here takes a bound value.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FrgPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.frg_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.frg_payment, null, false), bindingComponent);
    }

    @NonNull
    public static FrgPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the still-tagged root of frg_payment.
        if (!"layout/frg_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FrgPaymentBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Maps view ids to array slots 1 to 6. A new view needs an entry here, a field, a cast and
        // a larger count than 7 in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.system_msg_img, 3);
        sViewsWithIds.put(R.id.system_msg_num, 4);
        sViewsWithIds.put(R.id.slidTabLayoutBill, 5);
        sViewsWithIds.put(R.id.viewPagerBill, 6);
    }
}
