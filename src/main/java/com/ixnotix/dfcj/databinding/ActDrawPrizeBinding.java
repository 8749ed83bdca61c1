/*
 * Binds the act_draw_prize layout, which holds a WebView and an included title_bar binding under a
 * root LinearLayout. The constructor maps the tree into three slots, fills the fields, and
 * invalidates so a first rebind happens. mDirtyFlags, read and written under a lock on this,
 * tracks what still needs binding. executeBindings clears it and runs the title binding, since no
 * variables belong to this binding. Instances come from the static inflate and bind methods, and
 * bind checks the root's layout tag first.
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

public class ActDrawPrizeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final WebView drawWebview;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins as -1. The constructor's invalidateAll sets 2, a title change adds bit 1 for 3, and
     * each binding pass resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TitleBarBinding title;

    static {
        sIncludes = new IncludedLayouts(3);
        // Slot 0 is the root, slot 1 the included title_bar, and slot 2 the web view, three slots
        // in all.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draw_webview, 2);
    }

    public ActDrawPrizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns the views indexed by slot, which are cast into fields below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.drawWebview = (WebView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TitleBarBinding) bindings[1];
        // Makes the title binding part of this binding's rebind cycle.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.title.invalidateAll();
        // Flags and title are marked before requesting the rebind that will consume them.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding's flags are nonzero or the title has pending bindings.
        return this.title.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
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
                    // Bit 1 marks a title change. Only field id 0 counts.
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
            // Taking and zeroing the flags in one locked step keeps later changes for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.title);
    }

    @NonNull
    public static ActDrawPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActDrawPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_draw_prize, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActDrawPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActDrawPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates parentless, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.act_draw_prize, null, false), bindingComponent);
    }

    @NonNull
    public static ActDrawPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActDrawPrizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/act_draw_prize_0".equals(view.getTag())) {
            return new ActDrawPrizeBinding(bindingComponent, view);
        }
        // Throws for any other tag, null included.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
