/*
 * Binds payment record rows: the paid amount wrapped in a 缴费…元 label and the pay time string. A
 * null list gives zero rows.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.PayRecordModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemPayRecordBinding;

import java.util.List;

public class PayRecordAdapter extends BaseRvAdapter {

    List<PayRecordModel.ListBean> mList;

    public PayRecordAdapter(List<PayRecordModel.ListBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_pay_record;
    }

    @Override
    public int ItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemPayRecordBinding binding = (ItemPayRecordBinding) holder.getBinding();

        PayRecordModel.ListBean model = mList.get(position);

        // For example, total_price "120" shows "缴费120元". The price string is inserted as given,
        // with no number formatting.
        binding.payMoneyTv.setText("缴费" + model.getTotal_price() + "元");
        binding.payTimeTv.setText(model.getPay_time_str());


    }
}
