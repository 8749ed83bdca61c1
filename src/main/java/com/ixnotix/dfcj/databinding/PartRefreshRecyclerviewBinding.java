/*
 * Exposes the parts of a refreshable list screen (the SmartRefreshLayout, its RecyclerView, and
 * empty and error panels) as public fields, and binds no data. The static block builds the
 * id-to-slot table, mapBindings walks the inflated tree into a six-slot array, and the constructor
 * casts each slot to its field. The dirty-flag methods mark and clear one bit under a lock without
 * changing any view; callers switch panels and fill the list through the fields. The static
 * factories inflate the layout and reach the constructor, either through DataBindingUtil or via
 * bind after a tag check.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnotix.dfcj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for part_refresh_recyclerview: a refreshable list with empty and network-error states.
 */
public class PartRefreshRecyclerviewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built inside the static block, so the table is complete before any constructor reads it.
        sViewsWithIds = new SparseIntArray();
        // Slot order: refresh layout 1, list 2, empty panel 3, empty image 4, error panel 5; the
        // constructor's casts must use the same numbers.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
        sViewsWithIds.put(R.id.empty_iv, 4);
        sViewsWithIds.put(R.id.ll_error, 5);
    }
    public final SmartRefreshLayout smartRefreshLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout llEmpty;
    public final ImageView emptyIv;
    public final LinearLayout llError;
    private final FrameLayout mboundView0;
    /**
     * All bits set at creation; invalidateAll in the constructor reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PartRefreshRecyclerviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus five id'd views; a smaller size would leave no room for
        // ll_error at slot 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's compiler tag after mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.llEmpty = (LinearLayout) bindings[3];
        this.emptyIv = (ImageView) bindings[4];
        this.llError = (LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass, so hasPendingBindings stays true until executeBindings clears
        // the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings takes to zero the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so no id is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only resets the flags and keeps no copy of them.
            mDirtyFlags = 0;
        }
    }

    public static PartRefreshRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PartRefreshRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.part_refresh_recyclerview, root, attachToRoot, bindingComponent);
    }

    public static PartRefreshRecyclerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PartRefreshRecyclerviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then validates the result through
        // bind.
        return bind(inflater.inflate(R.layout.part_refresh_recyclerview, null, false), bindingComponent);
    }

    public static PartRefreshRecyclerviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PartRefreshRecyclerviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged "layout/part_refresh_recyclerview_0" is refused with a
        // RuntimeException showing its tag.
        if (!"layout/part_refresh_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartRefreshRecyclerviewBinding(bindingComponent, view);
    }
}
