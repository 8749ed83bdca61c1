/*
 * Gives an adapter typed access to a house row: two labels, a manage button shown as a TextView,
 * and a RecyclerView for the members nested inside the row. Every inflate overload and bind path
 * ends in the constructor, which places the four id-marked views plus the root into slots using
 * sViewsWithIds, then casts each slot into its field. mDirtyFlags, guarded by the instance lock,
 * is the only state that invalidateAll, hasPendingBindings and executeBindings share. No variables
 * or observables exist, so rebinds only clear it.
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
 * Binds item_house: a house's name, member count, the nested members list and the manage button.
 */
public class ItemHouseBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; for example btn_manage is put at 3, so btnManage reads
     * bindings[3] even though it is declared first.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.house_name_tv, 1);
        sViewsWithIds.put(R.id.member_num_tv, 2);
        sViewsWithIds.put(R.id.btn_manage, 3);
        sViewsWithIds.put(R.id.members_recy, 4);
    }
    /**
     * All bits set means a new binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    public final TextView btnManage;
    public final TextView houseNameTv;
    private final LinearLayout mboundView0;
    public final TextView memberNumTv;
    public final RecyclerView membersRecy;

    public ItemHouseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: index 0 for the root and 1 to 4 for the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The casts require the XML view types to match, e.g. btn_manage must be a TextView;
        // otherwise construction throws ClassCastException.
        this.btnManage = (TextView) bindings[3];
        this.houseNameTv = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the root's layout tag here makes a later bind on the same view throw rather
        // than wrap it twice.
        this.mboundView0.setTag(null);
        this.memberNumTv = (TextView) bindings[2];
        this.membersRecy = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means dirty, and requestRebind schedules the pass that clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Refuses every variable id by returning false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so an invalidateAll arriving mid-pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never triggers a rebind.
        return false;
    }

    public static ItemHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot false with a real parent is the usual adapter call: params come from root,
        // but the row is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_house, root, attachToRoot, bindingComponent);
    }
    public static ItemHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root's XML layout params are not applied.
        return bind(inflater.inflate(R.layout.item_house, null, false), bindingComponent);
    }
    public static ItemHouseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly "layout/item_house_0"; any other tag, or null, throws
        // RuntimeException quoting it.
        if (!"layout/item_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHouseBinding(bindingComponent, view);
    }
}
