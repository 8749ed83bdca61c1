/*
 * Shows the user's own housing posts in four swipeable tabs, each backed by a separate
 * HouseServiceFrg instance configured through its arguments bundle. initView builds the four
 * fragments and puts them into a list in tab order. It hands that list to a ViewPagerAdapter and
 * links the pager to the sliding tab strip with the matching titles. The title bar's right-hand
 * text becomes a 发布 (publish) button, and its click opens PublishTypeAct.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActMinePublishBinding;
import com.ixnotix.dfcj.functions.communitylife.fragment.HouseServiceFrg;
import com.ixnotix.dfcj.functions.mine.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:我的发布activity
 */

public class MinePublishAct extends BaseActivity<ActMinePublishBinding> {
    HouseServiceFrg rentInFrg;//求租
    HouseServiceFrg saleInFrg;//求购
    HouseServiceFrg rentOutFrg;//出租
    HouseServiceFrg saleOutFrg;//出售
    List<Fragment> mFragments = new ArrayList<>();
    ViewPagerAdapter mViewPagerAdapter;
    /**
     * Tab labels are matched by position, so they must stay in the same order as mFragments
     * (rent-in, sale-in, rent-out, sale-out), not in the order the fragments are created below.
     */
    String[] titles = new String[]{"求租", "求购", "出租", "出售"};

    @Override
    protected void initView() {
        registThis();
        binding.publishTitle.titleNameTv.setText(R.string.house_publish);
        visible(binding.publishTitle.titleRightTv);
        binding.publishTitle.titleRightTv.setText("发布");

        // Fragment.instantiate stores each bundle as the fragment's arguments, which is where
        // HouseServiceFrg finds FRG_TYPE and is_all. The four bundles differ only in FRG_TYPE, and
        // all of them set is_all to "0".
        Bundle bundleRentIn = new Bundle();
        bundleRentIn.putString("FRG_TYPE", "RENT_IN");//求租
        bundleRentIn.putString("is_all","0");
        rentInFrg = (HouseServiceFrg) HouseServiceFrg.instantiate(
                this, HouseServiceFrg.class.getName(), bundleRentIn);

        Bundle bundleRentOut = new Bundle();
        bundleRentOut.putString("is_all","0");
        bundleRentOut.putString("FRG_TYPE", "RENT_OUT");//出租
        rentOutFrg = (HouseServiceFrg) HouseServiceFrg.instantiate(
                this, HouseServiceFrg.class.getName(), bundleRentOut);

        Bundle bundleSaleIn = new Bundle();
        bundleSaleIn.putString("is_all","0");
        bundleSaleIn.putString("FRG_TYPE", "SALE_IN");//求购
        saleInFrg = (HouseServiceFrg) HouseServiceFrg.instantiate(
                this, HouseServiceFrg.class.getName(), bundleSaleIn);


        Bundle bundleSaleOut = new Bundle();
         bundleSaleOut.putString("is_all","0");
        bundleSaleOut.putString("FRG_TYPE", "SALE_OUT");//出售
        saleOutFrg = (HouseServiceFrg) HouseServiceFrg.instantiate(
                this, HouseServiceFrg.class.getName(), bundleSaleOut);

        //求租，求购，出租，出售
        //求租
        mFragments.add(rentInFrg);
        //求购
        mFragments.add(saleInFrg);
        //出租
        mFragments.add(rentOutFrg);
        //出售
        mFragments.add(saleOutFrg);

        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        // There are four pages and the offscreen limit is set to 4 just below, so every tab stays
        // alive once created and switching tabs does not rebuild a fragment.
        binding.viewPager.setAdapter(mViewPagerAdapter);

        //设置缓存个数
        binding.viewPager.setOffscreenPageLimit(4);

        binding.slidingTabLayout.setViewPager(binding.viewPager, titles);

        setClick(binding.publishTitle.titleRightTv);

        setUpToolBar(binding.publishTitle.getRoot());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_mine_publish;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_tv:
                // The publish button leads to PublishTypeAct; this switch handles no other view
                // id.
                jumpActivity(this, PublishTypeAct.class);
                break;

        }

    }
}
