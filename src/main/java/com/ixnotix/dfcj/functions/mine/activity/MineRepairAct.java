/*
 * Lists the current user's repair requests in a RecyclerView that supports pull-to-refresh and
 * load-more, and opens ReqRepairAct with the tapped request's repair_id. Both gestures go through
 * loadData, which requests a page starting at firstRow. fillData appends that page to repairList,
 * the list the adapter renders, and advances firstRow. A refresh resets firstRow to 0 so that the
 * next fillData clears the list first, and initData starts a refresh as soon as the screen opens.
 * Three small helpers switch between the normal, empty and error panels depending on the outcome.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.content.Intent;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.MineRepairModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.bean.RepairDetailBean;
import com.ixnotix.dfcj.api.param.GetMineRepairParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.databinding.ActMineRepairBinding;
import com.ixnotix.dfcj.functions.mine.adapter.RepairAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的报修
 */
public class MineRepairAct extends BaseActivity<ActMineRepairBinding> implements BaseHolder.MItemClickListener {

    RepairAdapter mAdapter;

    /**
     * Offset of the next page. A value of 0 means the next response replaces the list; otherwise
     * it equals the number of items already loaded.
     */
    int firstRow = 0;
    int per_page_num = 10;
    List<RepairDetailBean> repairList = new ArrayList<>();

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("我的报修");

        mAdapter = new RepairAdapter(repairList, this);
        binding.refreshLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        setUpToolBar(binding.title.getRoot());

        binding.refreshLayout.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                firstRow = 0;
                loadData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_mine_repair;
    }

    @Override
    protected void initData() {
        // Starts a refresh through the layout, which reaches loadData through the refresh listener
        // registered in initView.
        binding.refreshLayout.smartRefreshLayout.autoRefresh();
    }


    private void loadData() {
        GetMineRepairParam param = new GetMineRepairParam(firstRow, per_page_num);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // Both spinners are stopped whichever gesture started the request. The normal view
                // is restored first, and the error panel comes back only on a network error while
                // nothing is loaded, so a failed load-more keeps the existing items on screen.
                binding.refreshLayout.smartRefreshLayout.finishRefresh();
                binding.refreshLayout.smartRefreshLayout.finishLoadmore();
                showNormalView();
                if (result.succ()) {
                    fillData(result.getFormatedBean(MineRepairModel.class));
                } else if (result.isNetError() && repairList.size() == 0) {
                    showErrorView();
                }
            }
        });
    }

    private void fillData(MineRepairModel model) {
        if (model == null || model.getInfo() == null) {
            return;
        }
        if (firstRow == 0) {
            repairList.clear();
            mAdapter.notifyDataSetChanged();
        }
        int pos = repairList.size();
        repairList.addAll(model.getInfo());
        // Example: with 10 items shown and a page of 10 arriving, the insert covers positions 10
        // to 19 and firstRow becomes 20. With a total of "23", load-more stays enabled until the
        // list holds 23 items. The total must parse as an int, otherwise parseInt throws.
        firstRow = repairList.size();
        mAdapter.notifyItemRangeInserted(pos, model.getInfo().size());
        binding.refreshLayout.smartRefreshLayout.setLoadmoreFinished(repairList.size() >= Integer.parseInt(model.getTotal()));
        if (repairList.size() == 0) {
            showEmptyView();
        } else {
            showNormalView();
        }
    }

    @Override
    public void onItemClick(BaseHolder holder, int position) {
        if (repairList == null) {
            return;
        }
        // position indexes repairList directly, so this relies on the adapter showing the list in
        // the same order.
        String repair_id = repairList.get(position).getRepair_id();
        Intent intent = new Intent(this, ReqRepairAct.class);
        intent.putExtra("repair_id", repair_id);
        startActivity(intent);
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
