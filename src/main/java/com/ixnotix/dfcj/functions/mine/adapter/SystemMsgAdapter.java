/*
 * Binds notice messages into rows of the item_notices layout, showing an unread dot from each
 * message's is_read flag together with its title and time text.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.NoticesModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemNoticesBinding;

import java.util.List;

public class SystemMsgAdapter extends BaseRvAdapter {
    List<NoticesModel.MessageListBean> mList;

    public SystemMsgAdapter(List<NoticesModel.MessageListBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_notices;
    }

    @Override
    public int ItemCount() {
        // A null list is shown as zero rows rather than failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemNoticesBinding binding = (ItemNoticesBinding) holder.getBinding();
        NoticesModel.MessageListBean bean = mList.get(position);
        // Only "0" shows the dot and only "1" hides it; any other value, null included, leaves the
        // dot as the row last had it.
        if ("0".equals(bean.getIs_read())) {
            binding.noticePoint.setVisibility(View.VISIBLE);
        } else if ("1".equals(bean.getIs_read())) {
            binding.noticePoint.setVisibility(View.GONE);
        }
        binding.noticeTitleTv.setText(bean.getMessage_title());
        binding.noticeTimeTv.setText(bean.getAddtime_str());
    }
}
