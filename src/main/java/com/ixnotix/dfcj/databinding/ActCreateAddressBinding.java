/*
 * Binds the act_create_address layout to typed fields. These are EditTexts for name, phone,
 * address detail and house number, a city-choosing TextView, a save TextView and an included
 * title_bar binding. Slot mapping in the constructor fills the fields, after which the whole
 * binding is invalidated so a first rebind runs. mDirtyFlags, guarded by synchronizing on this,
 * records pending work. executeBindings consumes those flags and delegates to the title binding,
 * since this binding has no variables of its own. Creation goes through the static inflate and
 * bind overloads, with bind rejecting roots whose tag does not match this layout.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

public class ActCreateAddressBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnSaveAddress;
    public final TextView chooseCityTv;
    @NonNull
    public final TitleBarBinding createAddressTitle;
    public final EditText edtAddressDetail;
    public final EditText edtHouseNum;
    public final EditText edtName;
    public final EditText edtPhone;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 means all bits dirty until the constructor's invalidateAll sets 2. Bit 1 is added when
     * the title reports field 0, so 2 | 1 = 3. A binding pass brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(8);
        // The root in slot 0 holds one title_bar include, placed in slot 1 of an 8-slot table (0
        // to 7).
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 through 7 hold the views with these ids, in the order the constructor reads them
        // back.
        sViewsWithIds.put(R.id.edtName, 2);
        sViewsWithIds.put(R.id.edtPhone, 3);
        sViewsWithIds.put(R.id.choose_city_tv, 4);
        sViewsWithIds.put(R.id.edtAddressDetail, 5);
        sViewsWithIds.put(R.id.edtHouseNum, 6);
        sViewsWithIds.put(R.id.btn_save_address, 7);
    }

    public ActCreateAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id is reserved here, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSaveAddress = (TextView) bindings[7];
        this.chooseCityTv = (TextView) bindings[4];
        this.createAddressTitle = (TitleBarBinding) bindings[1];
        // Ties the included title's rebinding to this binding.
        setContainedBinding(this.createAddressTitle);
        this.edtAddressDetail = (EditText) bindings[5];
        this.edtHouseNum = (EditText) bindings[6];
        this.edtName = (EditText) bindings[2];
        this.edtPhone = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is dropped after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.createAddressTitle.invalidateAll();
        // Schedules a rebind only after both this binding and the title are marked dirty.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work pending when either this binding's flags are set or the title has pending
        // bindings.
        return this.createAddressTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included title. Other ids report no change.
                return onChangeCreateAddressTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCreateAddressTitle(TitleBarBinding CreateAddressTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 records a title change for field 0. Other field ids leave the flags
                    // alone and return false.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Swapping to 0 inside the lock means a change made while bindings run marks the flags
            // again.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.createAddressTitle);
    }

    @NonNull
    public static ActCreateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActCreateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes parent and attach choice to DataBindingUtil with this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.act_create_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActCreateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.act_create_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActCreateAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCreateAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/act_create_address_0".equals(view.getTag())) {
            return new ActCreateAddressBinding(bindingComponent, view);
        }
        // A mismatched or null tag ends in a RuntimeException naming the tag found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
