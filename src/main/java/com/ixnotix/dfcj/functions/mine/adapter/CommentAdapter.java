/*
 * Binds merchant review rows: each CommentBean fills the user name, comment text and time, and its
 * head image is loaded through DisplayImgUtil with the comment-head Glide options. The list and
 * context are kept as passed to the constructor.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import android.content.Context;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.bean.CommentBean;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemCommEmployerBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

import java.util.List;

/**
 * 商家评价
 */
public class CommentAdapter extends BaseRvAdapter {

    List<CommentBean> mList;
    Context mContext;

    public CommentAdapter(List<CommentBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_comm_employer;
    }

    @Override
    public int ItemCount() {
        // A null list counts as zero rows instead of throwing, so an adapter built before data
        // arrives shows nothing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        CommentBean model = mList.get(position);

        ItemCommEmployerBinding binding = (ItemCommEmployerBinding) holder.getBinding();

        binding.commUsernameTv.setText(model.getUser_name());
        binding.commContentTv.setText(model.getComment());
        binding.commTimeTv.setText(model.getAddtime());

        DisplayImgUtil.showImg(mContext, model.getUser_headimgurl(), GlideOpt.getCommentHeadOpt(),
                binding.commUserHeadimg);
    }
}
