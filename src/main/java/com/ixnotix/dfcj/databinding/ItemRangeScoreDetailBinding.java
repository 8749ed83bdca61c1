/*
 * Keeps the three text views of one points-change row, reason, time and amount, reachable as
 * fields. Views reach the constructor either freshly inflated from item_range_score_detail or
 * through bind, which first checks the root's tag. The constructor fills a four-slot array,
 * assigns the fields by slot, moves the root's tag to this binding and invalidates. A single dirty
 * flag, guarded by the object's lock, is shared by invalidateAll, hasPendingBindings and
 * executeBindings. Because no variables are declared, executing a binding only resets that flag.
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
 * Binds item_range_score_detail: the reason, time and amount of a points change.
 */
public class ItemRangeScoreDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots follow these puts: name 1, time 2, coin 3. That is why changeCoinTv, declared first,
     * reads bindings[3], and why the array holds 4 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.change_name_tv, 1);
        sViewsWithIds.put(R.id.change_time_tv, 2);
        sViewsWithIds.put(R.id.change_coin_tv, 3);
    }
    /**
     * All bits start set, so the binding is pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final TextView changeCoinTv;
    public final TextView changeNameTv;
    public final TextView changeTimeTv;
    private final LinearLayout mboundView0;

    public ItemRangeScoreDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 4 must exceed the highest slot, 3. Otherwise change_coin_tv would fall
        // outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.changeCoinTv = (TextView) bindings[3];
        this.changeNameTv = (TextView) bindings[1];
        this.changeTimeTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is only needed while mapping. Clearing it lets setRootTag store
        // this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and schedules a pass, which simply clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that the readers also take, so no update is lost.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and the single bit from invalidateAll count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id gets false and nothing is stored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together means an invalidation arriving mid-pass leaves the flag set
        // afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change is never taken as a reason to rebind.
        return false;
    }

    public static ItemRangeScoreDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRangeScoreDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // This layout id makes DataBindingUtil produce this class. The root only supplies layout
        // params unless attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_range_score_detail, root, attachToRoot, bindingComponent);
    }
    public static ItemRangeScoreDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRangeScoreDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent skips the XML root's layout params, and bind still checks the tag.
        return bind(inflater.inflate(R.layout.item_range_score_detail, null, false), bindingComponent);
    }
    public static ItemRangeScoreDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRangeScoreDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag that is not item_range_score_detail's, or a missing tag, throws with the tag
        // it found.
        if (!"layout/item_range_score_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRangeScoreDetailBinding(bindingComponent, view);
    }
}
