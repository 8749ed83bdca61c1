/*
 * Shows a paged list of prize-win records with pull-to-refresh and load-more. initData starts an
 * automatic refresh, whose listener resets the offset to 0 before calling loadData, while
 * load-more calls loadData with the current offset. Each response stops both indicators and passes
 * the parsed page to fillData, which replaces or appends rows and decides whether more pages
 * remain. firstRow and mList are the shared state: the offset always tracks how many rows are
 * held.
 */
package com.ixnotix.dfcj.functions.homepage.activity;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.WinPrizeRecordModel;
import com.ixnotix.dfcj.api.param.GetWinPrizeMsgParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActWinPrizeRecordBinding;
import com.ixnotix.dfcj.functions.homepage.adapter.WinPrizeRecordAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖记录
 */

public class WinPrizeRecordAct extends BaseActivity<ActWinPrizeRecordBinding> {

    WinPrizeRecordAdapter mAdapter;
    /**
     * Message type sent with every request; it never changes here.
     */
    String prize_msg_type = "1";
    /**
     * firstRow is the offset of the next request; per_page_num is the page size, 20 rows.
     */
    int firstRow = 0, per_page_num = 20;
    /**
     * The adapter holds this same list instance, so it is changed in place and the adapter
     * notified, never reassigned.
     */
    List<WinPrizeRecordModel.ListBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("中奖记录");
        setUpToolBar(binding.title.getRoot());

        binding.refreshLayout.emptyIv.setImageResource(R.drawable.ic_list_empty_img);
        mAdapter = new WinPrizeRecordAdapter(mList);

        binding.refreshLayout.recyclerView.setAdapter(mAdapter);
        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes fillData clear the old rows before adding the first page.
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

    private void loadData() {
        GetWinPrizeMsgParam param = new GetWinPrizeMsgParam(firstRow, per_page_num, prize_msg_type);
        CommonLoader.get(param, WinPrizeRecordAct.this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // Both finish calls run, so whichever gesture started the load stops its
                // indicator; showNormalView then hides both overlays before a branch may show one.
                binding.refreshLayout.smartRefreshLayout.finishRefresh();
                binding.refreshLayout.smartRefreshLayout.finishLoadmore();
                showNormalView();

                if (result.succ()) {
                    fillData(result.getFormatedBean(WinPrizeRecordModel.class));
                } else if (result.isNetError() && mList.size() == 0) {
                    showErrorView();
                }
                // A failed refresh keeps the rows, so the next page starts after them again.
                firstRow = mList.size();
            }
        });
    }

    private void fillData(WinPrizeRecordModel model) {
        if (model == null || model.getList() == null)
            return;

        // The list is cleared and notified before inserting, so the inserted range starts at
        // position 0.
        if (firstRow == 0) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Example: holding 20 rows and receiving 20 more gives pos 20, inserts positions 20 to 39,
        // and firstRow becomes 40.
        int pos = mList.size();
        mList.addAll(model.getList());
        firstRow = mList.size();
        mAdapter.notifyItemRangeInserted(pos, model.getList().size());

        // Load-more is turned off once held rows reach the server's total; with total "45", the
        // third page brings 45 rows and ends paging.
        binding.refreshLayout.smartRefreshLayout.setLoadmoreFinished(mList.size() >= Integer.parseInt(model.getTotal()));

        // The empty state only appears after a successful response with no rows at all.
        if (mList.size() == 0) {
            showEmptyView();
        } else {
            showNormalView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_win_prize_record;
    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener, so the first load takes the same path as a
        // pull-to-refresh.
        binding.refreshLayout.smartRefreshLayout.autoRefresh();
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
