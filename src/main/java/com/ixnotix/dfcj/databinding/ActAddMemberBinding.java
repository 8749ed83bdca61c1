/*
 * Connects the add-member screen's views to fields. mapBindings fills an eleven-slot array from
 * the inflated tree: the root at 0, the included title bar binding at 1, and the image view, the
 * name and phone fields and the two radio groups with their buttons at 2 to 10. With no variables,
 * the class only keeps dirty flags and forwards invalidation, pending checks and execution to the
 * title bar binding, addMemberTitle.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixnotix.dfcj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActAddMemberBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TitleBarBinding addMemberTitle;
    public final EditText edtMemName;
    public final EditText edtMemPhone;
    /**
     * All bits are set at construction; any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final RadioButton memSexMan;
    public final RadioButton memSexWoman;
    public final RadioButton memTypeFamily;
    public final RadioButton memTypeRenter;
    public final RadioGroup rgMemSex;
    public final RadioGroup rgMemType;
    public final CircleImageView uploadHeadIv;

    static {
        sIncludes = new IncludedLayouts(11);
        // One title_bar include under the root, placed in slot 1; the ids then take slots 2 to 10.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_head_iv, 2);
        sViewsWithIds.put(R.id.edt_mem_name, 3);
        sViewsWithIds.put(R.id.edt_mem_phone, 4);
        sViewsWithIds.put(R.id.rg_mem_type, 5);
        sViewsWithIds.put(R.id.mem_type_family, 6);
        sViewsWithIds.put(R.id.mem_type_renter, 7);
        sViewsWithIds.put(R.id.rg_mem_sex, 8);
        sViewsWithIds.put(R.id.mem_sex_man, 9);
        sViewsWithIds.put(R.id.mem_sex_woman, 10);
    }

    public ActAddMemberBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observed local field, index 0, which is addMemberTitle.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addMemberTitle = (TitleBarBinding) bindings[1];
        // Registers the title bar binding as contained, so this binding drives its rebinds.
        setContainedBinding(this.addMemberTitle);
        this.edtMemName = (EditText) bindings[3];
        this.edtMemPhone = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is removed after mapping, so a later bind on this same root throws.
        this.mboundView0.setTag(null);
        this.memSexMan = (RadioButton) bindings[9];
        this.memSexWoman = (RadioButton) bindings[10];
        this.memTypeFamily = (RadioButton) bindings[6];
        this.memTypeRenter = (RadioButton) bindings[7];
        this.rgMemSex = (RadioGroup) bindings[8];
        this.rgMemType = (RadioGroup) bindings[5];
        this.uploadHeadIv = (CircleImageView) bindings[2];
        setRootTag(root);
        // Schedules the first binding pass for both this binding and the title bar.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 stands for a full refresh and is kept apart from bit 1, which a title change
            // sets.
            this.mDirtyFlags = 2L;
        }
        // The title bar is invalidated too, since it rebinds only when this binding executes.
        this.addMemberTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while either this binding or the title bar still has work.
        return this.addMemberTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists; any other index returns false.
                return onChangeAddMemberTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAddMemberTitle(TitleBarBinding addMemberTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 on the title marks bit 1 and returns true, requesting a rebind;
                    // other ids return false.
                    this.mDirtyFlags |= 1L;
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
            // The flags are reset to 0 under the lock, and the title bar is bound outside it.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.addMemberTitle);
    }

    public static ActAddMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActAddMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into root through DataBindingUtil and attaches only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.act_add_member, root, attachToRoot, bindingComponent);
    }

    public static ActAddMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActAddMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the layout tag.
        return bind(inflater.inflate(R.layout.act_add_member, null, false), bindingComponent);
    }

    public static ActAddMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActAddMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view still tagged for act_add_member; anything else throws a
        // RuntimeException that shows the tag found.
        if ("layout/act_add_member_0".equals(view.getTag())) {
            return new ActAddMemberBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
