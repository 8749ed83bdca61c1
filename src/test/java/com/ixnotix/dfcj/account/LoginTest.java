/*
 * Drives the login, settings and logout screens against the shared replacement server. It checks
 * three things together: App's login state, the values saved in SPUtils, and which user the server
 * maps each session id to. The tests expect the server to hold 13800000000 and 13800000001, both
 * with password 123456, and 13800000000 to be user 1.
 */
package com.ixnotix.dfcj.account;

import static com.ixnotix.dfcj.TestSupport.*;
import static com.ixnotix.dfcj.account.Accounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.TestSupport;
import com.ixnotix.dfcj.functions.account.activity.LoginAct;
import com.ixnotix.dfcj.functions.account.activity.RegisterAct;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.functions.mine.activity.FindPasswordAct;
import com.ixnotix.dfcj.functions.mine.activity.SetingsAct;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** JOBS 6 and 13: log in with phone and password; log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private ApiServer server;

    /**
     * Runs both before and after each test, so a login, session id or saved session from one test
     * never reaches the next.
     */
    @Before
    @After
    public void reset() {
        server = Accounts.reset();
    }

    @Test
    public void logInOpensHomeLoggedInAndRemembersThePassword() {
        LoginAct act = open(LoginAct.class);
        type(act, R.id.edt_phone, "13800000000");
        type(act, R.id.edt_password, "123456");
        // Ticking remember before logging in is what makes the second LoginAct below come up
        // pre-filled.
        click(act, R.id.cb_remember_pwd);
        click(act, R.id.btn_login);

        next(act, HomeAct.class);
        assertTrue(App.isLogin);
        assertEquals("1", App.user_id);
        // The session id held in NetCenter must be the one saved to preferences and the one the
        // server ties to user 1.
        assertEquals(NetCenter.PHPSESSIONID, SPUtils.getInstance().getString("phpsessionID"));
        assertEquals("1", server.sessionUser(NetCenter.PHPSESSIONID));

        LoginAct again = open(LoginAct.class);
        assertEquals("13800000000", ((TextView) again.findViewById(R.id.edt_phone)).getText().toString());
        assertEquals("123456", ((TextView) again.findViewById(R.id.edt_password)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_remember_pwd)).isChecked());
    }

    @Test
    public void logInWithoutRememberingKeepsNoPassword() {
        Accounts.login("13800000000", "123456");
        // Accounts.login never ticks remember, so no password is stored.
        assertEquals("", SPUtils.getInstance().getString("pwd"));
    }

    @Test
    public void shortMalformedOrWrongCredentialsAreRefused() {
        LoginAct act = open(LoginAct.class);
        // Ten digits leave the login button disabled, so no click is tried.
        type(act, R.id.edt_phone, "1380000000");
        type(act, R.id.edt_password, "123456");
        assertFalse(act.findViewById(R.id.btn_login).isEnabled());

        // Eleven digits enable the button, but this number still fails the check made on click.
        type(act, R.id.edt_phone, "12800000000");
        type(act, R.id.edt_password, "123456");
        assertTrue(act.findViewById(R.id.btn_login).isEnabled());
        click(act, R.id.btn_login);
        toast("请输入正确的手机号");

        type(act, R.id.edt_phone, "13800000000");
        type(act, R.id.edt_password, "654321");
        click(act, R.id.btn_login);
        toast("手机号或密码错误");
        // A refused login starts no screen and leaves the current session id unknown to the
        // server.
        assertNull(shadowOf(act).getNextStartedActivity());
        assertFalse(App.isLogin);
        assertNull(server.sessionUser(NetCenter.PHPSESSIONID));

        // Both links are on the same LoginAct; each call to next takes the most recently started
        // intent off the shadow.
        click(act, R.id.btn_find_pw);
        next(act, FindPasswordAct.class);
        click(act, R.id.title_right_tv);
        next(act, RegisterAct.class);
    }

    @Test
    public void logOutEndsTheSessionAndKeepsOnlyTheRememberedForm() {
        LoginAct login = open(LoginAct.class);
        type(login, R.id.edt_phone, "13800000001");
        type(login, R.id.edt_password, "123456");
        click(login, R.id.cb_remember_pwd);
        click(login, R.id.btn_login);
        next(login, HomeAct.class);
        // Kept here so the server's record of this session can be checked after logout.
        String sid = NetCenter.PHPSESSIONID;
        SetingsAct settings = open(SetingsAct.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.exit_login_rl).getVisibility());
        click(settings, R.id.exit_login_rl);

        next(settings, HomeAct.class);
        assertFalse(App.isLogin);
        // The server-side logout can land after HomeAct has started, so this waits rather than
        // checking once.
        assertTrue(TestSupport.await(() -> server.sessionUser(sid) == null));
        assertEquals("", SPUtils.getInstance().getString("phpsessionID"));
        // Logout drops the session but keeps the password remembered at login.
        assertEquals("123456", SPUtils.getInstance().getString("pwd"));
        settings = open(SetingsAct.class);
        // Once logged out, the exit row is hidden and change-password sends the user to LoginAct
        // instead.
        assertEquals(View.GONE, settings.findViewById(R.id.exit_login_rl).getVisibility());
        click(settings, R.id.modify_pw_rl);
        next(settings, LoginAct.class);
    }
}
