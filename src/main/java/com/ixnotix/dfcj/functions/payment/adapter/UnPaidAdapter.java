/*
 * Binds unpaid bills from a caller-owned list to item_unpaid_bill rows showing the time, house and
 * price. Taps on each row's pay button go to an OnChildViewClickListener along with the row
 * position. The listener receives only the tapped view and that index, so it must resolve the bill
 * from its own copy of the list.
 */
package com.ixnotix.dfcj.functions.payment.adapter;

import android.content.Context;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.PropertyBillModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.ItemUnpaidBillBinding;

import java.util.List;

public class UnPaidAdapter extends BaseRvAdapter {
    List<PropertyBillModel.ListBean> mList;
    Context mContext;
    /**
     * This can be set at any time, because it is read when the button is tapped, not when the row
     * is bound.
     */
    OnChildViewClickListener mChildViewClickListener;

    @Override
    public void setChildViewClickListener(OnChildViewClickListener childViewClickListener) {
        mChildViewClickListener = childViewClickListener;
    }

    public UnPaidAdapter(List<PropertyBillModel.ListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_unpaid_bill;
    }

    @Override
    public int ItemCount() {
        // A null list means zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, final int position) {
        ItemUnpaidBillBinding binding = (ItemUnpaidBillBinding) holder.getBinding();
        PropertyBillModel.ListBean model = mList.get(position);
        binding.billTimeTv.setText(model.getBill_time());
        binding.billHouseNameTv.setText(model.getHouse_name());
        // A total_price of "85.50", for example, shows as "￥85.50".
        binding.billPriceTv.setText("￥" + model.getTotal_price());
        // Each rebind of a recycled row replaces the button's previous listener with one carrying
        // the newly bound position.
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are dropped.
                if (mChildViewClickListener != null) {
                    mChildViewClickListener.onChildViewClicked(view, position);
                }
            }
        });
    }
}
