/*
 * Shows one paged list of news articles, with the category chosen by the SORT_ID argument
 * (GROUP_NEWS or COMMUNITY_NEWS). Loading starts the first time the page is lazily initialised, by
 * triggering a pull-to-refresh. Refresh resets the row offset firstRow to 0, load-more keeps it,
 * and both go through reqData. Each response goes to fillData, which clears the list first when
 * the offset is 0, then appends and moves the offset to the list size. The empty and error panels
 * around the list are toggled by the outcome.
 */
package com.ixnotix.dfcj.functions.groupdynamic.fragment;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.NewsModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.bean.ArticleListBean;
import com.ixnotix.dfcj.api.param.GetNewsParam;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.LazyFragment;
import com.ixnotix.dfcj.databinding.FrgNewsBinding;
import com.ixnotix.dfcj.functions.homepage.adapter.NewsAdapter;
import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.utils.ActUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @plese 新闻 fragement
 */
public class NewsFrg extends LazyFragment<FrgNewsBinding> implements BaseHolder.MItemClickListener, OnRefreshListener, OnLoadmoreListener {

    public static final int GROUP_NEWS = 1;//集团新闻
    public static final int COMMUNITY_NEWS = 2;//社区新闻
    public static final String SORT_ID = "SORT_ID";
    /**
     * Read once from the fragment arguments and sent with every request to pick the category.
     */
    int sortId;
    NewsAdapter mAdapter;
    List<ArticleListBean> mNewsList = new ArrayList<>();
    BasePageParam mParam;
    /**
     * Row offset sent to the server; after each response it equals the number of rows already
     * shown.
     */
    int firstRow = 0;
    /**
     * Page size; with 5 per page, the third request asks for rows starting at offset 10.
     */
    int per_page_num = 5;
    String article_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.frg_news;
    }

    @Override
    public void initView() {
        // Requires arguments built with SORT_ID; a missing key reads as 0 from the Bundle.
        sortId = getArguments().getInt(SORT_ID);
        mAdapter = new NewsAdapter(mNewsList, getContext());
        binding.newsLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        binding.newsLayout.smartRefreshLayout.setOnRefreshListener(this);
        binding.newsLayout.smartRefreshLayout.setOnLoadmoreListener(this);
    }

    @Override
    protected void lazyInit() {
        // autoRefresh fires the refresh listener, so the first load goes through onRefresh and
        // starts at offset 0.
        binding.newsLayout.smartRefreshLayout.autoRefresh();
    }

    private void reqData(final int sortId) {
        mParam = new GetNewsParam(firstRow, per_page_num, sortId);
        CommonLoader.get(mParam, getActivity(), new CommonLoader.OnResponseListener() {

            @Override
            public void onResponse(RequetResult requetResult) {
                // Both spinners are stopped whichever gesture started the request, since one
                // callback serves refresh and load-more.
                binding.newsLayout.smartRefreshLayout.finishRefresh();
                binding.newsLayout.smartRefreshLayout.finishLoadmore();
                showNormalView();
                if (requetResult.succ()) {
                    fillData(requetResult.getFormatedBean(NewsModel.class));
                } else {
                    // The error panel appears only when nothing is on screen; with rows present, a
                    // network failure leaves them visible.
                    if (requetResult.isNetError() && mNewsList.size() == 0) {
                        showErrorView();
                    }
                }
                // A failed refresh keeps the rows, so the next page starts after them again.
                firstRow = mNewsList.size();
            }
        });
    }

    private void fillData(NewsModel bean) {
        if (bean != null && bean.getArticle_list() != null) {
            // An offset of 0 means this response answers a refresh, so the old rows are replaced
            // instead of appended to.
            if (firstRow == 0) {
                mNewsList.clear();
                mAdapter.notifyDataSetChanged();
            }
            int pos = mNewsList.size();
            mNewsList.addAll(bean.getArticle_list());
            firstRow = mNewsList.size();
            mAdapter.notifyItemRangeInserted(pos, bean.getArticle_list().size());
            //判断是否已全部加载
            binding.newsLayout.smartRefreshLayout.setLoadmoreFinished(mNewsList.size() >= Integer.parseInt(bean.getTotal()));
            if (mNewsList.size() == 0)
                showEmptyView();
            else
                showNormalView();
        }
    }

    @Override
    public void onItemClick(BaseHolder holder, int position) {
        // The position comes from the adapter, which is backed by this same list.
        if (mNewsList != null) {
            article_id = mNewsList.get(position).getArticle_id();
            ActUtil.startNewsDetailAct(getContext(), article_id);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting the offset makes fillData clear the list when the response arrives.
        firstRow = 0;
        reqData(sortId);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Keeps firstRow, so the request asks for the rows after those already shown.
        reqData(sortId);
    }

    //显示正常的布局界面
    private void showNormalView() {
        gone(binding.newsLayout.llEmpty);
        gone(binding.newsLayout.llError);
    }

    // 显示异常的布局 -- 空数据界面
    private void showEmptyView() {
        visible(binding.newsLayout.llEmpty);
        gone(binding.newsLayout.llError);
    }

    // 显示异常的布局 -- 网络错误，加载失败界面
    private void showErrorView() {
        visible(binding.newsLayout.llError);
        gone(binding.newsLayout.llEmpty);
    }
}
