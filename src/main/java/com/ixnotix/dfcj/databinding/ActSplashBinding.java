/*
 * Binds the act_splash layout, which is a root FrameLayout holding an ImageView and a TextView,
 * with no includes and no observed fields. mapBindings fills 3 slots: the root, imgAdver and
 * btJump. mDirtyFlags has a single bit, set by invalidateAll and cleared by executeBindings,
 * because there is nothing else to observe or apply.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

/**
 * Binding for act_splash: the cover image and the skip button.
 */
public class ActSplashBinding extends ViewDataBinding {
    /**
     * act_splash includes no other layouts, so there is no include table.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes imgAdver and slot 2 becomes btJump; these must match the constructor's
        // casts.
        sViewsWithIds.put(R.id.img_adver, 1);
        sViewsWithIds.put(R.id.btJump, 2);
    }
    public final ImageView imgAdver;
    public final TextView btJump;
    private final FrameLayout mboundView0;
    /**
     * Initially all ones, then replaced by 0x1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActSplashBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, because there is no include or observable to watch.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removing the marker tag means a repeat bind on this root throws.
        this.mboundView0.setTag(null);
        this.imgAdver = (ImageView) bindings[1];
        this.btJump = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only one bit exists here, so a full invalidation is just 0x1 followed by a rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no child bindings, the answer depends only on whether any flag is set.
     */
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
     * No variables are declared, so false is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so every change report is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, since the layout has no bound expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_splash, root, attachToRoot, bindingComponent);
    }

    public static ActSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActSplashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_splash, null, false), bindingComponent);
    }

    public static ActSplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view without the act_splash marker tag, including one with a null tag, is rejected with a
     * RuntimeException.
     */
    public static ActSplashBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/act_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActSplashBinding(bindingComponent, view);
    }
}
