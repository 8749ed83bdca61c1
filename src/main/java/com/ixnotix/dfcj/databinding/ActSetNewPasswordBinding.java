/*
 * Wraps the set-new-password screen layout, giving typed access to its two password fields, its
 * finish button and an included title bar, and keeps the title bar's bindings in step with this
 * one. Static tables tell mapBindings which array slot each view lands in. The constructor fills
 * the public fields from those slots, registers the title bar as a child and marks everything
 * dirty. Dirty state lives in mDirtyFlags under the instance lock, and executeBindings only clears
 * it and passes the rebind on to the title bar. The static inflate and bind methods are the entry
 * points, and bind rejects any view whose tag doesn't name this layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

public class ActSetNewPasswordBinding extends ViewDataBinding {

    /**
     * Five slots: 0 is the root LinearLayout, 1 is the included title_bar, and 2 to 4 are the
     * views listed in sViewsWithIds; the include is declared as a child of slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnFinish;
    public final EditText edtPasswordOne;
    public final EditText edtPasswordTwo;
    /**
     * Bit 1 means the title binding reported a change and bit 2 means a full rebind; -1 sets every
     * bit, so the object reads as pending until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TitleBarBinding title;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_password_one, 2);
        sViewsWithIds.put(R.id.edt_password_two, 3);
        sViewsWithIds.put(R.id.btn_finish, 4);
    }

    public ActSetNewPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the only one, index 0, is the title
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 5-element array; for example R.id.btn_finish maps
        // to 4, so bindings[4] becomes btnFinish below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnFinish = (TextView) bindings[4];
        this.edtPasswordOne = (EditText) bindings[2];
        this.edtPasswordTwo = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root once mapping is done; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.title = (TitleBarBinding) bindings[1];
        // Makes this binding the title binding's container, so the title bar's pending work runs
        // through this binding's passes.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending title-change bit is replaced by the
                // full-rebind bit.
                mDirtyFlags = 2;
        }
        // Invalidates the child as well, so a full rebind here also forces one in the title bar.
        this.title.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar alone is enough to report pending work, even when this
        // binding's own flags are 0.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are handled here, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 1 and returns true to ask for a rebind; any other field id is
            // ignored.
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a flag set after this point
            // survives for the next pass; for example, flags of 3 (title change plus full rebind)
            // become 0 here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No values are set on this layout's own views; the pass only runs the title bar's pending
        // bindings.
        executeBindingsOn(this.title);
    }

    @NonNull
    public static ActSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, so root and attachToRoot are
        // honoured.
        return DataBindingUtil.<ActSetNewPasswordBinding>inflate(inflater, R.layout.act_set_new_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and then passed to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.act_set_new_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActSetNewPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSetNewPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag also fails here rather than
        // throwing NullPointerException, and the message shows the tag that was found.
        if (!"layout/act_set_new_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActSetNewPasswordBinding(bindingComponent, view);
    }
}
