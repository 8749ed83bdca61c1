/*
 * Binds each paid-bill entry of a caller-owned list to an item_paid_bill row, showing the time,
 * house, price, payer name and avatar. The adapter keeps the caller's list reference, so the row
 * count and content follow whatever the caller puts in that list.
 */
package com.ixnotix.dfcj.functions.payment.adapter;

import android.content.Context;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.PropertyBillModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.ItemPaidBillBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

import java.util.List;

public class PaidAdapter extends BaseRvAdapter {
    List<PropertyBillModel.ListBean> mList;
    Context mContext;
    OnChildViewClickListener mChildViewClickListener;

    public PaidAdapter(List<PropertyBillModel.ListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public void setChildViewClickListener(OnChildViewClickListener childViewClickListener) {
        mChildViewClickListener = childViewClickListener;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_paid_bill;
    }

    @Override
    public int ItemCount() {
        // A null list counts as zero rows, so an adapter built before data exists shows nothing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, final int position) {
        ItemPaidBillBinding binding = (ItemPaidBillBinding) holder.getBinding();
        // position must lie within mList; ItemCount keeps the two in step.
        PropertyBillModel.ListBean model = mList.get(position);
        binding.paidBillTimeTv.setText(model.getBill_time());
        binding.paidBillHouseNameTv.setText(model.getHouse_name());
        // The price is prefixed with ￥, so a total_price of "120.00" shows as "￥120.00".
        binding.paidBillPriceTv.setText("￥" + model.getTotal_price());
        binding.paidBillUsernameTv.setText(model.getUser_name());
        // The avatar loads through DisplayImgUtil with GlideOpt's comment-head options.
        DisplayImgUtil.showImg(mContext, model.getHeadimgurl(), GlideOpt.getCommentHeadOpt(), binding.paidBillHeadImg);
    }
}
