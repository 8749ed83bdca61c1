/*
 * Binds each house row of the user's house list: location text, a member count label, and a nested
 * member list shown by a fresh HouseMemberAdapter built on every bind. A manage button is shown or
 * hidden from the global App.user_type and verification state. Its clicks go to the listener set
 * through setChildViewClickListener, together with the row position.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import android.content.Context;
import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.MineHouseMsgModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.ItemHouseBinding;

import java.util.List;

/**
 * 我的——房屋
 */
public class HouseAdapter extends BaseRvAdapter {

    List<MineHouseMsgModel.HouseListBean> mList;
    Context mContext;
    OnChildViewClickListener mChildViewClickListener;

    public HouseAdapter(List<MineHouseMsgModel.HouseListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public void setChildViewClickListener(OnChildViewClickListener childViewClickListener) {
        this.mChildViewClickListener = childViewClickListener;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_house;
    }

    @Override
    public int ItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemHouseBinding binding = (ItemHouseBinding) holder.getBinding();
        MineHouseMsgModel.HouseListBean model = mList.get(position);

        binding.houseNameTv.setText(model.getLocation_str());

        // A null member list counts as zero, so null gives "房屋成员(0)". HouseMemberAdapter also
        // takes null as zero rows.
        int num = model.getMember_list() == null ? 0 : model.getMember_list().size();
        binding.memberNumTv.setText("房屋成员(" + num + ")");

        HouseMemberAdapter houseMemberAdapter = new HouseMemberAdapter(model.getMember_list(), mContext);
        binding.membersRecy.setAdapter(houseMemberAdapter);

        //业主
        if ("1".equals(App.user_type) && App.isVerifiedUser()) {
            // The button is shown only for user type "1" when verified. Type "2" or an unverified
            // user hides it, and any other verified type leaves the visibility as the row last had
            // it.
            binding.btnManage.setVisibility(View.VISIBLE);
        } else if ("2".equals(App.user_type) || !App.isVerifiedUser()) {
            binding.btnManage.setVisibility(View.GONE);
        }

        binding.btnManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, not re-read at click
                // time.
                if (mChildViewClickListener != null)
                    mChildViewClickListener.onChildViewClicked(v, position);
            }
        });
    }
}
