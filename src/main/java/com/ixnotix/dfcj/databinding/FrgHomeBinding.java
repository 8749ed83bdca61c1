/*
 * Holds typed references to the views of the frg_home layout. Among them are a banner, five entry
 * TextViews, two MarqueeViews, draw and prize panels, a refresh layout, a RecyclerView and an
 * empty-state panel. A static table assigns each view id a slot. mapBindings fills an array of
 * that size from the inflated tree, and the constructor casts each slot into its field. No
 * variables or observed fields exist, so invalidateAll, hasPendingBindings and executeBindings
 * only toggle bit 0x1. bind guards construction by checking the root's layout marker tag.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnotix.dfcj.R;

public class FrgHomeBinding extends ViewDataBinding  {

    /**
     * Null because no other bound layout is included here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is reserved for the root view, so the 22 ids fill slots 1 to 22.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_village_name, 1);
        sViewsWithIds.put(R.id.village_name_tv, 2);
        sViewsWithIds.put(R.id.system_msg_img, 3);
        sViewsWithIds.put(R.id.system_msg_num, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.home_banner, 6);
        sViewsWithIds.put(R.id.home_payment, 7);
        sViewsWithIds.put(R.id.home_repair, 8);
        sViewsWithIds.put(R.id.home_service, 9);
        sViewsWithIds.put(R.id.home_shopping, 10);
        sViewsWithIds.put(R.id.home_signed, 11);
        sViewsWithIds.put(R.id.notices_marquee_view, 12);
        sViewsWithIds.put(R.id.ll_draw_prize, 13);
        sViewsWithIds.put(R.id.un_login_tv, 14);
        sViewsWithIds.put(R.id.ll_draw_num, 15);
        sViewsWithIds.put(R.id.draw_num_tv, 16);
        sViewsWithIds.put(R.id.ll_prize_notices, 17);
        sViewsWithIds.put(R.id.prize_notice_tv, 18);
        sViewsWithIds.put(R.id.prizes_marquee_view, 19);
        sViewsWithIds.put(R.id.recycleView, 20);
        sViewsWithIds.put(R.id.ll_empty, 21);
        sViewsWithIds.put(R.id.empty_iv, 22);
    }
    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x1, which is the only flag
     * listed in the mapping.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.TextView drawNumTv;
    public final android.widget.ImageView emptyIv;
    private final android.widget.LinearLayout rootLayout;
    public final com.youth.banner.Banner homeBanner;
    public final android.widget.TextView homePayment;
    public final android.widget.TextView homeRepair;
    public final android.widget.TextView homeService;
    public final android.widget.TextView homeShopping;
    public final android.widget.TextView homeSigned;
    public final android.widget.LinearLayout llDrawNum;
    public final android.widget.LinearLayout llDrawPrize;
    public final android.widget.LinearLayout llEmpty;
    public final android.widget.LinearLayout llPrizeNotices;
    public final android.widget.LinearLayout llVillageName;
    public final com.ixnotix.dfcj.widget.MarqueeView noticesMarqueeView;
    public final android.widget.TextView prizeNoticeTv;
    public final com.ixnotix.dfcj.widget.MarqueeView prizesMarqueeView;
    public final android.support.v7.widget.RecyclerView recycleView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    public final android.widget.ImageView systemMsgImg;
    public final com.flyco.roundview.RoundTextView systemMsgNum;
    public final android.widget.TextView unLoginTv;
    public final android.widget.TextView villageNameTv;

    public FrgHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 23 slots: the root at index 0 plus the 22 registered ids. Each field below reads the
        // slot its id was given, for example drawNumTv from slot 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.drawNumTv = (android.widget.TextView) bindings[16];
        this.emptyIv = (android.widget.ImageView) bindings[22];
        this.homeBanner = (com.youth.banner.Banner) bindings[6];
        this.homePayment = (android.widget.TextView) bindings[7];
        this.homeRepair = (android.widget.TextView) bindings[8];
        this.homeService = (android.widget.TextView) bindings[9];
        this.homeShopping = (android.widget.TextView) bindings[10];
        this.homeSigned = (android.widget.TextView) bindings[11];
        this.llDrawNum = (android.widget.LinearLayout) bindings[15];
        this.llDrawPrize = (android.widget.LinearLayout) bindings[13];
        this.llEmpty = (android.widget.LinearLayout) bindings[21];
        this.llPrizeNotices = (android.widget.LinearLayout) bindings[17];
        this.llVillageName = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag from the root once mapped; setRootTag below attaches this
        // binding to the root instead.
        this.rootLayout.setTag(null);
        this.noticesMarqueeView = (com.ixnotix.dfcj.widget.MarqueeView) bindings[12];
        this.prizeNoticeTv = (android.widget.TextView) bindings[18];
        this.prizesMarqueeView = (com.ixnotix.dfcj.widget.MarqueeView) bindings[19];
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[20];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.systemMsgImg = (android.widget.ImageView) bindings[3];
        this.systemMsgNum = (com.flyco.roundview.RoundTextView) bindings[4];
        this.unLoginTv = (android.widget.TextView) bindings[14];
        this.villageNameTv = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    /**
     * Sets the single flag and lets the base class schedule the rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true between invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout binds no variables, so every id is refused and the call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change notification leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock so a concurrent invalidateAll cannot be lost;
        // nothing is pushed into the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FrgHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrgHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root still supplies layout parameters but the view is not
        // added to it.
        return DataBindingUtil.<FrgHomeBinding>inflate(inflater, R.layout.frg_home, root, attachToRoot, bindingComponent);
    }

    public static FrgHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrgHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the view starts detached, and the XML root's layout parameters are
        // dropped.
        return bind(inflater.inflate(R.layout.frg_home, null, false), bindingComponent);
    }

    public static FrgHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrgHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/frg_home_0". Any other tag, or none, ends in a
        // RuntimeException that names the tag actually found.
        if (!"layout/frg_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
