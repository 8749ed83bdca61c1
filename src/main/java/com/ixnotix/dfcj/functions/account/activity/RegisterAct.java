/*
 * First registration step: the user picks a role, enters a phone number, requests a verification
 * code and then submits it to continue. A code request first checks the phone with
 * CheckPhoneParam. Only after that succeeds does it ask for a code with GetVerifyCodeParam. A sent
 * code disables the request button and starts a one-second countdown from 60 on a Timer thread,
 * which posts label updates to the UI thread. A successful code check opens RegistPasswordAct with
 * phone, code and App.user_type and resets the countdown. A main-thread subscriber closes this
 * screen when RegistFinishEvent arrives.
 */
package com.ixnotix.dfcj.functions.account.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.CheckPhoneParam;
import com.ixnotix.dfcj.api.param.CheckVerifyCodeParam;
import com.ixnotix.dfcj.api.param.GetVerifyCodeParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActRegistBinding;
import com.ixnotix.dfcj.event.RegistFinishEvent;
import com.ixnotix.dfcj.utils.EditTextUtil;
import com.ixnotix.dfcj.utils.MToast;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterAct extends BaseActivity<ActRegistBinding> {
    String phone = "";//手机号
    String verifyCode = "";//验证码
    String role = "1";

    /**
     * Last result of the watcher's length check, copied onto the next button.
     */
    boolean canNext = false;

    /**
     * These two values tell the shared MyTextWatcher which field it is watching.
     */
    final int TYPE_PHONE = 1;
    final int TYPE_VERIFY = 2;

    //定时器
    private Timer mTimer;
    /**
     * Both timer objects are null when no countdown exists; stopTask nulls them because a
     * cancelled Timer or TimerTask cannot be scheduled again.
     */
    private TimerTask mTimerTask;
    /**
     * Decremented on the Timer thread and reset to 60 when a countdown ends or a code check
     * succeeds.
     */
    private int second = 60;//定时时间
    /**
     * Guards startTask against scheduling a second run on an existing Timer while one is counting.
     */
    private boolean isTimering = false;//是否正在计时

    @Override
    protected void initView() {
        registThis();
        binding.registTitle.titleNameTv.setText("注册");
        binding.registTitle.titleLeftImg.setImageResource(R.drawable.ic_login_regist_back);
        setUpToolBar(binding.registTitle.getRoot());

        binding.edtPhone.addTextChangedListener(new MyTextWatcher(TYPE_PHONE));
        binding.edtVerifycode.addTextChangedListener(new MyTextWatcher(TYPE_VERIFY));
        // Seeds App.user_type from whichever radio button the layout starts checked, 1 for
        // employer and 2 for renter; with neither checked it keeps its previous value.
        if (binding.rbEmployer.isChecked()) {
            App.user_type = "1";
        } else if (binding.rbRenter.isChecked()) {
            App.user_type = "2";
        }
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Any checked id other than rb_employer is treated as renter.
                if (i == R.id.rb_employer) {
                    binding.rbEmployer.setChecked(true);
                    App.user_type = "1";
                } else {
                    binding.rbRenter.setChecked(true);
                    App.user_type = "2";
                }
            }
        });
        autoView(binding.radioGroup, binding.rbEmployer, binding.rbRenter);
        setClick(binding.btnVerifycode, binding.btnRegistNext, binding.btnClearPhone, binding.btnClearVerifycode, binding.llArgeement);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_regist;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A code is never requested directly; checkMobile runs the phone check first.
            case R.id.btn_verifycode:
                checkMobile();
                break;

            case R.id.btn_clear_phone:
                binding.edtPhone.setText("");
                binding.btnRegistNext.setEnabled(false);
                break;

            case R.id.btn_clear_verifycode:
                binding.edtVerifycode.setText("");
                binding.btnRegistNext.setEnabled(false);
                break;

            case R.id.btn_regist_next:
                //校验验证码成功后才跳转到下一界面
                checkVerifyCode();
                break;

            case R.id.ll_argeement:
                jumpActivity(this, UserAgreementAct.class);
                break;
        }
    }

    /**
     * Reads the phone from the field itself; an empty value, fewer than 11 characters or a failed
     * format check stops before any request is made.
     */
    private void checkMobile() {
        phone = binding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            MToast.shortToast("请输入手机号");
            return;
        }
        if (phone.length() < 11 || !EditTextUtil.isChinaPhoneLegal(phone)) {
            MToast.shortToast("请输入正确的手机号");
            return;
        }

        // Only a phone that passes the server check gets a code sent; a failing result does
        // nothing in this listener.
        CommonLoader.get(new CheckPhoneParam(phone), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    //获取验证码
                    getVerifyCode();
                }
            }
        });
    }

    /**
     * Only emptiness is checked here; minimum lengths are enforced by the next button's enabled
     * state.
     */
    private void checkVerifyCode() {
        phone = binding.edtPhone.getText().toString().trim();
        verifyCode = binding.edtVerifycode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            MToast.shortToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            MToast.shortToast(getString(R.string.input_verify_code));
            return;
        }

        CommonLoader.get(new CheckVerifyCodeParam(phone, verifyCode), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    //跳转输入密码的界面（传参 手机号，验证码，用户类型）
                    Bundle bundle = new Bundle();
                    bundle.putString("PHONE", phone);
                    bundle.putString("VERIFY_CODE", verifyCode);
                    bundle.putString("USER_ROLE", App.user_type);
                    RegistPasswordAct.start(RegisterAct.this, bundle);
                    //停止计时器; the next countdown starts again from 60 s
                    stopTask();
                    exitTimerStatus();
                    second = 60;
                }
            }
        });
    }

    /**
     * The countdown starts only after the server confirms the send, and enterTimerStatus shows the
     * full count before the first tick.
     */
    private void getVerifyCode() {
        CommonLoader.get(new GetVerifyCodeParam(phone), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    enterTimerStatus();
                    startTask();
                    result.showRes();
                }
            }
        });
    }

    /**
     * Runs on the main thread, so finish is called there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registFinish(RegistFinishEvent event) {
        finish();
    }

    private class MyTextWatcher implements TextWatcher {
        int type;

        public MyTextWatcher(int type) {
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) { }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) { }

        @Override
        public void afterTextChanged(Editable editable) {
            // An emptied field leaves phone or verifyCode at its last non-empty value; only the
            // clear icon is hidden.
            if (!TextUtils.isEmpty(editable.toString())) {
                if (type == TYPE_PHONE) {
                    visible(binding.btnClearPhone);
                    phone = editable.toString().trim();
                } else {
                    visible(binding.btnClearVerifycode);
                    verifyCode = editable.toString().trim();
                }
            } else {
                if (type == TYPE_PHONE) {
                    gone(binding.btnClearPhone);
                } else {
                    gone(binding.btnClearVerifycode);
                }
            }

            // Example: an 11-digit phone (11 > 10) and a 6-character code (6 > 5) enable next; a
            // 5-character code keeps it disabled.
            if (phone.isEmpty() || phone.length() <= 10 || verifyCode.isEmpty() || verifyCode.length() <= 5) {
                canNext = false;
            } else {
                canNext = true;
            }
            binding.btnRegistNext.setEnabled(canNext);
        }
    }

    /**
     * 定时启动操作
     */
    private void startTask() {
        // The first call builds the task; a call while a task still exists runs one tick at once
        // on the calling thread.
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread once a second after a one-second delay, with the
                    // label change posted to the UI thread. Example: 60 shows as 59 after the
                    // first second, and at 0 the timer is stopped and the normal label returns.
                    second--;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.btnVerifycode.setText(String.format(getString(R.string.time_second), second));
                        }
                    });
                    if (second == 0) {
                        stopTask();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                exitTimerStatus();
                            }
                        });
                        // Reset here so the next countdown starts again from 60.
                        isTimering = false;
                        second = 60;
                    }
                }
            };
        } else {
            mTimerTask.run();
        }

        // A new Timer is scheduled immediately; an existing one is scheduled only when no
        // countdown is marked running.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 1000, 1000);
            isTimering = true;
        } else if (!isTimering) {
            isTimering = true;
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    // 进入计时状态
    private void enterTimerStatus() {
        binding.btnVerifycode.setText(String.format(getString(R.string.time_second), second));
        binding.btnVerifycode.setEnabled(false);
    }

    // 退出计时状态
    private void exitTimerStatus() {
        binding.btnVerifycode.setEnabled(true);
        binding.btnVerifycode.setText(R.string.get_verifycode);
    }

    //停止计时器
    private void stopTask() {
        // Drops both references after cancelling so the next startTask builds fresh ones that can
        // be scheduled.
        if (mTimerTask != null) mTimerTask.cancel();
        if (mTimer != null) mTimer.cancel();
        mTimer = null;
        mTimerTask = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its thread does not keep ticking against this screen's views
        // after it is gone.
        stopTask();
    }
}
