/*
 * Wraps a view tree inflated from the act_home layout and exposes a frame container, a row group
 * and five CheckBox views as typed fields. Every inflate and bind overload ends either in
 * DataBindingUtil or in bind(view, component). bind checks the root's layout tag, and only then
 * does the constructor map the tree into slots and cast each slot to its field. The layout
 * declares no variables and no observed fields, so the dirty flags are set only by construction
 * and invalidateAll, and cleared only by executeBindings.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixnotix.dfcj.R;

public class ActHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
     * ids fill slots 1 to 7 and the array needs 8 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.rbGroup, 2);
        sViewsWithIds.put(R.id.btnHome, 3);
        sViewsWithIds.put(R.id.btnPayment, 4);
        sViewsWithIds.put(R.id.btnLive, 5);
        sViewsWithIds.put(R.id.btnNews, 6);
        sViewsWithIds.put(R.id.btnMine, 7);
    }

    // views
    @NonNull
    public final android.widget.CheckBox btnHome;
    @NonNull
    public final android.widget.CheckBox btnLive;
    @NonNull
    public final android.widget.CheckBox btnMine;
    @NonNull
    public final android.widget.CheckBox btnNews;
    @NonNull
    public final android.widget.CheckBox btnPayment;
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * The root layout at slot 0 is reached by position rather than by id, so it is kept private.
     */
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout rbGroup;
    /**
     * Takes and clears the flags under the lock so that hasPendingBindings then reports false;
     * this layout has no expressions, so nothing is written to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Sets the single bit this binding uses, then requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so every id is refused and false is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * The constructor registers zero observed fields, so no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActHomeBinding>inflate(inflater, com.ixnotix.dfcj.R.layout.act_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the tag.
        return bind(inflater.inflate(com.ixnotix.dfcj.R.layout.act_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; a view from another layout, or a child view,
        // fails here with the tag it actually has in the message.
        if (!"layout/act_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActHomeBinding(bindingComponent, view);
    }

    public  ActHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 8 slots by walking the tree; the casts below hold only while the layout's view
        // types match the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnHome = (android.widget.CheckBox) bindings[3];
        this.btnLive = (android.widget.CheckBox) bindings[5];
        this.btnMine = (android.widget.CheckBox) bindings[7];
        this.btnNews = (android.widget.CheckBox) bindings[6];
        this.btnPayment = (android.widget.CheckBox) bindings[4];
        this.container = (android.widget.FrameLayout) bindings[1];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the layout marker on the root once the mapping has used it.
        this.mboundView0.setTag(null);
        this.rbGroup = (android.widget.LinearLayout) bindings[2];
        // Tags the root with this binding, then invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
}
