/*
 * Holds typed references to the views of the frg_community_life layout, so callers can reach them
 * without looking each one up. A static table gives each view id a slot number. In the
 * constructor, mapBindings fills an array of that size from the inflated tree, and each slot is
 * cast into its field. The layout binds no variables and observes nothing, so invalidateAll,
 * hasPendingBindings and executeBindings only set and clear a single flag. The two inflate
 * overloads without a ViewGroup go through bind, which checks the root's layout tag before
 * constructing.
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

public class FrgCommunityLifeBinding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings creates no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is taken by the root view, so
     * the ids here run from 1 to 20.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_rl, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.system_msg_img, 3);
        sViewsWithIds.put(R.id.system_msg_num, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.community_banner, 7);
        sViewsWithIds.put(R.id.community_repair, 8);
        sViewsWithIds.put(R.id.house_work_service_tv, 9);
        sViewsWithIds.put(R.id.group_buying_tv, 10);
        sViewsWithIds.put(R.id.employer_tv, 11);
        sViewsWithIds.put(R.id.house_service_tv, 12);
        sViewsWithIds.put(R.id.ll_group_buy, 13);
        sViewsWithIds.put(R.id.easy_countTimer, 14);
        sViewsWithIds.put(R.id.home_goods_img, 15);
        sViewsWithIds.put(R.id.ll_life_service, 16);
        sViewsWithIds.put(R.id.ll_repair_service, 17);
        sViewsWithIds.put(R.id.recycleView, 18);
        sViewsWithIds.put(R.id.ll_empty, 19);
        sViewsWithIds.put(R.id.empty_iv, 20);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty from the start. invalidateAll in
     * the constructor then narrows it to 0x1, the only flag in use (see the flag mapping at the
     * end).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final com.youth.banner.Banner communityBanner;
    public final android.widget.TextView communityRepair;
    public final com.ixnotix.dfcj.widget.EasyCountDownTextureView easyCountTimer;
    public final android.widget.TextView employerTv;
    public final android.widget.ImageView emptyIv;
    public final android.widget.TextView groupBuyingTv;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView homeGoodsImg;
    public final android.widget.TextView houseServiceTv;
    public final android.widget.TextView houseWorkServiceTv;
    public final android.widget.LinearLayout llEmpty;
    public final android.widget.LinearLayout llGroupBuy;
    public final android.widget.LinearLayout llLifeService;
    public final android.widget.LinearLayout llRepairService;
    public final android.support.v7.widget.RecyclerView recycleView;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    public final android.widget.ImageView systemMsgImg;
    public final com.flyco.roundview.RoundTextView systemMsgNum;
    public final android.widget.RelativeLayout titleRl;
    public final android.widget.TextView titleTv;

    public FrgCommunityLifeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size is 21: the root at slot 0 plus the 20 ids registered above in slots 1 to
        // 20. A slot whose id is missing from the inflated tree stays null, and so does its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.communityBanner = (com.youth.banner.Banner) bindings[7];
        this.communityRepair = (android.widget.TextView) bindings[8];
        this.easyCountTimer = (com.ixnotix.dfcj.widget.EasyCountDownTextureView) bindings[14];
        this.employerTv = (android.widget.TextView) bindings[11];
        this.emptyIv = (android.widget.ImageView) bindings[20];
        this.groupBuyingTv = (android.widget.TextView) bindings[10];
        this.homeGoodsImg = (android.widget.ImageView) bindings[15];
        this.houseServiceTv = (android.widget.TextView) bindings[12];
        this.houseWorkServiceTv = (android.widget.TextView) bindings[9];
        this.llEmpty = (android.widget.LinearLayout) bindings[19];
        this.llGroupBuy = (android.widget.LinearLayout) bindings[13];
        this.llLifeService = (android.widget.LinearLayout) bindings[16];
        this.llRepairService = (android.widget.LinearLayout) bindings[17];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag once the root has been mapped. setRootTag below then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[18];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[6];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.systemMsgImg = (android.widget.ImageView) bindings[3];
        this.systemMsgNum = (com.flyco.roundview.RoundTextView) bindings[4];
        this.titleRl = (android.widget.RelativeLayout) bindings[1];
        this.titleTv = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so the first executeBindings pass runs
        // even though it has nothing to set.
        invalidateAll();
    }

    /**
     * Resets the flags to the single 0x1 bit and asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flags; the lock gives a consistent
     * read of the flags against those two methods.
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
     * The layout declares no variables, so no id is accepted and every call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    /**
     * Reads and clears the flags under the same lock that invalidateAll uses, so an invalidate
     * cannot land between the read and the clear; no view is given a value here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Same as the four-argument form, using the default binding component.
     */
    public static FrgCommunityLifeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrgCommunityLifeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters for the new view.
        return DataBindingUtil.<FrgCommunityLifeBinding>inflate(inflater, R.layout.frg_community_life, root, attachToRoot, bindingComponent);
    }

    public static FrgCommunityLifeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrgCommunityLifeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view starts detached and the layout parameters of the
        // XML root element are not applied.
        return bind(inflater.inflate(R.layout.frg_community_life, null, false), bindingComponent);
    }

    public static FrgCommunityLifeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrgCommunityLifeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker with a RuntimeException that
        // names the tag found. For example, a root inflated from frg_home carries
        // "layout/frg_home_0" and fails here. A view with no tag also fails, because equals(null)
        // is false.
        if (!"layout/frg_community_life_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgCommunityLifeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
