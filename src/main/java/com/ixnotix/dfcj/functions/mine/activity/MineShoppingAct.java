/*
 * Shows the user's group-buy orders in four tabs (all, in progress, finished, refunded), each an
 * OrderFrg told which subset to show through its ORDER_TYPE argument. initView creates the
 * fragments and adds them to the list the ViewPagerAdapter was built with. It then attaches the
 * adapter to the pager and the pager to the tab strip.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActMineShoppingBinding;
import com.ixnotix.dfcj.functions.mine.adapter.ViewPagerAdapter;
import com.ixnotix.dfcj.functions.mine.fragment.OrderFrg;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:我的购物
 */

public class MineShoppingAct extends BaseActivity<ActMineShoppingBinding> {

    List<Fragment> mFragments = new ArrayList<>();
    ViewPagerAdapter mPagerAdapter;
    OrderFrg allFrag;
    OrderFrg buyingFrag;
    OrderFrg finishedFrag;
    OrderFrg refundFrag;
    /**
     * Tab labels are matched by position and must line up with the order in which fragments are
     * added to mFragments below.
     */
    String[] titles = new String[]{"全部", "进行中", "已完成", "退款"};

    @Override
    protected void initView() {
        binding.shoppingTitle.titleNameTv.setText("我的团购");
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);

        //全部，进行中，已完成，退款，
        //全部
        Bundle bundle1 = new Bundle();
        // Fragment.instantiate stores each bundle as that OrderFrg's arguments; the four bundles
        // differ only in the ORDER_TYPE value.
        bundle1.putString(OrderFrg.ORDER_TYPE, OrderFrg.SHOW_ALL);
        allFrag = (OrderFrg) OrderFrg.instantiate(this,
                OrderFrg.class.getName(), bundle1);
        //进行中
        Bundle bundle2 = new Bundle();
        bundle2.putString(OrderFrg.ORDER_TYPE, OrderFrg.SHOW_ING);
        buyingFrag = (OrderFrg) OrderFrg.instantiate(this,
                OrderFrg.class.getName(), bundle2);
        //已完成
        Bundle bundle3 = new Bundle();
        bundle3.putString(OrderFrg.ORDER_TYPE, OrderFrg.SHOW_FINISH);
        finishedFrag = (OrderFrg) OrderFrg.instantiate(this,
                OrderFrg.class.getName(), bundle3);
        //退款
        Bundle bundle4 = new Bundle();
        bundle4.putString(OrderFrg.ORDER_TYPE, OrderFrg.SHOW_REFUND);
        refundFrag = (OrderFrg) OrderFrg.instantiate(this,
                OrderFrg.class.getName(), bundle4);
        // The list is filled before the adapter is attached by setAdapter. This add order is the
        // tab order and matches titles.
        mFragments.add(allFrag);
        mFragments.add(buyingFrag);
        mFragments.add(finishedFrag);
        mFragments.add(refundFrag);

        binding.viewPager.setAdapter(mPagerAdapter);
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles);

        setUpToolBar(binding.shoppingTitle.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_mine_shopping;
    }

    @Override
    protected void initData() {

    }


}
