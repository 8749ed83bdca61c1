/*
 * Drives registration across three screens. RegisterAct takes the phone, code, role and agreement.
 * RegistPasswordAct sets the password and creates the user on the server. PersonMsgAct uploads a
 * head image, saves the name and sex, and lands on HomeAct logged in. The user row is read from
 * the server to check each field, and a second test walks each refusal on the same screens.
 */
package com.ixnotix.dfcj.account;

import static com.ixnotix.dfcj.TestSupport.*;
import static com.ixnotix.dfcj.account.Accounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.TestSupport;
import com.ixnotix.dfcj.functions.account.activity.RegistPasswordAct;
import com.ixnotix.dfcj.functions.account.activity.RegisterAct;
import com.ixnotix.dfcj.functions.account.activity.UserAgreementAct;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.functions.mine.activity.PersonMsgAct;
import com.ixnotix.dfcj.utils.EncryptUtils;
import com.ixnotix.dfcj.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import apiserver.ApiServer;

/** JOBS 7-9: register (phone + SMS code + role + agreement), set the password, fill in the profile, logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private ApiServer server;

    @Before
    @After
    public void reset() {
        server = Accounts.reset();
    }

    @Test
    public void registerInThreeStepsEndsLoggedIn() throws Exception {
        String phone = "13788080001";
        RegisterAct reg = open(RegisterAct.class);
        click(reg, R.id.ll_argeement);
        // The agreement screen is opened from the intent RegisterAct started, while RegisterAct
        // stays open for the steps below.
        WebView web = open(UserAgreementAct.class, next(reg, UserAgreementAct.class)).findViewById(R.id.argeement_webview);
        // The agreement is loaded as data rather than from a URL, so the wait is on the content
        // passed to loadDataWithBaseURL.
        assertTrue(TestSupport.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("注册即表示您同意")));

        // The renter button is sent as role 2, which shows in the USER_ROLE extra and later in
        // owner_type.
        click(reg, R.id.rb_renter);
        type(reg, R.id.edt_phone, phone);
        click(reg, R.id.btn_verifycode);
        toast("验证码已发送");
        type(reg, R.id.edt_verifycode, server.lastCode(phone));
        click(reg, R.id.btn_regist_next);
        Intent step2 = next(reg, RegistPasswordAct.class);
        assertEquals("2", step2.getStringExtra("USER_ROLE"));

        RegistPasswordAct pw = open(RegistPasswordAct.class, step2);
        type(pw, R.id.edtPassword, "abc123");
        click(pw, R.id.btn_regist_finish);
        Intent step3 = next(pw, PersonMsgAct.class);
        // Finishing step two also closes the first register screen.
        assertTrue(reg.isFinishing());
        JsonObject user = server.user(phone);
        assertEquals("2", user.get("owner_type").getAsString());
        assertEquals(EncryptUtils.stringToMD5("abc123"), user.get("password").getAsString());

        PersonMsgAct msg = open(PersonMsgAct.class, step3);
        click(msg, R.id.upload_head_iv);
        Intent pick = shadowOf(msg).getNextStartedActivity();
        // Placed in the app's cache directory, where the app can read it back. The few bytes only
        // need to start like a PNG to be sent.
        File img = File.createTempFile("head", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(img.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // The picker is answered by hand with the file's Uri, as a gallery would return it; this
        // triggers the upload.
        shadowOf(msg).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        toast("图片上传成功");
        type(msg, R.id.edt_user_name, "小新");
        click(msg, R.id.rb_woman);
        click(msg, R.id.title_right_tv);

        next(msg, HomeAct.class);
        assertTrue(App.isLogin);
        assertEquals("小新", user.get("nickname").getAsString());
        assertEquals("2", user.get("sex").getAsString());
        // The head image URL saved on the user must be a key among the server's stored uploads.
        assertTrue(server.uploads().containsKey(user.get("headimgurl").getAsString()));
        // The session saved in preferences belongs to the newly registered user.
        assertEquals(user.get("user_id").getAsString(), server.sessionUser(SPUtils.getInstance().getString("phpsessionID")));
        assertEquals("", SPUtils.getInstance().getString("pwd"));
    }

    @Test
    public void emptyMalformedTakenPhoneOrWrongCodeStopRegistration() {
        RegisterAct reg = open(RegisterAct.class);
        click(reg, R.id.btn_verifycode);
        // Clicking with an empty phone is refused before any request is made.
        toast("请输入手机号");
        type(reg, R.id.edt_phone, "12345678901");
        click(reg, R.id.btn_verifycode);
        toast("请输入正确的手机号");
        type(reg, R.id.edt_phone, "13800000000");
        click(reg, R.id.btn_verifycode);
        toast("该手机号已注册");
        // The server holds no code for an already registered number.
        assertNull(server.lastCode("13800000000"));

        type(reg, R.id.edt_phone, "13788080002");
        click(reg, R.id.btn_verifycode);
        toast("验证码已发送");
        type(reg, R.id.edt_verifycode, "12345");
        // Five digits keep next disabled.
        assertFalse(reg.findViewById(R.id.btn_regist_next).isEnabled());
        // Chooses a six-digit code that surely differs from the one sent.
        String wrong = server.lastCode("13788080002").equals("000000") ? "000001" : "000000";
        type(reg, R.id.edt_verifycode, wrong);
        click(reg, R.id.btn_regist_next);
        toast("验证码错误");
        assertNull(shadowOf(reg).getNextStartedActivity());

        // Hand-made step-two extras. The same intent is reused below to open the profile screen
        // without the earlier steps.
        Intent withPhone = new Intent().putExtra("PHONE", "13788080002").putExtra("pwd", "abc123");
        RegistPasswordAct pw = open(RegistPasswordAct.class, withPhone);
        type(pw, R.id.edtPassword, "abc12");
        // Five characters keep finish disabled, and so does clearing a password that had been
        // valid.
        assertFalse(pw.findViewById(R.id.btn_regist_finish).isEnabled());
        type(pw, R.id.edtPassword, "abc123");
        type(pw, R.id.edtPassword, "");
        assertFalse(pw.findViewById(R.id.btn_regist_finish).isEnabled());
        PersonMsgAct msg = open(PersonMsgAct.class, withPhone);
        type(msg, R.id.edt_user_name, "小新");
        click(msg, R.id.title_right_tv);
        // A name alone is not enough: the profile is refused until a head image has been uploaded.
        toast("还未设置头像");
    }
}
