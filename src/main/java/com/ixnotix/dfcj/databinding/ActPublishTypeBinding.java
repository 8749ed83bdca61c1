/*
 * Binds the act_publish_type layout, a screen of four choices for selling or renting, out or in,
 * to typed TextView fields plus an included title bar. mapBindings fills six slots from the static
 * tables, and the constructor casts them and registers the title, here named publishTypeTitle, as
 * a child binding. The dirty bits and executeBindings only forward work to that title, since the
 * layout has no expressions of its own. inflate and bind create instances, and bind checks the
 * view's layout tag first.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActPublishTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Included title_bar binding in slot 1, observed as local field 0.
     */
    public final TitleBarBinding publishTypeTitle;
    public final TextView rentInTv;
    public final TextView rentOutTv;
    public final TextView saleInTv;
    public final TextView saleOutTv;
    private final LinearLayout mboundView0;
    /**
     * Value 1 marks a title change and 2 a full invalidation; -1 is all dirty until the
     * constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: root, title, and four TextViews.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{com.ixnotix.dfcj.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // For example sale_out_tv maps to slot 2, which becomes saleOutTv.
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.sale_out_tv, 2);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.rent_out_tv, 3);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.rent_in_tv, 4);
        sViewsWithIds.put(com.ixnotix.dfcj.R.id.sale_in_tv, 5);
    }

    public ActPublishTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // A view of another type in any slot makes its cast below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the layout marker tag that bind tested.
        this.mboundView0.setTag(null);
        this.publishTypeTitle = ((TitleBarBinding) bindings[1]);
        setContainedBinding(this.publishTypeTitle);
        this.rentInTv = ((TextView) bindings[4]);
        this.rentOutTv = ((TextView) bindings[3]);
        this.saleInTv = ((TextView) bindings[5]);
        this.saleOutTv = ((TextView) bindings[2]);
        setRootTag(root);
        // Runs last so that publishTypeTitle is already set when it is invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; the write is made under the lock the other flag users
            // share.
            this.mDirtyFlags = 2;
        }
        this.publishTypeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the title bar still counts.
        if (this.publishTypeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePublishTypeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePublishTypeTitle(final TitleBarBinding PublishTypeTitle, final int fieldId) {
        switch (fieldId) {
            // A change with field id 0 sets bit 1 and returns true; other ids return false.
            case 0:
                synchronized (this) {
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
            // Taken and reset together, so changes made during the pass stay for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs only the title's pending bindings.
        executeBindingsOn(this.publishTypeTitle);
    }

    public static ActPublishTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return DataBindingUtil.<ActPublishTypeBinding>inflate(inflater, com.ixnotix.dfcj.R.layout.act_publish_type, root, attachToRoot, bindingComponent);
    }

    public static ActPublishTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ixnotix.dfcj.R.layout.act_publish_type, null, false), bindingComponent);
    }

    public static ActPublishTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag throws a RuntimeException that includes the tag.
        if (!"layout/act_publish_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActPublishTypeBinding(bindingComponent, view);
    }
}
