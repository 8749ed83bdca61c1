/*
 * Shows a paged list of employer showcases with pull-to-refresh and load-more. A refresh zeroes
 * firstRow, both paths call getEmployerData, and fillData replaces or appends rows and stops
 * paging at the server count. Tapping a row passes its user id to ActUtil.startMineStyleAct.
 * Tapping a praise area sends a praise request and updates that row's icon and count. For a
 * logged-in user of type "1", the title button first requests one item of their own showcase, then
 * opens MineStyleAct or UploadStyleAct depending on the reply.
 */
package com.ixnotix.dfcj.functions.communitylife.activity;

import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.EmployerListModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.EmployerPraiseParam;
import com.ixnotix.dfcj.api.param.EmployerStyleDetailParam;
import com.ixnotix.dfcj.api.param.EmployerStyleListParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.ActEmployerStyleBinding;
import com.ixnotix.dfcj.databinding.ItemEmployerStyleBinding;
import com.ixnotix.dfcj.functions.communitylife.adapter.EmployerStyleAdapter;
import com.ixnotix.dfcj.functions.mine.activity.MineStyleAct;
import com.ixnotix.dfcj.functions.mine.activity.UploadStyleAct;
import com.ixnotix.dfcj.utils.ActUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇主风采界面
 */

public class EmployerStyleAct extends BaseActivity<ActEmployerStyleBinding> implements BaseHolder.MItemClickListener, OnChildViewClickListener {

    EmployerStyleAdapter mAdapter;

    List<EmployerListModel.InfoBean> employerList = new ArrayList<>();

    /**
     * Offset of the next page. It equals the row count after each reply, and 0 makes the next
     * successful reply replace the list.
     */
    int firstRow = 0;
    int per_page_num = 5;

    String user_id = "";

    @Override
    protected void initView() {
        binding.employerTitle.titleNameTv.setText(R.string.employer_style);
        // The right title button shows only for a logged-in user whose App.user_type is "1"; in
        // every other case it is hidden.
        if (App.isLogin) {
            if ("1".equals(App.user_type)) {//仅用户类型为1时显示"我的风采"
                visible(binding.employerTitle.titleRightTv);
                binding.employerTitle.titleRightTv.setText("我的风采");
            } else {
                gone(binding.employerTitle.titleRightTv);
            }
        } else {//未登录
            gone(binding.employerTitle.titleRightTv);
        }

        mAdapter = new EmployerStyleAdapter(this, employerList);
        binding.employerLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setChildViewClickListener(this);

        setUpToolBar(binding.employerTitle.getRoot());

        binding.employerLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from offset 0, whereas load-more keeps the offset set by the
                // last reply.
                firstRow = 0;
                getEmployerData();
            }
        });
        binding.employerLayout.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getEmployerData();
            }
        });
        setClick(binding.employerTitle.titleRightTv);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_employer_style;
    }

    @Override
    protected void initData() {
        // autoRefresh triggers the refresh listener, so the first page loads through the same path
        // as a manual pull.
        binding.employerLayout.smartRefreshLayout.autoRefresh();
    }

    //请求雇主风采列表
    public void getEmployerData() {
        EmployerStyleListParam param = new EmployerStyleListParam(firstRow,per_page_num);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // Both finish calls run on every reply, because either a refresh or a load-more
                // may be waiting on it.
                binding.employerLayout.smartRefreshLayout.finishLoadmore();
                binding.employerLayout.smartRefreshLayout.finishRefresh();
                showNormalView();
                if (result.succ()){
                    fillData(result.getFormatedBean(EmployerListModel.class));
                }else {
                    // The error view appears only for a network failure while the list is empty.
                    if (result.isNetError()) {
                        if (employerList.size() == 0)
                            showErrorView();
                    }
                }
                // A failed refresh keeps the rows, so the next page starts after them again.
                firstRow = employerList.size();
            }
        });
    }

    //填充数据
    private void fillData(EmployerListModel model){
        if (model != null && model.getInfo() != null){
            if (firstRow == 0) {
                employerList.clear();
                mAdapter.notifyDataSetChanged();
            }
            int pos = employerList.size();
            employerList.addAll(model.getInfo());
            firstRow = employerList.size();
            mAdapter.notifyItemRangeInserted(pos,model.getInfo().size());
            // Example: with count "7" and 5 per page, the second reply brings the list to 7, so
            // load-more is turned off. Integer.parseInt throws if count is null or not a number.
            binding.employerLayout.smartRefreshLayout.setLoadmoreFinished(employerList.size() >= Integer.parseInt(model.getCount()));
        }
        // Runs even when the model or its info list is null, so an empty first load shows the
        // empty view.
        if (employerList.size() == 0){
            showEmptyView();
        }else {
            showNormalView();
        }
    }

    //正常视图
    private void showNormalView() {
        gone(binding.employerLayout.llEmpty);
        gone(binding.employerLayout.llError);
    }

    //空数据视图
    private void showEmptyView() {
        visible(binding.employerLayout.llEmpty);
        gone(binding.employerLayout.llError);
    }

    //错误视图
    private void showErrorView() {

        visible(binding.employerLayout.llError);
        gone(binding.employerLayout.llEmpty);
    }

    //点击item

    @Override
    public void onItemClick(BaseHolder holder, int position) {
        if (employerList != null){
            user_id = employerList.get(position).getUser_id();
            ActUtil.startMineStyleAct(this,user_id,false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right_tv:
                // The showcase check starts only if App.isVerifiedUser passes; otherwise this
                // handler does nothing further.
                if (App.isVerifiedUser()) {
                    getStyleData();
                }
                break;
        }
    }

    @Override
    public void onChildViewClicked(View view, Object object) {
        switch (view.getId()){
            case R.id.ll_praise:///点赞
                makePraise((ItemEmployerStyleBinding) object);
                break;
            default:
                break;
        }
    }

    /**
     * The parameter shadows the activity's binding field, so binding here refers to the tapped
     * row's item binding.
     */
    private void makePraise(ItemEmployerStyleBinding binding){

        if (!App.isLogin){
            ActUtil.toLogin(this);
        }else {
            // The row's root tag holds its list position. pos is captured when the request is sent
            // so it can be compared when the reply arrives.
            final int pos = (int) binding.getRoot().getTag();
            final EmployerListModel.InfoBean bean = employerList.get(pos);
            EmployerPraiseParam param = new EmployerPraiseParam(bean.getUser_id());
            CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    result.showRes();
                    if (result.noError()){
                        // The tag is read again on reply. If the recycled view now shows a
                        // different row, it is left alone, so the praise never lands on the wrong
                        // item.
                        int currentPos = (int) binding.getRoot().getTag();
                        if (currentPos == pos){
                            binding.praiseImg.setImageResource(R.drawable.ic_praised_img);
                            // The shown count is the bean's praise_num plus one, and the bean
                            // itself is not changed: for example, "3" displays as "4".
                            binding.praiseNumTv.setText(String.valueOf(Integer.parseInt(bean.getPraise_num())+1));
                        }

                    }
                }
            });
        }
    }

    //跳转之前判断是否有自己风采
    private void getStyleData(){
        // Asks for one item starting at offset 0 of the current user's showcase, only to learn
        // whether one exists.
        EmployerStyleDetailParam param = new EmployerStyleDetailParam(0,1,App.user_id);

        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()){
                    jumpActivity(EmployerStyleAct.this, MineStyleAct.class);
                } else if (result.getCode() == -3){
                    jumpActivity(EmployerStyleAct.this, UploadStyleAct.class);
                }
            }
        });
    }


}
