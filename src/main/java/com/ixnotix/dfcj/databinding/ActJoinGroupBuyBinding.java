/*
 * Exposes the join-group-buy screen's views as typed fields: an address area, goods picture, name,
 * price and a count with reduce and add controls, two payment rows each holding a CheckBox, and
 * the pay button, plus the included title bar. mapBindings fills an eighteen-slot array from the
 * static tables and the constructor casts each slot in turn. Nothing in this class links the two
 * CheckBoxes or changes the count; those views are only handed out. The title include is the only
 * bound child, so every rebind step in this class forwards to joinTitle.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnotix.dfcj.R;

/**
 * Binding for act_join_group_buy: delivery address, goods and amount, payment way and the pay button.
 */
public class ActJoinGroupBuyBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 the root, 1 the title include, then 2 through 17 for the sixteen id
        // views; each put below must stay in step with the casts in the constructor.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_address_tv, 2);
        sViewsWithIds.put(R.id.rl_addr_detail, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.phone_tv, 5);
        sViewsWithIds.put(R.id.address_tv, 6);
        sViewsWithIds.put(R.id.goods_img, 7);
        sViewsWithIds.put(R.id.goods_name_tv, 8);
        sViewsWithIds.put(R.id.goods_price_tv, 9);
        sViewsWithIds.put(R.id.btnReduce, 10);
        sViewsWithIds.put(R.id.goods_num_tv, 11);
        sViewsWithIds.put(R.id.btnAdd, 12);
        sViewsWithIds.put(R.id.rl_choose_wx, 13);
        sViewsWithIds.put(R.id.wx_cb, 14);
        sViewsWithIds.put(R.id.rl_choose_zfb, 15);
        sViewsWithIds.put(R.id.zfb_cb, 16);
        sViewsWithIds.put(R.id.btnPay, 17);
    }
    public final TitleBarBinding joinTitle;
    public final TextView addAddressTv;
    public final RelativeLayout rlAddrDetail;
    public final TextView nameTv;
    public final TextView phoneTv;
    public final TextView addressTv;
    public final ImageView goodsImg;
    public final TextView goodsNameTv;
    public final TextView goodsPriceTv;
    public final TextView btnReduce;
    public final TextView goodsNumTv;
    public final TextView btnAdd;
    public final RelativeLayout rlChooseWx;
    public final CheckBox wxCb;
    public final RelativeLayout rlChooseZfb;
    public final CheckBox zfbCb;
    public final TextView btnPay;
    private final LinearLayout mboundView0;
    /**
     * All ones at creation, so any hasPendingBindings call before the first executeBindings
     * returns true.
     */
    private long mDirtyFlags = -1L;

    public ActJoinGroupBuyBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, so onFieldChange's upper bound of 1 admits only the title
        // include.
        super(bindingComponent, root, 1);
        // Walks the view tree once, placing the root, the include binding and each id view into
        // the slot the tables give it.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.joinTitle = (TitleBarBinding) bindings[1];
        setContainedBinding(this.joinTitle);
        this.addAddressTv = (TextView) bindings[2];
        this.rlAddrDetail = (RelativeLayout) bindings[3];
        this.nameTv = (TextView) bindings[4];
        this.phoneTv = (TextView) bindings[5];
        this.addressTv = (TextView) bindings[6];
        this.goodsImg = (ImageView) bindings[7];
        this.goodsNameTv = (TextView) bindings[8];
        this.goodsPriceTv = (TextView) bindings[9];
        this.btnReduce = (TextView) bindings[10];
        this.goodsNumTv = (TextView) bindings[11];
        this.btnAdd = (TextView) bindings[12];
        this.rlChooseWx = (RelativeLayout) bindings[13];
        this.wxCb = (CheckBox) bindings[14];
        this.rlChooseZfb = (RelativeLayout) bindings[15];
        this.zfbCb = (CheckBox) bindings[16];
        this.btnPay = (TextView) bindings[17];
        // Done once all fields are assigned, just before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is one bit above the title's bit 0, marking the whole layout for rebinding.
            mDirtyFlags = 0x2L;
        }
        joinTitle.invalidateAll();
        // Schedules a rebind rather than running it now; executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return joinTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id, known or not, returns false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is include k; its field 0 marks bit k dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Example: a change in joinTitle arrives as localFieldId 0, fieldId 0, and sets
                // bit 0x1; any other fieldId is ignored and returns false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are zeroed under the lock first, then the title is rebound outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(joinTitle);
    }

    public static ActJoinGroupBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActJoinGroupBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil does the inflation and attaching and returns this
        // binding type.
        return DataBindingUtil.inflate(inflater, R.layout.act_join_group_buy, root, attachToRoot, bindingComponent);
    }

    public static ActJoinGroupBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActJoinGroupBuyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout params are applied, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.act_join_group_buy, null, false), bindingComponent);
    }

    public static ActJoinGroupBuyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActJoinGroupBuyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/act_join_group_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActJoinGroupBuyBinding(bindingComponent, view);
    }
}
