/*
 * Shows the people who joined a group buy, each row with a real name, a join-time text and a head
 * image, drawn from a list of BuyerListBean. The base adapter asks ItemCount for the size and
 * ItemAction for each row. The constructor's context is kept only to load the images.
 */
package com.ixnotix.dfcj.functions.communitylife.adapter;

import android.content.Context;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.JoinedPersonModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemJoinedGroupbyPersonBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

import java.util.List;

public class JoinedPersonAdapter extends BaseRvAdapter {
    List<JoinedPersonModel.BuyerListBean> mList;
    Context mContext;

    public JoinedPersonAdapter(List<JoinedPersonModel.BuyerListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_joined_groupby_person;
    }

    @Override
    public int ItemCount() {
        // A null list gives zero rows, so the adapter can be attached before the buyer list is
        // fetched.
        return (mList == null)? 0:mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemJoinedGroupbyPersonBinding binding = (ItemJoinedGroupbyPersonBinding) holder.getBinding();
        JoinedPersonModel.BuyerListBean bean = mList.get(position);
        binding.joinedPersonName.setText(bean.getRealname());
        binding.joinedTimeTv.setText(bean.getAddtime_str());

        // The head image loads through DisplayImgUtil with the person-head options after the text
        // fields are set.
        DisplayImgUtil.showImg(mContext,bean.getHeadimgurl(),GlideOpt.getPersonHeadImgOpt(), binding.joinedPersonImg);
    }

}
