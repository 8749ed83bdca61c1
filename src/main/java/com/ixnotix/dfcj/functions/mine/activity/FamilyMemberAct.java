/*
 * Shows the user's houses in a paged list with pull-to-refresh and load-more, five per request,
 * and opens ManageMemberAct for the tapped house. firstRow is the offset of the next page: refresh
 * and ManageMemberSucEvent reset it to 0 so fillData replaces the list, and each successful page
 * moves it to the list size. The response handler ends both refresh states, then switches between
 * the list, an empty view and an error view.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.content.Intent;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.MineHouseMsgModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetMineHouseMsgParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.ActFamilyMemberBinding;
import com.ixnotix.dfcj.event.ManageMemberSucEvent;
import com.ixnotix.dfcj.functions.mine.adapter.HouseAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyMemberAct extends BaseActivity<ActFamilyMemberBinding> implements OnChildViewClickListener {

    HouseAdapter mHouseAdapter;
    int firstRow = 0;
    int per_page_num = 5;
    /**
     * The adapter holds this same list, so changes are made here and announced with notify calls.
     */
    List<MineHouseMsgModel.HouseListBean> houseList = new ArrayList<>();

    @Override
    protected void initView() {
        registThis();
        binding.fyMemberTitle.titleNameTv.setText(R.string.mine_falimies);
        binding.mineHouseLayout.emptyIv.setImageResource(R.drawable.ic_list_empty_img);
        mHouseAdapter = new HouseAdapter(houseList, this);
        binding.mineHouseLayout.recyclerView.setAdapter(mHouseAdapter);
        mHouseAdapter.setChildViewClickListener(this);
        binding.mineHouseLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                firstRow = 0;
                loadData();
            }
        });
        binding.mineHouseLayout.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        setUpToolBar(binding.fyMemberTitle.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_family_member;
    }

    @Override
    protected void initData() {
        // Starts the refresh through the layout, so the first page loads through the same listener
        // as a pull-to-refresh.
        binding.mineHouseLayout.smartRefreshLayout.autoRefresh();
    }

    private void loadData() {
        GetMineHouseMsgParam param = new GetMineHouseMsgParam(firstRow, per_page_num);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // Both states are ended because either gesture may have started this request.
                binding.mineHouseLayout.smartRefreshLayout.finishRefresh();
                binding.mineHouseLayout.smartRefreshLayout.finishLoadmore();
                showNormalView();
                if (result.succ()) {
                    fillData(result.getFormatedBean(MineHouseMsgModel.class));
                } else if (result.isNetError() && houseList.size() == 0) {
                    showErrorView();
                }
            }
        });
    }

    private void showEmptyView() {
        visible(binding.mineHouseLayout.llEmpty);
        gone(binding.mineHouseLayout.llError);
    }

    private void showErrorView() {
        visible(binding.mineHouseLayout.llError);
        gone(binding.mineHouseLayout.llEmpty);
    }

    private void showNormalView() {
        gone(binding.mineHouseLayout.llEmpty);
        gone(binding.mineHouseLayout.llError);
    }

    /**
     * Example with total "12": pages add 5, 5 and 2 items, firstRow becomes 5, 10, then 12, and
     * load-more is marked finished once 12 >= 12. total must parse as an integer or parseInt
     * throws. A null model or list skips the update but still picks the empty or normal view.
     */
    private void fillData(MineHouseMsgModel model) {
        if (model != null && model.getHouse_list() != null) {
            if (firstRow == 0) {
                houseList.clear();
                // Notifies after clearing so the adapter's count matches the empty list before the
                // range insert below.
                mHouseAdapter.notifyDataSetChanged();
            }
            int pos = houseList.size();
            houseList.addAll(model.getHouse_list());
            firstRow = houseList.size();
            mHouseAdapter.notifyItemRangeInserted(pos, model.getHouse_list().size());
            binding.mineHouseLayout.smartRefreshLayout.setLoadmoreFinished(houseList.size() >= Integer.parseInt(model.getTotal()));
        }
        if (houseList.size() == 0) {
            showEmptyView();
        } else {
            showNormalView();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onChildViewClicked(View view, Object object) {
        // The payload is cast to int and used as an index into houseList.
        int pos = (int) object;
        String house_id = houseList.get(pos).getHouse_id();
        String house_name = houseList.get(pos).getLocation_str();
        Intent intent = new Intent(this, ManageMemberAct.class);
        intent.putExtra("house_id", house_id);
        intent.putExtra("house_name", house_name);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void manageMemberFinished(ManageMemberSucEvent event) {
        // Reloads from the first page, replacing the list, after members change.
        firstRow = 0;
        loadData();
    }
}
