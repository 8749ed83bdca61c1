package com.ixnotix.dfcj.functions.communitylife.adapter;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.bean.County;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemProvinceSelectBinding;

import java.util.List;

/**
 * Shows one button per county, reusing the province row layout. The caller's list is held as
 * given, not copied.
 */
public class CountyAdapter2 extends BaseRvAdapter {
    private List<County> County;

    public CountyAdapter2(List<County> County) {
        this.County = County;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_province_select;
    }

    @Override
    public int ItemCount() {
        // A null list is treated as empty.
        return (County == null) ? 0 : County.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemProvinceSelectBinding binding = (ItemProvinceSelectBinding) holder.getBinding();
        binding.btnProvince.setText(County.get(position).name);

    }
}
