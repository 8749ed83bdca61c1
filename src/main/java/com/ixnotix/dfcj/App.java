package com.ixnotix.dfcj;

import android.app.Application;

import com.ixnotix.dfcj.api.model.bean.UserBean;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: holds the login state the screens share and the context the no-argument
 * utilities (SPUtils, AppUtils, DisplayToast, ShareUtils...) work with.
 */
public class App extends Application {

    private static App instance;

    public static boolean isLogin = false;
    public static UserBean user;
    public static String user_id = "";
    /**
     * "1" owner (employer), "2" non-owner.
     */
    public static String user_type = "";
    public static List<LocalMedia> styleImgs;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        JPushInterface.init(this);
        // The saved session goes with the first request too, so no answer at start hands back a fresh one.
        NetCenter.PHPSESSIONID = SPUtils.getInstance().getString("phpsessionID");
    }

    public static App getApplication() {
        return instance;
    }

    /**
     * Logout: forgets the logged-in user.
     */
    public static void clearData() {
        isLogin = false;
        user = null;
        user_id = "";
        user_type = "";
        styleImgs = null;
    }

    /**
     * A verified user is one whose status the server set to "1".
     */
    public static boolean isVerifiedUser() {
        return user != null && "1".equals(user.getStatus());
    }
}
