/*
 * Fills group-buy rows from a list of GroupBuyListBean: product image, group name, participant
 * count, group price and end time. The base adapter calls ItemCount and ItemAction for each row.
 * No click handling is attached to these rows.
 */
package com.ixnotix.dfcj.functions.communitylife.adapter;

import android.content.Context;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.GroupGoodsModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemGoodsBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

import java.util.List;

public class GoodsAdapter extends BaseRvAdapter {
    List<GroupGoodsModel.GroupBuyListBean> mList;
    Context mContext;

    public GoodsAdapter(List<GroupGoodsModel.GroupBuyListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_goods;
    }

    @Override
    public int ItemCount() {
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemGoodsBinding binding = (ItemGoodsBinding) holder.getBinding();
        GroupGoodsModel.GroupBuyListBean bean = mList.get(position);
        // The image is loaded through DisplayImgUtil with the default goods-image options, using
        // the context passed to the constructor.
        DisplayImgUtil.showImg(mContext, bean.getPic_url(), GlideOpt.getDefGoodsImgOpt(), binding.goodsImg);
        binding.goodsNameTv.setText(bean.getGroup_name());
        // The participant number is concatenated with a fixed suffix, so 12 becomes "12" followed
        // by that suffix. The end time below gets a fixed prefix in the same way.
        binding.joinNumTv.setText(bean.getNum() + "人参团");
        binding.goodsPriceTv.setText(bean.getGroup_price());
        binding.endTimeTv.setText("截止 " + bean.getEnd_time_str());


    }

}
