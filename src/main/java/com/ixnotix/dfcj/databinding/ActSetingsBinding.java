/*
 * Wraps the settings screen layout, exposing the clickable rows, the text views for cache size,
 * version number and login state, and an included title bar. A static slot table maps each view id
 * to a position in the array that mapBindings fills. The constructor reads the public fields out
 * of that array, links the title binding as a child and schedules a first pass. mDirtyFlags,
 * guarded by the instance lock, records whether a full rebind or a title-bar change is pending.
 * executeBindings consumes those flags and forwards the pass to the title bar. Callers build
 * instances through the static inflate and bind overloads, and bind checks that the view's tag
 * names this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

public class ActSetingsBinding extends ViewDataBinding {

    /**
     * Twelve slots: 0 is the root LinearLayout, 1 is the title_bar include inside it, and 2 to 11
     * hold the ten rows and text views registered below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout aboutUsRl;
    public final TextView cacheSizeTv;
    public final RelativeLayout clearCacheRl;
    public final RelativeLayout exitLoginRl;
    public final TextView loginOrExitTv;
    public final RelativeLayout makeMarkRl;
    /**
     * Bit 1 is set when the title binding reports a change and bit 2 is set by invalidateAll; the
     * initial -1 has all bits set, so work counts as pending from the start.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final RelativeLayout modifyPhonenumRl;
    public final RelativeLayout modifyPwRl;
    public final TitleBarBinding setingsTitleBar;
    public final RelativeLayout updateVerisonRl;
    public final TextView versionNumTv;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modify_pw_rl, 2);
        sViewsWithIds.put(R.id.modify_phonenum_rl, 3);
        sViewsWithIds.put(R.id.clear_cache_rl, 4);
        sViewsWithIds.put(R.id.cache_size_tv, 5);
        sViewsWithIds.put(R.id.make_mark_rl, 6);
        sViewsWithIds.put(R.id.update_verison_rl, 7);
        sViewsWithIds.put(R.id.version_num_tv, 8);
        sViewsWithIds.put(R.id.about_us_rl, 9);
        sViewsWithIds.put(R.id.exit_login_rl, 10);
        sViewsWithIds.put(R.id.login_or_exit_tv, 11);
    }

    public ActSetingsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is declared here; it is the title bar, handled as local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Each view whose id is in sViewsWithIds goes to its mapped slot; for example
        // R.id.cache_size_tv maps to 5, which is why bindings[5] is cast to TextView for
        // cacheSizeTv.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.aboutUsRl = (RelativeLayout) bindings[9];
        this.cacheSizeTv = (TextView) bindings[5];
        this.clearCacheRl = (RelativeLayout) bindings[4];
        this.exitLoginRl = (RelativeLayout) bindings[10];
        this.loginOrExitTv = (TextView) bindings[11];
        this.makeMarkRl = (RelativeLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout marker tag is no longer needed after mapping; setRootTag below ties
        // this binding to the root instead.
        this.mboundView0.setTag(null);
        this.modifyPhonenumRl = (RelativeLayout) bindings[3];
        this.modifyPwRl = (RelativeLayout) bindings[2];
        this.setingsTitleBar = (TitleBarBinding) bindings[1];
        // Registers this binding as the title bar binding's container, so the title bar is rebound
        // as part of this binding's passes.
        setContainedBinding(this.setingsTitleBar);
        this.updateVerisonRl = (RelativeLayout) bindings[7];
        this.versionNumTv = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any title-change bit already set is overwritten by the
                // full-rebind value 2.
                mDirtyFlags = 2;
        }
        // The included title bar is invalidated as well, so a full rebind reaches it too.
        this.setingsTitleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the title bar still makes this binding report pending bindings.
        if (this.setingsTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; every call returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title bar registered through the constructor's count of 1; any
                // other id returns false.
                return onChangeSetingsTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSetingsTitleBar(TitleBarBinding SetingsTitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 ORs in bit 1, so after invalidateAll the flags go from 2 to 3; other
            // field ids leave the flags alone and return false.
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block means a change flagged afterwards stays set
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions on its own views, so the pass reduces to running the
        // title bar's pending bindings.
        executeBindingsOn(this.setingsTitleBar);
    }

    @NonNull
    public static ActSetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets DataBindingUtil apply root and attachToRoot while producing this
        // binding type.
        return DataBindingUtil.<ActSetingsBinding>inflate(inflater, R.layout.act_setings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActSetingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.act_setings, null, false), bindingComponent);
    }

    @NonNull
    public static ActSetingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSetingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying exactly the tag "layout/act_setings_0" is accepted; a null tag
        // fails equals and is printed as "null" in the exception message.
        if (!"layout/act_setings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActSetingsBinding(bindingComponent, view);
    }
}
