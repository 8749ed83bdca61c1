/*
 * Binds the members of one house, as nested inside each HouseAdapter row: real name, a family or
 * renter tag picked from the member type, and the head image loaded with the comment-head Glide
 * options.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import android.content.Context;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.MineHouseMsgModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemHouseMemberBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

import java.util.List;

public class HouseMemberAdapter extends BaseRvAdapter {
    List<MineHouseMsgModel.HouseListBean.MemberListBean> mList;
    Context mContext;

    public HouseMemberAdapter(List<MineHouseMsgModel.HouseListBean.MemberListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_house_member;
    }

    @Override
    public int ItemCount() {
        // A null list, such as a house whose member_list is null, counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemHouseMemberBinding binding = (ItemHouseMemberBinding) holder.getBinding();

        MineHouseMsgModel.HouseListBean.MemberListBean model = mList.get(position);
        binding.memberNameTv.setText(model.getRealname());

        // Type "2" shows the family tag and "3" the renter tag. Each branch hides the other tag; any
        // other type shows neither.
        if ("2".equals(model.getType())) {
            binding.memberTypeFamily.setVisibility(View.VISIBLE);
            binding.memberTypeRenter.setVisibility(View.GONE);
        } else if ("3".equals(model.getType())) {
            binding.memberTypeRenter.setVisibility(View.VISIBLE);
            binding.memberTypeFamily.setVisibility(View.GONE);
        } else {
            // Setting both tags to GONE here keeps a reused row from showing a tag left by the
            // member it showed before.
            binding.memberTypeFamily.setVisibility(View.GONE);
            binding.memberTypeRenter.setVisibility(View.GONE);
        }

        DisplayImgUtil.showImg(mContext, model.getHeadimgurl(), GlideOpt.getCommentHeadOpt(), binding.memberHeadImg);
    }
}
