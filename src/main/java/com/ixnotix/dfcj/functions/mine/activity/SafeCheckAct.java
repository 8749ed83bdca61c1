/*
 * Shows the logged-in user's masked mobile number and, on a button tap, asks the server to send a
 * verification code to it, then moves to the code-entry screen in modify-password mode.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetVerifyCodeParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActSafeCheckBinding;

public class SafeCheckAct extends BaseActivity<ActSafeCheckBinding> {

    String phone= "";
    String phone_format= "";

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("安全验证");
        setUpToolBar(binding.title.getRoot());
        setClick(binding.btnSendVerifyCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_safe_check;
    }

    @Override
    protected void initData() {
        if (App.user !=  null){
            phone = App.user.getMobile();
            // Keeps the first 3 and last 4 digits of the number; for example, 13812345678 becomes
            // 138****5678.
            phone_format = String.format("%s****%s",phone.substring(0,3),phone.substring(7));
            binding.userPhoneTv.setText("+86"+phone_format);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_send_verifyCode:
                //发送验证码到手机
                sendVerifyCode(phone);
                break;
        }
    }

    private void sendVerifyCode(final String phone){
        CommonLoader.get(new GetVerifyCodeParam(phone), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()){
                    result.showRes();
                    // Passes false, so the next screen continues to the modify-password flow
                    // rather than the find-password one.
                    SafeCheckNextAct.startCheckCode(SafeCheckAct.this,phone,false);
                    finish();
                }
            }
        });
    }
}
