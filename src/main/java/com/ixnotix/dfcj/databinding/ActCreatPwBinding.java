/*
 * Binds the act_creat_pw layout to typed fields: a password EditText, a clear ImageView, a finish
 * TextView and the binding of an included title_bar. The constructor maps the inflated tree into a
 * slot array, casts each slot into its field, then marks everything dirty and requests a rebind.
 * Dirty state sits in mDirtyFlags behind a lock on this object. executeBindings clears that state
 * and passes the work to the included title binding. The static inflate and bind methods are the
 * entry points, and bind only accepts a root carrying the expected layout tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

public class ActCreatPwBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnClear;
    public final TextView btnRegistFinish;
    @NonNull
    public final TitleBarBinding creatPwTitle;
    public final EditText edtPassword;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 2, a title
     * change ORs in 1 (giving 3), and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(5);
        // Slot 0, the root, includes title_bar, and that binding goes into slot 1. The table has 5
        // slots in all, 0 through 4.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Views found by these ids land in slots 2 to 4, which the constructor casts into the
        // matching fields.
        sViewsWithIds.put(R.id.edtPassword, 2);
        sViewsWithIds.put(R.id.btn_clear, 3);
        sViewsWithIds.put(R.id.btn_regist_finish, 4);
    }

    public ActCreatPwBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single local field id, the one onFieldChange handles as 0.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnClear = (ImageView) bindings[3];
        this.btnRegistFinish = (TextView) bindings[4];
        this.creatPwTitle = (TitleBarBinding) bindings[1];
        // Registering the included binding lets it be rebound together with this one.
        setContainedBinding(this.creatPwTitle);
        this.edtPassword = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.creatPwTitle.invalidateAll();
        // Flags and the included binding are marked before the rebind is scheduled, so that pass
        // sees both.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True while this binding is dirty or the included title still has work to do.
        return this.creatPwTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted: every call returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCreatPwTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCreatPwTitle(TitleBarBinding CreatPwTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 of the title sets bit 1. Any other id is ignored and returns
                    // false.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and zeroed in one locked step, so a change arriving during binding
            // sets them again instead of being lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.creatPwTitle);
    }

    @NonNull
    public static ActCreatPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActCreatPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_creat_pw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActCreatPwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActCreatPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the root through bind.
        return bind(inflater.inflate(R.layout.act_creat_pw, null, false), bindingComponent);
    }

    @NonNull
    public static ActCreatPwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCreatPwBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/act_creat_pw_0".equals(view.getTag())) {
            return new ActCreatPwBinding(bindingComponent, view);
        }
        // Any other tag, including null, fails here instead of casting the wrong layout.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
