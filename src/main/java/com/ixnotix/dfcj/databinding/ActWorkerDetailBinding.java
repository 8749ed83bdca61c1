/*
 * Binds the act_worker_detail layout, which holds an included title bar, a banner, an image, a
 * call button and several text views. The static tables assign those views to ten slots, which the
 * constructor casts into public fields. The title is the only observed child binding, and its
 * changes set bit 1 of a synchronized flag word. invalidateAll sets bit 2, and executeBindings
 * clears the word and runs the title's bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;
import com.flyco.roundview.RoundTextView;
import com.youth.banner.Banner;

public class ActWorkerDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RoundTextView btnCall;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TitleBarBinding title;
    @NonNull
    public final Banner workerBanner;
    @NonNull
    public final ImageView workerImg;
    @NonNull
    public final TextView workerJobNameTv;
    @NonNull
    public final TextView workerPhoneTv;
    @NonNull
    public final TextView workerServiceDescTv;
    @NonNull
    public final TextView workerServiceTimeTv;
    @NonNull
    public final TextView workerTypeTv;
    private long mDirtyFlags;

    static {
        // Ten slots: 0 is the root LinearLayout, 1 the included title_bar, and 2 to 9 the id'd
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]
                {"title_bar"}, new int[]
                {1}, new int[]
                {R.layout.title_bar});
        // Slot numbers here must match the casts in the constructor; for example, btnCall is put
        // in slot 6 and read from bindings[6] as a RoundTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.worker_banner, 2);
        sViewsWithIds.put(R.id.worker_img, 3);
        sViewsWithIds.put(R.id.worker_job_name_tv, 4);
        sViewsWithIds.put(R.id.worker_phone_tv, 5);
        sViewsWithIds.put(R.id.btnCall, 6);
        sViewsWithIds.put(R.id.worker_type_tv, 7);
        sViewsWithIds.put(R.id.worker_service_time_tv, 8);
        sViewsWithIds.put(R.id.worker_service_desc_tv, 9);
    }

    public ActWorkerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, the title binding.
        super(bindingComponent, root, 1);
        // Every bit starts set, and invalidateAll at the end narrows this to 2.
        this.mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCall = (RoundTextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.title = (TitleBarBinding) bindings[1];
        // Once the title is registered as a child, its changes are delivered to onFieldChange as
        // local id 0.
        setContainedBinding(this.title);
        this.workerBanner = (Banner) bindings[2];
        this.workerImg = (ImageView) bindings[3];
        this.workerJobNameTv = (TextView) bindings[4];
        this.workerPhoneTv = (TextView) bindings[5];
        this.workerServiceDescTv = (TextView) bindings[9];
        this.workerServiceTimeTv = (TextView) bindings[8];
        this.workerTypeTv = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public static ActWorkerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActWorkerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker string; any other tag throws a
        // RuntimeException with the tag in the message.
        if ("layout/act_worker_detail_0".equals(view.getTag())) {
            return new ActWorkerDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActWorkerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActWorkerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id and attaches the view to
        // root when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.act_worker_detail, root, attachToRoot, bindingComponent);
    }

    public static ActWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActWorkerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, the view still passes the tag check in bind.
        return bind(inflater.inflate(R.layout.act_worker_detail, null, false), bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full refresh; title changes use bit 1, so the two never overlap.
            this.mDirtyFlags = 2;
        }
        // Invalidation reaches the title as well, and requestRebind then schedules
        // executeBindings.
        this.title.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A title with work still pending also makes this return true.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local id 0 is handled, as the title; other ids report no change.
                return onChangeTitle((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 ORs in 1: flags of 2 become 3, and flags of 0 become 1. Either way, a
            // rebind is requested because this returns true.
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
            // Reading and zeroing under the lock keeps a concurrent change from being wiped out
            // after it is recorded.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title's bindings are the only ones run; the other views are only exposed as fields.
        executeBindingsOn(this.title);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables: returns false for any id.
        return false;
    }
}
