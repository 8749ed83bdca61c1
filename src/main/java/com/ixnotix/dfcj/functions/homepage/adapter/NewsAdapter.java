/*
 * Fills the item_news row for each article in a list: a cover image loaded through DisplayImgUtil,
 * then the title, the add time and the click count.
 */
package com.ixnotix.dfcj.functions.homepage.adapter;

import android.content.Context;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.bean.ArticleListBean;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemNewsBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

import java.util.List;

public class NewsAdapter extends BaseRvAdapter {

    List<ArticleListBean> mList;

    /**
     * Needed only so DisplayImgUtil can load the cover image.
     */
    Context mContext;

    public NewsAdapter(List<ArticleListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_news;
    }

    @Override
    public int ItemCount() {
        return mList == null?0:mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemNewsBinding binding = (ItemNewsBinding) holder.getBinding();
        ArticleListBean bean = mList.get(position);
        // Cover images use the same GlideOpt options as the housekeeper avatars.
        DisplayImgUtil.showImg(mContext,bean.getPath_img(), GlideOpt.getEmployerHeadOpt(),binding.newsImg);
        binding.newsTitleTv.setText(bean.getTitle());
        // The time arrives already formatted, so no seconds-to-milliseconds conversion is done
        // here, unlike the notices list.
        binding.newsAddtimeTv.setText(bean.getAddtime_str());
        binding.newsWatchNumTv.setText(bean.getClickdot());
    }
}
