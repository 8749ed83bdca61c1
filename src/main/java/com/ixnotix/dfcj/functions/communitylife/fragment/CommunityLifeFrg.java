/*
 * Drives the community-life home screen. It shows a banner carousel, a group-buy item with a
 * countdown, a paged list of employer-style entries, an unread-message badge and shortcut links.
 * Pull-to-refresh reloads the banner and group-buy data and restarts the employer list from row 0.
 * Load-more fetches the next page from firstRow. Each network result comes back through a
 * CommonLoader callback that updates the bindings. App.user and App.isLogin are shared app-wide
 * state: they drive the badge, gate the repair and praise actions, and are re-fetched when a
 * UserInfoChangedEvent arrives.
 */
package com.ixnotix.dfcj.functions.communitylife.fragment;

import android.text.TextUtils;
import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.BannerListModel;
import com.ixnotix.dfcj.api.model.EmployerListModel;
import com.ixnotix.dfcj.api.model.HomeGroupByModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.UserInfoModel;
import com.ixnotix.dfcj.api.param.EmployerPraiseParam;
import com.ixnotix.dfcj.api.param.EmployerStyleListParam;
import com.ixnotix.dfcj.api.param.GetBannerParam;
import com.ixnotix.dfcj.api.param.GetHomeGroupByParam;
import com.ixnotix.dfcj.api.param.GetUserInfoParam;
import com.ixnotix.dfcj.base.BaseFragment;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.FrgCommunityLifeBinding;
import com.ixnotix.dfcj.databinding.ItemEmployerStyleBinding;
import com.ixnotix.dfcj.event.UserInfoChangedEvent;
import com.ixnotix.dfcj.functions.communitylife.activity.CommunityBuyingAct;
import com.ixnotix.dfcj.functions.communitylife.activity.EmployerStyleAct;
import com.ixnotix.dfcj.functions.communitylife.activity.HouseServiceAct;
import com.ixnotix.dfcj.functions.communitylife.adapter.EmployerStyleAdapter;
import com.ixnotix.dfcj.functions.homepage.activity.HouseWorkServiceAct;
import com.ixnotix.dfcj.functions.mine.activity.ReqRepairAct;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.ActUtil;
import com.ixnotix.dfcj.utils.BannerUtils;
import com.ixnotix.dfcj.utils.DisplayImgUtil;
import com.ixnotix.dfcj.utils.TimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityLifeFrg extends BaseFragment<FrgCommunityLifeBinding> implements OnBannerListener, BaseHolder.MItemClickListener, OnChildViewClickListener {


    /**
     * Holds the banner picture URLs in server order. It is rebuilt on each successful banner
     * response.
     */
    private List<String> bannerList = new ArrayList<>();

    EmployerStyleAdapter mAdapter;
    /**
     * The adapter is built over this same list object, so every change to it must be followed by
     * the matching notify call.
     */
    List<EmployerListModel.InfoBean> empList = new ArrayList<>();
    /**
     * This is the row offset of the next page request. When it is 0, the next non-empty response
     * replaces the list instead of appending to it.
     */
    int firstRow = 0;
    /**
     * Page size. Each request asks for 3 rows starting at firstRow.
     */
    int per_page_num = 3;

    /**
     * Sent unchanged as the argument of GetBannerParam.
     */
    String position = "2";

    @Override
    public int getLayoutId() {
        return R.layout.frg_community_life;
    }

    @Override
    public void initView() {
        registThis();

        // firstRow is reset before loadEmployerData so the request starts at row 0 and
        // fillEmployData clears the old rows.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getBannerData();
                getHomeGroupByData();
                firstRow = 0;
                loadEmployerData();
            }
        });
        // Load-more requests the page that starts at the current firstRow, which is the number of
        // rows already shown.
        binding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadEmployerData();

            }
        });

        mAdapter = new EmployerStyleAdapter(getContext(), empList);
        binding.recycleView.setAdapter(mAdapter);
        binding.recycleView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setChildViewClickListener(this);


        // This badge logic matches setData. A value of "0" hides the count; any other value is
        // shown as text.
        if (null != App.user) {
            if ("0".equals(App.user.getMessage_num())) {
                gone(binding.systemMsgNum);
            } else {
                visible(binding.systemMsgNum);
                binding.systemMsgNum.setText(App.user.getMessage_num());
            }
        }
        setClick(binding.systemMsgImg, binding.employerTv, binding.groupBuyingTv, binding.houseServiceTv,
                binding.houseWorkServiceTv, binding.communityRepair,binding.llGroupBuy,binding.llLifeService,binding.llRepairService);

    }

    @Override
    public void initData() {
        // autoRefresh fires the OnRefreshListener set in initView, so the first load takes the
        // same path as a manual pull.
        binding.smartRefreshLayout.autoRefresh();
    }

    /**
     * 获取团购秒杀商品
     */
    private void getHomeGroupByData() {
        CommonLoader.get(new GetHomeGroupByParam(), getActivity(), new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    HomeGroupByModel model = result.getFormatedBean(HomeGroupByModel.class);
                    setViewData(model);
                }
            }
        });
    }

    private void setViewData(HomeGroupByModel model) {
        if (null != model && null != model.getInfo()) {
            if (!TextUtils.isEmpty(model.getInfo().getPic_url())) {
                DisplayImgUtil.showImg(getContext(), model.getInfo().getPic_url(), GlideOpt.getDefGoodsImgOpt(), binding.homeGoodsImg);
            }
            if (!TextUtils.isEmpty(model.getInfo().getEnd_time())) {
                // end_time is read as whole seconds and scaled to milliseconds. A non-numeric
                // value makes parseLong throw. The span from now is asked for in 1000-ms units and
                // multiplied back by 1000 for the timer.
                long time = Long.parseLong(model.getInfo().getEnd_time()) * 1000;
                binding.easyCountTimer.setTime(TimeUtils.getTimeSpanByNow(time, 1000) * 1000);
                binding.easyCountTimer.start();
            }
        }
    }

    /**
     * 获取轮播图列表
     */
    private void getBannerData() {
        CommonLoader.get(new GetBannerParam(position), getActivity(), new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    BannerListModel model = result.getFormatedBean(BannerListModel.class);
                    fillData(model);
                }
            }
        });
    }

    private void fillData(BannerListModel model) {
        if (null != model && null != model.getInfo()) {
            // Clearing first makes a refresh replace the banner list instead of growing it.
            bannerList.clear();
            for (int i = 0; i < model.getInfo().size(); i++) {
                bannerList.add(model.getInfo().get(i).getPic());
            }
            BannerUtils.showBanner(this, bannerList, binding.communityBanner);
        }

    }

    @Override
    public void OnBannerClick(int position) {
    }

    private void loadEmployerData() {
        EmployerStyleListParam param = new EmployerStyleListParam(firstRow, per_page_num);
        CommonLoader.get(param, getActivity(), new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {

                // Both indicators are stopped on every response, success or not, since either a
                // refresh or a load-more may have started this request.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadmore();
                if (result.noError()) {
                    EmployerListModel model = result.getFormatedBean(EmployerListModel.class);
                    fillEmployData(model);
                }
                // A failed refresh keeps the rows, so the next page starts after them again.
                firstRow = empList.size();
            }
        });
    }

    private void fillEmployData(EmployerListModel model) {
        // An empty or missing page leaves empList untouched, even on refresh, so the rows from
        // before stay on screen.
        if (null != model && null != model.getInfo() && model.getInfo().size() != 0) {
            if (firstRow == 0) {
                empList.clear();
                mAdapter.notifyDataSetChanged();
            }


            int pos = empList.size();

            empList.addAll(model.getInfo());
            firstRow = empList.size();

            // pos is the size before appending, so only the new rows are announced. For example, 3
            // existing rows plus a page of 3 gives notifyItemRangeInserted(3, 3).
            mAdapter.notifyItemRangeInserted(pos, model.getInfo().size());
            // With count "7" and pages of 3, the list grows 3, 6, 7. Load-more is marked finished
            // only at 7, when 7 >= 7. getCount must be numeric or parseInt throws.
            binding.smartRefreshLayout.setLoadmoreFinished(empList.size() >= Integer.parseInt(model.getCount()));
        }
        if (empList.size() == 0) {
            showEmptyView();
        } else {
            showNormalView();
        }
    }

    private void showNormalView() {
        visible(binding.recycleView);
        gone(binding.llEmpty);
    }

    private void showEmptyView() {
        visible(binding.llEmpty);
        gone(binding.recycleView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.system_msg_img:
                ActUtil.toNotice(getContext(),"SYSTEM_MSG");
                break;
            case R.id.ll_group_buy:
            case R.id.group_buying_tv:
                jumpActivity(getContext(), CommunityBuyingAct.class);
                break;
            case R.id.ll_life_service:
            case R.id.house_work_service_tv:
                jumpActivity(getContext(), HouseWorkServiceAct.class);
                break;
            case R.id.employer_tv:
                jumpActivity(getContext(), EmployerStyleAct.class);
                break;
            case R.id.house_service_tv:
                jumpActivity(getContext(), HouseServiceAct.class);
                break;
            case R.id.community_repair:
            case R.id.ll_repair_service:
                // Repair needs a login first. A logged-in user reaches ReqRepairAct only when
                // App.isVerifiedUser() returns true; otherwise this switch does nothing more.
                if (!App.isLogin) {
                    ActUtil.toLogin(getContext());
                    return;
                }
                if (App.isVerifiedUser()) {
                    jumpActivity(getContext(), ReqRepairAct.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseHolder holder, int position) {
        if (empList != null) {
            // position indexes empList, the same list the adapter shows, and the employer's user
            // id opens that person's style page.
            String userId = empList.get(position).getUser_id();
            ActUtil.startMineStyleAct(getContext(), userId, false);
        }

    }

    @Override
    public void onChildViewClicked(View view, Object object) {
        switch (view.getId()) {
            case R.id.ll_praise:
                makePraise((ItemEmployerStyleBinding) object);
                break;
            default:
                break;
        }
    }

    /**
     * 点赞
     */
    private void makePraise(final ItemEmployerStyleBinding binding) {
        // The parameter binding is the tapped row's item binding and shadows the fragment's own
        // binding field inside this method.
        if (!App.isLogin) {
            ActUtil.toLogin(getContext());
        } else {
            // The row's root view carries its adapter position as its tag. That position picks the
            // InfoBean whose user is praised.
            final int pos = (int) binding.getRoot().getTag();
            final EmployerListModel.InfoBean bean = empList.get(pos);
            EmployerPraiseParam param = new EmployerPraiseParam(bean.getUser_id());
            CommonLoader.get(param, getActivity(), new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {

                    result.showRes();
                    if (result.noError()) {
                        // The tag is read again when the response arrives. If the row view was
                        // recycled for another position meanwhile, it is left unchanged.
                        int currentPos = (int) binding.getRoot().getTag();
                        if (currentPos == pos) {
                            binding.praiseImg.setImageResource(R.drawable.ic_praised_img);
                            // The shown count is the bean's praise_num plus one. praise_num must
                            // parse as an int.
                            binding.praiseNumTv.setText(String.valueOf(Integer.parseInt(bean.getPraise_num()) + 1));
                        }
                    }

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoChanged(UserInfoChangedEvent event) {
        // Clearing the cached user forces getUserInfo to fetch fresh data instead of reusing the
        // old object.
        App.user = null;
        getUserInfo();
    }

    private void getUserInfo() {
        // Nothing is fetched or shown when not logged in. A cached App.user is reused and only the
        // badge is redrawn.
        if (App.isLogin) {
            if (App.user == null) {
                CommonLoader.get(new GetUserInfoParam(), getActivity(), new CommonLoader.OnResponseListener() {
                    @Override
                    public void onResponse(RequetResult result) {
                        if (result.noError()) {
                            UserInfoModel model = result.getFormatedBean(UserInfoModel.class);
                            if (null != model && null != model.getInfo()) {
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
        if (null != App.user) {
            if ("0".equals(App.user.getMessage_num())) {
                gone(binding.systemMsgNum);
            } else {
                visible(binding.systemMsgNum);
                binding.systemMsgNum.setText(App.user.getMessage_num());
            }
        }
    }
}
