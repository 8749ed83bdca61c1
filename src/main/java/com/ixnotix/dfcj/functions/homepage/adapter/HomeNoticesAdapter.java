/*
 * Binds a list of notice entries into the item_notices row layout on top of BaseRvAdapter, showing
 * each notice's title and a formatted time with the unread dot hidden.
 */
package com.ixnotix.dfcj.functions.homepage.adapter;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.HomeNoticesModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemNoticesBinding;
import com.ixnotix.dfcj.utils.TimeUtils;

import java.util.List;

public class HomeNoticesAdapter extends BaseRvAdapter{
    /**
     * Held by reference, not copied; a null list counts as zero rows.
     */
    List<HomeNoticesModel.NotcieListBean> mList;

    public HomeNoticesAdapter(List<HomeNoticesModel.NotcieListBean> list) {
        mList = list;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_notices;
    }

    @Override
    public int ItemCount() {
        return mList == null ?0:mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemNoticesBinding binding = (ItemNoticesBinding) holder.getBinding();
        HomeNoticesModel.NotcieListBean bean = mList.get(position);
        binding.noticePoint.setVisibility(View.GONE);
        binding.noticeTitleTv.setText(bean.getTitle());
        // addtime is a string of seconds, scaled to milliseconds for TimeUtils, e.g. "1600000000"
        // becomes 1600000000000; a null or non-numeric value makes Long.parseLong throw.
        binding.noticeTimeTv.setText(TimeUtils.millis2String(Long.parseLong(bean.getAddtime())*1000));

    }
}
