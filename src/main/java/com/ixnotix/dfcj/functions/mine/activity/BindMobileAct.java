/*
 * First step of changing the bound phone. It shows the current number from App.user, asks the
 * server to send a verification code to it, and checks the code entered. Once the code is accepted
 * it opens BindNewMobileAct. While the code is pending, a Timer counts the button down from 60
 * once per second. The screen finishes itself when a BindNewPhoneSuccEvent arrives.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.CheckOldPhoneParam;
import com.ixnotix.dfcj.api.param.GetVerifyCodeParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActBindMobileBinding;
import com.ixnotix.dfcj.event.BindNewPhoneSuccEvent;
import com.ixnotix.dfcj.utils.MToast;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindMobileAct extends BaseActivity<ActBindMobileBinding> {
    String phone = "";
    String varCode = "";

    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Remaining countdown seconds, decremented on the Timer thread and reset to 60 when the
     * countdown ends.
     */
    private int second = 60;
    /**
     * True while the task is scheduled. When mTimer still exists, startTask uses this to avoid
     * scheduling again.
     */
    private boolean isTimering = false;

    @Override
    protected void initView() {
        registThis();

        binding.title.titleNameTv.setText("更换绑定手机");
        visible(binding.title.titleRightTv);
        binding.title.titleRightTv.setText("下一步");
        setUpToolBar(binding.title.getRoot());
        setClick(binding.title.titleRightTv, binding.btnVerifycode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_bind_mobile;
    }

    @Override
    protected void initData() {
        // With no logged-in user, phone stays "" and both the code and check requests are sent
        // with it.
        if (App.user != null) {
            phone = App.user.getMobile();
            binding.phoneNumTv.setText(phone);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verifycode:
                getVerifyCode();
                break;
            case R.id.title_right_tv:
                checkOldMobile();
                break;
        }
    }

    private void checkOldMobile() {
        varCode = binding.edtVarCode.getText().toString().trim();
        // Only emptiness is checked here; the server decides whether the code is right.
        if (TextUtils.isEmpty(varCode)) {
            MToast.shortToast("请先获取验证码");
        } else {
            CheckOldPhoneParam param = new CheckOldPhoneParam(phone, varCode);
            CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    // This screen stays open after opening BindNewMobileAct and closes only
                    // through bindNewPhoneSucc.
                    if (result.noError()) {
                        jumpActivity(BindMobileAct.this, BindNewMobileAct.class);
                    }
                }
            });
        }
    }

    private void getVerifyCode() {
        CommonLoader.get(new GetVerifyCodeParam(phone), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    // The countdown starts only after the server accepts the send request.
                    enterTimerStatus();
                    result.showRes();
                }
            }
        });
    }

    /**
     * Runs on the main thread and closes this step once the new number is bound, so going back
     * does not return here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindNewPhoneSucc(BindNewPhoneSuccEvent event) {
        finish();
    }

    private void enterTimerStatus() {
        // Shows the starting seconds and disables the button until exitTimerStatus re-enables it.
        binding.btnVerifycode.setText(String.format(getString(R.string.time_second), second));
        binding.btnVerifycode.setEnabled(false);
        startTask();
    }

    private void startTask() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's thread, so each text change is posted with
                    // runOnUiThread.
                    second--;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.btnVerifycode.setText(String.format(getString(R.string.time_second), second));
                        }
                    });

                    // At zero the timer and task are cancelled and the counter reset. The button
                    // is restored on the UI thread.
                    if (second == 0) {
                        stopTask();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                exitTimerStatus();
                            }
                        });
                        isTimering = false;
                        second = 60;
                    }
                }
            };
        } else {
            mTimerTask.run();
        }

        if (mTimer == null) {
            mTimer = new Timer();
            // The first tick comes after 1000 ms and then every 1000 ms, so starting at 60 the
            // button reaches 0 after about 60 seconds.
            mTimer.schedule(mTimerTask, 1000, 1000);
            isTimering = true;
        } else {
            if (!isTimering) {
                isTimering = true;
                mTimer.schedule(mTimerTask, 1000, 1000);
            }
        }
    }

    private void exitTimerStatus() {
        binding.btnVerifycode.setEnabled(true);
        binding.btnVerifycode.setText(R.string.get_verifycode);
        stopTask();
        second = 60;
    }

    /**
     * Both are cancelled and nulled because a cancelled java.util.Timer cannot be scheduled again.
     * The next startTask therefore builds a new Timer and task.
     */
    private void stopTask() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = null;
        mTimerTask = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the task no longer updates the button after the screen is gone.
        stopTask();
    }
}
