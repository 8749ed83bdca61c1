/*
 * Binds repair record rows, each showing a RepairDetailBean's comment text and its already
 * formatted str_addtime. A null list gives zero rows.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import android.content.Context;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.bean.RepairDetailBean;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemRepairListBinding;

import java.util.List;

/**
 * 报修信息记录
 */
public class RepairAdapter extends BaseRvAdapter {

    List<RepairDetailBean> mList;
    Context mContext;

    public RepairAdapter(List<RepairDetailBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }


    @Override
    public int getItemLayout() {
        return R.layout.item_repair_list;
    }

    @Override
    public int ItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemRepairListBinding binding = (ItemRepairListBinding) holder.getBinding();

        RepairDetailBean model = mList.get(position);

        // Only these two fields are bound here. The record's ImgBean images are shown by
        // RepairImgAdapter instead.
        binding.repairContentTv.setText(model.getComment());
        binding.repairAddtimeTv.setText(model.getStr_addtime());

    }
}
