/*
 * Hosts the bill tabs and a system-message badge. initView builds the unpaid and paid bill
 * fragments into a ViewPager with matching tab titles and fills the badge from App.user if a user
 * is already cached. When a UserInfoChangedEvent arrives on the main thread, the cached App.user
 * is dropped and, if logged in, fetched again so setData can redraw the badge. Tapping the message
 * image opens the system notice screen.
 */
package com.ixnotix.dfcj.functions.payment.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.UserInfoModel;
import com.ixnotix.dfcj.api.param.GetUserInfoParam;
import com.ixnotix.dfcj.base.BaseFragment;
import com.ixnotix.dfcj.databinding.FrgPaymentBinding;
import com.ixnotix.dfcj.event.UserInfoChangedEvent;
import com.ixnotix.dfcj.functions.mine.adapter.ViewPagerAdapter;
import com.ixnotix.dfcj.utils.ActUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 缴费中心
 */

public class PaymentFrg extends BaseFragment<FrgPaymentBinding> {
    ViewPagerAdapter mPagerAdapter;
    PaidBillFrg mPaidBillFrg; // 已支付账单
    UnPaidBillFrg mUnPaidBillFrg; // 未支付账单
    List<Fragment> mFragments = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.frg_payment;
    }

    @Override
    public void initView() {
        registThis();

        mPaidBillFrg = (PaidBillFrg) Fragment.instantiate(getContext(), PaidBillFrg.class.getName());
        mUnPaidBillFrg = (UnPaidBillFrg) Fragment.instantiate(getContext(), UnPaidBillFrg.class.getName());

        // Order matters: index 0 is the unpaid list and index 1 the paid list, matching the title
        // array passed to setViewPager below.
        mFragments.add(mUnPaidBillFrg);
        mFragments.add(mPaidBillFrg);
        mPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        binding.viewPagerBill.setAdapter(mPagerAdapter);
        binding.slidTabLayoutBill.setViewPager(binding.viewPagerBill, new String[]{"未支付账单", "已支付账单"});

        if (App.user != null) {
            // The badge is hidden only for the exact string "0"; any other value, such as "3", is
            // shown as its text.
            if ("0".equals(App.user.getMessage_num())) {
                gone(binding.systemMsgNum);
            } else {
                visible(binding.systemMsgNum);
                binding.systemMsgNum.setText(App.user.getMessage_num());
            }
        }

        setClick(binding.systemMsgImg);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoChanged(UserInfoChangedEvent event) {
        // Clearing the cache forces getUserInfo to request fresh data instead of reusing the
        // previous user.
        App.user = null;
        getUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {

        if (App.isLogin) {

            if (App.user == null) {

                CommonLoader.get(new GetUserInfoParam(), getActivity(), new CommonLoader.OnResponseListener() {
                    @Override
                    public void onResponse(RequetResult result) {
                        // On an error or a missing info object nothing changes, so App.user stays
                        // null and the next event tries again.
                        if (result.noError()) {
                            UserInfoModel model = result.getFormatedBean(UserInfoModel.class);
                            if (model != null && model.getInfo() != null) {
                                App.user = model.getInfo();
                                setData();
                            }
                        }
                    }
                });
            } else {
                setData();
            }
        }
    }

    private void setData() {
        if (App.user != null) {
            if ("0".equals(App.user.getMessage_num())) {
                gone(binding.systemMsgNum);
            } else {
                visible(binding.systemMsgNum);
                binding.systemMsgNum.setText(App.user.getMessage_num());
            }
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.system_msg_img: // 系统消息
                // Opens the notice screen with the SYSTEM_MSG key; this image is registered
                // through setClick in initView.
                ActUtil.toNotice(getContext(), "SYSTEM_MSG");
                break;
        }
    }
}
