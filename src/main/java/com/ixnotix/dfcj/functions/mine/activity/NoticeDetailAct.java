/*
 * Shows one notice fetched by its id. initView takes the message id from the intent, and initData
 * requests the detail through CommonLoader; the callback fills the title, time and content views.
 * After a successful load it posts NoticesStatusChangedEvent and UserInfoChangedEvent so
 * subscribers can reload, such as NoticesAct, which auto-refreshes its list on the first event.
 * The click handler is empty.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.NoticeDetailModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetNoticeDetailParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActNoticeDetailBinding;
import com.ixnotix.dfcj.event.NoticesStatusChangedEvent;
import com.ixnotix.dfcj.event.UserInfoChangedEvent;

/**
 * 通知详情
 */

public class NoticeDetailAct extends BaseActivity<ActNoticeDetailBinding> {

    /**
     * Keeps "" when no extras arrive, and the request is then built with that empty id.
     */
    String message_id = "";

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("通知详情");
        // getStringExtra returns null when the key is missing even if other extras exist, and that
        // null replaces the default "".
        if (getIntent() != null && getIntent().getExtras() != null) {
            message_id = getIntent().getStringExtra("message_id");
        }
        setUpToolBar(binding.title.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_notice_detail;
    }

    @Override
    protected void initData() {
        getNoticeDetail();
    }

    private void getNoticeDetail() {
        GetNoticeDetailParam param = new GetNoticeDetailParam(message_id);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // On an error response nothing is filled in and neither event is posted.
                if (result.noError()) {
                    NoticeDetailModel bean = result.getFormatedBean(NoticeDetailModel.class);
                    setData(bean);
                    post(new NoticesStatusChangedEvent());
                    post(new UserInfoChangedEvent());
                }
            }
        });
    }

    private void setData(NoticeDetailModel bean) {
        binding.noticeTitle.setText(bean.getMessage_title());
        binding.noticeTime.setText(bean.getAddtime_str());
        binding.noticeContent.setText(bean.getMessage_contents());
    }

    @Override
    public void onClick(View v) {

    }
}
