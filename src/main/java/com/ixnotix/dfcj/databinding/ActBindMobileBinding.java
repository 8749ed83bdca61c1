/*
 * Ties the mobile-binding screen's layout to typed fields: a title bar include, a phone number
 * label, a code input and two buttons. The static block maps the include and the four id views to
 * slots 1 to 5 of the array that mapBindings fills, with the root in slot 0. One dirty-flag word,
 * read and written under the instance lock, carries pending work from invalidateAll and
 * onFieldChange to executeBindings. executeBindings clears that word and then runs the title
 * include's own rebind. The static factories either inflate and then bind, or bind an existing
 * view, and bind accepts only a root carrying this layout's tag.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;
import com.flyco.roundview.RoundTextView;

public class ActBindMobileBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RoundTextView btnSendCode;
    public final TextView btnVerifycode;
    public final EditText edtVarCode;
    public final TextView phoneNumTv;
    public final TitleBarBinding title;
    /**
     * Value 1 flags a change reported by the title include, 2 a full refresh; -1 from the
     * constructor sets all bits.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Six slots: the root, the include and the four views given ids below.
        sIncludes = new IncludedLayouts(6);
        // The title_bar include sits inside the root, slot 0, and is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_num_tv, 2);
        sViewsWithIds.put(R.id.edt_var_code, 3);
        sViewsWithIds.put(R.id.btn_verifycode, 4);
        sViewsWithIds.put(R.id.btn_send_code, 5);
    }

    public ActBindMobileBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the title include, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The casts that follow depend on this array keeping the slot numbers set in the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSendCode = (RoundTextView) bindings[5];
        this.btnVerifycode = (TextView) bindings[4];
        this.edtVarCode = (EditText) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout-name tag bind matched, so a second bind on this root throws.
        this.rootLayout.setTag(null);
        this.phoneNumTv = (TextView) bindings[2];
        this.title = (TitleBarBinding) bindings[1];
        // Links the include as a child so its field changes reach onFieldChange.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-refresh bit, then spreads the invalidation
            // to the include.
            this.mDirtyFlags = 2;
        }
        this.title.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no bits set; the include may still have work of its
        // own.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so false is returned for any id.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 marks bit 1 and returns true so the base class requests a rebind;
                    // other ids return false.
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
            // The copy and reset happen together under the lock, so bits set while the rebind runs
            // are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The include keeps its own pending state, so it is told to rebind here.
        executeBindingsOn(this.title);
    }

    public static ActBindMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActBindMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_bind_mobile, root, attachToRoot, bindingComponent);
    }

    public static ActBindMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActBindMobileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, no container layout params are applied before the tag check in bind.
        return bind(inflater.inflate(R.layout.act_bind_mobile, null, false), bindingComponent);
    }

    public static ActBindMobileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActBindMobileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, causes a RuntimeException that reports the tag found.
        if ("layout/act_bind_mobile_0".equals(view.getTag())) {
            return new ActBindMobileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
