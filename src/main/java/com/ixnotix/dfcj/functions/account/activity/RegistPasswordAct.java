/*
 * Second registration step: it reads phone, verification code and role from the launching intent's
 * extras and lets the user type a password. The finish button enables once the trimmed password
 * has more than five characters. Finishing sends phone, code, App.user_type and an MD5 digest of
 * the password through CommonLoader. On success it posts RegistFinishEvent, opens PersonMsgAct
 * with the phone and plain password, and closes itself.
 */
package com.ixnotix.dfcj.functions.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.UserRegistParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActCreatPwBinding;
import com.ixnotix.dfcj.event.RegistFinishEvent;
import com.ixnotix.dfcj.functions.mine.activity.PersonMsgAct;
import com.ixnotix.dfcj.utils.EncryptUtils;

public class RegistPasswordAct extends BaseActivity<ActCreatPwBinding> {
    String role="";
    String phone="";
    /**
     * Code already accepted by RegisterAct's check, sent again with the registration request.
     */
    String  varCode="";

    String password="";
    @Override
    protected void initView() {
        getIntentData(getIntent());
        binding.creatPwTitle.titleNameTv.setText("注册");
        binding.creatPwTitle.titleLeftImg.setImageResource(R.drawable.ic_login_regist_back);
        setUpToolBar(binding.creatPwTitle.getRoot());
        setClick(binding.btnClear, binding.btnRegistFinish);
        binding.edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored trimmed, while the clear button follows the raw text, so a field of only
                // spaces still shows it.
                password = s.toString().trim();
                if (!s.toString().isEmpty()) {
                    visible(binding.btnClear);
                } else {
                    gone(binding.btnClear);
                }
                // Example: 'abc123' (6 characters) enables finish, while 'abc12' (5) does not.
                if (TextUtils.isEmpty(password) || password.length() <= 5) {
                    binding.btnRegistFinish.setEnabled(false);
                } else {
                    binding.btnRegistFinish.setEnabled(true);
                }
            }
        });
    }

	//直接启动本activity的方法，便于获取调用参数
    public static void start(Context context, Bundle bundle) {
        // Callers must put PHONE, VERIFY_CODE and USER_ROLE in the bundle, the keys getIntentData
        // reads.
        Intent intent = new Intent(context, RegistPasswordAct.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

	private void getIntentData(Intent intent) {
		// No intent or no extras leaves all three fields as empty strings; a key missing from a
		// present bundle yields null instead.
		if (intent == null || intent.getExtras() == null) return;
		Bundle bundle = intent.getExtras();
		role = bundle.getString("USER_ROLE");
		phone = bundle.getString("PHONE");
		varCode = bundle.getString("VERIFY_CODE");
		bundle.clear();
	}

	@Override
    protected int getLayoutId() {
        return R.layout.act_creat_pw;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear:
                binding.edtPassword.setText("");
                binding.btnRegistFinish.setEnabled(false);
                break;

            case R.id.btn_regist_finish:
                // The owner type comes from App.user_type, which RegisterAct's radio buttons set.
                registUser(phone, varCode, App.user_type, password);
                break;
        }
    }

    /**
     * mobile and password are final because the anonymous listener reads them after the request
     * completes; the request itself carries only the MD5 digest.
     */
    private void registUser(final String mobile, String verify_code, String owner_type, final String password) {
        UserRegistParam userRegistParam = new UserRegistParam(mobile, verify_code, owner_type ,
                EncryptUtils.stringToMD5(password));

        CommonLoader.get(userRegistParam, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    //发布注册完成事件
                    post(new RegistFinishEvent());
                    // PersonMsgAct receives the plain password under pwd, not the digest.
                    Intent intent = new Intent(RegistPasswordAct.this, PersonMsgAct.class);
                    intent.putExtra("PHONE", mobile);
                    intent.putExtra("pwd", password);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

}
