/*
 * Binds notice rows: title, time string, and an unread dot driven by is_read. A null list gives
 * zero rows.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.NoticesModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemNoticesBinding;

import java.util.List;

public class NoticesAdapter extends BaseRvAdapter {

    List<NoticesModel.MessageListBean> mList;

    public NoticesAdapter(List<NoticesModel.MessageListBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_notices;
    }

    @Override
    public int ItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemNoticesBinding binding = (ItemNoticesBinding) holder.getBinding();
        NoticesModel.MessageListBean model = mList.get(position);

        // is_read "0" shows the unread dot and "1" hides it. Any other value, null included,
        // leaves the dot as the reused row last had it.
        if ("0".equals(model.getIs_read())) {
            binding.noticePoint.setVisibility(View.VISIBLE);
        } else if ("1".equals(model.getIs_read())) {
            binding.noticePoint.setVisibility(View.GONE);
        }

        binding.noticeTitleTv.setText(model.getMessage_title());
        // The time is taken already formatted from addtime_str; no date parsing happens here.
        binding.noticeTimeTv.setText(model.getAddtime_str());
    }
}
