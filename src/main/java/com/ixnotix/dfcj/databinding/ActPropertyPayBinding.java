/*
 * Wraps an inflated act_property_pay layout: house name, a RecyclerView, a pay-number row, the
 * amount text, two payment rows each with a checkbox, a pay button, and the nested title bar
 * binding. The constructor casts an eleven-slot array from mapBindings into typed fields and
 * registers the title as the only observed field. invalidateAll, onChangePropertyPayTitle and
 * executeBindings share mDirtyFlags under this object's lock. executeBindings only runs the
 * title's pending bindings. Nothing here links the two checkboxes; each is a separate field.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

public class ActPropertyPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is a title change and bit 2 a full invalidation.
     */
    private long mDirtyFlags;
    public final TextView billMoneyTv;
    public final CheckBox billWxCb;
    public final CheckBox billZfbCb;
    public final TextView btnPayBill;
    public final TextView houseNameTv;
    private final LinearLayout mboundView0;
    public final LinearLayout payNumLl;
    public final TitleBarBinding propertyPayTitle;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlWxPay;
    public final RelativeLayout rlZfbPay;

    static {
        // Eleven slots: the root at 0, the title_bar include at 1, and nine views with ids at 2
        // through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.house_name_tv, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.pay_num_ll, 4);
        sViewsWithIds.put(R.id.bill_money_tv, 5);
        sViewsWithIds.put(R.id.rl_wx_pay, 6);
        sViewsWithIds.put(R.id.bill_wx_cb, 7);
        sViewsWithIds.put(R.id.rl_zfb_pay, 8);
        sViewsWithIds.put(R.id.bill_zfb_cb, 9);
        sViewsWithIds.put(R.id.btnPayBill, 10);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing in the same locked block as the read keeps bits set by other threads for a
            // later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.propertyPayTitle);
    }

    public ActPropertyPayBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, id 0, the title.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll sets the mask to 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.billMoneyTv = (TextView) bindings[5];
        this.billWxCb = (CheckBox) bindings[7];
        this.billZfbCb = (CheckBox) bindings[9];
        // btnPayBill is held as a TextView, not a Button.
        this.btnPayBill = (TextView) bindings[10];
        this.houseNameTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        this.payNumLl = (LinearLayout) bindings[4];
        this.propertyPayTitle = (TitleBarBinding) bindings[1];
        // The title runs and is invalidated as a child of this binding.
        setContainedBinding(this.propertyPayTitle);
        this.recyclerView = (RecyclerView) bindings[3];
        this.rlWxPay = (RelativeLayout) bindings[6];
        this.rlZfbPay = (RelativeLayout) bindings[8];
        setRootTag(root);
        // Must follow the field assignments, since invalidateAll touches propertyPayTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 lies just above the title's bit 1.
            this.mDirtyFlags = 2L;
        }
        this.propertyPayTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; when they are zero, the title decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.propertyPayTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the title, is observed.
        switch (localFieldId) {
            case 0:
                return onChangePropertyPayTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePropertyPayTitle(TitleBarBinding PropertyPayTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 1 and returns true to request a rebind; other ids return false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public static ActPropertyPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActPropertyPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding using the given parent and attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.act_property_pay, root, attachToRoot, bindingComponent);
    }

    public static ActPropertyPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActPropertyPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind's tag check is the only validation.
        return bind(inflater.inflate(R.layout.act_property_pay, null, false), bindingComponent);
    }

    public static ActPropertyPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActPropertyPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag raises a RuntimeException that names the tag it found.
        if ("layout/act_property_pay_0".equals(view.getTag())) {
            return new ActPropertyPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
