/*
 * Gives direct access to the inputs of the act_request_repair layout and ties its title bar
 * binding into the same rebind cycle. mapBindings fills a 10-slot array from the view tree: slot 0
 * is the root, slot 1 is the title_bar include's binding, and slots 2 to 9 are the text inputs,
 * radio group and buttons, and the recycler view. No layout variables or expressions exist, so
 * rebinding only tracks dirty bits and forwards to repairTitle. Callers obtain an instance through
 * the static inflate or bind methods, which end in the constructor.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixnotix.dfcj.R;

/**
 * Binding for act_request_repair: owner, address, phone, repair type, remarks and the photo grid.
 */
public class ActRequestRepairBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        // One include under the root: title_bar, whose binding occupies slot 1 of the 10.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 follow the order of the casts in the constructor. For example,
        // rg_repair_type in slot 5 is read back as the RadioGroup rgRepairType, and its two
        // buttons sit in slots 6 and 7.
        sViewsWithIds.put(R.id.edt_own_name, 2);
        sViewsWithIds.put(R.id.edt_house_addr, 3);
        sViewsWithIds.put(R.id.edt_phone, 4);
        sViewsWithIds.put(R.id.rg_repair_type, 5);
        sViewsWithIds.put(R.id.rb_comm_part, 6);
        sViewsWithIds.put(R.id.rb_private_part, 7);
        sViewsWithIds.put(R.id.edt_ps, 8);
        sViewsWithIds.put(R.id.repair_img_recycle_view, 9);
    }
    public final TitleBarBinding repairTitle;
    public final EditText edtOwnName;
    public final EditText edtHouseAddr;
    public final EditText edtPhone;
    public final RadioGroup rgRepairType;
    public final RadioButton rbCommPart;
    public final RadioButton rbPrivatePart;
    public final EditText edtPs;
    public final RecyclerView repairImgRecycleView;
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first, but invalidateAll in the constructor overwrites this with 0x2.
     * Bit 0 follows the title include and bit 1 is the whole-layout bit.
     */
    private long mDirtyFlags = -1L;

    public ActRequestRepairBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observed local field, the title include.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After the marker tag is removed, a second bind call on this root throws instead of
        // creating a duplicate binding.
        this.mboundView0.setTag(null);
        this.repairTitle = (TitleBarBinding) bindings[1];
        // Links repairTitle as a child so its rebind requests go through this binding.
        setContainedBinding(this.repairTitle);
        this.edtOwnName = (EditText) bindings[2];
        this.edtHouseAddr = (EditText) bindings[3];
        this.edtPhone = (EditText) bindings[4];
        this.rgRepairType = (RadioGroup) bindings[5];
        this.rbCommPart = (RadioButton) bindings[6];
        this.rbPrivatePart = (RadioButton) bindings[7];
        this.edtPs = (EditText) bindings[8];
        this.repairImgRecycleView = (RecyclerView) bindings[9];
        setRootTag(root);
        // Must follow the assignments above, because it calls repairTitle.invalidateAll.
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 0x2, marks the title binding fully dirty as well, and asks for a
     * rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        repairTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first under the lock, then falls back to repairTitle. Either
     * one having work makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return repairTitle.hasPendingBindings();
    }

    /**
     * No variable ids exist for act_request_repair, so false is always returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * A change on field 0 of the title include ORs in 0x1, for example 0x2 becomes 0x3, and
     * returns true. Anything else is ignored with false.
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
     * Takes the lock only to zero the flags, then runs the title binding's pending work outside
     * the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(repairTitle);
    }

    public static ActRequestRepairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActRequestRepairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_request_repair, root, attachToRoot, bindingComponent);
    }

    public static ActRequestRepairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then passes the new view to bind for the tag check.
     */
    public static ActRequestRepairBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_request_repair, null, false), bindingComponent);
    }

    public static ActRequestRepairBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException carrying the actual tag unless the view carries the
     * act_request_repair marker.
     */
    public static ActRequestRepairBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/act_request_repair_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActRequestRepairBinding(bindingComponent, view);
    }
}
