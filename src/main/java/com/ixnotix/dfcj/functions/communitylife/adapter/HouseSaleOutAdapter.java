/*
 * Lists published for-sale posts, each showing location, publish time, house type, area and sale
 * price. A long press shows an edit/delete menu when the base adapter's click listener is set.
 * Each menu button hides the menu and forwards the view and the row position to the listener, and
 * a plain tap on the row hides the menu.
 */
package com.ixnotix.dfcj.functions.communitylife.adapter;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.MinePublishModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemHouseSaleBinding;

import java.util.List;

public class HouseSaleOutAdapter extends BaseRvAdapter {
    List<MinePublishModel.ListBean> mList;

    public HouseSaleOutAdapter(List<MinePublishModel.ListBean> list) {
        this.mList = list;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_house_sale;
    }

    @Override
    public int ItemCount() {
        return (mList == null)?0:mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, final int position) {
        final ItemHouseSaleBinding binding = (ItemHouseSaleBinding) holder.getBinding();
        MinePublishModel.ListBean bean = mList.get(position);
        // The menu is hidden on each bind because row views are reused across items.
        binding.llMenu.setVisibility(View.GONE);
        binding.saleHouseAddr.setText(bean.getHouse_location());
        binding.salePublishTime.setText(bean.getAddtime());
        binding.saleHouseType.setText(bean.getHouse_type());
        // A single area value gets a square-metre suffix, so 90 displays as "90m²". The price
        // below gets the 万 unit in the same way, so 200 displays as "200万".
        binding.saleHouseArea.setText(bean.getHouse_area() + "m²");
        binding.saleHousePrice.setText(bean.getSole_price()+"万");

        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mChildViewClickListener != null){
                    binding.llMenu.setVisibility(View.VISIBLE);
                }
                // The long press is consumed so the row's click listener does not immediately
                // close the menu again.
                return true;
            }
        });
        binding.btnEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llMenu.setVisibility(View.GONE);
                // The button view, together with the position captured at bind time, tells the
                // listener which action was requested and on which row.
                if (mChildViewClickListener != null)
                    mChildViewClickListener.onChildViewClicked(v, position);
            }
        });
        binding.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llMenu.setVisibility(View.GONE);
                if (mChildViewClickListener != null)
                    mChildViewClickListener.onChildViewClicked(v, position);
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
