/*
 * Binds the act_publish_sale_or_rent layout, a sale or rent listing form, to typed fields that
 * callers read directly. The static tables place the root in slot 0, the included title_bar in
 * slot 1 and nine ids in slots 2 to 10; the constructor casts the 11 slots that mapBindings
 * returns, then invalidates. The sale and rent price rows are separate LinearLayouts, so a caller
 * can act on each row as a whole. Rebinding carries no expressions and only forwards to the title
 * binding.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnotix.dfcj.R;

public class ActPublishSaleOrRentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText edtHouseAddr;
    public final EditText edtHouseArea;
    public final EditText edtHouseType;
    public final EditText edtName;
    public final EditText edtPhone;
    public final EditText edtRentMoney;
    public final EditText edtSalePrice;
    /**
     * Row around edtRentMoney, slot 6; salePriceLl, slot 4, wraps edtSalePrice in slot 5.
     */
    public final LinearLayout rentPriceLl;
    public final LinearLayout salePriceLl;
    public final TitleBarBinding title;
    private final LinearLayout mboundView0;
    /**
     * Value 1 marks a title change and 2 a full invalidation; -1 means all dirty until the
     * constructor writes 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots in total, with title_bar included at slot 1 of the root layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots; for example edt_house_area maps to 8, which the constructor casts into
        // edtHouseArea.
        sViewsWithIds.put(R.id.edt_name, 2);
        sViewsWithIds.put(R.id.edt_phone, 3);
        sViewsWithIds.put(R.id.sale_price_ll, 4);
        sViewsWithIds.put(R.id.edt_sale_price, 5);
        sViewsWithIds.put(R.id.rent_price_ll, 6);
        sViewsWithIds.put(R.id.edt_rent_money, 7);
        sViewsWithIds.put(R.id.edt_house_area, 8);
        sViewsWithIds.put(R.id.edt_house_type, 9);
        sViewsWithIds.put(R.id.edt_house_addr, 10);
    }

    public ActPublishSaleOrRentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // If a slot's view type differs from its field, the matching cast below throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.edtHouseAddr = ((EditText) bindings[10]);
        this.edtHouseArea = ((EditText) bindings[8]);
        this.edtHouseType = ((EditText) bindings[9]);
        this.edtName = ((EditText) bindings[2]);
        this.edtPhone = ((EditText) bindings[3]);
        this.edtRentMoney = ((EditText) bindings[7]);
        this.edtSalePrice = ((EditText) bindings[5]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Removes the layout marker tag that bind required.
        this.mboundView0.setTag(null);
        this.rentPriceLl = ((LinearLayout) bindings[6]);
        this.salePriceLl = ((LinearLayout) bindings[4]);
        this.title = ((TitleBarBinding) bindings[1]);
        setContainedBinding(this.title);
        setRootTag(root);
        // Called after all fields are assigned, since it reaches into title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.title.invalidateAll();
        // Schedules the rebind after both this binding and the title are marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work that is pending only in the title.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the title, the only observed field.
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(final TitleBarBinding Title, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 1 for a change in the title binding and returns true; other field
                    // ids return false.
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets under the lock, so changes made during the pass set new bits.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title's pending bindings are the only work.
        executeBindingsOn(this.title);
    }

    public static ActPublishSaleOrRentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishSaleOrRentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActPublishSaleOrRentBinding>inflate(inflater, R.layout.act_publish_sale_or_rent, root, attachToRoot, bindingComponent);
    }

    public static ActPublishSaleOrRentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishSaleOrRentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.act_publish_sale_or_rent, null, false), bindingComponent);
    }

    public static ActPublishSaleOrRentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishSaleOrRentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws a RuntimeException naming the tag.
        if (!"layout/act_publish_sale_or_rent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActPublishSaleOrRentBinding(bindingComponent, view);
    }
}
