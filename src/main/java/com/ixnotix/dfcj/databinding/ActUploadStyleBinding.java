/*
 * Wraps the upload-style screen layout, giving typed access to an image RecyclerView, a text field
 * for the style content and an included title bar. Static tables assign every mapped view and the
 * include a fixed array slot. The constructor reads the public fields from the array filled by
 * mapBindings, links the title binding and schedules a first pass. mDirtyFlags, kept under the
 * instance lock, records pending work, and executeBindings clears it and rebinds only the title
 * bar. Instances come from the static inflate and bind methods, and bind refuses a view whose tag
 * names a different layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnotix.dfcj.R;

public class ActUploadStyleBinding extends ViewDataBinding {

    /**
     * Four slots: 0 is the root LinearLayout, 1 is the included title_bar binding, 2 is the
     * RecyclerView and 3 is the EditText.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText edtStyleContent;
    /**
     * Bit 1 marks a title-bar change and bit 2 a full rebind; the -1 start value has every bit
     * set, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final RecyclerView styleImgRecyclview;
    public final TitleBarBinding uploadStyleTitle;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.style_img_recyclview, 2);
        sViewsWithIds.put(R.id.edt_style_content, 3);
    }

    public ActUploadStyleBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observed local field, the title binding, which onFieldChange sees as local
        // id 0.
        super(bindingComponent, root, 1);
        // Fills a 4-element array from the view tree; R.id.edt_style_content maps to 3, so
        // bindings[3] becomes edtStyleContent.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.edtStyleContent = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root after mapping; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.styleImgRecyclview = (RecyclerView) bindings[2];
        this.uploadStyleTitle = (TitleBarBinding) bindings[1];
        // The title binding gets this binding as its container, so it is rebound through this
        // binding.
        setContainedBinding(this.uploadStyleTitle);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending title-change bit in favour of the full-rebind
                // value 2.
                mDirtyFlags = 2;
        }
        // Also invalidates the included title bar, so its views are rebound on the next pass too.
        this.uploadStyleTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the title bar has some, even if this binding's own flags
        // are 0.
        if (this.uploadStyleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this binding, so any id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUploadStyleTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUploadStyleTitle(TitleBarBinding UploadStyleTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 1 and asks for a rebind; other field ids return false and leave
            // the flags unchanged.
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
            // Reads and resets the flags in one locked step; flags of 3 become 0 here, while a bit
            // set after this block waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No values are set on this layout's own views; only the title bar's pending bindings run.
        executeBindingsOn(this.uploadStyleTitle);
    }

    @NonNull
    public static ActUploadStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUploadStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A parent is passed through, so DataBindingUtil applies root and attachToRoot when
        // building the binding.
        return DataBindingUtil.<ActUploadStyleBinding>inflate(inflater, R.layout.act_upload_style, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActUploadStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUploadStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and not attached, then checked by bind before the
        // binding is built.
        return bind(inflater.inflate(R.layout.act_upload_style, null, false), bindingComponent);
    }

    @NonNull
    public static ActUploadStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUploadStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than "layout/act_upload_style_0", including null, throws here with the tag
        // that was found in the message.
        if (!"layout/act_upload_style_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActUploadStyleBinding(bindingComponent, view);
    }
}
