/*
 * Shows bill records as two swipeable tabs, unpaid and paid bills, each backed by its own
 * fragment. initView creates both fragments, hands them to a ViewPagerAdapter, and then binds the
 * tab strip with matching titles.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.support.v4.app.Fragment;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActBillRecordBinding;
import com.ixnotix.dfcj.functions.mine.adapter.ViewPagerAdapter;
import com.ixnotix.dfcj.functions.payment.fragment.PaidBillFrg;
import com.ixnotix.dfcj.functions.payment.fragment.UnPaidBillFrg;

import java.util.ArrayList;

public class BillRecordAct extends BaseActivity<ActBillRecordBinding> {

    ViewPagerAdapter mPagerAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    PaidBillFrg mPaidBillFrg;
    UnPaidBillFrg mUnPaidBillFrg;


    @Override
    protected void initView() {
        binding.billRecordTitle.titleNameTv.setText("账单查询");

        mPaidBillFrg = (PaidBillFrg) Fragment.instantiate(this, PaidBillFrg.class.getName());
        mUnPaidBillFrg = (UnPaidBillFrg) Fragment.instantiate(this, UnPaidBillFrg.class.getName());
        // List order must match the titles passed to setViewPager: the unpaid fragment is tab 0
        // and the paid fragment is tab 1. Changing one without the other mislabels the tabs.
        mFragments.add(mUnPaidBillFrg);
        mFragments.add(mPaidBillFrg);


        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(mPagerAdapter);
        binding.slidingTabLayout.setViewPager(binding.viewPager, new String[]{"未支付账单", "已支付账单"});
        setUpToolBar(binding.billRecordTitle.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_bill_record;
    }

    @Override
    protected void initData() {

    }


}
