/*
 * Gives typed handles on the views of one picture-cell layout and binds no data, so its binding
 * pass only clears a flag word. A static table gives each view that has an id a slot, and the
 * constructor has the library walk the inflated tree into an array of those slots, then casts each
 * slot to its field. Every static inflate and bind entry point ends in the constructor, either
 * directly or through DataBindingUtil, and bind first checks the root tag written by the layout
 * compiler. Callers then work on selectImg and llDel directly.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnotix.dfcj.R;

/**
 * Binds item_select_img: one picture cell and its delete mark.
 */
public class ItemSelectImgBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, so the two ids take 1
     * and 2 and the array needs size 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.select_img, 1);
        sViewsWithIds.put(R.id.ll_del, 2);
    }
    /**
     * Starts with every bit set so a fresh binding counts as pending; invalidateAll in the
     * constructor then narrows it to the single bit this class uses.
     */
    private long mDirtyFlags = -1L;
    // views
    public final LinearLayout llDel;
    private final FrameLayout mboundView0;
    public final ImageView selectImg;

    public ItemSelectImgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 must exceed the highest slot in sViewsWithIds, or mapBindings has no room for
        // ll_del at slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llDel = (LinearLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout's string tag after mapBindings has read it; setRootTag then stores
        // this binding on the root so the library can find it again from the view.
        this.mboundView0.setTag(null);
        this.selectImg = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken under the same lock that hasPendingBindings and executeBindings use to read and
        // reset the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // The layout declares no variables, so every id is refused and false tells the caller
        // nothing was set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; with no expressions to evaluate, the
        // copied value goes no further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemSelectImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_select_img, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root has no layout params
        // from a parent until the caller adds it somewhere.
        return bind(inflater.inflate(R.layout.item_select_img, null, false), bindingComponent);
    }
    public static ItemSelectImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectImgBinding bind(View view, DataBindingComponent bindingComponent) {
        // The compiler tags this root "layout/item_select_img_0"; any other view, including one
        // with a null tag, gets a RuntimeException instead of a wrong cast.
        if (!"layout/item_select_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectImgBinding(bindingComponent, view);
    }
}
