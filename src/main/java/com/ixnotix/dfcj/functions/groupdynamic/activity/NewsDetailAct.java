/*
 * Shows one news article identified by the article_id extra. initData fetches its details behind a
 * loading dialog. The result then either fills the title, time, click count and HTML body, or, on
 * a network error, shows an error view that retries the fetch when tapped. After the article is
 * shown, a separate request reports the view, and its response is ignored.
 */
package com.ixnotix.dfcj.functions.groupdynamic.activity;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.NewsDetailModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.AddNewsWatchNumParam;
import com.ixnotix.dfcj.api.param.GetNewsDetailParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActNewsDetailBinding;
import com.ixnotix.dfcj.utils.LoadingUtil;
import com.ixnotix.dfcj.widget.WebViewSettingUtil;

public class NewsDetailAct extends BaseActivity<ActNewsDetailBinding> {

    String article_id = "";

    @Override
    protected void initView() {
        binding.newsTitle.titleNameTv.setText("新闻详情");
        if (getIntent() != null && getIntent().getExtras() != null) {
            article_id = getIntent().getExtras().getString("article_id");
        }
        setUpToolBar(binding.newsTitle.getRoot());

        // Tapping the error view repeats the whole fetch, including the loading dialog.
        binding.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_news_detail;
    }

    @Override
    protected void initData() {
        getData();
    }

    private void sendNewsWatched() {

        AddNewsWatchNumParam param = new AddNewsWatchNumParam(article_id);
        // The response is ignored, so a failed count update changes nothing on screen.
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {

            }
        });
    }

    private void getData() {
        LoadingUtil.showLoadingDialog(this);

        GetNewsDetailParam param = new GetNewsDetailParam(article_id);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // The dialog is dismissed on every response; a failure that is not a network error
                // switches neither view.
                LoadingUtil.dissLoadingDialogDelayed();
                if (result.succ()) {
                    showNormalView();
                    fillData(result.getFormatedBean(NewsDetailModel.class));
                } else if (result.isNetError()) {
                    showErrorView();
                }
            }
        });
    }


    //region Set View
    //------------------------------------- Set View -------------------------------------
    private void showNormalView() {
        visible(binding.llNormal);
        gone(binding.llError);
    }

    private void showErrorView() {
        visible(binding.llError);
        gone(binding.llNormal);
    }
    //endregion

    //region Fill Data
    //------------------------------------- Fill Data -------------------------------------
    private void fillData(NewsDetailModel model) {
        if (model != null && model.getArticle_info() != null) {

            NewsDetailModel.ArticleInfoBean bean = model.getArticle_info();
            binding.newsTitleTv.setText(bean.getTitle());
            binding.newsAddtimeTv.setText(bean.getAddtime_str());
            binding.newsClickNumTv.setText(bean.getClickdot());

            // The body HTML is first wrapped by WebViewSettingUtil.getHtmlData, then rendered with
            // no base URL.
            binding.newsContentWebview.loadDataWithBaseURL(null, WebViewSettingUtil.getHtmlData(bean.getContents()), "text/html", "UTF-8", null);

            // The view is reported only after an article has been displayed, so each successful
            // fetch, retries included, sends one report.
            sendNewsWatched();
        }
    }

    //endregion
}
