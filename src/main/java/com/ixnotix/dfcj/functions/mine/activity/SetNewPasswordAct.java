/*
 * Sets a new password in one of two modes, picked by whether the activity was started with extras.
 * In find mode it sends the phone, the verification code and the MD5 of the new password, then
 * goes to login. Otherwise it sends the stored digest of the old password with the new digest and
 * updates the stored values. Two text watchers keep both entries up to date and enable the finish
 * button only when each one has at least 6 characters.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.FindPasswordParam;
import com.ixnotix.dfcj.api.param.ResetPasswordParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActSetNewPasswordBinding;
import com.ixnotix.dfcj.functions.account.activity.LoginAct;
import com.ixnotix.dfcj.utils.EncryptUtils;
import com.ixnotix.dfcj.utils.MToast;
import com.ixnotix.dfcj.utils.SPUtils;

public class SetNewPasswordAct extends BaseActivity<ActSetNewPasswordBinding> {

    String newPw1 = "";
    String newPw2 = "";
    String oldPw = "";
    String varCode = "";
    String phone = "";
    boolean isFind = false;

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("设置新密码");
        setUpToolBar(binding.title.getRoot());

        // Any extras select find mode; the phone and "varifycode" values come from
        // SafeCheckNextAct.
        if (getIntent() != null && getIntent().getExtras() != null) {
            phone = getIntent().getStringExtra("phone");
            varCode = getIntent().getStringExtra("varifycode");
            isFind = true;
        }

        binding.edtPasswordOne.addTextChangedListener(new MyTextWatch(true));
        binding.edtPasswordTwo.addTextChangedListener(new MyTextWatch(false));
        setClick(binding.btnFinish);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_set_new_password;
    }

    @Override
    protected void initData() {
        if (App.isLogin) {
            // The digest LoginAct keeps; the password itself is kept only when remembered.
            oldPw = SPUtils.getInstance().getString("pwd_md5");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish:
                setNewPw();
                break;
        }
    }

    /**
     * The button is already limited to entries of at least 6 characters, so this only checks that
     * both entries match before picking the mode.
     */
    private void setNewPw() {
        if (!newPw1.equals(newPw2)) {
            MToast.shortToast("两次输入密码不一致");
        } else {
            if (isFind) {
                findPw();
            } else {
                modifyPw();
            }

        }
    }

    private void findPw() {
        // The server receives only the MD5 digest of the new password, never the plain text.
        FindPasswordParam param = new FindPasswordParam(phone, varCode, EncryptUtils.stringToMD5(newPw1));
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    result.showRes();
                    jumpActivity(SetNewPasswordAct.this, LoginAct.class);
                    finish();
                }
            }
        });
    }

    private void modifyPw() {
        // The old value is the stored digest read in initData, which is empty when the user is not
        // logged in.
        ResetPasswordParam param = new ResetPasswordParam(oldPw, EncryptUtils.stringToMD5(newPw1));
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    result.showRes();
                    // Stores the new digest so that a later change sends the matching old value.
                    // The plain password is stored only when the remember flag is set.
                    SPUtils.getInstance().put("pwd_md5", EncryptUtils.stringToMD5(newPw1));
                    if (SPUtils.getInstance().getBoolean("is_remember_pw", false)) {
                        SPUtils.getInstance().put("pwd", newPw1);
                    }
                    finish();
                }
            }
        });

    }

    /**
     * One watcher per password field; isFirst picks which of the two values it updates, and both
     * watchers re-check the button.
     */
    public class MyTextWatch implements TextWatcher {

        boolean isFirst;

        public MyTextWatch(boolean isFirst) {
            this.isFirst = isFirst;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (isFirst) {
                newPw1 = editable.toString().trim();
            } else {
                newPw2 = editable.toString().trim();
            }
            // Both entries must have at least 6 characters; for example, "abc123" with "abc12"
            // leaves the button disabled.
            if (newPw1.isEmpty() || newPw1.length() < 6 || newPw2.isEmpty() || newPw2.length() < 6) {
                binding.btnFinish.setEnabled(false);
            } else {
                binding.btnFinish.setEnabled(true);
            }
        }
    }
}
