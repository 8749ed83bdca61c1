/*
 * Lists published rent-out posts, each showing location, publish time, house type and monthly rent
 * in the row layout shared with HouseRentInAdapter. A long press opens an edit/delete menu when
 * the base adapter's click listener is set. Each menu button closes the menu and reports the
 * pressed view and the row position to that listener, and tapping the row closes the menu.
 */
package com.ixnotix.dfcj.functions.communitylife.adapter;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.MinePublishModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemHouseRentBinding;

import java.util.List;

public class HouseRentOutAdapter extends BaseRvAdapter {
    List<MinePublishModel.ListBean> mList;

    public HouseRentOutAdapter(List<MinePublishModel.ListBean> list) {
        this.mList = list;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_house_rent;
    }

    @Override
    public int ItemCount() {
        return (mList == null)?0:mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder,final int position) {
        final ItemHouseRentBinding binding = (ItemHouseRentBinding) holder.getBinding();
        // The renter count view is hidden on every bind in this adapter; the rent-wanted adapter,
        // which uses the same layout, does not touch it.
        binding.renterNum.setVisibility(View.GONE);
        // Reset on each bind so a menu left open on a recycled view does not appear on a different
        // item.
        binding.llMenu.setVisibility(View.GONE);
        MinePublishModel.ListBean bean = mList.get(position);
        binding.houseAddr.setText(bean.getHouse_location());
        binding.publishTime.setText(bean.getAddtime());
        binding.houseType.setText(bean.getHouse_type());
        // Rent-out rows show a single monthly rent value, unlike the start-end range shown for
        // rent-wanted posts.
        binding.houseRentMoney.setText(bean.getMonth_rent());
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mChildViewClickListener != null){
                    binding.llMenu.setVisibility(View.VISIBLE);
                }
                // Consuming the long press stops the row's own click listener from firing and
                // hiding the menu immediately.
                return true;
            }
        });
        binding.btnEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llMenu.setVisibility(View.GONE);
                // The position reported is the one captured when this row was bound, and both
                // buttons report the same position.
                if (mChildViewClickListener != null)
                mChildViewClickListener.onChildViewClicked(v,position);
            }
        });
        binding.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llMenu.setVisibility(View.GONE);
                if (mChildViewClickListener != null)
                mChildViewClickListener.onChildViewClicked(v,position);
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llMenu.setVisibility(View.GONE);
            }
        });

    }

}
