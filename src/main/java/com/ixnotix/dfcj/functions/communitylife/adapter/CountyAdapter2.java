/*
 * Binds a list of County objects into rows for the shared base adapter. The adapter reports the
 * row count through ItemCount and fills each row in ItemAction with the county name on a button.
 * It reuses the province selection row layout, the same one the province and city adapters use.
 */
package com.ixnotix.dfcj.functions.communitylife.adapter;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.bean.County;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemProvinceSelectBinding;

import java.util.List;

public class CountyAdapter2 extends BaseRvAdapter {
    private List<County> counties;

    public CountyAdapter2(List<County> counties) {
        this.counties = counties;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_province_select;
    }

    @Override
    public int ItemCount() {
        // A null list yields zero rows rather than failing, so the list can be supplied or swapped
        // in later.
        return (counties == null) ? 0 : counties.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemProvinceSelectBinding binding = (ItemProvinceSelectBinding) holder.getBinding();
        binding.btnProvince.setText(counties.get(position).name);

    }
}
