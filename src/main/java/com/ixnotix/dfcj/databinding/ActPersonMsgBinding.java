/*
 * Wraps an inflated act_person_msg form layout: avatar upload, name, real-name, employer, phone,
 * birth chooser, sex radio group and address views, plus the nested title bar binding. mapBindings
 * fills a 17-slot array, and the constructor casts each slot into a typed field and registers the
 * title as the only observed field. The two bits in mDirtyFlags are shared under this object's
 * lock by invalidateAll, onChangePersonMsgTitle and executeBindings. executeBindings only forwards
 * to the title's pending bindings.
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
import android.widget.TextView;

import com.ixnotix.dfcj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActPersonMsgBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 records a title change and bit 2 a full invalidation.
     */
    private long mDirtyFlags;
    public final View birthLine;
    public final TextView btnChooseBirth;
    public final EditText edtAddress;
    public final EditText edtEmployerName;
    public final EditText edtUserName;
    public final TextView edtUserPhone;
    public final View lineRealName;
    public final LinearLayout llChooseBirth;
    public final LinearLayout llRealName;
    private final LinearLayout mboundView0;
    public final TitleBarBinding personMsgTitle;
    public final RadioButton rbMan;
    public final RadioButton rbWoman;
    public final TextView realNameTv;
    public final RadioGroup rgSex;
    public final CircleImageView uploadHeadIv;
    public final TextView uploadTxtTv;

    static {
        // 17 slots: the root at 0, the title_bar include at 1 within the root, and fifteen views
        // with ids at 2 through 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_head_iv, 2);
        sViewsWithIds.put(R.id.upload_txt_tv, 3);
        sViewsWithIds.put(R.id.edt_user_name, 4);
        sViewsWithIds.put(R.id.ll_real_name, 5);
        sViewsWithIds.put(R.id.real_name_tv, 6);
        sViewsWithIds.put(R.id.edt_employer_name, 7);
        sViewsWithIds.put(R.id.line_real_name, 8);
        sViewsWithIds.put(R.id.edt_user_phone, 9);
        sViewsWithIds.put(R.id.ll_choose_birth, 10);
        sViewsWithIds.put(R.id.btn_choose_birth, 11);
        sViewsWithIds.put(R.id.birth_line, 12);
        sViewsWithIds.put(R.id.rg_sex, 13);
        sViewsWithIds.put(R.id.rb_man, 14);
        sViewsWithIds.put(R.id.rb_woman, 15);
        sViewsWithIds.put(R.id.edt_address, 16);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked block keeps a bit set concurrently for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.personMsgTitle);
    }

    public ActPersonMsgBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, for the title binding.
        super(bindingComponent, root, 1);
        // Every bit stays set until invalidateAll replaces the mask with 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // birthLine and lineRealName stay plain View, so no view subtype is assumed for them.
        this.birthLine = (View) bindings[12];
        this.btnChooseBirth = (TextView) bindings[11];
        this.edtAddress = (EditText) bindings[16];
        this.edtEmployerName = (EditText) bindings[7];
        this.edtUserName = (EditText) bindings[4];
        // edtUserPhone is cast to TextView, not EditText, so only TextView members are reachable
        // through this field.
        this.edtUserPhone = (TextView) bindings[9];
        this.lineRealName = (View) bindings[8];
        this.llChooseBirth = (LinearLayout) bindings[10];
        this.llRealName = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        this.personMsgTitle = (TitleBarBinding) bindings[1];
        // The title becomes a child binding, executed and invalidated together with this one.
        setContainedBinding(this.personMsgTitle);
        this.rbMan = (RadioButton) bindings[14];
        this.rbWoman = (RadioButton) bindings[15];
        this.realNameTv = (TextView) bindings[6];
        this.rgSex = (RadioGroup) bindings[13];
        this.uploadHeadIv = (CircleImageView) bindings[2];
        this.uploadTxtTv = (TextView) bindings[3];
        setRootTag(root);
        // Runs after every assignment because invalidateAll uses personMsgTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is one bit above the title's bit 1.
            this.mDirtyFlags = 2L;
        }
        // The title is invalidated outside the lock, and then requestRebind schedules
        // executeBindings.
        this.personMsgTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits decide first; when they are clear, the title's pending state
            // is returned.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.personMsgTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangePersonMsgTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePersonMsgTitle(TitleBarBinding PersonMsgTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 1 and returns true, which lets the base class schedule a
            // rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public static ActPersonMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActPersonMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_person_msg, root, attachToRoot, bindingComponent);
    }

    public static ActPersonMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActPersonMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind then validates the root tag.
        return bind(inflater.inflate(R.layout.act_person_msg, null, false), bindingComponent);
    }

    public static ActPersonMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActPersonMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises a RuntimeException that carries the tag it
        // found.
        if ("layout/act_person_msg_0".equals(view.getTag())) {
            return new ActPersonMsgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
