/*
 * Connects the new-mobile binding screen's layout to typed fields: a title bar include, inputs for
 * the new phone number and the code, and two buttons. The static block assigns the include to slot
 * 1 and the four id views to slots 2 to 5 of the six-slot array filled by mapBindings, whose slot
 * 0 is the root. Work is tracked in one dirty-flag word under the instance lock. invalidateAll and
 * onFieldChange set bits, hasPendingBindings reads them, and executeBindings clears them before
 * passing the rebind to the title include. All factory methods lead to the constructor through a
 * check of the root's layout tag.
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

public class ActBindNewMobileBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RoundTextView btnSendCode;
    public final TextView btnVerifycode;
    public final EditText edtNewPhone;
    public final EditText edtVarCode;
    public final TitleBarBinding title;
    /**
     * Bit 1 records a change in the title include and bit 2 a full refresh; the constructor's -1
     * starts with every bit set.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sIncludes = new IncludedLayouts(6);
        // The include named title_bar inside the root, slot 0, goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Views located by id; each number is the slot the constructor reads back below.
        sViewsWithIds.put(R.id.edt_new_phone, 2);
        sViewsWithIds.put(R.id.edt_var_code, 3);
        sViewsWithIds.put(R.id.btn_verifycode, 4);
        sViewsWithIds.put(R.id.btn_send_code, 5);
    }

    public ActBindNewMobileBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class to track one local field, the title include, id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // A mismatch between these slots and the casts below would fail with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSendCode = (RoundTextView) bindings[5];
        this.btnVerifycode = (TextView) bindings[4];
        this.edtNewPhone = (EditText) bindings[2];
        this.edtVarCode = (EditText) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag bind checked against, so bind cannot be called successfully twice on one
        // root.
        this.rootLayout.setTag(null);
        this.title = (TitleBarBinding) bindings[1];
        // Makes the include a child binding so its changes are reported through onFieldChange.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, dropping other bits, before the include is
            // invalidated too.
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
        // The include is asked only when this binding's flags are zero.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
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
                    // Only field id 0 marks bit 1 and returns true, which makes the base class
                    // schedule a rebind.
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
            // Read and reset in one locked step, so a change arriving during the rebind is not
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The include's views are rebound through its own binding.
        executeBindingsOn(this.title);
    }

    public static ActBindNewMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActBindNewMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_bind_new_mobile, root, attachToRoot, bindingComponent);
    }

    public static ActBindNewMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActBindNewMobileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so no parent's layout params apply; bind then validates the
        // tag.
        return bind(inflater.inflate(R.layout.act_bind_new_mobile, null, false), bindingComponent);
    }

    public static ActBindNewMobileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActBindNewMobileBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs, or is null, is refused with a RuntimeException naming that
        // tag.
        if ("layout/act_bind_new_mobile_0".equals(view.getTag())) {
            return new ActBindNewMobileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
