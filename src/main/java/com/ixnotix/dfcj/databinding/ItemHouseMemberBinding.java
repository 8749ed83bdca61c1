/*
 * Gives typed access to one member row: a head ImageView, a name TextView, and two TextViews for
 * the family and tenant labels. Every inflate overload and bind path ends in the constructor,
 * which fills five slots from sViewsWithIds and casts them into the fields. The binding itself
 * never changes label visibility or text, so callers set those per member. The only shared state
 * is mDirtyFlags, under the instance lock, and with no variables or observables a rebind only
 * clears it.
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
 * Binds item_house_member: a member's head image, name and the family / tenant labels.
 */
public class ItemHouseMemberBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; member_type_family is put at 3 and member_type_renter at 4, so the
     * matching fields read bindings[3] and bindings[4].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.member_head_img, 1);
        sViewsWithIds.put(R.id.member_name_tv, 2);
        sViewsWithIds.put(R.id.member_type_family, 3);
        sViewsWithIds.put(R.id.member_type_renter, 4);
    }
    /**
     * Every bit set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    public final ImageView memberHeadImg;
    public final TextView memberNameTv;
    public final TextView memberTypeFamily;
    public final TextView memberTypeRenter;

    public ItemHouseMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, root at 0 and the four ids at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means the "layout/item_house_member_0" check in bind fails
        // if the same view is bound again.
        this.mboundView0.setTag(null);
        // The ImageView and TextView casts must agree with the XML; a changed view type throws
        // ClassCastException during construction.
        this.memberHeadImg = (ImageView) bindings[1];
        this.memberNameTv = (TextView) bindings[2];
        this.memberTypeFamily = (TextView) bindings[3];
        this.memberTypeRenter = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty before requestRebind schedules a
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id gets false, as no variable is accepted.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked block keeps an invalidateAll arriving
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so the answer is always false.
        return false;
    }

    public static ItemHouseMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; an adapter passes false and gets only
        // the params.
        return DataBindingUtil.inflate(inflater, R.layout.item_house_member, root, attachToRoot, bindingComponent);
    }
    public static ItemHouseMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved.
        return bind(inflater.inflate(R.layout.item_house_member, null, false), bindingComponent);
    }
    public static ItemHouseMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, or no tag, throws RuntimeException showing the tag found.
        if (!"layout/item_house_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHouseMemberBinding(bindingComponent, view);
    }
}
