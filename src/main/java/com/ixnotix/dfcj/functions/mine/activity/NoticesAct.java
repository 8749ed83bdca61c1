/*
 * Paged notice list with two modes chosen by the NOTICE_TYPE extra: UN_READ uses NoticesAdapter
 * and SYSTEM_MSG uses SystemMsgAdapter, both over the same noticesList. Pull-to-refresh resets the
 * offset firstRow to 0, while load-more keeps it. Both run loadData, whose callback stops the
 * refresh widgets and passes a successful result to fillData, which appends the page and advances
 * firstRow. Tapping an item opens NoticeDetailAct, and a NoticesStatusChangedEvent from the event
 * bus starts a fresh auto-refresh.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.NoticesModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetNoticesParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ActNoticesBinding;
import com.ixnotix.dfcj.event.NoticesStatusChangedEvent;
import com.ixnotix.dfcj.functions.mine.adapter.NoticesAdapter;
import com.ixnotix.dfcj.functions.mine.adapter.SystemMsgAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通知
 */

public class NoticesAct extends BaseActivity<ActNoticesBinding> implements BaseHolder.MItemClickListener {

    /**
     * Intent extra key whose value, UN_READ or SYSTEM_MSG, selects the title and adapter.
     */
    public static final String NOTICE_TYPE = "NOTICE_TYPE";
    public static final String UN_READ = "UN_READ";
    public static final String SYSTEM_MSG = "SYSTEM_MSG";

    String type = "";
    String title = "";

    /**
     * Start offset for the next request; after each successful page it equals the number of
     * notices held.
     */
    int firstRow = 0;
    /**
     * Page size: with 12 notices in total, requests go out at offsets 0, 5 and 10.
     */
    int per_page_num = 5;
    List<NoticesModel.MessageListBean> noticesList = new ArrayList<>();
    List<NoticesModel.MessageListBean> unReadList = new ArrayList<>();
    BaseRvAdapter mAdapter;
    boolean isUnread =false;

    @Override
    protected void initView() {
        registThis();
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getStringExtra(NOTICE_TYPE);
        }

        // Only the two known type values pick a title and an adapter.
        if (!TextUtils.isEmpty(type)) {
            if (UN_READ.equals(type)) {
                title = "未读通知";
                isUnread =true;
                mAdapter = new NoticesAdapter(noticesList);
            } else if (SYSTEM_MSG.equals(type)) {
                title = "通知";
                isUnread =false;
                mAdapter = new SystemMsgAdapter(noticesList);
            }
        }

        binding.noticesTitle.titleNameTv.setText(title);
        binding.refreshLayout.emptyIv.setImageResource(R.drawable.ic_msg_empty);

        binding.refreshLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes fillData clear the list before adding the first page.
                firstRow = 0;
               loadData();
            }
        });

        binding.refreshLayout.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                  // Load-more keeps the current offset, so the next page starts right after the
                  // rows already shown.
                  loadData();
            }
        });

        setUpToolBar(binding.noticesTitle.getRoot());

    }

    private void loadData(){
        GetNoticesParam noticesParam = new GetNoticesParam(firstRow, per_page_num);
        CommonLoader.get(noticesParam, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // Both finish calls run on every response, so the spinner stops whichever gesture
                // started the request, whether it succeeded or not.
                binding.refreshLayout.smartRefreshLayout.finishRefresh();
                binding.refreshLayout.smartRefreshLayout.finishLoadmore();
                // Both panels are hidden first. The error panel appears only on a network error
                // while no rows are held, so a failed load-more keeps the existing list visible.
                showNormalView();
                if(result.succ()) {
                    NoticesModel model = result.getFormatedBean(NoticesModel.class);
                    fillData(model);
                }else if(result.isNetError() && noticesList.size() ==0){
                    showErrorView();
                }
            }
        });
    }

    private void fillData(NoticesModel model) {
        if (model != null && model.getMessage_list() != null) {
            // The clear is announced before the range insert so the inserted positions start again
            // at 0.
            if (firstRow == 0) {
                noticesList.clear();
                mAdapter.notifyDataSetChanged();
            }
            // pos is the old size: holding 5 and receiving 5 inserts rows 5 to 9, and firstRow
            // becomes 10.
            int pos = noticesList.size();
            noticesList.addAll(model.getMessage_list());
            firstRow = noticesList.size();
            mAdapter.notifyItemRangeInserted(pos, model.getMessage_list().size());
            // Load-more is turned off once the rows held reach the server total; with total "12",
            // the third page brings 12, and 12 >= 12.
            binding.refreshLayout.smartRefreshLayout.setLoadmoreFinished
                    (noticesList.size() >= Integer.parseInt(model.getTotal()));
            // Shows the empty panel when a refresh returns no rows at all.
            if(noticesList.size() ==0){
                showEmptyView();
            }else{
                showNormalView();
            }
        }
    }

    private void showNormalView(){
        gone(binding.refreshLayout.llEmpty);
        gone(binding.refreshLayout.llError);
    }

    private void showErrorView(){
        visible(binding.refreshLayout.llError);
        gone(binding.refreshLayout.llEmpty);
    }

    private void showEmptyView(){
        visible(binding.refreshLayout.llEmpty);
        gone(binding.refreshLayout.llError);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_notices;
    }

    @Override
    protected void initData() {
    // autoRefresh runs the refresh listener, so the first page loads through the same path as a
    // pull-to-refresh.
    binding.refreshLayout.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onItemClick(BaseHolder holder, int position) {
        // position indexes noticesList directly because the adapter was built over that same list.
        String message_id = noticesList.get(position).getMessage_id();
        Intent it = new Intent(this, NoticeDetailAct.class);
        it.putExtra("message_id", message_id);
        startActivity(it);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noticesChanged(NoticesStatusChangedEvent event) {
        // Reloads from offset 0 whenever another screen posts this event, for example after
        // NoticeDetailAct has loaded a notice.
        binding.refreshLayout.smartRefreshLayout.autoRefresh();
    }


}
