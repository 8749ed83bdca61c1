/*
 * Binds order rows: goods image, order number, status name coloured by status number, group name
 * and price, joined count, end time, and a refund button shown only for status "2". A refund click
 * sends the row's order id, not its position, to the listener set through
 * setChildViewClickListener.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import android.content.Context;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.bean.OrderBean;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.ItemOrderBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

import java.util.List;

public class OrderAdapter extends BaseRvAdapter {

    OnChildViewClickListener mChildViewClickListener;
    List<OrderBean> mList;
    Context mContext;
    String mType;

    @Override
    public void setChildViewClickListener(OnChildViewClickListener childViewClickListener) {
        this.mChildViewClickListener = childViewClickListener;
    }

    public OrderAdapter(List<OrderBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_order;
    }

    @Override
    public int ItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemOrderBinding binding = (ItemOrderBinding) holder.getBinding();

        OrderBean model = mList.get(position);

        DisplayImgUtil.showImg(mContext, model.getPic_url(), GlideOpt.getDefGoodsImgOpt(),
                binding.orderGoodsImg);
        // Labels are built by concatenation. For example, order_sn "1001" gives "订单编号:1001", num 3
        // gives "3人参团", and end_time_str "X" gives "截止 X".
        binding.orderNumTv.setText("订单编号:" + model.getOrder_sn());
        binding.orderStatusTv.setText(model.getOrder_status_name());

        // The status number sets the status colour: "2" txt_price_red, "3" colorPrimary, "4"
        // txt_black_8a, any other the layout's colorPrimary.
        if ("2".equals(model.getOrder_status_num())) {
            binding.orderStatusTv.setTextColor(mContext.getResources().getColor(R.color.txt_price_red));
        } else if ("3".equals(model.getOrder_status_num())) {
            binding.orderStatusTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else if ("4".equals(model.getOrder_status_num())) {
            binding.orderStatusTv.setTextColor(mContext.getResources().getColor(R.color.txt_black_8a));
        } else {
            // Setting the colour in the else branch too means a reused row does not keep the
            // colour of a previous status.
            binding.orderStatusTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }

        binding.orderGoodsNameTv.setText(model.getGroup_name());
        binding.orderGoodsPriceTv.setText(model.getGroup_price());
        binding.orderJoinNumTv.setText(model.getNum() + "人参团");
        binding.orderEndTimeTv.setText("截止 " + model.getEnd_time_str());

        // Only status "2" shows the refund button, the same status that gets txt_price_red. The
        // else branch hides it again on reused rows.
        if ("2".equals(model.getOrder_status_num())) {
            binding.refundTv.setVisibility(View.VISIBLE);
        } else {
            binding.refundTv.setVisibility(View.GONE);
        }

        binding.refundTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChildViewClickListener != null) {
                    // The order id is read from mList at click time using the position captured at
                    // bind, so the listener receives an id rather than an index.
                    mChildViewClickListener.onChildViewClicked(v, mList.get(position).getOrder_id());
                }
            }
        });
    }
}
