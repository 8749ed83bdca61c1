/*
 * Fills the item_win_prize_record row for each prize-draw result, showing the winner's name, the
 * prize and the time.
 */
package com.ixnotix.dfcj.functions.homepage.adapter;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.WinPrizeRecordModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemWinPrizeRecordBinding;

import java.util.List;

public class WinPrizeRecordAdapter extends BaseRvAdapter {

    List<WinPrizeRecordModel.ListBean> mList;

    public WinPrizeRecordAdapter(List<WinPrizeRecordModel.ListBean> list) {
        mList = list;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_win_prize_record;
    }

    @Override
    public int ItemCount() {
        return mList == null?0:mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemWinPrizeRecordBinding binding = (ItemWinPrizeRecordBinding) holder.getBinding();
        WinPrizeRecordModel.ListBean bean = mList.get(position);
        binding.winPersonNameTv.setText(bean.getGet_draw_name());
        // The prize name is prefixed with 抽中.
        binding.prizeNameTv.setText("抽中"+bean.getItem_name());
        // addtime is shown as received, without the conversion HomeNoticesAdapter applies.
        binding.winTimeTv.setText(bean.getAddtime());
    }
}
