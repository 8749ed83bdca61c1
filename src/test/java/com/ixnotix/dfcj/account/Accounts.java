package com.ixnotix.dfcj.account;

import static com.ixnotix.dfcj.TestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.TestSupport;
import com.ixnotix.dfcj.api.model.UserInfoModel;
import com.ixnotix.dfcj.api.param.GetUserInfoParam;
import com.ixnotix.dfcj.api.param.GetVerifyCodeParam;
import com.ixnotix.dfcj.api.param.UserRegistParam;
import com.ixnotix.dfcj.functions.account.activity.LoginAct;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.EncryptUtils;

import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** Driving the account screens from tests: open, type, click, wait for the toast or the next screen. */
final class Accounts {
    private Accounts() {
    }

    /** Logged out, no session, the shared server running. */
    static ApiServer reset() {
        App.clearData();
        NetCenter.PHPSESSIONID = "";
        return TestSupport.server();
    }

    static <T extends Activity> T open(Class<T> cls) {
        return TestSupport.open(cls, new Intent());
    }

    /** Clicks a view; toasts shown before it are forgotten. */
    static void click(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
    }

    static void toast(String text) {
        assertTrue("toast " + text + ", last: " + ShadowToast.getTextOfLatestToast(),
                TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A new account (renter) with this phone and password, made as the register screens make it. */
    static void newUser(ApiServer s, String phone, String pwd) {
        request(new GetVerifyCodeParam(phone));
        assertTrue(request(new UserRegistParam(phone, s.lastCode(phone), "2", EncryptUtils.stringToMD5(pwd))).succ());
    }

    /** Logs in through LoginAct and loads App.user as the home tab does; returns the screen. */
    static LoginAct login(String phone, String pwd) {
        LoginAct act = open(LoginAct.class);
        type(act, R.id.edt_phone, phone);
        type(act, R.id.edt_password, pwd);
        click(act, R.id.btn_login);
        next(act, com.ixnotix.dfcj.functions.homepage.activity.HomeAct.class);
        App.user = request(new GetUserInfoParam()).getFormatedBean(UserInfoModel.class).getInfo();
        return act;
    }
}
