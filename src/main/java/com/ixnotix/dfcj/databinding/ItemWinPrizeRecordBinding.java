/*
 * Wraps one prize-record row, handing callers the winner, prize and time text views as fields
 * while binding no data itself. The constructor asks mapBindings to collect the root and the three
 * id'd views into a four-slot array, then casts each slot to its field. Dirty flags exist only to
 * satisfy the binding cycle: invalidateAll sets them, and executeBindings clears them without
 * writing to any view. The static factories either inflate through DataBindingUtil or inflate
 * detached and pass the view to bind, which checks the root tag first.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

/**
 * Binds item_win_prize_record: the winner, the prize and the time.
 */
public class ItemWinPrizeRecordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Winner is slot 1, prize slot 2 and time slot 3, and the constructor's casts read these same
     * indexes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.win_person_name_tv, 1);
        sViewsWithIds.put(R.id.prize_name_tv, 2);
        sViewsWithIds.put(R.id.win_time_tv, 3);
    }
    /**
     * All bits start set so the binding is pending from birth.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    public final TextView prizeNameTv;
    public final TextView winPersonNameTv;
    public final TextView winTimeTv;

    public ItemWinPrizeRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the highest slot, 3, plus one for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping; setRootTag below attaches this binding
        // to the root in its place.
        this.mboundView0.setTag(null);
        this.prizeNameTv = (TextView) bindings[2];
        this.winPersonNameTv = (TextView) bindings[1];
        this.winTimeTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout, because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that executeBindings uses to zero the flags, so a pass in progress
        // is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Refuses every variable id, since the layout declares none.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero in one locked step; no view is updated because nothing is
            // bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    public static ItemWinPrizeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinPrizeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_win_prize_record, root, attachToRoot, bindingComponent);
    }
    public static ItemWinPrizeRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinPrizeRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then validated by bind like any other root.
        return bind(inflater.inflate(R.layout.item_win_prize_record, null, false), bindingComponent);
    }
    public static ItemWinPrizeRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWinPrizeRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag "layout/item_win_prize_record_0" is refused with a
        // RuntimeException showing the tag it had.
        if (!"layout/item_win_prize_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWinPrizeRecordBinding(bindingComponent, view);
    }
}
