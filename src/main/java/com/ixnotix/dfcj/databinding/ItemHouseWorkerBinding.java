/*
 * Holds typed references to the views of the item_house_worker layout: an image view, a
 * RoundTextView and four text views under a linear layout root. Factories either inflate the
 * layout or wrap an inflated root, and all of them reach the constructor. There, mapBindings walks
 * the tree once into a seven-slot array keyed by sViewsWithIds, and each field is cast from its
 * slot. The dirty flag records only whether a rebind is pending.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;
import com.flyco.roundview.RoundTextView;

public class ItemHouseWorkerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 3 holds worker_age_tv, which the constructor casts to RoundTextView, so the view with
     * that id must be of that type or the cast throws.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.worker_headimg, 1);
        sViewsWithIds.put(R.id.worker_name_tv, 2);
        sViewsWithIds.put(R.id.worker_age_tv, 3);
        sViewsWithIds.put(R.id.worker_job_age, 4);
        sViewsWithIds.put(R.id.worker_job_name, 5);
        sViewsWithIds.put(R.id.worker_distance_tv, 6);
    }
    /**
     * Shared by invalidateAll, hasPendingBindings and executeBindings, each of which touches it
     * only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    public final RoundTextView workerAgeTv;
    public final TextView workerDistanceTv;
    public final ImageView workerHeadimg;
    public final TextView workerJobAge;
    public final TextView workerJobName;
    public final TextView workerNameTv;

    public ItemHouseWorkerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's marker tag once mapping has read it.
        this.mboundView0.setTag(null);
        this.workerAgeTv = (RoundTextView) bindings[3];
        this.workerDistanceTv = (TextView) bindings[6];
        this.workerHeadimg = (ImageView) bindings[1];
        this.workerJobAge = (TextView) bindings[4];
        this.workerJobName = (TextView) bindings[5];
        this.workerNameTv = (TextView) bindings[2];
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, with the flag already set so the scheduled pass
        // sees pending work.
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
        // No variable id matches, so this always reports false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemHouseWorkerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; to change it, pass a component explicitly through the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseWorkerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_house_worker, root, attachToRoot, bindingComponent);
    }
    public static ItemHouseWorkerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseWorkerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Routes through bind, so the tag check applies to this path as well.
        return bind(inflater.inflate(R.layout.item_house_worker, null, false), bindingComponent);
    }
    public static ItemHouseWorkerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHouseWorkerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the marker of item_house_worker is accepted; any other tag, or no tag, raises a
        // RuntimeException.
        if (!"layout/item_house_worker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHouseWorkerBinding(bindingComponent, view);
    }
}
