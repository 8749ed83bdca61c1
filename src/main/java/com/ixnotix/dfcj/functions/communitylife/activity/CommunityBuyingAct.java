/*
 * Lists group-buy goods with pull-to-refresh and paging. A refresh sets firstRow to 0, while
 * load-more keeps it, and both call reqData to ask for per_page_num items starting at firstRow. On
 * success, fillData replaces the list when firstRow is 0 and otherwise appends, then turns paging
 * off once the server total is reached. Tapping a row opens the detail page for that row's id.
 */
package com.ixnotix.dfcj.functions.communitylife.activity;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.GroupGoodsModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetGroupGoodsParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.databinding.ActCommunityBuyingBinding;
import com.ixnotix.dfcj.functions.communitylife.adapter.GoodsAdapter;
import com.ixnotix.dfcj.utils.ActUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购页面
 */

public class CommunityBuyingAct extends BaseActivity<ActCommunityBuyingBinding> implements BaseHolder.MItemClickListener, OnRefreshListener, OnLoadmoreListener {

    GoodsAdapter mAdapter;

    /**
     * Shared with the adapter and changed in place, followed by adapter notifications, so this
     * reference must not be swapped for another list.
     */
    List<GroupGoodsModel.GroupBuyListBean> goodsList = new ArrayList<>();

    /**
     * Offset of the next page. It equals the row count after each reply, and 0 makes the next
     * successful reply replace the list.
     */
    int firstRow = 0;
    int per_page_num = 5;

    String goodsId = "";

    @Override
    protected void initView() {
        binding.groupBuyingTitle.titleNameTv.setText(R.string.commun_buy);
        mAdapter = new GoodsAdapter(goodsList,this);
        binding.goodsLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        binding.goodsLayout.smartRefreshLayout.setOnRefreshListener(this);
        binding.goodsLayout.smartRefreshLayout.setOnLoadmoreListener(this);

        setClick(binding.groupBuyingTitle.titleLeftImg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_community_buying;
    }

    @Override
    protected void initData() {
        // autoRefresh triggers onRefresh, so the first page loads through the same path as a
        // manual pull.
        binding.goodsLayout.smartRefreshLayout.autoRefresh();
    }


    //获取团购数据
    private void reqData(){
        GetGroupGoodsParam param = new GetGroupGoodsParam(firstRow,per_page_num);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // Both finish calls run on every reply, because either a refresh or a load-more
                // may be waiting on it.
                binding.goodsLayout.smartRefreshLayout.finishRefresh();
                binding.goodsLayout.smartRefreshLayout.finishLoadmore();
                showNormalView();
                if (result.succ()){
                    fillData(result.getFormatedBean(GroupGoodsModel.class));
                }else {
                    // The error view appears only for a network failure with nothing loaded; rows
                    // already on screen stay visible.
                    if (result.isNetError()) {
                        if (goodsList.size() == 0)
                            showErrorView();
                    }
                }
                // A failed refresh keeps the rows, so the next page starts after them again.
                firstRow = goodsList.size();
            }
        });
    }

    //填充数据
    private void fillData(GroupGoodsModel model){
        if (model != null && model.getGroup_buy_list() != null){
            if (firstRow == 0){
                goodsList.clear();
                mAdapter.notifyDataSetChanged();
            }
            int pos = goodsList.size();
            goodsList.addAll(model.getGroup_buy_list());
            firstRow = goodsList.size();
            mAdapter.notifyItemRangeInserted(pos,model.getGroup_buy_list().size());
            // Example: with total "12" and 5 per page, the third reply brings the list to 12, so
            // load-more is turned off. Integer.parseInt throws if total is null or not a number.
            binding.goodsLayout.smartRefreshLayout.setLoadmoreFinished(goodsList.size() >= Integer.parseInt(model.getTotal()));

        }
        // Runs even when the model or its list is null, so an empty first load shows the empty
        // view.
        if (goodsList.size() == 0){
            showEmptyView();
        }else {
            showNormalView();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_left_img:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(BaseHolder holder, int position) {
        // The adapter position indexes goodsList directly, so the adapter rows must match this
        // list one to one.
        if (goodsList != null){
            goodsId = goodsList.get(position).getGroup_buy_id();
            ActUtil.startGoodsDetailAct(this,goodsId);

        }
    }


    //显示正常视图
    private void showNormalView(){
        gone(binding.goodsLayout.llEmpty);
        gone(binding.goodsLayout.llError);
    }

    //显示空数据视图
    private void showEmptyView(){
        visible(binding.goodsLayout.llEmpty);
        gone(binding.goodsLayout.llError);
    }

    //显示无网络视图
    private void showErrorView(){

        visible(binding.goodsLayout.llError);
        gone(binding.goodsLayout.llEmpty);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        firstRow= 0;
        reqData();
    }

    //上拉加载
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        reqData();
    }
}
