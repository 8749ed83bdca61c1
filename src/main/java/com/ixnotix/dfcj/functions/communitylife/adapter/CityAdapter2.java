/*
 * Binds a list of City objects into rows for the shared base adapter. The base adapter takes the
 * row count from ItemCount, inflates the layout named by getItemLayout and calls ItemAction to
 * fill each row. Each row shows only the city name on a button, in the same row layout used for
 * provinces and counties.
 */
package com.ixnotix.dfcj.functions.communitylife.adapter;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.bean.City;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemProvinceSelectBinding;

import java.util.List;

public class CityAdapter2 extends BaseRvAdapter {
    private List<City> cities;

    public CityAdapter2(List<City> cities) {
        this.cities = cities;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_province_select;
    }

    @Override
    public int ItemCount() {
        // A null list counts as zero rows, so the adapter can be created and attached before the
        // city data has arrived.
        return (cities == null) ? 0 : cities.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemProvinceSelectBinding binding = (ItemProvinceSelectBinding) holder.getBinding();
        binding.btnProvince.setText(cities.get(position).name);

    }
}
