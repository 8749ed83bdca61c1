/*
 * Shows a paged list of notices, 10 rows per request, with pull to refresh and load more. firstRow
 * is the offset sent with each request. A refresh resets it to 0 and fillData then replaces the
 * list, while load more keeps the offset and appends. Load more is turned off once the number of
 * rows held reaches the server's total. Tapping a row opens HomeNoticeDetailAct with that row's
 * notice_id.
 */
package com.ixnotix.dfcj.functions.homepage.activity;

import android.content.Intent;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.HomeNoticesModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetHomeNoticesParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.databinding.ActHomeNoticesBinding;
import com.ixnotix.dfcj.functions.homepage.adapter.HomeNoticesAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeNoticesAct extends BaseActivity<ActHomeNoticesBinding> implements BaseHolder.MItemClickListener {
  /**
   * Offset of the next page; after each response it equals the number of rows held.
   */
  int firstRow = 0;
  int per_page_num = 10;
  String type = "";
  /**
   * The list always asks for notice sort "1" and an empty type; nothing in this screen changes
   * either value.
   */
  String notice_sort_id = "1";
  HomeNoticesAdapter mAdapter;
  List<HomeNoticesModel.NotcieListBean> mList = new ArrayList<>();
  
  @Override
  protected void initView() {
    binding.title.titleNameTv.setText("公告列表");
    setUpToolBar(binding.title.getRoot());
    mAdapter = new HomeNoticesAdapter(mList);
    binding.refreshLayout.recyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(this);
    binding.refreshLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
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
    GetHomeNoticesParam param = new GetHomeNoticesParam(firstRow, per_page_num, notice_sort_id, type);
    CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
      @Override
      public void onResponse(RequetResult result) {
        // Both indicators are finished because the same callback serves refresh and load more.
        binding.refreshLayout.smartRefreshLayout.finishRefresh();
        binding.refreshLayout.smartRefreshLayout.finishLoadmore();
        showNormalView();
        if (result.succ()) {
          fillData(result.getFormatedBean(HomeNoticesModel.class));
        } else if (result.isNetError() && mList.size() == 0) {
          showErrorView();
        } else if (mList.size() == 0) {
          showEmptyView();
        }
        // A failed refresh keeps the rows, so the next page starts after them again.
        firstRow = mList.size();
      }
    });
  }
  
  private void fillData(HomeNoticesModel model) {
    if ((model == null) || (model.getNotcie_list() == null)) {
      return;
    }
    // On a first page the old rows are dropped, and the adapter is told at once, so the insert
    // below starts at position 0.
    if (firstRow == 0) {
      mList.clear();
      mAdapter.notifyDataSetChanged();
    }
    int pos = mList.size();
    mList.addAll(model.getNotcie_list());
    firstRow = mList.size();
    // Example: with 10 rows held and a page of 10 arriving, pos is 10, rows 10 to 19 are reported
    // as inserted, and firstRow becomes 20.
    mAdapter.notifyItemRangeInserted(pos, model.getNotcie_list().size());
    // The total arrives as a string and must parse as an int. Example: with total "25", 20 rows
    // keep load more on, and 25 rows turn it off.
    binding.refreshLayout.smartRefreshLayout.setLoadmoreFinished(mList.size() >= Integer.parseInt(model.getTotal()));
    if (mList.size() == 0) {
      showEmptyView();
    } else {
      showNormalView();
    }
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.act_home_notices;
  }
  
  @Override
  protected void initData() {
    // Starting a refresh runs onRefresh, which makes the first load with firstRow 0.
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
  
  @Override
  public void onItemClick(BaseHolder holder, int position) {
    if (mList != null) {
      // position indexes mList directly, because the adapter was built on this same list.
      String notice_id = mList.get(position).getNotice_id();
      Intent intent = new Intent(this, HomeNoticeDetailAct.class);
      intent.putExtra("notice_id", notice_id);
      startActivity(intent);
    }
  }
}
