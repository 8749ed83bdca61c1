/*
 * Shows the member rank header and a paged list of score changes, fetched ten rows at a time with
 * firstRow as the offset. Pull to refresh resets the offset and reloads the header and the first
 * page; load-more appends the next page only. loadData and fillData share firstRow, mList and the
 * adapter, and after each page the offset moves to the list size.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.MineRangeDetailModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetMineRangeDetailParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActUserRangeDetailBinding;
import com.ixnotix.dfcj.functions.mine.adapter.ScoreChangedDetailAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UserRangeDetailAct extends BaseActivity<ActUserRangeDetailBinding> {

    @Override
    protected void initView() {

        binding.title.titleNameTv.setText("会员等级");

        setUpToolBar(binding.title.getRoot());

        mAdapter = new ScoreChangedDetailAdapter(mList);

        binding.recyclerView.setAdapter(mAdapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Offset 0 makes fillData clear the list; the isLoadMore field is false as
                // declared, so the header is also refilled.
                firstRow = 0;
                loadData(isLoadMore);
            }
        });

        binding.refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadData(true);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_range_detail;
    }

    @Override
    protected void initData() {
        // autoRefresh starts the first load through the refresh listener.
        binding.refreshLayout.autoRefresh();
    }

    int firstRow = 0;
    int per_page_num = 10;
    boolean isLoadMore = false;

    private void loadData(final boolean isLoadMore) {
        GetMineRangeDetailParam param = new GetMineRangeDetailParam(firstRow, per_page_num);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {

                // Both indicators are stopped, whichever kind of load this reply answers.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadmore();

                // The normal view comes back first; the error view replaces it only on a network
                // error with nothing listed yet, so a failed reload keeps showing the old rows.
                showNormalView();
                if (result.succ()) {
                    fillData(result.getFormatedBean(MineRangeDetailModel.class), isLoadMore);
                } else if (result.isNetError() && mList.size() == 0) {
                    showErrorView();
                }
            }
        });
    }

    List<MineRangeDetailModel.ListBean.InfoBean> mList = new ArrayList<>();
    ScoreChangedDetailAdapter mAdapter;

    private void fillData(MineRangeDetailModel model, boolean isLoadMore) {
        if (model != null && model.getList() != null
                && model.getList().getInfo() != null) {

            if (!isLoadMore) {
                setData(model.getList());
            }

            if (firstRow == 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }

            int pos = mList.size();
            mList.addAll(model.getList().getInfo());
            // The next offset is the number of rows held: after two pages of 10 it is 20.
            firstRow = mList.size();
            mAdapter.notifyItemRangeInserted(pos, model.getList().getInfo().size());

            // The total comes as a string; with a count of 23, pages end at 10, 20 and 23 rows,
            // and only the third stops load-more.
            binding.refreshLayout.setLoadmoreFinished(mList.size() >= Integer.parseInt(model.getCount()));

        }

    }

    /**
     * 设置数据
     *
     * @param bean
     */
    private void setData(MineRangeDetailModel.ListBean bean) {

        binding.userRangeName.setText(bean.getRank_name());
        binding.rangeSortTime.setText(bean.getScoring_time());
        binding.userWelfMoney.setText(bean.getWelfare_money());
        binding.userScoreNum.setText(bean.getTotal_integral()+"积分");
        binding.nextRangeName.setText("下次可评为" + bean.getNext_rank_name());
        binding.needScoreNum.setText("距离下级还差" + bean.getNext_need_integral_num() + "积分");
        // The bar spans the current score plus what is still needed: 300 points with 200 to go
        // gives max 500 and progress 300, so the bar is 60 percent full.
        binding.scoreProbar.setMax(Integer.parseInt(bean.getTotal_integral()) + bean.getNext_need_integral_num());
        binding.scoreProbar.setProgress(Integer.parseInt(bean.getTotal_integral()));
    }

    private void showNormalView() {

        visible(binding.llNormal);
        gone(binding.llError);

    }

    private void showErrorView() {

        visible(binding.llError);
        gone(binding.llNormal);
    }


}
