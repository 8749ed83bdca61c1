/*
 * Exposes the views of act_safe_check_next, which hold a text line, a code input and a check
 * button, under a shared title bar include. mapBindings assigns 5 slots: the root in 0, the
 * title_bar binding in 1, and contentTv, edtVarCode and btnCheckVarcode in 2 to 4. mDirtyFlags is
 * the only mutable state. It is set by invalidateAll and by changes reported from the include, and
 * cleared by executeBindings before the nested title binding runs. Instances are created through
 * the static inflate and bind helpers.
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

/**
 * Binding for act_safe_check_next: where the code was sent, the code input and the check button.
 */
public class ActSafeCheckNextBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // The single include, title_bar, sits inside the root and is given slot 1 out of 5.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // The three ids take slots 2, 3 and 4, which the constructor casts to TextView, EditText
        // and TextView in that order.
        sViewsWithIds.put(R.id.content_tv, 2);
        sViewsWithIds.put(R.id.edt_var_code, 3);
        sViewsWithIds.put(R.id.btn_check_varcode, 4);
    }
    public final TitleBarBinding title;
    public final TextView contentTv;
    public final EditText edtVarCode;
    public final TextView btnCheckVarcode;
    private final LinearLayout mboundView0;
    /**
     * All bits are set at first, but the constructor's invalidateAll leaves 0x2. Bit 0 is reserved
     * for the title include.
     */
    private long mDirtyFlags = -1L;

    public ActSafeCheckNextBinding(DataBindingComponent bindingComponent, View root) {
        // Registers one local field, the title include, which is tracked as field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this, the root no longer carries its marker tag, so bind on it throws.
        this.mboundView0.setTag(null);
        this.title = (TitleBarBinding) bindings[1];
        // Makes title a child binding so its rebind requests pass through this binding.
        setContainedBinding(this.title);
        this.contentTv = (TextView) bindings[2];
        this.edtVarCode = (EditText) bindings[3];
        this.btnCheckVarcode = (TextView) bindings[4];
        setRootTag(root);
        // Comes last because invalidateAll reaches into title, which must already be set.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, cascades the invalidation to title, then calls requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Own bits decide first; with none set, pending work in title still gives true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return title.hasPendingBindings();
    }

    /**
     * act_safe_check_next has no variables, so no id is ever accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only (0, 0) counts: 0x1 is ORed in, so 0 becomes 0x1 and 0x2 becomes 0x3, and true is
     * returned. Any other combination returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is include k; its field 0 marks bit k dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags under the lock, then executes title's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    public static ActSafeCheckNextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActSafeCheckNextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_safe_check_next, root, attachToRoot, bindingComponent);
    }

    public static ActSafeCheckNextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so nothing is attached, and then validates the result through bind.
     */
    public static ActSafeCheckNextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_safe_check_next, null, false), bindingComponent);
    }

    public static ActSafeCheckNextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the tag if the view is not the act_safe_check_next root
     * marker.
     */
    public static ActSafeCheckNextBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/act_safe_check_next_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActSafeCheckNextBinding(bindingComponent, view);
    }
}
