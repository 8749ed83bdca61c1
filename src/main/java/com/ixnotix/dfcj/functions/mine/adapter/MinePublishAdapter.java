/*
 * Binds the user's published housing listings from MinePublishModel.ListBean: address, house type,
 * publish time, a type label chosen from rent_type and, for rentals, the monthly rent. A null list
 * gives zero rows.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.MinePublishModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.ItemHousePublishBinding;

import java.util.List;

public class MinePublishAdapter extends BaseRvAdapter {

    OnChildViewClickListener mChildViewClickListener;
    List<MinePublishModel.ListBean> mList;

    public MinePublishAdapter(List<MinePublishModel.ListBean> mList) {
        this.mList = mList;

    }

    @Override
    public void setChildViewClickListener(OnChildViewClickListener childViewClickListener) {
        this.mChildViewClickListener = childViewClickListener;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_house_publish;
    }

    @Override
    public int ItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemHousePublishBinding binding = (ItemHousePublishBinding) holder.getBinding();
        MinePublishModel.ListBean model = mList.get(position);

        binding.publishHouseAddr.setText(model.getHouse_location());
        binding.publishHouseType.setText(model.getHouse_type());
        binding.publishTime.setText(model.getAddtime());

        // "1" 出售, "2" 出租, "3" 求租, "4" 求购. Only "2" fills the price text, and it uses the monthly
        // rent; the others leave it empty.
        binding.publishHousePrice.setText("");
        // The price is cleared before the branches so a reused row keeps no old rent. A rent_type
        // outside "1" to "4" leaves the type label as the row last had it.
        if ("1".equals(model.getRent_type())) {
            binding.publishType.setText("出售");
        } else if ("2".equals(model.getRent_type())) {
            binding.publishType.setText("出租");
            // For example, rent_type "2" with month_rent "1500" shows "出租" and "1500".
            binding.publishHousePrice.setText(model.getMonth_rent());
        } else if ("3".equals(model.getRent_type())) {
            binding.publishType.setText("求租");
        } else if ("4".equals(model.getRent_type())) {
            binding.publishType.setText("求购");
        }

    }
}
