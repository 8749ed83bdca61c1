/*
 * Holds the views of a LinearLayout root with two included layouts, a title bar and a refreshable
 * list, and keeps their bindings in step. Dirty bits record what needs rebinding: bits 0 and 1 for
 * the two includes, and bit 2 for a full rebind. With no variables, executeBindings only clears
 * the flags and rebinds the includes.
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

import com.ixnotix.dfcj.R;

/**
 * Binding for act_employer_style: title bar and the refreshable list of owner posts.
 */
public class ActEmployerStyleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three bound slots: index 0 is the root, and indexes 1 and 2 are the includes,
        // listed by layout name and resource in the same order.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar", "part_refresh_recyclerview"}, new int[]{1, 2}, new int[]{R.layout.title_bar, R.layout.part_refresh_recyclerview});
        sViewsWithIds = null;
    }
    public final TitleBarBinding employerTitle;
    public final PartRefreshRecyclerviewBinding employerLayout;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActEmployerStyleBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, one per include, which is why
        // onFieldChange accepts only ids 0 and 1.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.employerTitle = (TitleBarBinding) bindings[1];
        setContainedBinding(this.employerTitle);
        this.employerLayout = (PartRefreshRecyclerviewBinding) bindings[2];
        setContainedBinding(this.employerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is bit 2, the full-rebind bit, kept apart from bits 0 and 1 that the includes
            // set.
            mDirtyFlags = 0x4L;
        }
        employerTitle.invalidateAll();
        employerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return employerTitle.hasPendingBindings() || employerLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is include k; its field 0 marks bit k dirty.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                // Example: a change in the list include (local field 1) sets 1L << 1, so clear
                // flags become 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the includes rebind, so a change during
            // their rebind sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(employerTitle);
        executeBindingsOn(employerLayout);
    }

    public static ActEmployerStyleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActEmployerStyleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_employer_style, root, attachToRoot, bindingComponent);
    }

    public static ActEmployerStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActEmployerStyleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_employer_style, null, false), bindingComponent);
    }

    public static ActEmployerStyleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActEmployerStyleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is anything else, including a null tag, is refused with a
        // RuntimeException instead of being bound.
        if (!"layout/act_employer_style_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActEmployerStyleBinding(bindingComponent, view);
    }
}
