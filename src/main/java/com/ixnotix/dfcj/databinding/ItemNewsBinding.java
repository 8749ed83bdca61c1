/*
 * Gives typed access to the four views of a news row: a picture, title, date and read count, for
 * an adapter to fill. The constructor, reached from every inflate overload and from bind, puts the
 * root and the four id-marked views into five slots per sViewsWithIds, then casts each slot into a
 * field. mDirtyFlags, under the instance lock, is the only state invalidateAll, hasPendingBindings
 * and executeBindings share. Since no variable or observable exists, a rebind pass only zeroes it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

/**
 * Binds item_news: an article's picture, title, date and read count.
 */
public class ItemNewsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots; news_addtime_tv sits at 3, so newsAddtimeTv reads bindings[3] though it
     * is declared before the others.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.news_img, 1);
        sViewsWithIds.put(R.id.news_title_tv, 2);
        sViewsWithIds.put(R.id.news_addtime_tv, 3);
        sViewsWithIds.put(R.id.news_watch_num_tv, 4);
    }
    /**
     * All bits on: the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    public final TextView newsAddtimeTv;
    public final ImageView newsImg;
    public final TextView newsTitleTv;
    public final TextView newsWatchNumTv;

    public ItemNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, the root at 0 and the ids at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's tag cleared, a repeated bind on this view no longer matches
        // "layout/item_news_0" and throws.
        this.mboundView0.setTag(null);
        // Each cast requires the XML view to have that type, or construction throws
        // ClassCastException.
        this.newsAddtimeTv = (TextView) bindings[3];
        this.newsImg = (ImageView) bindings[1];
        this.newsTitleTv = (TextView) bindings[2];
        this.newsWatchNumTv = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough to mark work pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Paired with the locked writes, so the answer reflects the latest invalidateAll or
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // False for all ids; this layout takes no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a concurrent invalidation is kept for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The row is added to root only when attachToRoot is true; root always supplies layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.item_news, root, attachToRoot, bindingComponent);
    }
    public static ItemNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the XML root's layout params are ignored.
        return bind(inflater.inflate(R.layout.item_news, null, false), bindingComponent);
    }
    public static ItemNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag but "layout/item_news_0", or a missing tag, ends in a RuntimeException naming
        // the tag.
        if (!"layout/item_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsBinding(bindingComponent, view);
    }
}
