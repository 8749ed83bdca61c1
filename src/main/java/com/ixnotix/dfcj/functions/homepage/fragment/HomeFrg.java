/*
 * Builds the home screen as a pull-to-refresh page. Each refresh sends five independent requests:
 * banners, notice titles, user info, prize winners and the first page of recommended news. Each
 * request fills its own views when its callback arrives. initData calls autoRefresh, so the first
 * load uses the same refresh listener, while load-more fetches only the next news page. firstRow
 * is the offset shared by loadNewsData and fillNewsData. Tile taps go through onClick, and several
 * tiles require App.isLogin. A UserInfoChangedEvent fetches the user again.
 */
package com.ixnotix.dfcj.functions.homepage.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.BannerListModel;
import com.ixnotix.dfcj.api.model.HomeNoticesModel;
import com.ixnotix.dfcj.api.model.RecomNewsModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.UserInfoModel;
import com.ixnotix.dfcj.api.model.WinPrizeRecordModel;
import com.ixnotix.dfcj.api.model.bean.ArticleListBean;
import com.ixnotix.dfcj.api.model.bean.UserBean;
import com.ixnotix.dfcj.api.param.GetBannerParam;
import com.ixnotix.dfcj.api.param.GetHomeNoticesParam;
import com.ixnotix.dfcj.api.param.GetRecomNewsParam;
import com.ixnotix.dfcj.api.param.GetUserInfoParam;
import com.ixnotix.dfcj.api.param.GetWinPrizeMsgParam;
import com.ixnotix.dfcj.base.BaseFragment;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.databinding.FrgHomeBinding;
import com.ixnotix.dfcj.event.ToPaymentEvent;
import com.ixnotix.dfcj.event.UserInfoChangedEvent;
import com.ixnotix.dfcj.functions.communitylife.activity.CommunityBuyingAct;
import com.ixnotix.dfcj.functions.homepage.activity.DaySingedAct;
import com.ixnotix.dfcj.functions.homepage.activity.DrawPrizeAct;
import com.ixnotix.dfcj.functions.homepage.activity.HomeNoticesAct;
import com.ixnotix.dfcj.functions.homepage.activity.HouseWorkServiceAct;
import com.ixnotix.dfcj.functions.homepage.activity.WinPrizeRecordAct;
import com.ixnotix.dfcj.functions.homepage.adapter.NewsAdapter;
import com.ixnotix.dfcj.functions.mine.activity.ReqRepairAct;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.ActUtil;
import com.ixnotix.dfcj.utils.BannerUtils;
import com.ixnotix.dfcj.utils.SPUtils;
import com.ixnotix.dfcj.widget.MarqueeView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFrg extends BaseFragment<FrgHomeBinding> implements OnBannerListener, BaseHolder.MItemClickListener {
    /**
     * Picture paths for the banner, rebuilt from scratch on each banner response.
     */
    private List<String> bannerList = new ArrayList<>();
    List<ArticleListBean> mNewsList = new ArrayList<>();
    private NewsAdapter mNewsAdapter;
    /**
     * Offset of the next news page: set to 0 on refresh and to the list size after each news
     * response.
     */
    int firstRow = 0;
    /**
     * Page size for news, also used as the number of prize records requested.
     */
    int per_page_num = 3;
    /**
     * Fixed request values: position goes to the banner request, type and notice_sort_id go to the
     * notices request.
     */
    String position = "1";
    String type = "get_all";
    String notice_sort_id = "1";
    List<String> noticeTitles = new ArrayList<>();
    List<String> prizePersons = new ArrayList<>();
    String prize_msg_type = "";

    @Override
    public int getLayoutId() {
        return R.layout.frg_home;
    }


    @Override
    public void initView() {
        registThis();
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getBannerData();
                getHomeNotices();
                getUserInfo();
                getWinPrizeMsg();
                // The reset must come before loadNewsData, because the request param reads
                // firstRow when it is built and fillNewsData treats 0 as a refresh that clears the
                // old rows.
                firstRow = 0;
                loadNewsData();
            }
        });
        binding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses the offset left by the last response; after 3 rows, for example, the next
                // request starts at row 3.
                loadNewsData();
            }
        });
        mNewsAdapter = new NewsAdapter(mNewsList, getContext());
        mNewsAdapter.setOnItemClickListener(this);
        binding.recycleView.setAdapter(mNewsAdapter);
        // The list stays out of nested scrolling, so the surrounding layout handles the scroll
        // gestures.
        binding.recycleView.setNestedScrollingEnabled(false);
        binding.noticesMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Any tapped notice opens the full notices screen; the tapped position is not
                // used.
                jumpActivity(getContext(), HomeNoticesAct.class);
            }
        });
        binding.prizesMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                jumpActivity(getContext(), WinPrizeRecordAct.class);
            }
        });
        // Each of these eight views has a case in onClick below.
        setClick(binding.systemMsgImg, binding.homePayment,
                binding.homeShopping, binding.homeRepair,
                binding.homeService, binding.homeSigned,
                binding.llDrawPrize, binding.llPrizeNotices);
    }
/******************** 初始化banner **************************************************************************************/

    private void initBanner() {

        //设置banner样式
        binding.homeBanner.setBannerStyle(1);
        //设置图片加载器
        binding.homeBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The options start as fit-center, and the options object returned by
                // optionalFitCenter is the one applied to the Glide load.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.fitCenter();
                requestOptions = requestOptions.optionalFitCenter();
                Glide.with(context).load(path).apply(requestOptions).into(imageView);
            }
        });

        //设置动画效果
        binding.homeBanner.setBannerAnimation(Transformer.Default);

        // Autoplay advances the banner every 3000 ms, as set just below.
        binding.homeBanner.isAutoPlay(true);
        //设置轮播时间
        binding.homeBanner.setDelayTime(3000);
        //设置指示器位置
        binding.homeBanner.setIndicatorGravity(6);
        //轮播图图片点击监听
        binding.homeBanner.setOnBannerListener(HomeFrg.this);
    }


    @Override
    public void initData() {
        // Starts the refresh listener above, so the first load and pull-to-refresh follow one
        // path.
        binding.smartRefreshLayout.autoRefresh();
    }

    private void getWinPrizeMsg() {
        // Requests the first per_page_num (3) winner records from offset 0; on error the callback
        // does nothing, and the marquee keeps its current items.
        CommonLoader.get(new GetWinPrizeMsgParam(0, per_page_num, prize_msg_type), getActivity(), new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    WinPrizeRecordModel model = result.getFormatedBean(WinPrizeRecordModel.class);
                    getPrizeRecord(model);
                }
            }
        });
    }

    /**
     * 中奖记录
     */
    private void getPrizeRecord(WinPrizeRecordModel model) {
        // Only a null model or list is skipped, so an empty list still clears the names and
        // restarts the marquee with no items.
        if (model != null && model.getList() != null) {
            prizePersons.clear();
            for (int i = 0; i < model.getList().size(); i++) {
                prizePersons.add(model.getList().get(i).getPrize());
            }
            binding.prizesMarqueeView.startWithList(prizePersons);
        }
    }


    /**
     * 获取首页公告的数据
     */
    private void getHomeNotices() {
        GetHomeNoticesParam param = new GetHomeNoticesParam(0, 0, notice_sort_id, type);
        CommonLoader.get(param, getActivity(), new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    HomeNoticesModel homeNoticesModel = result.getFormatedBean(HomeNoticesModel.class);
                    setNoticeData(homeNoticesModel);
                }
            }
        });
    }


    /**
     * 设置公告
     */
    private void setNoticeData(HomeNoticesModel model) {
        // Unlike the prize records, an empty notice list is skipped, and the previous titles keep
        // scrolling.
        if (model != null && model.getNotcie_list() != null && model.getNotcie_list().size() != 0) {
            noticeTitles.clear();
            for (int i = 0; i < model.getNotcie_list().size(); i++) {
                noticeTitles.add(model.getNotcie_list().get(i).getTitle());
            }
            binding.noticesMarqueeView.startWithList(noticeTitles);
        }
    }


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
        // One picture path is taken per info item, then the whole list is handed to BannerUtils
        // with the banner view.
        if (model != null && model.getInfo() != null) {
            bannerList.clear();
            for (int i = 0; i < model.getInfo().size(); i++) {
                bannerList.add(model.getInfo().get(i).getPic());
            }
            BannerUtils.showBanner(this, bannerList, binding.homeBanner);
        }
    }


    /**
     * 加载新闻数据
     */
    private void loadNewsData() {
        CommonLoader.get(new GetRecomNewsParam(firstRow, per_page_num), getActivity(), new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // Both finish calls run before the result check, whichever gesture started the
                // request, so the spinner stops on errors too.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadmore();
                if (result.noError()) {
                    RecomNewsModel recomNewsModel = result.getFormatedBean(RecomNewsModel.class);
                    fillNewsData(recomNewsModel);
                }
                // A failed refresh keeps the rows, so the next page starts after them again.
                firstRow = mNewsList.size();
            }
        });
    }

    private void fillNewsData(RecomNewsModel model) {
        if (model != null && model.getArticle_list() != null) {
            // A zero offset marks a refresh response: the old rows are dropped and the adapter
            // notified first, so the insert range below starts at 0.
            if (firstRow == 0) {
                mNewsList.clear();
                mNewsAdapter.notifyDataSetChanged();
            }
            int pos = mNewsList.size();
            mNewsList.addAll(model.getArticle_list());
            firstRow = mNewsList.size();
            // pos is the old size, so only the appended rows are announced; e.g. 3 old rows plus 3
            // new gives an insert at 3 with count 3.
            mNewsAdapter.notifyItemRangeInserted(pos, model.getArticle_list().size());
            // Load-more stops once the list reaches the server total; with a total of "7" and
            // pages of 3 it stops after sizes 3, 6 and 7. A non-numeric total makes parseInt throw
            // NumberFormatException.
            binding.smartRefreshLayout.setLoadmoreFinished(mNewsList.size() >= Integer.parseInt(model.getTotal()));
        }

        // Also runs when the response had no article list, so an empty list shows the empty view.
        if (mNewsList.size() == 0) {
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
    public void OnBannerClick(int position) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.system_msg_img:
                ActUtil.toNotice(getContext(), "SYSTEM_MSG");
                break;
            case R.id.home_payment:
                // When logged in, payment posts a ToPaymentEvent instead of starting an activity.
                if (!App.isLogin) {
                    ActUtil.toLogin(getContext());
                } else {
                    post(new ToPaymentEvent());
                }
                break;
            case R.id.home_shopping:
                jumpActivity(getContext(), CommunityBuyingAct.class);
                break;
            case R.id.home_repair:
                if (!App.isLogin) {
                    ActUtil.toLogin(getContext());
                } else {
                    // Repair needs both login and isVerifiedUser; when verification is false, this
                    // branch opens nothing.
                    if (App.isVerifiedUser()) {
                        jumpActivity(getContext(), ReqRepairAct.class);
                    }
                }
                break;
            case R.id.home_service:
                jumpActivity(getContext(), HouseWorkServiceAct.class);
                break;

            case R.id.home_signed:
                if (!App.isLogin) {
                    ActUtil.toLogin(getContext());
                } else {
                    jumpActivity(getContext(), DaySingedAct.class);
                }
                break;
            case R.id.ll_draw_prize:
                if (!App.isLogin) {
                    ActUtil.toLogin(getContext());
                } else {
                    jumpActivity(getContext(), DrawPrizeAct.class);
                }
                break;
            case R.id.ll_prize_notices:
                jumpActivity(getContext(), WinPrizeRecordAct.class);
                break;
        }
    }


    @Override
    public void onItemClick(BaseHolder holder, int position) {
        // position indexes mNewsList directly, so adapter rows must stay in list order.
        if (mNewsList != null) {
            String article_id = mNewsList.get(position).getArticle_id();
            ActUtil.startNewsDetailAct(getContext(), article_id);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The notices marquee flips only between onStart and onStop.
        binding.noticesMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.noticesMarqueeView.stopFlipping();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoChanged(UserInfoChangedEvent event) {
        // ThreadMode.MAIN lets the fetch touch views. App.user is cleared first, so it stays null
        // until a successful response sets it again.
        App.user = null;
        getUserInfo();
    }

    private void getUserInfo() {
        if (App.isLogin) {
            // The stored session id is loaded into NetCenter before the user-info call is made.
            NetCenter.PHPSESSIONID = SPUtils.getInstance().getString("phpsessionID");
            CommonLoader.get(new GetUserInfoParam(), getActivity(), new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    if (result.noError()) {
                        UserInfoModel model = result.getFormatedBean(UserInfoModel.class);
                        if (model != null && model.getInfo() != null) {
                            // The user is kept globally in App before the header views are updated
                            // from it.
                            App.user = model.getInfo();
                            setMsgNum(model.getInfo());
                        }
                    }
                }
            });
        } else {
            // When logged out, the login prompt shows and the draw-count and village rows are
            // hidden.
            visible(binding.unLoginTv);
            gone(binding.llDrawNum,binding.llVillageName);
        }
    }

    private void setMsgNum(UserBean user) {
        if (user != null) {
            visible(binding.llDrawNum);
            gone(binding.unLoginTv);
            binding.drawNumTv.setText(user.getCan_draw());
            // The badge is hidden only for the exact text "0"; any other value is shown as is.
            if ("0".equals(user.getMessage_num())) {
                gone(binding.systemMsgNum);
            } else {
                visible(binding.systemMsgNum);
                binding.systemMsgNum.setText(user.getMessage_num());
            }
            // The two owner-type labels map to App.user_type "1" and "2"; any other label leaves
            // the previous value.
            if ("业主".equals(user.getOwner_type())) {
                App.user_type = "1";
            } else if ("非业主".equals(user.getOwner_type())) {
                App.user_type = "2";
            }
            // The village row shows only for a non-empty name.
            if (!TextUtils.isEmpty(user.getVillage_name())) {
                visible(binding.llVillageName);
                binding.villageNameTv.setText(user.getVillage_name());
            }else {
                gone(binding.llVillageName);
            }
        }

    }
}
