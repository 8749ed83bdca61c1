/*
 * Holds references to the seven views of an item_employer_style row under its LinearLayout root.
 * These are a head image, a name and a text view, the ll_praise container with its image and
 * count, and a comment count. mapBindings fills 8 slots, with the root in 0 and the views in 1 to
 * 7. The constructor takes each field from its slot, independent of declaration order. With no
 * includes, variables or observed fields, the binding's only state is a single dirty bit that
 * invalidateAll sets and executeBindings clears.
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
 * Binds item_employer_style: an owner's post with head, name, text, the praise button (ll_praise) with its image and count, and the comment count.
 */
public class ItemEmployerStyleBinding extends ViewDataBinding {
    /**
     * No layouts are included in item_employer_style.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 must match the constructor's casts. For example, ll_praise in slot 4 is a
        // LinearLayout, and praise_img in slot 5 is an ImageView nested in it.
        sViewsWithIds.put(R.id.emp_head_img, 1);
        sViewsWithIds.put(R.id.emp_name_tv, 2);
        sViewsWithIds.put(R.id.emp_desc_tv, 3);
        sViewsWithIds.put(R.id.ll_praise, 4);
        sViewsWithIds.put(R.id.praise_img, 5);
        sViewsWithIds.put(R.id.praise_num_tv, 6);
        sViewsWithIds.put(R.id.comment_num_tv, 7);
    }
    /**
     * All bits start set, then become 0x1 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    public final TextView commentNumTv;
    public final TextView empDescTv;
    public final ImageView empHeadImg;
    public final TextView empNameTv;
    public final LinearLayout llPraise;
    private final LinearLayout mboundView0;
    public final ImageView praiseImg;
    public final TextView praiseNumTv;

    public ItemEmployerStyleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, since nothing here is observable.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Assignment follows slot numbers rather than field order: commentNumTv comes from slot 7
        // and empDescTv from slot 3.
        this.commentNumTv = (TextView) bindings[7];
        this.empDescTv = (TextView) bindings[3];
        this.empHeadImg = (ImageView) bindings[1];
        this.empNameTv = (TextView) bindings[2];
        this.llPraise = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the marker tag makes a later bind on this same root throw.
        this.mboundView0.setTag(null);
        this.praiseImg = (ImageView) bindings[5];
        this.praiseNumTv = (TextView) bindings[6];
        setRootTag(root);
        // Runs last so that the first pass sees all fields set.
        invalidateAll();
    }

    /**
     * The single bit 0x1 is the whole invalidation, followed by a rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Without child bindings, the result is just whether any own flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so false is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * The pass consists of resetting the flags under the lock; no view values are set here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Nothing is observed, so change reports are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemEmployerStyleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmployerStyleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_employer_style, root, attachToRoot, bindingComponent);
    }
    public static ItemEmployerStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then validates through bind.
     */
    public static ItemEmployerStyleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_employer_style, null, false), bindingComponent);
    }
    public static ItemEmployerStyleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged with the item_employer_style marker is accepted; others, including an
     * untagged view, raise a RuntimeException naming the tag.
     */
    public static ItemEmployerStyleBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_employer_style_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmployerStyleBinding(bindingComponent, view);
    }
}
