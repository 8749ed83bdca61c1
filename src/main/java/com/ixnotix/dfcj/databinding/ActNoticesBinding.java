/*
 * Binds the notices list layout, which holds two included layouts (a title bar and a refreshable
 * list part) plus a refresh layout and a recycler view found by id. The constructor maps six slots
 * into fields and registers both includes as contained bindings. Dirty bits in one synchronized
 * long give each include its own bit: 0x1 for the title bar, 0x2 for the list part, and 0x4 for a
 * full invalidation. executeBindings clears the bits and then runs both includes in order.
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
import android.widget.LinearLayout;

import com.ixnotix.dfcj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActNoticesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 a nested container, 2 and 3 the two includes, and 4 and 5
        // the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title_bar include lives under slot 0 and its binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {2}, new int[] {R.layout.title_bar});
        // The part_refresh_recyclerview include lives under slot 1 (the nested container) and its
        // binding is stored in slot 3.
        sIncludes.setIncludes(1, new String[] {"part_refresh_recyclerview"}, new int[] {3}, new int[] {R.layout.part_refresh_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Layout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public final SmartRefreshLayout Layout;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final TitleBarBinding noticesTitle;
    public final RecyclerView recyclerView;
    public final PartRefreshRecyclerviewBinding refreshLayout;
    private long mDirtyFlags = -1L;

    public ActNoticesBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields, matching the two cases in onFieldChange: 0 for the title bar
        // and 1 for the list part.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.Layout = (SmartRefreshLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noticesTitle = (TitleBarBinding) bindings[2];
        setContainedBinding(this.noticesTitle);
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout = (PartRefreshRecyclerviewBinding) bindings[3];
        // Both includes are made contained bindings, so each one's rebind requests go through this
        // binding.
        setContainedBinding(this.refreshLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is used because bits 0x1 and 0x2 already belong to the two includes. Example:
                // a title bar change gives 0x1, a list part change then gives 0x3, and
                // invalidateAll replaces both with 4.
                mDirtyFlags = 4L;
        }
        noticesTitle.invalidateAll();
        // Both includes are invalidated, so a full pass also redoes their views.
        refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's bits are nonzero, or else if either include
        // has pending bindings, checked title bar first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noticesTitle.hasPendingBindings()) {
            return true;
        }
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include whose field changed; an id other than 0 or 1 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticesTitle((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeRefreshLayout((PartRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticesTitle(TitleBarBinding NoticesTitle, int fieldId) {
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
    private boolean onChangeRefreshLayout(PartRefreshRecyclerviewBinding RefreshLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A list part change for fieldId 0 sets bit 0x2, apart from the title
                        // bar's 0x1, so both can be pending together.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by an include during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes run their own pending bindings in the same order as they are checked in
        // hasPendingBindings.
        executeBindingsOn(noticesTitle);
        executeBindingsOn(refreshLayout);
    }

    public static ActNoticesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActNoticesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_notices, root, attachToRoot, bindingComponent);
    }

    public static ActNoticesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActNoticesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_notices, null, false), bindingComponent);
    }

    public static ActNoticesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActNoticesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or missing root tag throws, so only views inflated from
        // R.layout.act_notices can be bound.
        if (!"layout/act_notices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActNoticesBinding(bindingComponent, view);
    }
}
