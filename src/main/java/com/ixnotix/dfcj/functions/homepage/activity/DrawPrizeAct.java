/*
 * Shows a prize-draw web page inside a WebView. On start it asks the server for the page address
 * and copies the app's HTTP session cookies into the WebView cookie store. It then loads the
 * address, adding the server base when the address is relative. A ReloadEvent can later replace
 * the page by the same address rule. The title bar's right button opens the winning-record screen,
 * and leaving with Back posts a UserInfoChangedEvent so subscribers fetch the user again.
 */
package com.ixnotix.dfcj.functions.homepage.activity;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetDrawPrizeUrlParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActDrawPrizeBinding;
import com.ixnotix.dfcj.event.ReloadEvent;
import com.ixnotix.dfcj.event.UserInfoChangedEvent;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.LoadingUtil;
import com.ixnotix.dfcj.widget.WebViewSettingUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抽奖
 */

public class     DrawPrizeAct extends BaseActivity<ActDrawPrizeBinding> {
    /**
     * Address of the current page, taken from the server reply or from a ReloadEvent.
     */
    String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.act_draw_prize;
    }

    @Override
    protected void initView() {
        registThis();
        binding.title.titleNameTv.setText("抽奖");
        visible(binding.title.titleRightTv);
        binding.title.titleRightTv.setText("中奖记录");
        setUpToolBar(binding.title.getRoot());
        setClick(binding.title.titleRightTv);
    }

    @Override
    protected void initData() {
        // WebView settings are applied before any page is loaded.
        WebViewSettingUtil.modifyWebView(this, binding.drawWebview);
        LoadingUtil.showLoadingDialog(this);
        getUrlData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_tv:
                jumpActivity(this, WinPrizeRecordAct.class);
                break;
        }
    }

    private void getUrlData() {
        CommonLoader.get(new GetDrawPrizeUrlParam(), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult requetResult) {
                // The dialog is dismissed whatever the outcome, so a failed request does not leave
                // it showing.
                LoadingUtil.dissLoadingDialogDelayed();
                if (requetResult.noError() && requetResult != null) {
                    url = requetResult.getData();
                    // Cookies are set before loadUrl so the first page request already carries the
                    // session.
                    setCookies(binding.drawWebview);
                    if (url != null) {
                        // Anything starting with "http", https included, is loaded as given;
                        // anything else is a path under NetCenter.BASE_URL, so "draw/index"
                        // becomes BASE_URL + "draw/index" with no slash added.
                        if (url.startsWith("http")) {
                            binding.drawWebview.loadUrl(url);
                        } else {
                            binding.drawWebview.loadUrl(NetCenter.BASE_URL + url);
                        }
                    }
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReload(ReloadEvent event) {
        // Uses the same address rule as getUrlData but does not copy the cookies again.
        url = event.url;
        if (url != null) {
            if (url.startsWith("http")) {
                binding.drawWebview.loadUrl(url);
            } else {
                binding.drawWebview.loadUrl(NetCenter.BASE_URL + url);
            }
        }
    }

    @Override
    public void onBackPressed() {
        UserInfoChangedEvent event = new UserInfoChangedEvent();
        // Posted before super.onBackPressed so subscribers such as GroupDynamicFrg fetch the user
        // info again once this page closes.
        post(event);
        super.onBackPressed();
    }

    public void clearCookies() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
    }

    public void setCookies(WebView wv) {
        CookieSyncManager syncManager = CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        String url = NetCenter.BASE_URL;
        String s = cookieManager.getCookie(url);
        Pattern p = Pattern.compile("PHPSESSID.*?;");
        // The appended ";" lets the lazy pattern match a PHPSESSID cookie at the very end of the
        // string; the match only decides whether a log line is written.
        Matcher m = p.matcher(s + ";");
        if (m.find()) {
            Log.e("TAG", "cookieFromResponse found");
        }
        // Nothing is copied when the app holds no cookies; otherwise the whole NetCenter.cookies
        // string is set for BASE_URL.
        if (NetCenter.cookies.length() > 0) {
            cookieManager.setAcceptCookie(true);
            // Third-party cookie acceptance only exists from Lollipop on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.setAcceptThirdPartyCookies(wv, true);
            }
            cookieManager.setCookie(url, NetCenter.cookies);
            Log.e("setCookies", "-----");
            // sync flushes the CookieSyncManager so the cookies are stored before the page loads.
            syncManager.sync();
        }
    }
}
