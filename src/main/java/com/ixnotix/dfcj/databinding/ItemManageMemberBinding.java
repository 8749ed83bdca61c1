/*
 * Binds the item_manage_member layout to typed fields: a circular head image, name and phone text
 * views, two RoundTextViews and a delete image view, all under a linear layout root. Factories
 * inflate the layout through DataBindingUtil, inflate it plainly and then call bind, or wrap an
 * existing root. All of them end in the constructor, which maps the tree into a seven-slot array
 * and casts each field from it. The class sets no view content and keeps only a pending-rebind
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
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemManageMemberBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The six ids take slots 1 to 6, and slot 0 is reserved for the root, giving the array size of
     * 7 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mem_head_img, 1);
        sViewsWithIds.put(R.id.mem_name_tv, 2);
        sViewsWithIds.put(R.id.mem_phone_tv, 3);
        sViewsWithIds.put(R.id.mem_type_family, 4);
        sViewsWithIds.put(R.id.mem_type_renter, 5);
        sViewsWithIds.put(R.id.del_member_iv, 6);
    }
    /**
     * Begins at -1, with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final ImageView delMemberIv;
    private final LinearLayout mboundView0;
    public final CircleImageView memHeadImg;
    public final TextView memNameTv;
    public final TextView memPhoneTv;
    public final RoundTextView memTypeFamily;
    public final RoundTextView memTypeRenter;

    public ItemManageMemberBinding(DataBindingComponent bindingComponent, View root) {
        // Passes zero observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.delMemberIv = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // If the view with mem_head_img is of another type in the layout, this cast throws
        // ClassCastException.
        this.memHeadImg = (CircleImageView) bindings[1];
        this.memNameTv = (TextView) bindings[2];
        this.memPhoneTv = (TextView) bindings[3];
        this.memTypeFamily = (RoundTextView) bindings[4];
        this.memTypeRenter = (RoundTextView) bindings[5];
        setRootTag(root);
        // Ends construction with the flag set and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock, so later calls to hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemManageMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The result is this binding class only if the layout id resolves to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_manage_member, root, attachToRoot, bindingComponent);
    }
    public static ItemManageMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_manage_member, null, false), bindingComponent);
    }
    public static ItemManageMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, fails here because the tag must
        // exactly equal this layout's marker.
        if (!"layout/item_manage_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemManageMemberBinding(bindingComponent, view);
    }
}
