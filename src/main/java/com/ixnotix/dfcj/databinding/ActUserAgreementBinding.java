/*
 * Wraps the user-agreement screen layout, exposing its WebView and an included title bar. The
 * static tables give the root, the include and the WebView fixed slots in the array that
 * mapBindings fills. The constructor casts the slots into fields, makes the title binding a child
 * and schedules a first pass. mDirtyFlags, read and written under the instance lock, tracks
 * pending work. executeBindings clears that state and runs the title bar's bindings. The static
 * inflate and bind methods create instances, and bind checks the view's tag first.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ixnotix.dfcj.R;

public class ActUserAgreementBinding extends ViewDataBinding {

    /**
     * Three slots: 0 is the root LinearLayout, 1 is the included title_bar, and 2 is the WebView
     * listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final WebView argeementWebview;
    /**
     * Bit 1 flags a title-bar change and bit 2 a full rebind; starting at -1 sets all bits until
     * invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TitleBarBinding title;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.argeement_webview, 2);
    }

    public ActUserAgreementBinding(DataBindingComponent bindingComponent, View root) {
        // The single observed local field declared here is the title binding, local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Maps the view tree into a 3-element array; R.id.argeement_webview maps to 2, so
        // bindings[2] is cast to WebView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.argeementWebview = (WebView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root no longer needs the layout marker tag once mapping is done; setRootTag below
        // stores this binding on it.
        this.mboundView0.setTag(null);
        this.title = (TitleBarBinding) bindings[1];
        // This binding becomes the title binding's container, so the title bar's updates run in
        // this binding's passes.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only the full-rebind value 2 remains.
                mDirtyFlags = 2;
        }
        // Marks the title bar for a full rebind as well.
        this.title.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar is enough to report pending bindings here.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false; this binding handles none.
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
            // Field id 0 ORs in bit 1, turning 2 into 3 after invalidateAll; any other field id
            // returns false.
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
            // The flags are copied and zeroed in one locked block, so a change flagged after it
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing on this layout's own views is bound; the pass only runs the title bar's
        // bindings.
        executeBindingsOn(this.title);
    }

    @NonNull
    public static ActUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil applies root and attachToRoot while building this binding
        // type.
        return DataBindingUtil.<ActUserAgreementBinding>inflate(inflater, R.layout.act_user_agreement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.act_user_agreement, null, false), bindingComponent);
    }

    @NonNull
    public static ActUserAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActUserAgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag "layout/act_user_agreement_0" passes; a null or different tag throws,
        // naming the tag that was found.
        if (!"layout/act_user_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActUserAgreementBinding(bindingComponent, view);
    }
}
