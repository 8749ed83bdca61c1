/*
 * Starts password recovery. The send button is enabled once the trimmed phone text is longer than
 * ten characters, and clicking it sends the number in a CheckPhoneParam request. A successful
 * check is shown as an unregistered number, while a failure with code -1 leads on to a
 * verification code request. When that request succeeds, it opens SafeCheckNextAct for the number
 * and finishes.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.CheckPhoneParam;
import com.ixnotix.dfcj.api.param.GetVerifyCodeParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActFindPasswordBinding;
import com.ixnotix.dfcj.utils.MToast;

public class FindPasswordAct extends BaseActivity<ActFindPasswordBinding> {

    /**
     * Updated on every edit by the watcher; onClick passes this value on.
     */
    String phone = "";

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("安全验证");
        setUpToolBar(binding.title.getRoot());
        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString().trim();
                // Only length is checked: "13812345678" (11 characters) enables the button, ten
                // characters disable it.
                if (!phone.isEmpty() && phone.length() > 10) {
                    binding.btnSendCode.setEnabled(true);
                } else {
                    binding.btnSendCode.setEnabled(false);
                }
            }
        });
        setClick(binding.btnSendCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_find_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_code:
                checkMobile(phone);
                break;
        }
    }

    /**
     * The number is captured as a parameter, so the callback uses it even if the field changes
     * while the request runs.
     */
    private void checkMobile(final String phone) {
        CommonLoader.get(new CheckPhoneParam(phone), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.succ()) {
                    MToast.shortToast("该手机号没有注册过");
                    // Stays disabled until the next edit re-enables it through the watcher.
                    binding.btnSendCode.setEnabled(false);
                } else {
                    // Failures with any other code end the flow with no further step here.
                    if (result.getCode() == -1) {
                        sendVerifyCode(phone);
                    }
                }
            }
        });
    }

    private void sendVerifyCode(final String phone) {
        CommonLoader.get(new GetVerifyCodeParam(phone), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    result.showRes();
                    // Hands the number to the code-entry screen; finish removes this screen from
                    // the back stack.
                    SafeCheckNextAct.startCheckCode(FindPasswordAct.this, phone, true);
                    finish();
                }
            }
        });
    }
}
