/*
 * Binds the news detail layout. The constructor walks the inflated tree once to fill nine slots:
 * the root, an included title bar binding, and seven views found by id (a scroll view, three text
 * views, a web view, an image and an error panel), all kept as fields. Pending work is one long of
 * dirty bits, read and written under the lock on this. Bit 0x1 marks a change reported by the
 * title bar, bit 0x2 marks a full invalidation, and executeBindings clears both before running the
 * title bar's own pass.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

public class ActNewsDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots, the same count passed to mapBindings: slot 0 is the root, slot 1 the
        // included title bar, and slots 2 to 8 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title_bar include sits inside the view in slot 0, and its binding object is stored
        // in slot 1.
        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_normal, 2);
        sViewsWithIds.put(R.id.news_title_tv, 3);
        sViewsWithIds.put(R.id.news_addtime_tv, 4);
        sViewsWithIds.put(R.id.news_clickNum_tv, 5);
        sViewsWithIds.put(R.id.news_content_webview, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.ll_error, 8);
    }

    public final ImageView imageView2;
    public final LinearLayout llError;
    public final ScrollView llNormal;
    private final LinearLayout mboundView0;
    public final TextView newsAddtimeTv;
    public final TextView newsClickNumTv;
    public final WebView newsContentWebview;
    public final TitleBarBinding newsTitle;
    public final TextView newsTitleTv;
    /**
     * -1 sets every bit, but the constructor's final invalidateAll replaces it with 2 before any
     * caller can read it.
     */
    private long mDirtyFlags = -1L;

    public ActNewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Sized for one observed local field, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageView2 = (ImageView) bindings[7];
        this.llError = (LinearLayout) bindings[8];
        this.llNormal = (ScrollView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsAddtimeTv = (TextView) bindings[4];
        this.newsClickNumTv = (TextView) bindings[5];
        this.newsContentWebview = (WebView) bindings[6];
        this.newsTitle = (TitleBarBinding) bindings[1];
        setContainedBinding(this.newsTitle);
        this.newsTitleTv = (TextView) bindings[3];
        setRootTag(root);
        // Construction ends with a full invalidation, so a first binding pass is requested at
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        newsTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the lock; the title bar is asked
            // only when they are all zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsTitle(TitleBarBinding NewsTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the title bar marks this binding dirty, setting bit 0x1; true
            // reports that the change was taken. Any other fieldId returns false and leaves the
            // bits as they were.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a change flagged while the pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(newsTitle);
    }

    public static ActNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_news_detail, root, attachToRoot, bindingComponent);
    }

    public static ActNewsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActNewsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root directly, so the tag
        // check in bind applies.
        return bind(inflater.inflate(R.layout.act_news_detail, null, false), bindingComponent);
    }

    public static ActNewsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActNewsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; any other tag, or none at all, throws
        // before a binding is built.
        if (!"layout/act_news_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActNewsDetailBinding(bindingComponent, view);
    }
}
