/*
 * Binds the notice detail layout. One pass over the inflated tree fills five slots: the root, an
 * included title bar binding and three text views, all kept as fields. Pending work lives in one
 * synchronized long of dirty bits, where 0x1 marks a change reported by the title bar and 0x2
 * marks a full invalidation. executeBindings zeroes the bits and then passes the work to the title
 * bar binding.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

public class ActNoticeDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: slot 0 is the root, slot 1 the title bar include, and slots 2 to 4 the
        // title, time and content text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_title, 2);
        sViewsWithIds.put(R.id.notice_time, 3);
        sViewsWithIds.put(R.id.notice_content, 4);
    }

    private final LinearLayout mboundView0;
    public final TextView noticeContent;
    public final TextView noticeTime;
    public final TextView noticeTitle;
    public final TitleBarBinding title;
    private long mDirtyFlags = -1L;

    public ActNoticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the title bar is field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeContent = (TextView) bindings[4];
        this.noticeTime = (TextView) bindings[3];
        this.noticeTitle = (TextView) bindings[2];
        this.title = (TitleBarBinding) bindings[1];
        // Rebind requests from the included title bar are routed through this binding once it is
        // set as the container.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 from the title bar is dropped in favour
                // of the invalidate-all bit 0x2.
                mDirtyFlags = 2L;
        }
        // The title bar is invalidated as well, so its views are redone in the same pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; every call returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: the flags start at 0 after a pass, title bar field 0 changes,
                        // and the flags become 0x1, so hasPendingBindings returns true until the
                        // next executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    public static ActNoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActNoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_notice_detail, root, attachToRoot, bindingComponent);
    }

    public static ActNoticeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActNoticeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The detached path: inflate without a parent, then go through bind and its tag check.
        return bind(inflater.inflate(R.layout.act_notice_detail, null, false), bindingComponent);
    }

    public static ActNoticeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActNoticeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact string is accepted; a null or different tag raises a
        // RuntimeException.
        if (!"layout/act_notice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActNoticeDetailBinding(bindingComponent, view);
    }
}
