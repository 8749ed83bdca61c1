/*
 * Binds the login screen: phone and password EditTexts, each next to a clear ImageView, a remember
 * CheckBox, a forgot link, the login button and the included title bar. mapBindings fills nine
 * slots from the static tables and the constructor casts them into public fields in slot order.
 * The class holds no input logic; clear buttons, checkbox state and login are not wired here. Its
 * only dirty tracking is mDirtyFlags plus the title include, which invalidateAll,
 * hasPendingBindings and executeBindings forward to.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

/**
 * Binding for act_login: phone and password inputs with clear buttons, remember-password box, forgot-password link and login button.
 */
public class ActLoginBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, title 1, and 2 to 8 for edt_phone, clear_phone_img, edt_password,
        // clear_pass_img, cb_remember_pwd, btn_find_pw and btn_login.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_phone, 2);
        sViewsWithIds.put(R.id.clear_phone_img, 3);
        sViewsWithIds.put(R.id.edt_password, 4);
        sViewsWithIds.put(R.id.clear_pass_img, 5);
        sViewsWithIds.put(R.id.cb_remember_pwd, 6);
        sViewsWithIds.put(R.id.btn_find_pw, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
    }
    public final TitleBarBinding loginTitle;
    public final EditText edtPhone;
    public final ImageView clearPhoneImg;
    public final EditText edtPassword;
    public final ImageView clearPassImg;
    public final CheckBox cbRememberPwd;
    public final TextView btnFindPw;
    public final TextView btnLogin;
    private final LinearLayout mboundView0;
    /**
     * Bit 0 marks a title change and bit 1 a full invalidation; the initial -1 sets both and every
     * other bit.
     */
    private long mDirtyFlags = -1L;

    public ActLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The count 9 matches the include table size and leaves room for slot 8, the highest id
        // slot.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginTitle = (TitleBarBinding) bindings[1];
        // Makes the title a child binding so its field 0 changes reach onFieldChange.
        setContainedBinding(this.loginTitle);
        this.edtPhone = (EditText) bindings[2];
        this.clearPhoneImg = (ImageView) bindings[3];
        this.edtPassword = (EditText) bindings[4];
        this.clearPassImg = (ImageView) bindings[5];
        this.cbRememberPwd = (CheckBox) bindings[6];
        this.btnFindPw = (TextView) bindings[7];
        this.btnLogin = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        loginTitle.invalidateAll();
        // Rebinding is deferred; the flags set above are what executeBindings later clears.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this class's flags are zero, so a pending title still counts.
        return loginTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is include k; its field 0 marks bit k dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Uses OR so a pending invalidate-all bit survives; flags of 0x2 become 0x3.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Cascades into the title's own pending bindings; nothing else is bound in this class.
        executeBindingsOn(loginTitle);
    }

    public static ActLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_login, root, attachToRoot, bindingComponent);
    }

    public static ActLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_login, null, false), bindingComponent);
    }

    public static ActLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here and the message shows what
        // tag it had.
        if (!"layout/act_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActLoginBinding(bindingComponent, view);
    }
}
