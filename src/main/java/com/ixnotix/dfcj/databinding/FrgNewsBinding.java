/*
 * Binds the frg_news layout, a root LinearLayout holding one included part_refresh_recyclerview,
 * whose binding is exposed as newsLayout. The static block records the include so mapBindings can
 * return the root in slot 0 and the child binding in slot 1. Nothing is bound by variables.
 * mDirtyFlags uses bit 0 for a change from newsLayout and bit 1 for an explicit full invalidation,
 * and invalidateAll, hasPendingBindings and executeBindings each also reach newsLayout.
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

public class FrgNewsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PartRefreshRecyclerviewBinding newsLayout;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts fully set and becomes 2 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FrgNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, newsLayout, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clearing the layout tag on the root means a repeat bind on this view fails.
        this.mboundView0.setTag(null);
        this.newsLayout = (PartRefreshRecyclerviewBinding)bindings[1];
        // Marks newsLayout as a binding contained in this one.
        this.setContainedBinding(this.newsLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidates the included binding too, so its views are refreshed in the same rebind.
        this.newsLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports work left in newsLayout even when this binding's own flags are clear.
        if (this.newsLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so no id is accepted.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeNewsLayout((PartRefreshRecyclerviewBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNewsLayout(PartRefreshRecyclerviewBinding NewsLayout, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Field 0 of newsLayout changing moves flags from 0 to 1, and returning true
                    // makes the base class request a rebind.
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
            // Read and reset under the lock, so a change during the pass sets a flag again.
            this.mDirtyFlags = 0L;
        }

        // Runs newsLayout's pending bindings, which is all this layout has to do.
        executeBindingsOn(this.newsLayout);
    }

    @NonNull
    public static FrgNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.frg_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind's tag check.
        return bind(inflater.inflate(R.layout.frg_news, null, false), bindingComponent);
    }

    @NonNull
    public static FrgNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is still the frg_news root tag passes; anything else throws
        // RuntimeException.
        if (!"layout/frg_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FrgNewsBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new IncludedLayouts(2);
        // Slot 0 contains the part_refresh_recyclerview include, which lands in slot 1; size 2
        // matches mapBindings.
        sIncludes.setIncludes(0, new String[]{"part_refresh_recyclerview"}, new int[]{1}, new int[]{R.layout.part_refresh_recyclerview});
        sViewsWithIds = null;
    }
}
