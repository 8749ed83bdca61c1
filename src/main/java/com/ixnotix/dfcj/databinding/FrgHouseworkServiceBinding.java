/*
 * Binds the frg_housework_service layout, a root LinearLayout that includes the
 * part_refresh_recyclerview layout, and exposes that child's binding as refreshLayout. The static
 * block describes the include, so the constructor's mapBindings call puts the root in slot 0 and
 * the child binding in slot 1. There are no variables. The only state is mDirtyFlags: bit 0 means
 * the child reported a change and bit 1 means a full refresh was asked for. invalidateAll,
 * hasPendingBindings and executeBindings each also reach the child, so refreshing this binding
 * refreshes the included one as well.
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
import android.widget.LinearLayout;

import com.ixnotix.dfcj.R;

public class FrgHouseworkServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PartRefreshRecyclerviewBinding refreshLayout;
    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public FrgHouseworkServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: refreshLayout is local field 0, which is the id onFieldChange
        // switches on.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout tag on the root, so a later bind call on this same view fails its tag
        // check instead of building a second binding.
        this.mboundView0.setTag(null);
        this.refreshLayout = (PartRefreshRecyclerviewBinding)bindings[1];
        // Registers refreshLayout as a binding contained in this one.
        this.setContainedBinding(this.refreshLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The child is invalidated too, so its views are rebound in the same pass as this binding.
        this.refreshLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.refreshLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeRefreshLayout((PartRefreshRecyclerviewBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRefreshLayout(PartRefreshRecyclerviewBinding RefreshLayout, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Sets bit 0 and returns true so the base class schedules a rebind; for
                    // example, flags of 0 become 1, and hasPendingBindings reports true until
                    // executeBindings clears them.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock means a change arriving during the pass sets the
            // flags again rather than being lost.
            this.mDirtyFlags = 0L;
        }

        // No view here has expressions of its own, so the only work is running the included
        // binding's pending bindings.
        executeBindingsOn(this.refreshLayout);
    }

    @NonNull
    public static FrgHouseworkServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgHouseworkServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.frg_housework_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgHouseworkServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgHouseworkServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the same tag check applies.
        return bind(inflater.inflate(R.layout.frg_housework_service, null, false), bindingComponent);
    }

    @NonNull
    public static FrgHouseworkServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgHouseworkServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root of this layout still carrying its layout tag; a view from another
        // layout, or one already bound, throws.
        if (!"layout/frg_housework_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FrgHouseworkServiceBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new IncludedLayouts(2);
        // The root in slot 0 holds one include named part_refresh_recyclerview, placed in slot 1
        // and inflated from R.layout.part_refresh_recyclerview; the size 2 matches the
        // constructor's mapBindings count.
        sIncludes.setIncludes(0, new String[]{"part_refresh_recyclerview"}, new int[]{1}, new int[]{R.layout.part_refresh_recyclerview});
        sViewsWithIds = null;
    }
}
