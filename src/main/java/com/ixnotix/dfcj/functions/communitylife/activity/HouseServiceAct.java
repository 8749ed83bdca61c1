/*
 * Hosts four HouseServiceFrg lists in a ViewPager with a sliding tab strip, under a title bar. The
 * right title text opens PublishTypeAct and the left image closes the screen. Each fragment gets
 * the same is_all flag and a different FRG_TYPE, which is what tells the fragments apart.
 * Everything is built in initView, and initData does nothing.
 */
package com.ixnotix.dfcj.functions.communitylife.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActHouseServiceBinding;
import com.ixnotix.dfcj.functions.communitylife.fragment.HouseServiceFrg;
import com.ixnotix.dfcj.functions.mine.activity.PublishTypeAct;
import com.ixnotix.dfcj.functions.mine.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HouseServiceAct extends BaseActivity<ActHouseServiceBinding> {
    HouseServiceFrg rentInFrg, rentOutFrg, saleInFrg, saleOutFrg;
    List<Fragment> mFragments = new ArrayList<>();
    ViewPagerAdapter mViewPagerAdapter;
    /**
     * Tab labels are matched to pages by index, so this order must follow the order in which
     * fragments are added to mFragments, not the order in which they are created.
     */
    String[] titles = {"求租", "求购", "出租", "出售"};

    @Override
    protected void initView() {
        binding.houseServiceTitle.titleNameTv.setText("房产服务");
        visible(binding.houseServiceTitle.titleRightTv);
        binding.houseServiceTitle.titleRightTv.setText("发布");
        Bundle b1 = new Bundle();
        b1.putString("is_all", "1");
        b1.putString("FRG_TYPE", "RENT_IN");
        // Fragment.instantiate sets the bundle as the fragment's arguments, so is_all and FRG_TYPE
        // are still there when the fragment is recreated.
        rentInFrg = (HouseServiceFrg) HouseServiceFrg.instantiate(this, HouseServiceFrg.class.getName(), b1);

        Bundle b2 = new Bundle();
        b2.putString("is_all", "1");
        b2.putString("FRG_TYPE", "RENT_OUT");
        rentOutFrg = (HouseServiceFrg) HouseServiceFrg.instantiate(this, HouseServiceFrg.class.getName(), b2);

        Bundle b3 = new Bundle();
        b3.putString("is_all", "1");
        b3.putString("FRG_TYPE", "SALE_IN");
        saleInFrg = (HouseServiceFrg) HouseServiceFrg.instantiate(this, HouseServiceFrg.class.getName(), b3);

        Bundle b4 = new Bundle();
        b4.putString("is_all", "1");
        b4.putString("FRG_TYPE", "SALE_OUT");
        saleOutFrg = (HouseServiceFrg) HouseServiceFrg.instantiate(this, HouseServiceFrg.class.getName(), b4);

        // Added in the order RENT_IN, SALE_IN, RENT_OUT, SALE_OUT so that each page lines up with
        // its label in titles.
        mFragments.add(rentInFrg);
        mFragments.add(saleInFrg);
        mFragments.add(rentOutFrg);
        mFragments.add(saleOutFrg);
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(mViewPagerAdapter);

        // With four pages there are at most three off-screen neighbours, so a limit of 4 keeps
        // every fragment alive rather than destroying and reloading them while swiping.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles);
        setUpToolBar(binding.houseServiceTitle.getRoot());
        // Makes this activity the click handler for both title views; onClick tells them apart by
        // view id.
        setClick(binding.houseServiceTitle.titleLeftImg, binding.houseServiceTitle.titleRightTv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_house_service;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_tv:
                jumpActivity(this, PublishTypeAct.class);
                break;
            default:
                break;
        }
    }
}
