/*
 * Binds the act_user_range_detail layout to typed view fields. A static table assigns view ids and
 * one included title bar to slots of an array, and the constructor fills the public fields from
 * that array. The bind and inflate factories are the entry points that create an instance. No
 * layout variables are handled, so rebinding only passes work on to the included TitleBarBinding.
 * A dirty-flag word, guarded by synchronizing on this, records a title change or a full
 * invalidation, and executeBindings clears it before running the title's bindings.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.support.v4.widget.NestedScrollView;
import android.widget.TextView;

import com.ixnotix.dfcj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActUserRangeDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayout llNormal;
    @NonNull
    public final TextView needScoreNum;
    @NonNull
    public final TextView nextRangeName;
    @NonNull
    public final TextView rangeSortTime;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ProgressBar scoreProbar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TitleBarBinding title;
    @NonNull
    public final TextView userRangeName;
    @NonNull
    public final TextView userScoreNum;
    @NonNull
    public final TextView userWelfMoney;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Fourteen slots in all: index 0 is the root LinearLayout, 1 is the included title bar,
        // and 2 to 13 are the id'd views below. The count must match the 14 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root in slot 0 includes title_bar, and that included binding is stored at slot 1.
        sIncludes.setIncludes(0, new String[]
                {"title_bar"}, new int[]
                {1}, new int[]
                {R.layout.title_bar});
        // Maps each view id to the slot mapBindings fills with that view. For example,
        // R.id.ll_error lands in slot 13, which the constructor reads back as llError.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.ll_normal, 4);
        sViewsWithIds.put(R.id.user_range_name, 5);
        sViewsWithIds.put(R.id.user_welf_money, 6);
        sViewsWithIds.put(R.id.range_sort_time, 7);
        sViewsWithIds.put(R.id.user_score_num, 8);
        sViewsWithIds.put(R.id.next_range_name, 9);
        sViewsWithIds.put(R.id.score_probar, 10);
        sViewsWithIds.put(R.id.need_score_num, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.ll_error, 13);
    }

    public ActUserRangeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local observed fields; the only one, id 0, is the title binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        // -1 has every bit set; invalidateAll at the end of the constructor replaces it with 2.
        this.mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.llError = (LinearLayout) bindings[13];
        this.llNormal = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here, and setRootTag below ties this binding to the
        // root view instead.
        this.mboundView0.setTag(null);
        this.needScoreNum = (TextView) bindings[11];
        this.nextRangeName = (TextView) bindings[9];
        this.rangeSortTime = (TextView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[12];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.scoreProbar = (ProgressBar) bindings[10];
        this.scrollView = (NestedScrollView) bindings[3];
        this.title = (TitleBarBinding) bindings[1];
        // Registers the title as a child binding, so its changes arrive at onFieldChange as local
        // id 0.
        setContainedBinding(this.title);
        this.userRangeName = (TextView) bindings[5];
        this.userScoreNum = (TextView) bindings[8];
        this.userWelfMoney = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static ActUserRangeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view whose tag equals this layout's marker string is accepted; any other tag, null
     * included, throws. bindingComponent is passed through even when null.
     */
    public static ActUserRangeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/act_user_range_detail_0".equals(view.getTag())) {
            return new ActUserRangeDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActUserRangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActUserRangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and can attach the inflated
        // view to root.
        return DataBindingUtil.inflate(inflater, R.layout.act_user_range_detail, root, attachToRoot, bindingComponent);
    }

    public static ActUserRangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActUserRangeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, so the inflated root
        // must carry the expected tag or this throws.
        return bind(inflater.inflate(R.layout.act_user_range_detail, null, false), bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-refresh bit, while bit 1 is kept for title changes. The flags
            // read 2 until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        // The included title is invalidated as well, then requestRebind schedules executeBindings.
        this.title.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title also counts, so a caller that flushes bindings waits on the
        // child too.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local id 0 is the title binding; any other id is ignored and reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 1: flags of 0 become 1, and hasPendingBindings turns true.
            // Returning true makes the base class request a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change that arrives while
            // bindings run sets them again instead of being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the title has bindings to run; this class writes no values into its own views.
        executeBindingsOn(this.title);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variables: every id returns false, which tells the caller nothing was set.
        return false;
    }
}
