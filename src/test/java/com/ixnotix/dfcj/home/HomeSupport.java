package com.ixnotix.dfcj.home;

import static com.ixnotix.dfcj.TestSupport.open;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.TestSupport;
import com.ixnotix.dfcj.functions.account.activity.LoginAct;
import com.ixnotix.dfcj.http.NetCenter;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** Server, data of each test's own (taken away after it), signing in through LoginAct, waiting for answers. */
abstract class HomeSupport {
    ApiServer server;
    final List<Runnable> undo = new ArrayList<>();

    @Before
    public void pointAtServer() {
        server = TestSupport.server();
        forget();
    }

    @After
    public void forget() {
        synchronized (server.db()) {
            undo.forEach(Runnable::run);
        }
        undo.clear();
        App.clearData();
        NetCenter.PHPSESSIONID = "";
        NetCenter.cookies = "";
    }

    /** A new user like the seeded demo user (password 123456), under its own id and phone. */
    JsonObject newUser(String id) {
        synchronized (server.db()) {
            JsonObject u = server.user("13800000000").deepCopy();
            u.addProperty("user_id", id);
            u.addProperty("mobile", "13900009" + id);
            u.addProperty("realname", "用户" + id);
            server.db().getAsJsonArray("users").add(u);
            return u;
        }
    }

    /** n copies of a table's row, each a day older than the last, under ids 951, 952... */
    void addOlder(String table, int row, String idKey, int n) {
        JsonArray t = server.db().getAsJsonArray(table);
        synchronized (server.db()) {
            for (int i = 1; i <= n; i++) {
                JsonObject r = t.get(row).getAsJsonObject().deepCopy();
                r.addProperty(idKey, String.valueOf(950 + i));
                r.addProperty("addtime", r.get("addtime").getAsLong() - i * 86400);
                t.add(r);
                undo.add(() -> t.remove(r));
            }
        }
    }

    /** Signs in as a person would: phone, password, the login button. */
    void login(JsonObject user) {
        LoginAct act = open(LoginAct.class, null);
        ((EditText) act.findViewById(R.id.edt_phone)).setText(user.get("mobile").getAsString());
        ((EditText) act.findViewById(R.id.edt_password)).setText("123456");
        act.findViewById(R.id.btn_login).performClick();
        assertTrue("login", TestSupport.await(() -> App.isLogin));
    }

    /** True once no request is on its way and the answers have been handled. */
    static boolean idle() {
        if (OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0) return false;
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }
}
