/*
 * Shows the user agreement in a web view. When data setup runs, it requests the article named by
 * article_tag. On a reply without error, it wraps the returned contents as HTML and loads them.
 * The title and toolbar are set in initView. Nothing is loaded if the reply parses to null.
 */
package com.ixnotix.dfcj.functions.account.activity;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.AboutTeamModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetAboutTeamParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActUserAgreementBinding;
import com.ixnotix.dfcj.widget.WebViewSettingUtil;

/**
 * 用户协议act
 */

public class UserAgreementAct extends BaseActivity<ActUserAgreementBinding> {

    /**
     * Sent in the request to choose which article the server returns.
     */
    String article_tag = "user_agreement";


    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("协议声明");
        setUpToolBar(binding.title.getRoot());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_agreement;
    }

    @Override
    protected void initData() {
        getData();
    }

    //获取协议内容
    private void getData() {
        GetAboutTeamParam param = new GetAboutTeamParam(article_tag);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    setWebViewData(result.getFormatedBean(AboutTeamModel.class));
                }
            }
        });
    }

    private void setWebViewData(AboutTeamModel bean) {
        if (bean != null) {
            // Loads the wrapped HTML as inline data with no base URL, so relative links in the
            // contents have nothing to resolve against.
            binding.argeementWebview.loadDataWithBaseURL(null, WebViewSettingUtil.getHtmlData(bean.getContents()), "text/html", "UTF-8", null);
        }
    }
}
