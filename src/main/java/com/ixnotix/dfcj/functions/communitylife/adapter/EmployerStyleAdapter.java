/*
 * Renders employer posts as rows showing a head image, real name, content, praise count, comment
 * count and a praise icon chosen from the praise flag. The base adapter drives ItemCount,
 * getItemLayout and ItemAction. A tap on the praise area is forwarded to a listener that
 * setChildViewClickListener stores in this class's own field.
 */
package com.ixnotix.dfcj.functions.communitylife.adapter;

import android.content.Context;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.EmployerListModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.ItemEmployerStyleBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

import java.util.List;

public class EmployerStyleAdapter extends BaseRvAdapter {
    Context mContext;
    List<EmployerListModel.InfoBean> mList;
    /**
     * Stays null until setChildViewClickListener is called; praise taps made before then are
     * ignored.
     */
    OnChildViewClickListener mChildViewClickListener;

    public EmployerStyleAdapter(Context context, List<EmployerListModel.InfoBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_employer_style;
    }

    @Override
    public int ItemCount() {
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, final int position) {
        final ItemEmployerStyleBinding binding = (ItemEmployerStyleBinding) holder.getBinding();
        EmployerListModel.InfoBean bean = mList.get(position);
        DisplayImgUtil.showImg(mContext, bean.getHeadimgurl(), GlideOpt.getEmployerHeadOpt(), binding.empHeadImg);
        binding.empNameTv.setText(bean.getRealname());
        binding.empDescTv.setText(bean.getContent());
        binding.praiseNumTv.setText(bean.getPraise_num());
        binding.commentNumTv.setText(bean.getComment_num());
        // Only a praise value of exactly 1 shows the praised icon; 0 or any other value shows the
        // unpraised one. Both branches set an image, so a recycled row never keeps the previous
        // item's icon.
        if (bean.getPraise() == 1) {
            binding.praiseImg.setImageResource(R.drawable.ic_praised_img);
        } else {
            binding.praiseImg.setImageResource(R.drawable.ic_unpraised_img);
        }
        binding.llPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChildViewClickListener != null){
                    // The position is stored as the row root's tag before the callback. The
                    // listener receives the binding rather than a position, so it can read the
                    // position back from binding.getRoot().getTag().
                    binding.getRoot().setTag(position);
                    mChildViewClickListener.onChildViewClicked(v,binding);
                }
            }
        });


    }
    @Override
    public void setChildViewClickListener(OnChildViewClickListener listener) {
        mChildViewClickListener = listener;
    }
}
