/*
 * Fixture for the Mine tests. It resets a fixed owner account in the shared test server, signs in
 * through the same API calls the app uses, and offers helpers that count list rows, follow started
 * activities and answer an image picker. login writes the rows in DATA back into the server's
 * tables under the server lock, clears any earlier session, then chains the login and user-info
 * requests. It fills App's static user fields once both have answered.
 */
package com.ixnotix.dfcj.mine;

import static com.ixnotix.dfcj.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.TestSupport;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.UserInfoModel;
import com.ixnotix.dfcj.api.param.GetUserInfoParam;
import com.ixnotix.dfcj.api.param.LoginParam;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.EncryptUtils;
import com.ixnotix.dfcj.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Map;

import apiserver.ApiServer;

/** The Mine tests' own verified owner (user 1201) with a house, two members, orders, messages, a repair and points. */
final class MineFixture {
    static final String PHONE = "13900001200";
    /**
     * JsonParser reads this leniently, so keys and most values need no quotes. Each top-level key
     * names a server table, and its array holds the rows to put into it.
     */
    private static final String DATA = "{users:[{user_id:1201,mobile:" + PHONE + ",password:e14fcd72fc01736928c70c08a0328de5,"
            + "realname:周测,sex:1,date_of_birth:'1990-01-02',owner_type:1,status:1,integral:120}],"
            + "houses:[{house_id:1201,user_id:1201,location_str:阳光花园9栋}],"
            + "members:[{house_user_id:1201,house_id:1201,realname:周小,mobile:13900001201,sex:1,type:2},"
            + "{house_user_id:1202,house_id:1201,realname:吴租,mobile:13900001202,sex:2,type:3}],"
            + "orders:[{order_id:1201,order_sn:GB1201,user_id:1201,group_buy_id:1,order_status_num:2,pay_time:2,addtime:2},"
            + "{order_id:1202,order_sn:GB1202,user_id:1201,group_buy_id:2,order_status_num:3,pay_time:1,addtime:1}],"
            + "messages:[{message_id:1201,user_id:1201,message_title:停车场施工,message_contents:车库施工,is_read:0,addtime:2},"
            + "{message_id:1202,user_id:1201,message_title:欢迎入住,is_read:1,addtime:1}],"
            + "repairs:[{repair_id:1201,user_id:1201,own_name:周测,repair_type:2,comment:阳台灯不亮,addtime:1,imgs:['files/repair1.png']}],"
            + "points:[{user_id:1201,change_name:签到,welfare_coin:'+10',addtime:2},{user_id:1201,change_name:抵扣,welfare_coin:'-5',addtime:1}]}";

    private MineFixture() {
    }

    /** Puts the user's rows back as above (dropping what earlier tests added for it), logs in as it and loads App.user. */
    static ApiServer login() {
        ApiServer s = TestSupport.server();
        synchronized (s.db()) {
            // In each table named in DATA, every row whose JSON holds user_id or house_id 1201,
            // quoted or not, is removed before the fixture rows are added. Repeated calls
            // therefore never duplicate them. The \b keeps an id like 12010 from matching.
            for (Map.Entry<String, JsonElement> t : JsonParser.parseString(DATA).getAsJsonObject().entrySet()) {
                for (Iterator<JsonElement> i = s.db().getAsJsonArray(t.getKey()).iterator(); i.hasNext(); ) {
                    if (i.next().toString().matches(".*\"(user|house)_id\":\"?1201\\b.*")) i.remove();
                }
                s.db().getAsJsonArray(t.getKey()).addAll(t.getValue().getAsJsonArray());
            }
        }
        // Logging out first means the login below starts with no old session and nothing left in
        // SPUtils.
        logout();
        LoginParam login = new LoginParam();
        login.mobile = PHONE;
        login.password = EncryptUtils.stringToMD5("123456");
        // User info is requested only inside the login callback, after the login has answered. The
        // session id is saved to SPUtils and the App fields are set, ending with isLogin, so the
        // await below ends only once all of it is in place.
        CommonLoader.get(login, null, r -> CommonLoader.get(new GetUserInfoParam(), null, u -> {
            SPUtils.getInstance().put("phpsessionID", NetCenter.PHPSESSIONID);
            App.user = u.getFormatedBean(UserInfoModel.class).getInfo();
            App.user_id = App.user.getUser_id();
            App.user_type = "1";
            App.isLogin = true;
        }));
        assertTrue(TestSupport.await(() -> App.isLogin));
        return s;
    }

    static void logout() {
        App.clearData();
        SPUtils.getInstance().clear();
        NetCenter.PHPSESSIONID = "";
    }

    /** How many items the list R.id.recyclerView under root holds. */
    static int count(View root) {
        return ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** Opens the screen the activity started last, which must be of class to. */
    static <T extends Activity> T follow(Activity from, Class<T> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails when the last started activity is of another class. getNextStartedActivity also
        // consumes the intent, so it cannot be followed twice.
        assertEquals(to.getName(), next.getComponent().getClassName());
        return open(to, next);
    }

    /** A picked picture: answers the picker the activity started last with a small real file. */
    static void pick(Activity act) throws IOException {
        File img = File.createTempFile("pic", ".png");
        // The three bytes only need to exist as a file, since the picker's result carries just its
        // file Uri.
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        // Answers the last request for a result with RESULT_OK and the file's Uri, as the picker
        // would.
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(img)));
    }
}
