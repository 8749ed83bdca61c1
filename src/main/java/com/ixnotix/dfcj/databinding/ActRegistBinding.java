/*
 * Holds typed references to the views of the act_regist layout and passes rebind work to the title
 * bar binding it contains. The constructor has mapBindings walk the inflated tree once and fill a
 * 12-slot array: slot 0 is the root, slot 1 is the title_bar include's own binding, and slots 2 to
 * 11 are the views with ids. Each field is then cast from its slot. invalidateAll and
 * onFieldChange set bits in mDirtyFlags, hasPendingBindings reads them, and executeBindings clears
 * them before handing off to registTitle. Instances come from the static inflate and bind methods.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

/**
 * Binding for act_regist: role choice, phone and SMS code inputs with clear buttons, get-code button, agreement link and next button.
 */
public class ActRegistBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(12);
        // The root (slot 0) holds one include, title_bar, and its binding goes into slot 1. The 12
        // is the total slot count and must match the count passed to mapBindings in the
        // constructor.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view is stored in, and the constructor reads it back with a
        // matching cast. For example, edt_phone goes to slot 5 and becomes the EditText edtPhone.
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.rb_employer, 3);
        sViewsWithIds.put(R.id.rb_renter, 4);
        sViewsWithIds.put(R.id.edt_phone, 5);
        sViewsWithIds.put(R.id.btn_clear_phone, 6);
        sViewsWithIds.put(R.id.edt_verifycode, 7);
        sViewsWithIds.put(R.id.btn_clear_verifycode, 8);
        sViewsWithIds.put(R.id.btn_verifycode, 9);
        sViewsWithIds.put(R.id.ll_argeement, 10);
        sViewsWithIds.put(R.id.btn_regist_next, 11);
    }
    public final TitleBarBinding registTitle;
    public final RadioGroup radioGroup;
    public final RadioButton rbEmployer;
    public final RadioButton rbRenter;
    public final EditText edtPhone;
    public final ImageView btnClearPhone;
    public final EditText edtVerifycode;
    public final ImageView btnClearVerifycode;
    public final TextView btnVerifycode;
    public final LinearLayout llArgeement;
    public final TextView btnRegistNext;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActRegistBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the only one here is the title include,
        // which onFieldChange sees as field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root, so calling bind(root) again would now fail its
        // tag check. setRootTag below attaches this binding to the root view instead.
        this.mboundView0.setTag(null);
        this.registTitle = (TitleBarBinding) bindings[1];
        // Makes the title binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.registTitle);
        this.radioGroup = (RadioGroup) bindings[2];
        this.rbEmployer = (RadioButton) bindings[3];
        this.rbRenter = (RadioButton) bindings[4];
        this.edtPhone = (EditText) bindings[5];
        this.btnClearPhone = (ImageView) bindings[6];
        this.edtVerifycode = (EditText) bindings[7];
        this.btnClearVerifycode = (ImageView) bindings[8];
        this.btnVerifycode = (TextView) bindings[9];
        this.llArgeement = (LinearLayout) bindings[10];
        this.btnRegistNext = (TextView) bindings[11];
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules touches
        // registTitle.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which drops a pending include bit, since a full pass
     * covers that too. It also invalidates the title binding and schedules a pass with
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        registTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any own bit is set, for example 0x1 after a title change. Otherwise it
     * asks the title binding, so work pending only there still counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return registTitle.hasPendingBindings();
    }

    /**
     * act_regist declares no layout variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only the pair (0, 0) is accepted: flags go from 0 to 0x1 and true is returned to request a
     * rebind. Any other pair returns false and changes nothing.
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
     * Flags are cleared under the lock before the title binding runs, so a change flagged during
     * that run sets a bit again and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(registTitle);
    }

    public static ActRegistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActRegistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_regist, root, attachToRoot, bindingComponent);
    }

    public static ActRegistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then sends the view through the tag check in
     * bind.
     */
    public static ActRegistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_regist, null, false), bindingComponent);
    }

    public static ActRegistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged with the act_regist marker. Any other tag, including null or a
     * view already bound, throws a RuntimeException that names the tag.
     */
    public static ActRegistBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/act_regist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActRegistBinding(bindingComponent, view);
    }
}
