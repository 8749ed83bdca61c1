/*
 * Binds score change rows: change name, welfare add time, and the signed coin amount, coloured by
 * its leading sign. A null list gives zero rows.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import android.graphics.Color;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.MineRangeDetailModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemRangeScoreDetailBinding;

import java.util.List;

public class ScoreChangedDetailAdapter extends BaseRvAdapter {

    List<MineRangeDetailModel.ListBean.InfoBean> mList;

    public ScoreChangedDetailAdapter(List<MineRangeDetailModel.ListBean.InfoBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_range_score_detail;
    }

    @Override
    public int ItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {

        ItemRangeScoreDetailBinding binding = (ItemRangeScoreDetailBinding) holder.getBinding();
        MineRangeDetailModel.ListBean.InfoBean model = mList.get(position);
        binding.changeNameTv.setText(model.getChange_name());
        binding.changeTimeTv.setText(model.getWelfare_addtime());

        // A value starting with "+", such as "+10", gets the first colour, and one starting with
        // "-" gets the second. An unsigned value keeps whatever colour the row last had, and the
        // amount text is shown unchanged.
        if (model.getWelfare_coin().startsWith("+")) binding.changeCoinTv.setTextColor(Color.parseColor("#42BE9C"));
        else if (model.getWelfare_coin().startsWith("-")) binding.changeCoinTv.setTextColor(Color.parseColor
                ("#F23030"));
        binding.changeCoinTv.setText(model.getWelfare_coin());

    }
}
