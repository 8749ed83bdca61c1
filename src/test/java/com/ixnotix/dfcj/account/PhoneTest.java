/*
 * Drives the change of a bound phone in two steps. BindMobileAct checks a code sent to the old
 * number, then BindNewMobileAct checks a code sent to the new one. Success is judged by the
 * toasts, the account saved in preferences, the server's users, and logging in again. The refusal
 * test checks each guard in turn and ends by confirming the user's number is unchanged.
 */
package com.ixnotix.dfcj.account;

import static com.ixnotix.dfcj.TestSupport.*;
import static com.ixnotix.dfcj.account.Accounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.functions.mine.activity.BindMobileAct;
import com.ixnotix.dfcj.functions.mine.activity.BindNewMobileAct;
import com.ixnotix.dfcj.functions.mine.activity.SetingsAct;
import com.ixnotix.dfcj.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** JOB 12: change the bound phone. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest {
    private ApiServer server;

    @Before
    @After
    public void reset() {
        server = Accounts.reset();
    }

    @Test
    public void boundPhoneIsChangedAndTheNewOneLogsIn() {
        // Fresh numbers, so the old one can be registered and the new one is free.
        String old = "13788080006", phone = "13788080007";
        Accounts.newUser(server, old, "abc123");
        Accounts.login(old, "abc123");
        SetingsAct settings = open(SetingsAct.class);
        click(settings, R.id.modify_phonenum_rl);
        BindMobileAct bind = open(BindMobileAct.class, next(settings, BindMobileAct.class));
        assertEquals(old, ((TextView) bind.findViewById(R.id.phone_num_tv)).getText().toString());
        click(bind, R.id.btn_verifycode);
        toast("验证码已发送");
        type(bind, R.id.edt_var_code, server.lastCode(old));
        // The confirm button sits in the title bar; it checks the old phone's code before the new
        // phone screen opens.
        click(bind, R.id.title_right_tv);

        BindNewMobileAct bindNew = open(BindNewMobileAct.class, next(bind, BindNewMobileAct.class));
        type(bindNew, R.id.edt_new_phone, phone);
        click(bindNew, R.id.btn_verifycode);
        toast("验证码已发送");
        type(bindNew, R.id.edt_var_code, server.lastCode(phone));
        click(bindNew, R.id.title_right_tv);
        toast("手机号更换成功");
        // Success closes both binding screens.
        assertTrue(bind.isFinishing() && bindNew.isFinishing());
        assertEquals(phone, SPUtils.getInstance().getString("account"));
        // The server no longer finds any user by the old number.
        assertNull(server.user(old));

        // Logging out fully and logging in with the new number shows the password moved with the
        // account.
        Accounts.reset();
        Accounts.login(phone, "abc123");
    }

    @Test
    public void missingOrWrongCodesAndTakenOrMalformedPhonesAreRefused() {
        Accounts.login("13800000001", "123456");
        BindMobileAct bind = open(BindMobileAct.class);
        click(bind, R.id.title_right_tv);
        // Confirming before requesting a code is stopped inside the app, with no code check.
        toast("请先获取验证码");
        type(bind, R.id.edt_var_code, "000000");
        click(bind, R.id.title_right_tv);
        toast("验证码错误");
        assertNull(shadowOf(bind).getNextStartedActivity());

        BindNewMobileAct bindNew = open(BindNewMobileAct.class);
        click(bindNew, R.id.btn_verifycode);
        toast("请输入手机号");
        type(bindNew, R.id.edt_new_phone, "23788080008");
        click(bindNew, R.id.btn_verifycode);
        toast("请输入正确的手机号");
        type(bindNew, R.id.edt_new_phone, "13800000002");
        click(bindNew, R.id.btn_verifycode);
        toast("该手机号已注册");
        // After a refused number, confirming still counts as having no code.
        click(bindNew, R.id.title_right_tv);
        toast("请先获取验证码");
        type(bindNew, R.id.edt_new_phone, "13788080008");
        click(bindNew, R.id.btn_verifycode);
        toast("验证码已发送");
        // Picks a six-digit code that surely differs from the one sent: 000001 if the real code is
        // 000000, otherwise 000000.
        type(bindNew, R.id.edt_var_code, server.lastCode("13788080008").equals("000000") ? "000001" : "000000");
        click(bindNew, R.id.title_right_tv);
        toast("验证码错误");
        // After every refusal, the logged-in user still has the original number.
        assertEquals("13800000001", server.user("13800000001").get("mobile").getAsString());
    }
}
