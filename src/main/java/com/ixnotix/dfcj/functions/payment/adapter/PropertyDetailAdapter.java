/*
 * Lists the charge lines of one bill, showing each item's charge name and price in an
 * item_property_detail row. Both payment activities pass in their own billDetailList and fill it
 * before calling notifyDataSetChanged.
 */
package com.ixnotix.dfcj.functions.payment.adapter;

import android.content.Context;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.PropertyBillDetailModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemPropertyDetailBinding;

import java.util.List;

public class PropertyDetailAdapter extends BaseRvAdapter {
    List<PropertyBillDetailModel.ListBean> mList;
    Context mContext;

    public PropertyDetailAdapter(List<PropertyBillDetailModel.ListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_property_detail;
    }

    @Override
    public int ItemCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, final int position) {
        ItemPropertyDetailBinding binding = (ItemPropertyDetailBinding) holder.getBinding();
        PropertyBillDetailModel.ListBean model = mList.get(position);
        binding.chargeNameTv.setText(model.getCharge_item_name());
        // The price is shown as returned, without the ￥ prefix that the bill-list adapters add.
        binding.chargeMoneyTv.setText(model.getPrice());

    }
}
