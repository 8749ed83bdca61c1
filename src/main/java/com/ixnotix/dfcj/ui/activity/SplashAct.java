/*
 * Splash screen that restores a saved session and then moves on to HomeAct. initData copies the
 * saved phpsessionID into NetCenter and, if one exists, asks for the user info to fill App.user
 * and set App.isLogin. initView asks for the about-us data; a cover image from it is shown with a
 * skip button and a countdown. A failed request, a null model or an empty cover path goes straight
 * to HomeAct, and that path, a skip tap and the countdown's end all finish the splash.
 */
package com.ixnotix.dfcj.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.AboutUsModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.UserInfoModel;
import com.ixnotix.dfcj.api.param.GetAboutUsParam;
import com.ixnotix.dfcj.api.param.GetUserInfoParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActSplashBinding;
import com.ixnotix.dfcj.functions.account.activity.LoginAct;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.SPUtils;
import com.ixnotix.dfcj.widget.RxTimer;
import com.ixnotix.dfcj.widget.SplashView;
import com.bumptech.glide.Glide;

public class SplashAct extends BaseActivity<ActSplashBinding> {

    private RxTimer rxTimer;
    private SplashView splashView;
    /**
     * Passed to RxTimer as its second argument; the button label shows one less than each tick
     * value.
     */
    private int splashDuration = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.act_splash;
    }

    @Override
    protected void initView() {

        Log.e("session", "initView: --0->"+!TextUtils.isEmpty(NetCenter.PHPSESSIONID) );

        CommonLoader.get(new GetAboutUsParam(),this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // Only a successful reply reaches fillData; any other result skips the splash
                // image.
                if(result.succ()){
                    Log.e("session", "initView: --1->"+!TextUtils.isEmpty(NetCenter.PHPSESSIONID) );
                    fillData(result.getFormatedBean(AboutUsModel.class));
                }else {
                   toHome();
                }
            }
        });

    }

    private void fillData(AboutUsModel model) {
        if(model != null){
            String splaImgPath = model.getApp_cover_img();
            if(!TextUtils.isEmpty(splaImgPath)){
                // Relative paths get BASE_URL put in front; anything starting with http, https
                // included, is used as is, so /upload/a.jpg becomes BASE_URL followed by
                // /upload/a.jpg.
                if(!splaImgPath.startsWith("http")){
                    splaImgPath = NetCenter.BASE_URL + splaImgPath;
                }
                Glide.with(this)
                        .load(splaImgPath)
                        .into(binding.imgAdver);


                // The skip button is wired to onClick and shown only once there is a cover image
                // to skip.
                setClick(binding.btJump);
                binding.btJump.setVisibility(View.VISIBLE);
                rxTimer = new RxTimer(1, splashDuration, new RxTimer.TimerCall() {
                    @Override
                    public void onTick(long t) {
                        // For t = 3 the label reads 跳过2s.
                        binding.btJump.setText(String.format("跳过%1$ss", String.valueOf(t -1)));
                    }

                    @Override
                    public void onFinish() {
                        toHome();
                    }
                });
                rxTimer.start();
            }else {
                toHome();
            }
        } else {
            toHome();
        }
    }

    public void checkLoginState() {
        toHome();
    }

    public void toLogin() {
        Intent intent = new Intent(this, LoginAct.class);
        startActivity(intent);
        finish();
    }

    private void toHome() {
        Intent intent = new Intent(this, HomeAct.class);
        // SINGLE_TOP reuses a HomeAct already at the top of the task, and finish() removes the
        // splash so Back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initData() {
        // Login state is cleared on each start and set true only when the user-info reply holds an
        // info object.
        App.isLogin = false;
        Log.e("session", "initData: -login-0->"+!TextUtils.isEmpty(NetCenter.PHPSESSIONID) );
        // The saved id replaces whatever NetCenter held, so requests built from here on send it as
        // the session cookie.
        NetCenter.PHPSESSIONID  = SPUtils.getInstance().getString("phpsessionID");

        if(!TextUtils.isEmpty(NetCenter.PHPSESSIONID)){
            Log.e("session", "initData: -login-1->"+!TextUtils.isEmpty(NetCenter.PHPSESSIONID) );
            CommonLoader.get(new GetUserInfoParam(),this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    // Checks noError rather than succ; a null model or a reply without info leaves
                    // the app logged out.
                    if(result.noError()){
                        Log.e("session", "initData: -login-2->"+!TextUtils.isEmpty(NetCenter.PHPSESSIONID) );
                        UserInfoModel model = result.getFormatedBean(UserInfoModel.class);
                        if(model != null && model.getInfo() !=null){
                            App.user = model.getInfo();
                            App.user_id = model.getInfo().getUser_id();
                            App.isLogin = true;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btJump) {
            jumpAdver();
        }
    }

    private void jumpAdver() {
        toHome();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // rxTimer is passed even when it was never created, which happens when no cover image was
        // shown.
        RxTimer.destoryTimer(rxTimer);
    }
}
