/*
 * Holds typed references to the title bar's views, found once by the data binding runtime when the
 * layout is inflated or bound. Every static inflate and bind path ends in the constructor, which
 * maps the tagged root and three id'd views into fields. The layout declares no variables, so the
 * dirty-flag methods only track a pending rebind that sets nothing, and screens change the views
 * through the public fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

/**
 * Binding for title_bar: back arrow, centred title and a right-hand action text (hidden until a screen shows it).
 */
public class TitleBarBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the ids
     * take 1 to 3 and the array needs 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_left_img, 1);
        sViewsWithIds.put(R.id.title_name_tv, 2);
        sViewsWithIds.put(R.id.title_right_tv, 3);
    }
    public final ImageView titleLeftImg;
    public final TextView titleNameTv;
    public final TextView titleRightTv;
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set so hasPendingBindings is true from the start; executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag once mapping has read it, so a later bind on the same view fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.titleLeftImg = (ImageView) bindings[1];
        this.titleNameTv = (TextView) bindings[2];
        this.titleRightTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag is enough because nothing here is bound to data; requestRebind schedules
            // executeBindings, which clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.title_bar, root, attachToRoot, bindingComponent);
    }

    public static TitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so the root's tag is
        // checked.
        return bind(inflater.inflate(R.layout.title_bar, null, false), bindingComponent);
    }

    public static TitleBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/title_bar_0" is accepted; any other view, including
        // one whose tag is null, throws.
        if (!"layout/title_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleBarBinding(bindingComponent, view);
    }
}
