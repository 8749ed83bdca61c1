/*
 * Lists housekeepers of one category in pages of 10, sending the device coordinates when they are
 * known. lazyInit checks the location permission. When granted, a location lookup and a refresh
 * start together, so the first page may go out before the coordinates are set. When the lookup
 * returns, the coordinates are stored and the list refreshes again, and loadData's callback also
 * refreshes if latitude changed while its request was pending. When the permission is denied, a
 * toast appears and the list loads without coordinates. firstRow is the paging offset shared by
 * loadData and fillData.
 */
package com.ixnotix.dfcj.functions.homepage.fragment;

import android.Manifest;
import android.content.Intent;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.BDMapResModel;
import com.ixnotix.dfcj.api.model.HouseWorkerListModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetHouseWorkerListParam;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.LazyFragment;
import com.ixnotix.dfcj.databinding.FrgHouseworkServiceBinding;
import com.ixnotix.dfcj.functions.homepage.activity.WorkerDetailAct;
import com.ixnotix.dfcj.functions.homepage.adapter.HouseWorkerAdapter;
import com.ixnotix.dfcj.utils.LocationUtil;
import com.ixnotix.dfcj.utils.MToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class HouseWorkServiceFrg extends LazyFragment<FrgHouseworkServiceBinding> implements BaseHolder.MItemClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed to EasyPermissions with the location request.
     */
    private static final int RC_LOCATION_CONTACTS_PERM = 110;
    String category_id;
    List<HouseWorkerListModel.HousekeeperListBean> mList = new ArrayList<>();
    HouseWorkerAdapter mWorkerAdapter;
    int firstRow = 0;
    int per_page_num = 10;
    /**
     * Both stay empty until a map result fills them, and they are sent with every request as they
     * are.
     */
    String longitude = "";
    String latitude = "";
    /**
     * The most recently built request.
     */
    GetHouseWorkerListParam param;

    @Override
    public int getLayoutId() {
        return R.layout.frg_housework_service;
    }

    @Override
    public void initView() {
        // The fragment must be created with an arguments bundle holding "category_id".
        category_id = getArguments().getString("category_id");
        mWorkerAdapter = new HouseWorkerAdapter(mList, getContext());
        binding.refreshLayout.recyclerView.setAdapter(mWorkerAdapter);
        mWorkerAdapter.setOnItemClickListener(this);
        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reset makes fillData clear the old rows on this response.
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
    protected void lazyInit() {
        // Runs the permission check, which starts the first load either way.
        getLocationPreCheckPermimssion();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The param copies the current coordinates, and sentLatitude keeps the sent value for the
        // check in the callback.
        param = new GetHouseWorkerListParam(firstRow, per_page_num, category_id, longitude, latitude);
        final String sentLatitude = latitude;
        CommonLoader.get(param, getActivity(), new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                binding.refreshLayout.smartRefreshLayout.finishRefresh();
                binding.refreshLayout.smartRefreshLayout.finishLoadmore();
                // The place arrived while this page was on its way without it: load again, nearest first.
                if (!sentLatitude.equals(latitude) && binding.refreshLayout.smartRefreshLayout.autoRefresh()) return;
                // The empty and error views are hidden before the result is handled.
                showNormalView();
                if (result.succ()) {
                    HouseWorkerListModel model = result.getFormatedBean(HouseWorkerListModel.class);
                    fillData(model);
                } else if (result.isNetError() && mList.size() == 0) {
                    showErrorView();
                }
                // A failed refresh keeps the rows, so the next page starts after them again.
                firstRow = mList.size();
            }
        });
    }

    private void fillData(HouseWorkerListModel model) {
        if (model != null && model.getHousekeeper_list() != null) {
            // A zero offset means refresh, so the old rows are cleared before the new page is
            // appended.
            if (firstRow == 0) {
                mList.clear();
                mWorkerAdapter.notifyDataSetChanged();
            }
            int pos = mList.size();
            mList.addAll(model.getHousekeeper_list());
            firstRow = mList.size();
            mWorkerAdapter.notifyItemRangeInserted(pos, model.getHousekeeper_list().size());
            // Load-more stops at the server total; e.g. a total of "25" stops after sizes 10, 20
            // and 25.
            binding.refreshLayout.smartRefreshLayout.setLoadmoreFinished(mList.size() >= Integer.parseInt(model.getTotal()));

            // This sits inside the model check, so a null model leaves the views as showNormalView
            // set them.
            if (mList.size() == 0) {
                showEmptyView();
            } else {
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

    @Override
    public void onItemClick(BaseHolder holder, int position) {
        // position indexes mList directly, so adapter rows must match the list order.
        if (mList != null && mList.size() != 0) {
            String workerId = mList.get(position).getHousekeeper_id();
            Intent intent = new Intent(getContext(), WorkerDetailAct.class);
            intent.putExtra("workerId", workerId);
            startActivity(intent);
        }
    }


    /**
     * 检查定位权限
     */
    private void getLocationPreCheckPermimssion() {
        // Without fine location, the request is made with a rationale text, and the outcome
        // arrives in onPermissionsGranted or onPermissionsDenied.
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, "需要定位权限", RC_LOCATION_CONTACTS_PERM, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            // The lookup runs asynchronously, so this refresh is sent without coordinates, and a
            // second refresh follows when the location arrives.
            getLocation();
            binding.refreshLayout.smartRefreshLayout.autoRefresh();
        }
    }

    private void getLocation() {
        // Of the three callbacks, only onMapResModelGet acts.
        LocationUtil.getInstance(getContext()).getLocation(new LocationUtil.OnLocationGet() {
            @Override
            public void onLocationGet(String location) {

            }

            @Override
            public void onMapResModelGet(BDMapResModel model) {
                // Only the model is null-checked; its result and location are expected to be
                // present. Coordinates are kept as strings, and the list reloads nearest first.
                if (model != null) {
                    longitude = String.valueOf(model.getResult().getLocation().getLng());
                    latitude = String.valueOf(model.getResult().getLocation().getLat());
                    binding.refreshLayout.smartRefreshLayout.autoRefresh();
                }
            }

            @Override
            public void onLocateFailed() {

            }
        });
    }

    private boolean hasPerm = false;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Same as the already-granted path: start the lookup and load at once.
        hasPerm = true;
        getLocation();
        binding.refreshLayout.smartRefreshLayout.autoRefresh();

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        MToast.shortToast("没有定位权限");
        hasPerm = false;
        // Denied: the list still loads, without coordinates.
        binding.refreshLayout.smartRefreshLayout.autoRefresh();
    }
}
