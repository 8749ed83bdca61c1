/*
 * Shows the images of a repair record in the item_select_img layout shared with SelectImgAdapter.
 * Each ImgBean's path_img is loaded with the camera-image Glide options, and a null list gives
 * zero rows.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import android.content.Context;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.bean.RepairDetailBean;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemSelectImgBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

import java.util.List;

/**
 * 报修信息--图片
 */
public class RepairImgAdapter extends BaseRvAdapter {
    List<RepairDetailBean.ImgBean> mList;
    Context mContext;

    public RepairImgAdapter(List<RepairDetailBean.ImgBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }


    @Override
    public int getItemLayout() {
        return R.layout.item_select_img;
    }

    @Override
    public int ItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemSelectImgBinding binding = (ItemSelectImgBinding) holder.getBinding();
        // The shared layout's delete control is hidden on every row, so these images can only be
        // viewed, not removed.
        binding.llDel.setVisibility(View.GONE);
        DisplayImgUtil.showImg(mContext, mList.get(position).getPath_img(), GlideOpt.getCameraImgOpt(), binding.selectImg);
    }
}
