/*
 * Wraps the act_home_notices layout, whose root holds two included layouts that each get their own
 * nested binding: a title bar in slot 1 and a refreshable list in slot 2. Construction maps the
 * tree, registers both as contained bindings and queues a first pass; executeBindings then runs
 * the title binding before the list binding. mDirtyFlags uses 0x1 for a title change, 0x2 for a
 * list change and 0x4 for a full invalidation. hasPendingBindings also asks both nested bindings,
 * so work pending in either one counts as pending here.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActHomeNoticesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root plus the two includes. setIncludes(0, ...) places both directly
        // under slot 0, given by layout name, slot index and layout resource, with the three
        // arrays kept in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "part_refresh_recyclerview"},
            new int[] {1, 2},
            new int[] {com.ixnotix.dfcj.R.layout.title_bar, com.ixnotix.dfcj.R.layout.part_refresh_recyclerview});
        // No plain views are exposed by id, only the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final PartRefreshRecyclerviewBinding refreshLayout;
    @NonNull
    public final TitleBarBinding title;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Clears the flags under the lock, then lets each nested binding apply its own pending work in
     * turn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
        executeBindingsOn(refreshLayout);
    }

    /**
     * Sets only the full-invalidation bit 0x4 and invalidates both children as well, so the next
     * pass rebinds the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the local flags, so a clean parent still reports pending work held by a
        // child.
        if (title.hasPendingBindings()) {
            return true;
        }
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * localFieldId follows the two observed fields the constructor declares: 0 for the title, 1
     * for the list.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeRefreshLayout((PartRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; any other id returns false and leaves the
     * flags alone.
     */
    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as for the title, but on bit 0x2: fieldId 0 sets it and other ids are ignored.
     */
    private boolean onChangeRefreshLayout(PartRefreshRecyclerviewBinding RefreshLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static ActHomeNoticesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActHomeNoticesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActHomeNoticesBinding>inflate(inflater, com.ixnotix.dfcj.R.layout.act_home_notices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActHomeNoticesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActHomeNoticesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ixnotix.dfcj.R.layout.act_home_notices, null, false), bindingComponent);
    }
    @NonNull
    public static ActHomeNoticesBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActHomeNoticesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; any other tag throws, and the message names
        // the tag found.
        if (!"layout/act_home_notices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActHomeNoticesBinding(bindingComponent, view);
    }

    public  ActHomeNoticesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the count of observed fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (PartRefreshRecyclerviewBinding) bindings[2];
        // Registers the list binding as a child of this one, as is done for the title below.
        setContainedBinding(this.refreshLayout);
        this.title = (TitleBarBinding) bindings[1];
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set, so the binding is pending before invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
}
