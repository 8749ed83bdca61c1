/*
 * Lists published buy-wanted posts, each showing location, publish time, wanted house type, an
 * area range, a per-unit price range and a total price range. A long press shows an edit/delete
 * menu when the base adapter's click listener is set. Each button hides the menu and hands the
 * view and the row position to that listener, and a plain tap on the row hides the menu.
 */
package com.ixnotix.dfcj.functions.communitylife.adapter;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.MinePublishModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemHouseBuyBinding;

import java.util.List;

public class HouseSaleInAdapter extends BaseRvAdapter {
    List<MinePublishModel.ListBean> mList;

    public HouseSaleInAdapter(List<MinePublishModel.ListBean> list) {
        this.mList = list;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_house_buy;
    }

    @Override
    public int ItemCount() {
        return (mList == null)?0:mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder,final int position) {

        final ItemHouseBuyBinding binding = (ItemHouseBuyBinding) holder.getBinding();
        MinePublishModel.ListBean bean = mList.get(position);
        // The menu starts hidden on every bind so a recycled row does not carry over an open menu
        // from the item it showed before.
        binding.llMenu.setVisibility(View.GONE);
        binding.buyHouseAddr.setText(bean.getHouse_location());
        binding.buyPublishTime.setText(bean.getAddtime());
        binding.buyHouseType.setText(bean.getWish_house_type());
        // For example, area_start 80 and area_end 120 display as "80-120m²".
        binding.buyHouseArea.setText(bean.getArea_start()+"-"+bean.getArea_end()+"m²");
        // The per-unit price range carries no unit, only the two bounds joined with a hyphen.
        binding.buyHousePerPrice.setText(bean.getBuy_price_start() +"-"+ bean.getBuy_price_end());
        // Each bound gets the 万 unit appended, so 100 and 150 display as "100万-150万".
        binding.buyHouseTotalPrice.setText(bean.getCount_buy_start() + "万-" + bean.getCount_buy_end() + "万");
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mChildViewClickListener != null){
                    binding.llMenu.setVisibility(View.VISIBLE);
                }
                // Returning true marks the long press as handled, so the row click that hides the
                // menu does not run on release.
                return true;
            }
        });
        binding.btnEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llMenu.setVisibility(View.GONE);
                // The listener receives the pressed button view, which is the only thing that
                // distinguishes edit from delete here.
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
