/*
 * Hosts two news tabs, enterprise and community, in a swipeable pager, and keeps an unread
 * system-message badge in the header in step with the shared App.user record. initView builds both
 * pages from the one NewsFrg class, which differ only in their SORT_ID argument. It also draws the
 * badge from App.user if that record is already loaded. When a UserInfoChangedEvent arrives, the
 * cached user is dropped and fetched again, and setData redraws the badge from the fresh record.
 * Tapping the message icon opens the notice screen for system messages.
 */
package com.ixnotix.dfcj.functions.groupdynamic.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.UserInfoModel;
import com.ixnotix.dfcj.api.param.GetUserInfoParam;
import com.ixnotix.dfcj.base.BaseFragment;
import com.ixnotix.dfcj.databinding.FrgGroupDynamicBinding;
import com.ixnotix.dfcj.event.UserInfoChangedEvent;
import com.ixnotix.dfcj.functions.mine.adapter.ViewPagerAdapter;
import com.ixnotix.dfcj.utils.ActUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @plese 集团动态
 */
public class GroupDynamicFrg extends BaseFragment<FrgGroupDynamicBinding> {

    NewsFrg groupNewsFrg;
    NewsFrg communityNewsFrg;

    ViewPagerAdapter mPagerAdapter;
    List<Fragment> mFragments = new ArrayList<>();


    public int getLayoutId() {
        return R.layout.frg_group_dynamic;

    }

    public void initView() {
        registThis();
        Bundle bundle = new Bundle();
        // The order of mFragments must match the tab titles given to setViewPager below.
        bundle.putInt(NewsFrg.SORT_ID, NewsFrg.GROUP_NEWS);
        // Fragment.instantiate attaches the bundle as the fragment's arguments, so NewsFrg reads
        // SORT_ID back through getArguments in its own initView.
        groupNewsFrg = (NewsFrg) Fragment.instantiate(getContext(), NewsFrg.class.getName(), bundle);

        Bundle bundle2 = new Bundle();
        bundle2.putInt(NewsFrg.SORT_ID, NewsFrg.COMMUNITY_NEWS);
        communityNewsFrg = (NewsFrg) Fragment.instantiate(getContext(), NewsFrg.class.getName(), bundle2);

        mFragments.add(groupNewsFrg);
        mFragments.add(communityNewsFrg);

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        mPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        binding.viewPager.setAdapter(mPagerAdapter);
        binding.slidingTabLayout.setViewPager(binding.viewPager, new String[]{"企业新闻", "社区新闻"});
        //未读系统消息数
        if (App.user != null) {
            // The badge is hidden only for the exact string "0"; any other value is shown as its
            // text, and if App.user is null the badge keeps its layout visibility.
            if ("0".equals(App.user.getMessage_num())) {
                gone(binding.systemMsgNum);
            } else {
                visible(binding.systemMsgNum);
                binding.systemMsgNum.setText(App.user.getMessage_num());
            }
        }
        setClick(binding.systemMsgImg);
    }

    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.system_msg_img:
                ActUtil.toNotice(getContext(), "SYSTEM_MSG");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoChanged(UserInfoChangedEvent event) {
        // Clearing the cache first forces getUserInfo to take the network branch instead of
        // redrawing the badge from the stale record.
        App.user = null;
        getUserInfo();
    }

    //获取用户信息
    private void getUserInfo() {
        // Nothing happens while logged out, so the badge keeps whatever state it last had.
        if (App.isLogin) {
            if (App.user == null) {
                CommonLoader.get(new GetUserInfoParam(), getActivity(), new CommonLoader.OnResponseListener() {
                    @Override
                    public void onResponse(RequetResult requetResult) {
                        if (requetResult.noError()) {
                            UserInfoModel bean = requetResult.getFormatedBean(UserInfoModel.class);
                            // A failed request or an empty info block leaves App.user null and the
                            // badge unchanged.
                            if (bean != null && bean.getInfo() != null) {
                                App.user = bean.getInfo();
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

    /**
     * Same rule as in initView: the badge is hidden only for "0", otherwise the count text is
     * shown.
     */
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
}
