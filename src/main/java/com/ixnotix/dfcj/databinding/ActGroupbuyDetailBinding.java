/*
 * Gives typed access to the group-buy detail screen's views after inflation: an image, four text
 * views, a WebView, the join button and the included title bar binding. mapBindings fills a
 * nine-slot array from the static include and id tables, and the constructor casts each slot into
 * its field. The included title is the only bound child, so invalidateAll, hasPendingBindings and
 * executeBindings each forward to it after handling this class's own mDirtyFlags. setVariable
 * refuses every id, so nothing in this class pushes data into the views.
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
import android.widget.TextView;

import com.ixnotix.dfcj.R;

/**
 * Binding for act_groupbuy_detail: goods picture, name, price, time left, joined count, detail page and the join button.
 */
public class ActGroupbuyDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root LinearLayout, 1 the title_bar include, 2 through 8 the seven id
        // views in the order listed below.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 2);
        sViewsWithIds.put(R.id.goods_name_tv, 3);
        sViewsWithIds.put(R.id.goods_price_tv, 4);
        sViewsWithIds.put(R.id.shengyu_time_tv, 5);
        sViewsWithIds.put(R.id.join_num_tv, 6);
        sViewsWithIds.put(R.id.goods_detail_webview, 7);
        sViewsWithIds.put(R.id.join_groupbuy_btn, 8);
    }
    public final TitleBarBinding shoppingDetailTitle;
    public final ImageView goodsImg;
    public final TextView goodsNameTv;
    public final TextView goodsPriceTv;
    public final TextView shengyuTimeTv;
    public final TextView joinNumTv;
    public final WebView goodsDetailWebview;
    public final TextView joinGroupbuyBtn;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActGroupbuyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 means this binding watches one local field, the title include, for changes.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the view in slot 0 once mapping has used it.
        this.mboundView0.setTag(null);
        this.shoppingDetailTitle = (TitleBarBinding) bindings[1];
        // Registers the title as a child binding so its changes arrive through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.shoppingDetailTitle);
        this.goodsImg = (ImageView) bindings[2];
        this.goodsNameTv = (TextView) bindings[3];
        this.goodsPriceTv = (TextView) bindings[4];
        this.shengyuTimeTv = (TextView) bindings[5];
        this.joinNumTv = (TextView) bindings[6];
        this.goodsDetailWebview = (WebView) bindings[7];
        this.joinGroupbuyBtn = (TextView) bindings[8];
        // Ties this binding to the root view before the first invalidation schedules a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The title's own flags are set too, so its next pass rebinds everything it holds rather
        // than only what changed.
        shoppingDetailTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this binding's own flags are zero; pending work in the title alone
        // still counts as pending.
        return shoppingDetailTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is include k; its field 0 marks bit k dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // For the only accepted case, localFieldId 0, this ORs in 0x1; combined with
                // invalidateAll's 0x2 the flags become 0x3.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings, the only work this layout has once its flags are
        // cleared.
        executeBindingsOn(shoppingDetailTitle);
    }

    public static ActGroupbuyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActGroupbuyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.act_groupbuy_detail, root, attachToRoot, bindingComponent);
    }

    public static ActGroupbuyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActGroupbuyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_groupbuy_detail, null, false), bindingComponent);
    }

    public static ActGroupbuyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActGroupbuyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check runs before construction, so a mismatched view never reaches mapBindings.
        if (!"layout/act_groupbuy_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActGroupbuyDetailBinding(bindingComponent, view);
    }
}
