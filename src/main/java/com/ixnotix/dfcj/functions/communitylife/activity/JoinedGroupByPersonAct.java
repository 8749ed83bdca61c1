/*
 * Shows a paged, pull-to-refresh list of the buyers who joined one group buy, whose id comes from
 * the launching intent. initData starts an automatic refresh. The refresh listener resets the
 * offset firstRow to 0, and both refresh and load-more call loadData, which requests one page of
 * per_page_num rows from that offset. The response callback closes both loading indicators, passes
 * successful data to fillData, and then sets firstRow to the current row count. mList is shared
 * with the adapter, so each change to it is followed by an adapter notification.
 */
package com.ixnotix.dfcj.functions.communitylife.activity;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.JoinedPersonModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetJoinedGroBuyPersonParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActJoinedGroupbuyPersonBinding;
import com.ixnotix.dfcj.functions.communitylife.adapter.JoinedPersonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已参团
 */

public class JoinedGroupByPersonAct extends BaseActivity<ActJoinedGroupbuyPersonBinding> {

    String group_buy_id = "";
    /**
     * firstRow is the row offset of the next request and per_page_num is the page size; with a
     * server total of 32, pages start at 0, 15 and 30.
     */
    int firstRow = 0, per_page_num = 15;
    List<JoinedPersonModel.BuyerListBean> mList = new ArrayList<>();
    JoinedPersonAdapter mAdapter;

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("已参加团购");
        setUpToolBar(binding.title.getRoot());

        // Without extras, group_buy_id stays empty; with extras but no such key, getStringExtra
        // returns null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            group_buy_id = getIntent().getStringExtra("group_buy_id");
        }
        mAdapter = new JoinedPersonAdapter(mList, this);
        binding.refreshLayout.recyclerView.setAdapter(mAdapter);
        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the offset makes fillData clear the old rows before it adds the first
                // page.
                firstRow = 0;
                loadData();
            }
        });
        binding.refreshLayout.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_joined_groupbuy_person;
    }

    @Override
    protected void initData() {
        binding.refreshLayout.smartRefreshLayout.autoRefresh();
    }

    //联网请求数据
    private void loadData() {
        GetJoinedGroBuyPersonParam param = new GetJoinedGroBuyPersonParam(firstRow,per_page_num,group_buy_id);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // One callback serves both gestures and cannot tell which one started the request,
                // so it ends both.
                binding.refreshLayout.smartRefreshLayout.finishRefresh();
                binding.refreshLayout.smartRefreshLayout.finishLoadmore();
                showNormalView();
                if (result.succ()) {
                    fillData(result.getFormatedBean(JoinedPersonModel.class));
                } else if (result.isNetError() && mList.size() == 0) {
                    showErrorView();
                }
                // A failed refresh keeps the rows, so the next page starts after them again.
                firstRow = mList.size();
            }
        });
    }
    //吧数据显示到页面上
    private void fillData(JoinedPersonModel model) {
        if (model != null && model.getBuyer_list() != null) {
            if (firstRow == 0) {
                mList.clear();
                // The removal is announced first, so the adapter learns of it before the new range
                // is inserted at position 0.
                mAdapter.notifyDataSetChanged();
            }
            int pos = mList.size();
            mList.addAll(model.getBuyer_list());
            firstRow = mList.size();
            mAdapter.notifyItemRangeInserted(pos, model.getBuyer_list().size());
            // Load-more is switched off once the held rows reach the server total: with a total of
            // 32 it stays on after 15 and 30 rows and stops at 32.
            binding.refreshLayout.smartRefreshLayout.setLoadmoreFinished(mList.size() >= Integer.parseInt(model.getTotal()));
            // An empty list here means the first page came back with no buyers.
            if (mList.size() == 0){
                showEmptyView();
            }else {
                showNormalView();
            }
        }
    }

    private void showNormalView() {
        gone(binding.refreshLayout.llEmpty);
        gone(binding.refreshLayout.llError);
    }
    private void showEmptyView() {
        visible(binding.refreshLayout.llEmpty);
        gone(binding.refreshLayout.llError);
    }
    private void showErrorView() {
        visible(binding.refreshLayout.llError);
        gone(binding.refreshLayout.llEmpty);
    }
}
