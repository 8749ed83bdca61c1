/*
 * Shows the about-us screen: a web view filled with HTML fetched by the "about_us" article tag,
 * plus customer service telephone, qq, weixin and address fields, and a button that places a call
 * to the fetched telephone. initData starts two independent requests. The first feeds
 * setWebViewData and the second feeds fillData, which also stores phoneNum. The call button goes
 * through the CALL_PHONE permission check before callPhone reads phoneNum.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.AboutTeamModel;
import com.ixnotix.dfcj.api.model.AboutUsModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetAboutTeamParam;
import com.ixnotix.dfcj.api.param.GetAboutUsParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActAboutUsBinding;
import com.ixnotix.dfcj.utils.LoadingUtil;
import com.ixnotix.dfcj.widget.WebViewSettingUtil;

import pub.devrel.easypermissions.EasyPermissions;

public class AboutUsAct extends BaseActivity<ActAboutUsBinding> {
    /**
     * Empty until fillData runs with a non-null model; callPhone builds its tel: URI from whatever
     * value this holds at tap time.
     */
    String phoneNum = "";
    /**
     * Passed to GetAboutTeamParam as the article tag for the web view content.
     */
    String article_tag = "about_us";

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("关于我们");
        setUpToolBar(binding.title.getRoot());

        setClick(binding.btnCallPhone);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_about_us;
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // One loading dialog covers both requests; only the second callback dismisses it, and the
        // first callback leaves it alone.
        LoadingUtil.showLoadingDialog(this);
        CommonLoader.get(new GetAboutTeamParam(article_tag), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    setWebViewData(result.getFormatedBean(AboutTeamModel.class));
                }
            }
        });

        CommonLoader.get(new GetAboutUsParam(), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // Dismissed before the error check, so the dialog also closes when this request
                // fails.
                LoadingUtil.dissLoadingDialog();
                if (result.noError()) {
                    AboutUsAct.this.fillData(result.getFormatedBean(AboutUsModel.class));
                }
            }
        });
    }

    private void setWebViewData(AboutTeamModel model) {
        if (model != null) {
            // The content is wrapped by WebViewSettingUtil.getHtmlData and loaded as UTF-8 HTML
            // with a null base URL and no history URL.
            binding.aboutUsWebview.loadDataWithBaseURL(null, WebViewSettingUtil.getHtmlData(model.getContents())
                    , "text/html", "UTF-8", null);
        }
    }

    private void fillData(AboutUsModel model) {
        if (model != null) {
            binding.serviceTelTv.setText(model.getCustomer_service_telephone());
            // Kept for callPhone, since the text view is only for display.
            phoneNum = model.getCustomer_service_telephone();
            binding.qqNumTv.setText(model.getCustomer_service_qq());
            binding.weixinNumTv.setText(model.getCustomer_service_weixin());
            binding.companyAddrTv.setText(model.getCustomer_service_address());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_call_phone:
                getCallCheckPermimssion();
                break;
        }
    }

    /**
     * When CALL_PHONE is not yet granted, this only asks for it with request code 112 and does not
     * dial; callPhone runs here only if the permission is already held.
     */
    private void getCallCheckPermimssion() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
            EasyPermissions.requestPermissions(this, "需要打电话权限", 112, Manifest.permission.CALL_PHONE);
        } else {
            callPhone();
        }
    }

    private void callPhone() {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // permission check precedes it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }
}
