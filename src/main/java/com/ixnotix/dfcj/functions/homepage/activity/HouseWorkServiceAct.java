/*
 * Shows household-service categories from the server as tabs over a pager, with one fragment per
 * category, plus a drop-down popup that lists every category. initData requests the categories; a
 * successful response is parsed and handed to fillData, which builds the tab titles, the
 * fragments, the sliding tab strip and the popup adapter in one pass. The menu button opens the
 * popup and marks the current tab; picking a row switches the tab and dismisses the popup, whose
 * dismiss listener restores the tab strip. The location helpers only store coordinate strings in
 * fields.
 */
package com.ixnotix.dfcj.functions.homepage.activity;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.BDMapResModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.bean.HouseWorkCategoryBean;
import com.ixnotix.dfcj.api.param.GetHouseWorkCategoryParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.ActHouseworkServiceBinding;
import com.ixnotix.dfcj.databinding.PopupWorkTypeBinding;
import com.ixnotix.dfcj.functions.homepage.adapter.WorkTypeAdapter;
import com.ixnotix.dfcj.functions.homepage.fragment.HouseWorkServiceFrg;
import com.ixnotix.dfcj.functions.mine.adapter.ViewPagerAdapter;
import com.ixnotix.dfcj.utils.LocationUtil;
import com.ixnotix.dfcj.utils.MToast;
import com.ixnotix.dfcj.utils.PopupWindowHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 家政服务
 */

public class HouseWorkServiceAct extends BaseActivity<ActHouseworkServiceBinding> implements OnChildViewClickListener {

    List<Fragment> mFragments = new ArrayList<>();
    ViewPagerAdapter mViewPagerAdapter;
    HouseWorkServiceFrg serviceFrg1, serviceFrg2, serviceFrg3, serviceFrg4;

    String[] titles2;
    String[] titles = {"保姆/月嫂", "搬家服务", "保洁清洗", "二手回收"};

    WorkTypeAdapter mTypeAdapter;
    PopupWindowHelper mWindowHelper;
    PopupWorkTypeBinding mTypeBinding;
    /**
     * Both start empty and are only set by onMapResModelGet, as decimal strings taken from the map
     * result.
     */
    String longitude = "", latitude = "";
    /**
     * Index of the tab that was showing when the popup opened; it is passed to the popup adapter
     * so that row can be marked.
     */
    int currentPos;
    /**
     * Starts empty rather than null, so the size checks in the failure branches work before any
     * success; a success replaces it with the parsed list.
     */
    List<HouseWorkCategoryBean> categoryList = new ArrayList<>();

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("家政服务");
        setUpToolBar(binding.title.getRoot());
        // Both views route to this activity's onClick, so tapping the error layout retries the
        // category request.
        setClick(binding.btnMenu, binding.llError);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_housework_service;
    }

    @Override
    protected void initData() {
        getHouseWorkCategory();
    }

    private void getHouseWorkCategory() {
        GetHouseWorkCategoryParam param = new GetHouseWorkCategoryParam();
        CommonLoader.get(param, HouseWorkServiceAct.this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // The failure branches only switch to the error or empty state while no categories
                // have loaded, so a failed retry after a success keeps the existing tabs; any
                // other failure code leaves the view unchanged.
                if (result.succ()) {
                    showNormalView();
                    Type type = new TypeToken<List<HouseWorkCategoryBean>>() {
                    }.getType();
                    // A TypeToken carries the generic List type that Gson needs to parse the data
                    // as a JSON array of category beans.
                    categoryList = new Gson().fromJson(result.getData(), type);
                    fillData(categoryList);
                } else if (result.isNetError() && categoryList.size() == 0) {
                    showErrorView();
                    result.showRes();
                } else if (result.getCode() == -1 && categoryList.size() == 0) {
                    showEmptyView();
                }
            }
        });
    }

    private void showNormalView() {
        visible(binding.viewPager);
        visible(binding.llSlidlayout);

        gone(binding.llError);
        gone(binding.llEmpty);
    }

    private void showErrorView() {
        visible(binding.llError);

        gone(binding.llEmpty);
        gone(binding.llSlidlayout);
        gone(binding.viewPager);
    }

    private void showEmptyView() {
        visible(binding.llEmpty);

        gone(binding.llError);
        gone(binding.llSlidlayout);
        gone(binding.viewPager);
    }

    private void fillData(List<HouseWorkCategoryBean> categoryList) {
        // An empty or null list returns before the adapter and popup exist, so mTypeAdapter stays
        // null and the menu button does nothing.
        if (categoryList == null || categoryList.size() == 0)
            return;

        titles2 = new String[categoryList.size()];

        // Index i ties the tab title, the fragment and the popup row together; with three
        // categories, titles2 has length 3 and tab 2 shows the third category's fragment.
        for (int i = 0; i < categoryList.size(); i++) {
            titles2[i] = categoryList.get(i).getCategory_name();
            Bundle bundle = new Bundle();
            bundle.putString("category_id", categoryList.get(i).getKeeping_category_id());
            // Fragment.instantiate sets the bundle as the fragment's arguments, which is how each
            // page receives its category_id.
            HouseWorkServiceFrg serviceFrg = (HouseWorkServiceFrg) Fragment.instantiate(HouseWorkServiceAct.this, HouseWorkServiceFrg.class.getName(), bundle);
            mFragments.add(serviceFrg);
        }

        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(mViewPagerAdapter);
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles2);

        mTypeAdapter = new WorkTypeAdapter(HouseWorkServiceAct.this, categoryList);
        mTypeAdapter.setOnChildViewClickListener(this);

        // Built last because it puts mTypeAdapter into the popup's list, so the adapter must
        // already exist.
        initTypePopupWindow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_menu:
                // The null check also covers mWindowHelper, since both are only created once
                // categories have loaded.
                if (mTypeAdapter != null) {
                    currentPos = binding.slidingTabLayout.getCurrentTab();
                    // Swaps the tab strip for the "all" label, flips the arrow and shows the dim
                    // overlay; the dismiss listener undoes each of these steps.
                    gone(binding.slidingTabLayout);
                    visible(binding.typeAllTv);
                    binding.btnMenu.setImageResource(R.drawable.ic_up_arrow);

                    mTypeAdapter.update(currentPos);
                    mWindowHelper.showAsDropDown(binding.btnMenu, 0, 42);
                    binding.bgPopupLl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_error:
                getHouseWorkCategory();
                break;
        }
    }

    private void initTypePopupWindow() {
        mTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_work_type, null, false);
        mWindowHelper = new PopupWindowHelper(mTypeBinding.getRoot(), true, 3);
        auto(mTypeBinding.recyclerView);
        mTypeBinding.recyclerView.setAdapter(mTypeAdapter);
        // Runs whenever the helper dismisses the popup, including the dismiss in
        // onChildViewClicked, so the header always returns to the tab strip.
        mWindowHelper.setOnDismissListener(new PopupWindowHelper.OnDismissListener() {
            @Override
            public void onDismiss() {
                gone(binding.typeAllTv);
                visible(binding.slidingTabLayout);
                binding.btnMenu.setImageResource(R.drawable.ic_down_arrow);
                binding.bgPopupLl.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = bgAlpha;
        getWindow().setAttributes(params);
    }

    @Override
    public void onChildViewClicked(View view, Object object) {
        // The clicked object's string form must be an integer tab index; for example "2" selects
        // the third tab, and a non-numeric string throws NumberFormatException before the popup is
        // dismissed.
        MToast.shortToast(object.toString());
        binding.slidingTabLayout.setCurrentTab(Integer.parseInt(object.toString()));

        mWindowHelper.dismiss();
    }

    private void getLocationPreCheckPermimssion() {
        // Without fine location permission it only sends the request, with rationale text and
        // request code 110, and does not locate.
        if (!EasyPermissions.hasPermissions(HouseWorkServiceAct.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(HouseWorkServiceAct.this, "需要定位权限", 110, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            getLocation();
        }
    }

    private void getLocation() {
        LocationUtil.getInstance(HouseWorkServiceAct.this).getLocation(new LocationUtil.OnLocationGet() {
            @Override
            public void onLocationGet(String location) {

            }

            @Override
            public void onMapResModelGet(BDMapResModel model) {
                // Longitude and latitude come from the location inside the model's result and are
                // kept as strings.
                longitude = String.valueOf(model.getResult().getLocation().getLng());
                latitude = String.valueOf(model.getResult().getLocation().getLat());
            }

            @Override
            public void onLocateFailed() {

            }
        });
    }
}
