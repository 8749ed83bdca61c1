/*
 * Binds the act_win_prize_record layout, a root LinearLayout holding two included layouts: a title
 * bar and a refreshable recycler part. The constructor maps three slots into fields and registers
 * both includes as child bindings, whose changes come back through onFieldChange. A synchronized
 * dirty-flag word gives bit 1 to the title, bit 2 to the refresh part and bit 4 to a full
 * invalidation. executeBindings clears the word and runs the bindings of both children in turn.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnotix.dfcj.R;

public class ActWinPrizeRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PartRefreshRecyclerviewBinding refreshLayout;
    @NonNull
    public final TitleBarBinding title;
    private long mDirtyFlags;

    static {
        // Three slots: 0 is the root, 1 the title bar and 2 the refresh recycler part.
        // sViewsWithIds is null because no other view needs a slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]
                {"title_bar", "part_refresh_recyclerview"}, new int[]
                {1, 2}, new int[]
                {R.layout.title_bar, R.layout.part_refresh_recyclerview});
        sViewsWithIds = null;
    }

    public ActWinPrizeRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: id 0 is the title and id 1 is refreshLayout, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (PartRefreshRecyclerviewBinding) bindings[2];
        // Registers each include so that its own field changes reach this binding.
        setContainedBinding(this.refreshLayout);
        this.title = (TitleBarBinding) bindings[1];
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    public static ActWinPrizeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActWinPrizeRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's marker string, null included, makes bind throw.
        if ("layout/act_win_prize_record_0".equals(view.getTag())) {
            return new ActWinPrizeRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActWinPrizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActWinPrizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_win_prize_record, root, attachToRoot, bindingComponent);
    }

    public static ActWinPrizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActWinPrizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag must match.
        return bind(inflater.inflate(R.layout.act_win_prize_record, null, false), bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 sits above the child bits 1 and 2, so a full refresh never looks like a change in
            // a single child.
            this.mDirtyFlags = 4;
        }
        this.title.invalidateAll();
        // Both includes are invalidated too, so each one rebinds on the next pass.
        this.refreshLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending work in either child reports true, even when this binding's own flags are 0.
        if (this.title.hasPendingBindings() || this.refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleBarBinding) object, fieldId);
            // Local id 1 is the refresh part; unknown ids return false.
            case 1:
                return onChangeRefreshLayout((PartRefreshRecyclerviewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeRefreshLayout(PartRefreshRecyclerviewBinding RefreshLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 2. For example, a title change followed by a refresh-part change
            // leaves the flags at 1|2 = 3 until executeBindings zeroes them.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Snapshot and reset happen under the lock so changes that arrive later are kept for
            // the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title's bindings run first, then the refresh part's; no values are written to this
        // layout's own views.
        executeBindingsOn(this.title);
        executeBindingsOn(this.refreshLayout);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are taken; any id returns false.
        return false;
    }
}
