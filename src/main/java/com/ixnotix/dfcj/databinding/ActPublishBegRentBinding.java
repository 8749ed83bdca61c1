/*
 * Binds the views of the act_publish_beg_rent layout, a rent request form with text inputs and a
 * sex choice, to typed public fields. mapBindings fills 12 slots from the static tables, with the
 * included title_bar in slot 1, and the constructor casts each slot to its field before calling
 * invalidateAll. Rebinding holds no expressions: a dirty bit marks either a full invalidation or a
 * title change, and executeBindings only runs the title's pending work. Callers start from inflate
 * or bind, and bind throws if the view's tag is not this layout's marker.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class ActPublishBegRentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText edtRentAddr;
    public final EditText edtRentHouseType;
    public final EditText edtRentName;
    public final EditText edtRentPhone;
    public final EditText rentMaxPrice;
    public final EditText rentMinPrice;
    public final RadioButton rentSexMan;
    public final RadioButton rentSexWoman;
    /**
     * Group holding rentSexMan and rentSexWoman, slots 7 and 8.
     */
    public final RadioGroup rgRentSex;
    public final LinearLayout salePriceLl;
    public final TitleBarBinding title;
    private final LinearLayout mboundView0;
    /**
     * Bit value 1 marks a title change and 2 a full invalidation; -1 leaves every bit set until
     * the constructor's invalidateAll writes 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Twelve slots: 0 is the root, 1 the included title_bar, and 2 to 11 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{com.ixnotix.dfcj.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Resource id to slot; for example rent_min_price maps to 9, so rentMinPrice is cast from
        // bindings[9].
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_rent_name, 2);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_rent_phone, 3);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.sale_price_ll, 4);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_rent_house_type, 5);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.rg_rent_sex, 6);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.rent_sex_man, 7);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.rent_sex_woman, 8);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.rent_min_price, 9);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.rent_max_price, 10);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.edt_rent_addr, 11);
    }

    public ActPublishBegRentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the title, which is handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Fills the 12 slots by walking the tree; a slot holding a different view type makes its
        // cast below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.edtRentAddr = ((EditText) bindings[11]);
        this.edtRentHouseType = ((EditText) bindings[5]);
        this.edtRentName = ((EditText) bindings[2]);
        this.edtRentPhone = ((EditText) bindings[3]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Drops the layout marker tag from the root now that it has been read.
        this.mboundView0.setTag(null);
        this.rentMaxPrice = ((EditText) bindings[10]);
        this.rentMinPrice = ((EditText) bindings[9]);
        this.rentSexMan = ((RadioButton) bindings[7]);
        this.rentSexWoman = ((RadioButton) bindings[8]);
        this.rgRentSex = ((RadioGroup) bindings[6]);
        this.salePriceLl = ((LinearLayout) bindings[4]);
        this.title = ((TitleBarBinding) bindings[1]);
        // Ties the title to this binding as its child.
        setContainedBinding(this.title);
        setRootTag(root);
        // Placed last because it uses title and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; bit 2 alone already means everything is dirty.
            this.mDirtyFlags = 2;
        }
        this.title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables exist in this layout, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title; every other id returns false.
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(final TitleBarBinding Title, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A title change, field id 0, sets bit 1 and reports that it matters; other
                    // field ids are ignored.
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
            // Snapshot and reset under the same lock that the writers use, so no change is lost
            // between the read and the reset.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the title has bindings to run.
        executeBindingsOn(this.title);
    }

    public static ActPublishBegRentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishBegRentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return DataBindingUtil.<ActPublishBegRentBinding>inflate(inflater, com.ixnotix.dfcj.R.layout.act_publish_beg_rent, root, attachToRoot, bindingComponent);
    }

    public static ActPublishBegRentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishBegRentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, and the result still goes through the tag check in bind.
        return bind(inflater.inflate(com.ixnotix.dfcj.R.layout.act_publish_beg_rent, null, false), bindingComponent);
    }

    public static ActPublishBegRentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishBegRentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, raises a RuntimeException that quotes the tag.
        if (!"layout/act_publish_beg_rent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActPublishBegRentBinding(bindingComponent, view);
    }
}
