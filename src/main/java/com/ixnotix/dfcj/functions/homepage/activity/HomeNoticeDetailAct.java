/*
 * Shows one notice. Its id comes from the "notice_id" extra and is sent in a single CommonLoader
 * request while a loading dialog is shown. On success the title, the add time and the HTML body
 * fill the normal panel. On a network error the error panel is shown, and tapping it repeats the
 * same request.
 */
package com.ixnotix.dfcj.functions.homepage.activity;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.HomeNoticeDetailModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetHomeNoticeDetailParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActNewsDetailBinding;
import com.ixnotix.dfcj.utils.LoadingUtil;
import com.ixnotix.dfcj.utils.TimeUtils;
import com.ixnotix.dfcj.widget.WebViewSettingUtil;

public class HomeNoticeDetailAct extends BaseActivity<ActNewsDetailBinding> {
  @Override
  protected void initView() {
    binding.newsTitle.titleNameTv.setText("公告详情");
    if (getIntent() != null && getIntent().getExtras() != null) {
      notice_id = getIntent().getExtras().getString("notice_id");
    }
    // The click count view in this shared news layout is hidden, because notices do not fill it.
    gone(binding.newsClickNumTv);
    setUpToolBar(binding.newsTitle.getRoot());
    binding.llError.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        getData();
      }
    });
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.act_news_detail;
  }
  
  String notice_id = "";
  
  @Override
  protected void initData() {
    getData();
  }
  
  private void getData() {
    LoadingUtil.showLoadingDialog(this);
    GetHomeNoticeDetailParam param = new GetHomeNoticeDetailParam(notice_id);
    CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
      public void onResponse(RequetResult result) {
        LoadingUtil.dissLoadingDialogDelayed();
        // A failure that is not a network error leaves both panels as they were; only the loading
        // dialog is dismissed.
        if (result.succ()) {
          showNormalView();
          fillData(result.getFormatedBean(HomeNoticeDetailModel.class));
        } else if (result.isNetError()) {
          showErrorView();
        }
      }
    });
  }
  
  private void showNormalView() {
    visible(binding.llNormal);
    gone(binding.llError);
  }
  
  private void showErrorView() {
    visible(binding.llError);
    gone(binding.llNormal);
  }
  
  private void fillData(HomeNoticeDetailModel model) {
    // A missing body or list is ignored, leaving the earlier content and panel state in place.
    if ((model == null) || (model.getList() == null)) {
      return;
    }
    HomeNoticeDetailModel.ListBean bean = model.getList();
    binding.newsTitleTv.setText(bean.getTitle());
    // addtime is parsed as a whole number of seconds and multiplied by 1000 to get milliseconds.
    // Example: "1500" becomes 1,500,000 ms before formatting.
    binding.newsAddtimeTv.setText(TimeUtils.millis2String(Long.parseLong(bean.getAddtime()) * 1000));
    // A null base URL means relative links in the content have no base to resolve against;
    // getHtmlData wraps the raw content before it is loaded as UTF-8 HTML.
    binding.newsContentWebview.loadDataWithBaseURL(null,
        WebViewSettingUtil.getHtmlData(bean.getContent()),
        "text/html",
        "UTF-8",
        null);
  }
}
