/*
 * Binds the community buying screen's layout, which holds two includes: a title bar in the root
 * and a refresh-plus-list part inside a content layout. The static block places the title include
 * in slot 2 and the list part in slot 3 of a four-slot array. There are no id views to map, so the
 * root and content layout fill slots 0 and 1. Each include has its own bit in a dirty-flag word
 * kept under the instance lock, and a third bit means a full refresh. executeBindings clears the
 * word and runs the title and list rebinds in that order. The static factories reach the
 * constructor only for a root whose tag names this layout.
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

import com.ixnotix.dfcj.R;

public class ActCommunityBuyingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final PartRefreshRecyclerviewBinding goodsLayout;
    public final TitleBarBinding groupBuyingTitle;
    /**
     * Bit 1 is the title include, bit 2 the list part, bit 4 a full refresh; the -1 set at
     * construction marks all of them.
     */
    private long mDirtyFlags;
    /**
     * Slot 1 in the bindings array, the view the list part is included into.
     */
    private final LinearLayout contentLayout;
    private final LinearLayout rootLayout;

    static {
        sIncludes = new IncludedLayouts(4);
        // Includes are listed per parent slot: the list part inside slot 1 is stored in slot 3.
        sIncludes.setIncludes(1, new String[]{"part_refresh_recyclerview"}, new int[]{3}, new int[]{R.layout.part_refresh_recyclerview});
        // The title_bar include inside the root, slot 0, goes into slot 2.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        // Null because no plain view with an id needs a field here; every slot is covered by the
        // include table.
        sViewsWithIds = null;
    }

    public ActCommunityBuyingBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: id 0 is the title include and id 1 the list part, as
        // onFieldChange dispatches them.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // The slot numbers here must match the include table for the casts below to hold.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.goodsLayout = (PartRefreshRecyclerviewBinding) bindings[3];
        setContainedBinding(this.goodsLayout);
        this.groupBuyingTitle = (TitleBarBinding) bindings[2];
        setContainedBinding(this.groupBuyingTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root tag means a later bind on this root fails the tag check.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // The content layout is cleared too, so neither layout keeps a binding tag.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit, value 4, is left set before both includes are invalidated
            // as well.
            this.mDirtyFlags = 4;
        }
        this.groupBuyingTitle.invalidateAll();
        this.goodsLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Each source is tried in turn, and the first with pending work ends the search.
        if (this.groupBuyingTitle.hasPendingBindings()) {
            return true;
        }
        if (this.goodsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout defines no variables, so no id is accepted.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId selects which include changed; any id other than 0 or 1 is ignored.
                return onChangeGroupBuyingTitle((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeGoodsLayout((PartRefreshRecyclerviewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGroupBuyingTitle(TitleBarBinding GroupBuyingTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 of the title sets bit 1; with the list part's bit 2, a change in
                    // both gives 3.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeGoodsLayout(PartRefreshRecyclerviewBinding GoodsLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 of the list part sets bit 2 and asks for a rebind through the
                    // true result.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step keeps bits set during the rebind for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title rebinds first, then the list part; each uses its own pending state.
        executeBindingsOn(this.groupBuyingTitle);
        executeBindingsOn(this.goodsLayout);
    }

    public static ActCommunityBuyingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActCommunityBuyingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_community_buying, root, attachToRoot, bindingComponent);
    }

    public static ActCommunityBuyingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActCommunityBuyingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no layout params from a container are applied before bind
        // checks the tag.
        return bind(inflater.inflate(R.layout.act_community_buying, null, false), bindingComponent);
    }

    public static ActCommunityBuyingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCommunityBuyingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, throws a RuntimeException that quotes the tag it
        // found.
        if ("layout/act_community_buying_0".equals(view.getTag())) {
            return new ActCommunityBuyingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
