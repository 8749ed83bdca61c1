/*
 * Binds the act_day_singed layout. Its fields are a CheckBox, three TextViews, a LinearLayout
 * holding a MaterialCalendarView, that calendar view, and an included title_bar binding. The
 * constructor turns the inflated tree into an 8-slot array, assigns each slot to its field, and
 * invalidates everything so bindings run once. Pending work is tracked in mDirtyFlags with access
 * synchronized on the binding. A binding pass clears the flags and runs the title binding, because
 * this binding declares no variables. Instances come from the static inflate and bind methods, and
 * bind refuses a root without this layout's tag.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class ActDaySingedBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox btnSinged;
    public final MaterialCalendarView calendarView;
    public final TextView continueSingedNumTv;
    public final LinearLayout llCalendar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at first. invalidateAll resets it to 2, a title field 0 change ORs 1 to
     * make 3, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TitleBarBinding title;
    public final TextView totalSingedNumTv;
    public final TextView yearMonthTv;

    static {
        sIncludes = new IncludedLayouts(8);
        // title_bar is included under the root in slot 0 and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids place the check box, the three text views, the calendar container and the
        // calendar in slots 2 to 7.
        sViewsWithIds.put(R.id.btnSinged, 2);
        sViewsWithIds.put(R.id.continue_singed_num_tv, 3);
        sViewsWithIds.put(R.id.total_singed_num__tv, 4);
        sViewsWithIds.put(R.id.year_month_tv, 5);
        sViewsWithIds.put(R.id.ll_calendar, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
    }

    public ActDaySingedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allows one local field, id 0, which onFieldChange maps to the title.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSinged = (CheckBox) bindings[2];
        this.calendarView = (MaterialCalendarView) bindings[7];
        this.continueSingedNumTv = (TextView) bindings[3];
        this.llCalendar = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.title = (TitleBarBinding) bindings[1];
        // Lets the title binding be rebound as part of this one.
        setContainedBinding(this.title);
        this.totalSingedNumTv = (TextView) bindings[4];
        this.yearMonthTv = (TextView) bindings[5];
        setRootTag(root);
        // The first call marks all bindings dirty so a rebind is requested right after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.title.invalidateAll();
        // The title is invalidated before the rebind request so its bindings run in the same pass.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the title only when this binding's own flags are already 0.
        return this.title.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since no variable is handled here.
        return false;
    }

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
            case 0:
                synchronized (this) {
                    // A title field 0 change sets bit 1. Other field ids return false and change
                    // nothing.
                    this.mDirtyFlags |= 1;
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
            // The read and reset happen together under the lock, so concurrent marks are kept for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.title);
    }

    @NonNull
    public static ActDaySingedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActDaySingedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_day_singed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActDaySingedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActDaySingedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the new root is validated by bind before wrapping.
        return bind(inflater.inflate(R.layout.act_day_singed, null, false), bindingComponent);
    }

    @NonNull
    public static ActDaySingedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActDaySingedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/act_day_singed_0".equals(view.getTag())) {
            return new ActDaySingedBinding(bindingComponent, view);
        }
        // Wrong or missing tags are rejected with the tag shown in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
