/*
 * Takes the code that was sent by SMS and checks it with the server together with the phone
 * number. On success it opens SetNewPasswordAct, passing the phone and code only in find-password
 * mode, and closes itself. The confirm button is enabled only once at least 6 characters have been
 * entered.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.CheckVerifyCodeParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActSafeCheckNextBinding;

public class SafeCheckNextAct extends BaseActivity<ActSafeCheckNextBinding> {

    String phone = "";
    String phone_format = "";
    String verifyCode = "";
    /**
     * True when reached from the find-password flow, as set by startCheckCode.
     */
    boolean isFind = false;

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("安全验证");

        setUpToolBar(binding.title.getRoot());
        if (getIntent() != null && getIntent().getExtras() != null) {
            phone = getIntent().getStringExtra("phone");
            isFind = getIntent().getBooleanExtra("isFind", false);
            // Masks the middle of the number the same way as SafeCheckAct; for example,
            // 13812345678 shows as 138****5678.
            phone_format = String.format("%s****%s", phone.substring(0, 3), phone.substring(7));
            binding.contentTv.setText("短信验证码已经发送至+86" + phone_format + "请注意查收");
        }

        setClick(binding.btnCheckVarcode);
        binding.edtVarCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                verifyCode = editable.toString().trim();
                // length > 5 means at least 6 characters after trimming; for example, "12345"
                // keeps the button disabled while "123456" enables it.
                if (!verifyCode.isEmpty() && verifyCode.length() > 5) {
                    binding.btnCheckVarcode.setEnabled(true);
                } else {
                    binding.btnCheckVarcode.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_safe_check_next;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_check_varcode:
                checkVerify(phone, verifyCode);
                break;
        }
    }

    private void checkVerify(final String phone, final String code) {
        CommonLoader.get(new CheckVerifyCodeParam(phone, code), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    // In find mode the phone and the checked code go along as extras, which put
                    // SetNewPasswordAct into its find flow. Otherwise it is opened through
                    // jumpActivity without these extras.
                    if (isFind) {
                        Intent intent = new Intent(SafeCheckNextAct.this, SetNewPasswordAct.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("varifycode", code);
                        startActivity(intent);
                    } else {
                        jumpActivity(SafeCheckNextAct.this, SetNewPasswordAct.class);
                    }
                    finish();
                }
            }
        });
    }

    /**
     * Starts the screen with the phone number and the flow flag that initView reads back.
     */
    public static void startCheckCode(Context context, String phone, boolean isFind) {

        Intent intent = new Intent(context, SafeCheckNextAct.class);
        intent.putExtra("phone", phone);
        intent.putExtra("isFind", isFind);

        context.startActivity(intent);
    }
}
