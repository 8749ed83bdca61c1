/*
 * Drives the password screens in two ways. The forgotten-password path runs FindPasswordAct, then
 * SafeCheckNextAct, then SetNewPasswordAct, then LoginAct. The logged-in path runs from SetingsAct
 * through SafeCheckAct into the same two screens. Each screen is built by hand from the intent the
 * previous one started, and SMS codes are read from the server's record. Checks cover the toasts,
 * the MD5 password the server stores, and the preferences.
 */
package com.ixnotix.dfcj.account;

import static com.ixnotix.dfcj.TestSupport.*;
import static com.ixnotix.dfcj.account.Accounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.functions.account.activity.LoginAct;
import com.ixnotix.dfcj.functions.mine.activity.FindPasswordAct;
import com.ixnotix.dfcj.functions.mine.activity.SafeCheckAct;
import com.ixnotix.dfcj.functions.mine.activity.SafeCheckNextAct;
import com.ixnotix.dfcj.functions.mine.activity.SetNewPasswordAct;
import com.ixnotix.dfcj.functions.mine.activity.SetingsAct;
import com.ixnotix.dfcj.utils.EncryptUtils;
import com.ixnotix.dfcj.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** JOBS 10-11: reset a forgotten password by SMS; change the password while logged in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private ApiServer server;

    @Before
    @After
    public void reset() {
        server = Accounts.reset();
    }

    /** Types the same new password twice and confirms. */
    private static SetNewPasswordAct newPassword(Intent intent, String pwd) {
        // Built from whichever intent it is given, so the tests can feed it either a real step's
        // intent or hand-made extras.
        SetNewPasswordAct act = open(SetNewPasswordAct.class, intent);
        type(act, R.id.edt_password_one, pwd);
        type(act, R.id.edt_password_two, pwd);
        click(act, R.id.btn_finish);
        return act;
    }

    @Test
    public void forgottenPasswordIsResetBySms() {
        String phone = "13788080003";
        // Made through the register requests, so the account exists with a known old password.
        Accounts.newUser(server, phone, "old123");
        FindPasswordAct find = open(FindPasswordAct.class);
        type(find, R.id.edt_phone, phone);
        click(find, R.id.btn_send_code);
        SafeCheckNextAct check = open(SafeCheckNextAct.class, next(find, SafeCheckNextAct.class));
        // The server records the code it would have texted, and the test types that code.
        type(check, R.id.edt_var_code, server.lastCode(phone));
        click(check, R.id.btn_check_varcode);

        SetNewPasswordAct set = newPassword(next(check, SetNewPasswordAct.class), "new123");
        toast("密码已重置，请重新登录");
        next(set, LoginAct.class);
        LoginAct login = open(LoginAct.class);
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_password, "old123");
        click(login, R.id.btn_login);
        // The old password is now refused, and the new one must reach HomeAct.
        toast("手机号或密码错误");
        Accounts.login(phone, "new123");
    }

    @Test
    public void loggedInUserChangesPasswordAfterSmsCheck() {
        String phone = "13788080004";
        Accounts.newUser(server, phone, "old123");
        Accounts.login(phone, "old123");
        SetingsAct settings = open(SetingsAct.class);
        click(settings, R.id.modify_pw_rl);
        SafeCheckAct safe = open(SafeCheckAct.class, next(settings, SafeCheckAct.class));
        // The phone is masked to its first three and last four digits: 13788080004 shows as
        // +86137****0004.
        assertEquals("+86137****0004", ((TextView) safe.findViewById(R.id.user_phone_tv)).getText().toString());
        click(safe, R.id.btn_send_verifyCode);
        SafeCheckNextAct check = open(SafeCheckNextAct.class, next(safe, SafeCheckNextAct.class));
        type(check, R.id.edt_var_code, server.lastCode(phone));
        click(check, R.id.btn_check_varcode);

        newPassword(next(check, SetNewPasswordAct.class), "new456");
        toast("密码修改成功");
        // not remembered: the new password is not kept
        assertEquals("", SPUtils.getInstance().getString("pwd"));
        // The server keeps the MD5 of the new password.
        assertEquals(EncryptUtils.stringToMD5("new456"), server.user(phone).get("password").getAsString());
    }

    @Test
    public void unknownPhoneWrongCodeAndMismatchedPasswordsStop() {
        FindPasswordAct find = open(FindPasswordAct.class);
        type(find, R.id.edt_phone, "1378808000");
        // Ten digits keep the send button disabled.
        assertFalse(find.findViewById(R.id.btn_send_code).isEnabled());
        type(find, R.id.edt_phone, "13788080005");
        click(find, R.id.btn_send_code);
        toast("该手机号没有注册过");
        // After the unknown number is refused, the button is left disabled and the server holds no
        // code for the phone.
        assertFalse(find.findViewById(R.id.btn_send_code).isEnabled());
        assertNull(server.lastCode("13788080005"));

        // Opened directly with the extras FindPasswordAct would pass, for an existing user.
        SafeCheckNextAct check = open(SafeCheckNextAct.class,
                new Intent().putExtra("phone", "13800000001").putExtra("isFind", true));
        type(check, R.id.edt_var_code, "12345");
        // Five digits keep the check disabled. Six are accepted for input, but no code was
        // requested for this phone in this test, so the server refuses them.
        assertFalse(check.findViewById(R.id.btn_check_varcode).isEnabled());
        type(check, R.id.edt_var_code, "123456");
        click(check, R.id.btn_check_varcode);
        toast("验证码错误");
        assertNull(shadowOf(check).getNextStartedActivity());

        // This screen takes the code from its intent; it is checked only by the server when the
        // password is set.
        SetNewPasswordAct set = open(SetNewPasswordAct.class,
                new Intent().putExtra("phone", "13800000001").putExtra("varifycode", "123456"));
        type(set, R.id.edt_password_one, "new123");
        type(set, R.id.edt_password_two, "new12");
        // Different lengths keep finish disabled. Equal lengths with different text get through to
        // the mismatch toast on click.
        assertFalse(set.findViewById(R.id.btn_finish).isEnabled());
        type(set, R.id.edt_password_two, "new124");
        click(set, R.id.btn_finish);
        toast("两次输入密码不一致");
        // With the passwords matching, the server refuses the code instead, and the stored
        // password is still the MD5 of 123456.
        newPassword(set.getIntent(), "new123");
        toast("验证码错误");
        assertEquals(EncryptUtils.stringToMD5("123456"), server.user("13800000001").get("password").getAsString());
    }
}
