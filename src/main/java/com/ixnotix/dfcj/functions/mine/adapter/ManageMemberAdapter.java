/*
 * Binds the member rows of the family management list: head image, real name, mobile number, and a
 * family or renter tag. Each row's delete icon reports the click with the row's bind position to
 * the listener given through setChildViewClickListener. With no listener set, the click does
 * nothing.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import android.content.Context;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.HouseMemberDetailModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.ItemManageMemberBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

import java.util.List;

/**
 * 我的——家庭管理
 */
public class ManageMemberAdapter extends BaseRvAdapter {
    OnChildViewClickListener mListener;
    List<HouseMemberDetailModel.ListBean> mList;
    Context mContext;

    public ManageMemberAdapter(List<HouseMemberDetailModel.ListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public void setChildViewClickListener(OnChildViewClickListener childViewClickListener) {
        this.mListener = childViewClickListener;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_manage_member;
    }

    @Override
    public int ItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemManageMemberBinding binding = (ItemManageMemberBinding) holder.getBinding();

        HouseMemberDetailModel.ListBean model = mList.get(position);
        DisplayImgUtil.showImg(mContext,model.getHeadimgurl(),GlideOpt.getCommentHeadOpt(),binding.memHeadImg);
        binding.memNameTv.setText(model.getRealname());
        binding.memPhoneTv.setText(model.getMobile());

        // Type "2" shows only the family tag, "3" only the renter tag, and any other type hides
        // both. Every branch sets both tags, so a reused row never keeps an earlier member's tag.
        if ("2".equals(model.getType())) {
            binding.memTypeFamily.setVisibility(View.VISIBLE);
            binding.memTypeRenter.setVisibility(View.GONE);
        } else if ("3".equals(model.getType())) {
            binding.memTypeRenter.setVisibility(View.VISIBLE);
            binding.memTypeFamily.setVisibility(View.GONE);
        } else {
            binding.memTypeFamily.setVisibility(View.GONE);
            binding.memTypeRenter.setVisibility(View.GONE);
        }


        binding.delMemberIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    // The position is the one captured when the row was bound, not looked up again
                    // at click time.
                    mListener.onChildViewClicked(v,position);
                }
            }
        });
    }
}
