/*
 * Lets the user replace the bound phone number in two stages. checkMobile validates the typed
 * number and sends it in a CheckPhoneParam request; on success getVerifyCode reads the field
 * again, stores it in newPhone, requests a code and starts a 60-second countdown on the code
 * button. Submitting from the title bar sends newPhone with the typed code; on success it posts
 * two events, saves the number under "account" in SPUtils and closes. The countdown runs a
 * TimerTask on a Timer thread and touches the button only through runOnUiThread, and stopTask
 * tears both down, also in onDestroy.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.BindNewMobileParam;
import com.ixnotix.dfcj.api.param.CheckPhoneParam;
import com.ixnotix.dfcj.api.param.GetVerifyCodeParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActBindNewMobileBinding;
import com.ixnotix.dfcj.event.BindNewPhoneSuccEvent;
import com.ixnotix.dfcj.event.UserInfoChangedEvent;
import com.ixnotix.dfcj.utils.EditTextUtil;
import com.ixnotix.dfcj.utils.MToast;
import com.ixnotix.dfcj.utils.SPUtils;

import java.util.Timer;
import java.util.TimerTask;

public class BindNewMobileAct extends BaseActivity<ActBindNewMobileBinding> {

    /**
     * Written only in getVerifyCode, from the field as it reads when the code is requested;
     * submitNewPhone sends this value, not the current field text.
     */
    String newPhone = "";
    String varCode = "";

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("更换绑定手机");
        visible(binding.title.titleRightTv);
        binding.title.titleRightTv.setText("提交");
        setUpToolBar(binding.title.getRoot());
        setClick(binding.title.titleRightTv, binding.btnVerifycode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_bind_new_mobile;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verifycode:
                checkMobile();
                break;
            case R.id.title_right_tv:
                submitNewPhone();
                break;
        }
    }

    private void submitNewPhone() {
        // Only the code is checked here; editing the phone field after a code was sent does not
        // change the number that is submitted.
        varCode = binding.edtVarCode.getText().toString().trim();
        if (TextUtils.isEmpty(varCode)) {
            MToast.shortToast("请先获取验证码");
            return;
        }
        BindNewMobileParam param = new BindNewMobileParam(newPhone, varCode);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    MToast.shortToast("手机号更换成功");
                    post(new UserInfoChangedEvent());
                    post(new BindNewPhoneSuccEvent());
                    // Keeps the stored "account" value in step with the number the server just
                    // accepted.
                    SPUtils.getInstance().put("account", newPhone);
                    finish();
                }
            }
        });
    }

    private void checkMobile() {
        // Checked locally; newPhone changes only in getVerifyCode, once the check has passed.
        String newPhone = binding.edtNewPhone.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            MToast.shortToast("请输入手机号");
            return;
        }
        // Numbers shorter than 11 characters are rejected before the format check, e.g.
        // "1381234567" (10 digits) fails here without a request.
        if ((newPhone.length() < 11) || !EditTextUtil.isChinaPhoneLegal(newPhone)) {
            MToast.shortToast("请输入正确的手机号");
            return;
        }
        CommonLoader.get(new CheckPhoneParam(newPhone), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    getVerifyCode();
                }
            }
        });
    }

    /**
     * Re-reads and re-validates the field because it runs in an asynchronous response, after the
     * user may have edited it.
     */
    private void getVerifyCode() {
        newPhone = binding.edtNewPhone.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            MToast.shortToast("请输入手机号");
            return;
        }
        if ((newPhone.length() < 11) || !EditTextUtil.isChinaPhoneLegal(newPhone)) {
            MToast.shortToast("请输入正确的手机号");
            return;
        }
        CommonLoader.get(new GetVerifyCodeParam(newPhone), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    // The countdown starts only once the code request succeeded, so a failed
                    // request leaves the button usable.
                    enterTimerStatus();
                    result.showRes();
                }
            }
        });

    }

    private void enterTimerStatus() {
        // Shows the current value of second (60 on first use) and disables the button so no new
        // request can start during the countdown.
        binding.btnVerifycode.setText(String.format(getString(R.string.time_second), second));
        binding.btnVerifycode.setEnabled(false);
        startTask();
    }

    /**
     * Counts down from 60 and is reset to 60 at zero and in exitTimerStatus; isTimering records
     * whether mTimerTask has been scheduled.
     */
    private int second = 60;
    private boolean isTimering = false;
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * With a fresh task and Timer, the first tick comes after one second and every second after
     * that: 59, 58, and after 60 seconds 0, where the task stops itself and restores the button.
     * An existing task is instead run once at once on the calling thread, taking one step off the
     * count.
     */
    private void startTask() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // second is changed on the Timer thread while the runnable reads it later on
                    // the UI thread, so the text shows whatever value it has when the runnable
                    // runs.
                    second--;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.btnVerifycode.setText(String.format(getString(R.string.time_second), second));
                        }
                    });
                    // At zero the Timer is cancelled and both fields nulled, the button is
                    // restored on the UI thread, and the flag and counter are reset for the next
                    // request.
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
            mTimer.schedule(mTimerTask, 1000, 1000);
            isTimering = true;
        } else {
            // A surviving Timer gets the task scheduled again only when isTimering is false; while
            // true the running schedule is left alone.
            if (!isTimering) {
                isTimering = true;
                mTimer.schedule(mTimerTask, 1000, 1000);
            }
        }
    }


    /**
     * stopTask skips null fields, so calling it here after the task has already stopped itself
     * does nothing more.
     */
    private void exitTimerStatus() {
        binding.btnVerifycode.setEnabled(true);
        binding.btnVerifycode.setText(R.string.get_verifycode);
        second = 60;
        stopTask();
    }

    /**
     * Nulls both fields after cancelling because a cancelled Timer or TimerTask cannot be
     * scheduled again; the next startTask then builds new ones.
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
        // Cancels the Timer so its thread stops posting updates to this activity's views after
        // destruction.
        stopTask();
    }
}
