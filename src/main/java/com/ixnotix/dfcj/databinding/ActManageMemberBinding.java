/*
 * Provides typed handles for the member-management screen: a house-name TextView, a RecyclerView
 * and an add-member TextView under the included title bar. The constructor takes the five slots
 * mapBindings fills from the static tables, links the title as a child binding and triggers the
 * first rebind through invalidateAll. After that, hasPendingBindings and executeBindings consult
 * and clear mDirtyFlags and then defer to the title; setVariable accepts nothing, so list content
 * is not bound here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

/**
 * Binding for act_manage_member: house name, member list and the add-member button.
 */
public class ActManageMemberBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 covers the root in slot 0, the title in slot 1 and the three id views in slots 2
        // to 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.house_name_tv, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.add_member_tv, 4);
    }
    public final TitleBarBinding managMemberTitle;
    public final TextView houseNameTv;
    public final RecyclerView recyclerView;
    public final TextView addMemberTv;
    private final LinearLayout mboundView0;
    /**
     * -1L keeps every bit set until the first executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActManageMemberBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field for the single include; the bound 1 in onFieldChange mirrors this
        // number.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the view in slot 0 once mapping has used it.
        this.mboundView0.setTag(null);
        this.managMemberTitle = (TitleBarBinding) bindings[1];
        setContainedBinding(this.managMemberTitle);
        this.houseNameTv = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.addMemberTv = (TextView) bindings[4];
        setRootTag(root);
        // The last step, after every field is assigned, so the scheduled rebind works on a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: any pending title bit 0x1 is replaced by the 0x2 mark,
            // and the title is invalidated directly next.
            mDirtyFlags = 0x2L;
        }
        managMemberTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return managMemberTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroed before the title rebinds, so hasPendingBindings from here on depends on the
            // title's state alone.
            mDirtyFlags = 0;
        }
        executeBindingsOn(managMemberTitle);
    }

    public static ActManageMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActManageMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_manage_member, root, attachToRoot, bindingComponent);
    }

    public static ActManageMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActManageMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attach, so the new view stands alone before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.act_manage_member, null, false), bindingComponent);
    }

    public static ActManageMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActManageMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/act_manage_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActManageMemberBinding(bindingComponent, view);
    }
}
