/*
 * Holds references to the views of the frg_mine layout: a ScrollView root with 21 id-marked
 * children, among them a header with head image, name, range and address, a message icon with a
 * count, type and member lines, and a column of RelativeLayout rows. The static block maps each
 * child's resource id to a slot, and the constructor's mapBindings call fills a 22-slot array from
 * the view tree before each slot is cast into its field. There are no variables or observed
 * fields. The dirty flag therefore only records that a rebind was asked for, and executeBindings
 * writes nothing, so any text, image or listener on these views has to be set on the public fields
 * from outside.
 */
package com.ixnotix.dfcj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixnotix.dfcj.R;
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FrgMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView houseAddressTv;
    @NonNull
    public final View lineMember;
    @NonNull
    public final View lineType;
    /**
     * Root view from slot 0, kept private; the base class still returns it from getRoot.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView memberNumTv;
    @NonNull
    public final RelativeLayout mineBillQueryRl;
    @NonNull
    public final RelativeLayout mineDescRl;
    @NonNull
    public final RelativeLayout mineFalimiesRl;
    @NonNull
    public final RelativeLayout mineHousePublishRl;
    @NonNull
    public final RelativeLayout minePayRecordRl;
    @NonNull
    public final RelativeLayout mineRepairsRl;
    @NonNull
    public final RelativeLayout mineSetingsRl;
    @NonNull
    public final RelativeLayout mineShoppingsRl;
    @NonNull
    public final RelativeLayout mineUnreadNoticesRl;
    @NonNull
    public final LinearLayout personMsgLl;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final ImageView systemMsgImg;
    @NonNull
    public final RoundTextView systemMsgNum;
    @NonNull
    public final CircleImageView userHeadImg;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final RoundTextView userRangeTv;
    @NonNull
    public final TextView userTypeTv;
    /**
     * Every bit is set until the constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;

    public FrgMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        // 22 slots: the root in slot 0 plus the 21 ids listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Each index must equal the slot that the static block gives that view's id, and each cast
        // must match the view's type in the layout. For example, house_address_tv is put under 5
        // and read from bindings[5] as a TextView. A wrong index picks up another view or throws
        // ClassCastException.
        this.houseAddressTv = (TextView)bindings[5];
        this.lineMember = (View)bindings[11];
        this.lineType = (View)bindings[9];
        this.mboundView0 = (ScrollView)bindings[0];
        // Clearing the root's layout tag makes a second bind on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.memberNumTv = (TextView)bindings[12];
        this.mineBillQueryRl = (RelativeLayout)bindings[19];
        this.mineDescRl = (RelativeLayout)bindings[13];
        this.mineFalimiesRl = (RelativeLayout)bindings[14];
        this.mineHousePublishRl = (RelativeLayout)bindings[20];
        this.minePayRecordRl = (RelativeLayout)bindings[18];
        this.mineRepairsRl = (RelativeLayout)bindings[16];
        this.mineSetingsRl = (RelativeLayout)bindings[21];
        this.mineShoppingsRl = (RelativeLayout)bindings[15];
        this.mineUnreadNoticesRl = (RelativeLayout)bindings[17];
        this.personMsgLl = (LinearLayout)bindings[2];
        this.rightArrow = (ImageView)bindings[6];
        this.systemMsgImg = (ImageView)bindings[7];
        this.systemMsgNum = (RoundTextView)bindings[8];
        this.userHeadImg = (CircleImageView)bindings[1];
        this.userNameTv = (TextView)bindings[3];
        this.userRangeTv = (RoundTextView)bindings[4];
        this.userTypeTv = (TextView)bindings[10];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag and means a rebind is requested.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notice is turned down.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clearing the flag is the whole pass, because no view here takes a bound value.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FrgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.frg_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent container, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.frg_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FrgMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the untouched root of frg_mine passes; any other tag, including null on an already
        // bound view, throws RuntimeException.
        if (!"layout/frg_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FrgMineBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the mapBindings array. The values run 1 to 21
        // with no gaps, so adding a view takes an entry here, a field, a cast in the constructor
        // and a larger slot count than 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_head_img, 1);
        sViewsWithIds.put(R.id.person_msg_ll, 2);
        sViewsWithIds.put(R.id.user_name_tv, 3);
        sViewsWithIds.put(R.id.user_range_tv, 4);
        sViewsWithIds.put(R.id.house_address_tv, 5);
        sViewsWithIds.put(R.id.right_arrow, 6);
        sViewsWithIds.put(R.id.system_msg_img, 7);
        sViewsWithIds.put(R.id.system_msg_num, 8);
        sViewsWithIds.put(R.id.line_type, 9);
        sViewsWithIds.put(R.id.user_type_tv, 10);
        sViewsWithIds.put(R.id.line_member, 11);
        sViewsWithIds.put(R.id.member_num_tv, 12);
        sViewsWithIds.put(R.id.mine_desc_rl, 13);
        sViewsWithIds.put(R.id.mine_falimies_rl, 14);
        sViewsWithIds.put(R.id.mine_shoppings_rl, 15);
        sViewsWithIds.put(R.id.mine_repairs_rl, 16);
        sViewsWithIds.put(R.id.mine_unread_notices_rl, 17);
        sViewsWithIds.put(R.id.mine_pay_record_rl, 18);
        sViewsWithIds.put(R.id.mine_bill_query_rl, 19);
        sViewsWithIds.put(R.id.mine_house_publish_rl, 20);
        sViewsWithIds.put(R.id.mine_setings_rl, 21);
    }
}
