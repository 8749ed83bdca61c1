/*
 * Robolectric tests for the mine tab and the screens it leads to: menu navigation while logged in
 * and logged out, personal info, member points, messages, settings, about us and the share sheet.
 * Menu clicks are checked by reading the intents the shadows record, not by running the target
 * screens. Saved changes are verified on the ApiServer's rows. The settings and share tests add
 * activities and intent filters to Robolectric's package manager, so intents for an app store and
 * a share target resolve. After every test logout() runs.
 */
package com.ixnotix.dfcj.mine;

import static com.ixnotix.dfcj.TestSupport.*;
import static com.ixnotix.dfcj.mine.MineFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.TestSupport;
import com.ixnotix.dfcj.functions.account.activity.LoginAct;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.functions.mine.activity.*;
import com.ixnotix.dfcj.widget.share.BottomShareFrag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

import apiserver.ApiServer;

/** Jobs 40-42 and 51-55: profile and menu, personal info, member level, messages, settings, about us, the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @After
    public void tearDown() {
        // Runs after every test, even a failing one.
        logout();
    }

    /**
     * Opens the home screen and switches to the mine tab, then waits until the family row exists,
     * which shows that the tab's layout has been inflated.
     */
    private static HomeAct mineTab() {
        HomeAct home = open(HomeAct.class, new Intent());
        home.findViewById(R.id.btnMine).performClick();
        assertTrue(TestSupport.await(() -> home.findViewById(R.id.mine_falimies_rl) != null));
        return home;
    }

    private static String next(Activity a) {
        // getNextStartedActivity removes the intent it returns from the recorded queue, so each
        // call checks the next click's result.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineTabShowsProfileAndOpensItsScreens() {
        login();
        // With App.user cleared after login, the awaited name cannot come from that field as login
        // left it.
        App.user = null;
        HomeAct home = mineTab();
        assertTrue(TestSupport.await(() -> "周测".equals(text(home, R.id.user_name_tv))));
        // Address, user type, member count 2 and unread system messages 1, joined with spaces.
        assertEquals("阳光花园9栋 业主 2 1", text(home, R.id.house_address_tv) + " " + text(home, R.id.user_type_tv) + " "
                + text(home, R.id.member_num_tv) + " " + text(home, R.id.system_msg_num));
        // Empties the queue, so the first next() returns the intent from the first menu click.
        shadowOf(home).clearNextStartedActivities();
        // Each pair maps a clickable id to the activity class it must start; the loop clicks them
        // in this order.
        Object[][] menu = {{R.id.person_msg_ll, PersonMsgAct.class}, {R.id.user_range_tv, UserRangeDetailAct.class},
                {R.id.mine_falimies_rl, FamilyMemberAct.class}, {R.id.mine_shoppings_rl, MineShoppingAct.class},
                {R.id.mine_repairs_rl, MineRepairAct.class}, {R.id.mine_unread_notices_rl, NoticesAct.class},
                {R.id.mine_bill_query_rl, BillRecordAct.class}, {R.id.mine_pay_record_rl, PayRecordAct.class}};
        for (Object[] m : menu) {
            home.findViewById((int) m[0]).performClick();
            assertEquals(((Class<?>) m[1]).getName(), next(home));
        }
    }

    @Test
    public void loggedOutTheMenuLeadsToLoginButSettingsOpen() {
        // Starts the server but logs no one in.
        TestSupport.server();
        HomeAct home = mineTab();
        shadowOf(home).clearNextStartedActivities();
        // The family row, a feature that needs a login, leads to LoginAct instead of its own
        // screen.
        home.findViewById(R.id.mine_falimies_rl).performClick();
        assertEquals(LoginAct.class.getName(), next(home));
        home.findViewById(R.id.mine_setings_rl).performClick();
        // Settings opens even without a login.
        assertEquals(SetingsAct.class.getName(), next(home));
    }

    @Test
    public void editPersonalInfoWithAvatarBirthdayAndSex() throws Exception {
        ApiServer s = login();
        // The isModify extra opens the screen in edit mode, showing the stored name and birthday.
        PersonMsgAct act = open(PersonMsgAct.class, new Intent().putExtra("isModify", true));
        assertEquals("周测 1990-01-02", text(act, R.id.edt_user_name) + " " + text(act, R.id.btn_choose_birth));
        act.findViewById(R.id.upload_head_iv).performClick();
        pick(act);
        // The upload finishes asynchronously, so the test waits for its success toast before
        // editing anything else.
        assertTrue(TestSupport.await(() -> ShadowToast.showedToast("图片上传成功")));
        type(act, R.id.edt_user_name, "周新");
        act.findViewById(R.id.btn_choose_birth).performClick();
        // The birthday picker opens as a popup window; child 1 holds the pickers and child 0 holds
        // the buttons.
        ViewGroup pop = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) ((ViewGroup) pop.getChildAt(1)).getChildAt(0)).setValue(1991);
        ((ViewGroup) pop.getChildAt(0)).getChildAt(1).performClick(); // 确定
        act.findViewById(R.id.rb_woman).performClick();
        // Saves the changes; u is the server's record for the logged-in phone.
        act.findViewById(R.id.title_right_tv).performClick();
        JsonObject u = s.user(PHONE);
        // The save goes over the network, so the name is polled until it changes.
        assertTrue(TestSupport.await(() -> "周新".equals(u.get("realname").getAsString())));
        // "2" is the value saved for the rb_woman choice.
        assertEquals("2", u.get("sex").getAsString());
        // Only the year is checked, because only the first picker's value was set.
        assertTrue(u.get("date_of_birth").getAsString().startsWith("1991-"));
        assertTrue(u.get("headimgurl").getAsString().startsWith("upload/"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void memberLevelShowsPointsAndTheirChanges() {
        ApiServer s = login();
        synchronized (s.db()) { // eight older changes: ten rows, more than the screen holds under the level
            for (int i = 0; i < 8; i++) {
                // The leniently parsed rows store change_name and welfare_coin as strings.
                s.db().getAsJsonArray("points")
                        .add(JsonParser.parseString("{user_id:1201,change_name:签到,welfare_coin:'+10',addtime:0}"));
            }
        }
        UserRangeDetailAct act = open(UserRangeDetailAct.class, new Intent());
        // 120 points and 2 seeded + 8 added = 10 change rows.
        assertTrue(TestSupport.await(() -> "120积分".equals(text(act, R.id.user_score_num))
                && count(act.findViewById(R.id.refreshLayout)) == 10));
        RecyclerView list = act.findViewById(R.id.recyclerView);
        // Every one of the ten items is attached as a child view, even though they run past the
        // fixed screen height.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        // The second change row searched from the content root shows a deduction of -5.
        assertEquals("-5", text(row(act.findViewById(android.R.id.content), 1), R.id.change_coin_tv));
    }

    @Test
    public void messagesAllAndUnreadOpeningOneMarksItRead() {
        login();
        // The SYSTEM_MSG type titles the screen 通知 and lists all messages, two here.
        NoticesAct all = open(NoticesAct.class, new Intent().putExtra("NOTICE_TYPE", "SYSTEM_MSG"));
        assertEquals("通知", text(all, R.id.title_name_tv));
        assertTrue(TestSupport.await(() -> count(all.findViewById(R.id.refreshLayout)) == 2));
        // A second screen with the UN_READ type, titled 未读通知.
        NoticesAct act = open(NoticesAct.class, new Intent().putExtra("NOTICE_TYPE", "UN_READ"));
        View list = act.findViewById(R.id.refreshLayout);
        assertEquals("未读通知", text(act, R.id.title_name_tv));
        assertTrue(TestSupport.await(() -> count(list) == 2));
        assertEquals("停车场施工", text(row(list, 0), R.id.notice_title_tv));
        // The dot marks unread rows: it is visible on the first row and gone on the second.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.notice_point).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.notice_point).getVisibility());
        row(list, 0).performClick();
        NoticeDetailAct detail = follow(act, NoticeDetailAct.class);
        assertTrue(TestSupport.await(() -> "停车场施工 车库施工".equals(text(detail, R.id.notice_title) + " " + text(detail, R.id.notice_content))));
        // Opening the detail marked message 1201 as read on the server.
        assertEquals("1", where("messages", "message_id", "1201").get(0).get("is_read").getAsString());
        // the list heard of it and reloaded: the dot is gone
        assertTrue(TestSupport.await(() -> row(list, 0).findViewById(R.id.notice_point).getVisibility() == View.GONE));
    }

    @Test
    public void settingsClearTheImageCacheRateTheAppAndShowAboutUs() throws Exception {
        TestSupport.server();
        // Glide keeps its instance across tests, so it is torn down and rebuilt on this test's
        // application before its cache folder is used.
        Glide.tearDown(); // Glide outlives the test's application: start it on this one's cache
        Glide.get(RuntimeEnvironment.getApplication());
        // 300 KiB inside Glide's photo cache folder, so the shown cache size is above 0.0M.
        File cached = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "big.0");
        Files.write(cached.toPath(), new byte[300 * 1024]);
        // 300 KiB in the app cache folder but outside Glide's own folder.
        File other = new File(RuntimeEnvironment.getApplication().getCacheDir(), "other.0");
        Files.write(other.toPath(), new byte[300 * 1024]);
        SetingsAct settings = open(SetingsAct.class, new Intent());
        assertFalse("0.0M".equals(text(settings, R.id.cache_size_tv)));
        settings.findViewById(R.id.clear_cache_rl).performClick();
        // The label updates as soon as the click returns, while the file's removal is awaited
        // separately.
        assertEquals("0.0M", text(settings, R.id.cache_size_tv));
        assertTrue(TestSupport.await(() -> !cached.exists()));
        // A freshly opened settings screen recomputes the size and still reads 0.0M, so the
        // cleared state is more than the old screen's label.
        assertEquals("0.0M", text(open(SetingsAct.class, new Intent()), R.id.cache_size_tv));
        // no app store: nothing opens and the screen stays
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, an intent that no activity resolves throws in Robolectric; the
        // test passes only if the screen copes with that and starts nothing.
        settings.findViewById(R.id.make_mark_rl).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // Registers an activity with a VIEW, DEFAULT and market-scheme filter, so the rating
        // intent now resolves.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, market);
        settings.findViewById(R.id.make_mark_rl).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        // The rating intent opens the app's own package page through a market: link.
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.ixnotix.dfcj", rate.getAction() + " " + rate.getDataString());

        settings.findViewById(R.id.about_us_rl).performClick();
        AboutUsAct act = follow(settings, AboutUsAct.class);
        ShadowWebView web = shadowOf((WebView) act.findViewById(R.id.about_us_webview));
        // Waits for both the service phone number and the HTML loaded into the WebView.
        assertTrue(TestSupport.await(() -> "400-800-1234".equals(text(act, R.id.service_tel_tv)) && web.getLastLoadDataWithBaseURL() != null));
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("阳光物业致力于"));
        // without the call permission the button only asks for it
        act.findViewById(R.id.btn_call_phone).performClick();
        // Robolectric records a runtime permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(act).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With CALL_PHONE granted, the same click dials the shown number directly.
        act.findViewById(R.id.btn_call_phone).performClick();
        Intent call = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:400-800-1234", call.getAction() + " " + call.getDataString());
    }

    /**
     * shared is a one-element array, so the lambda passed as the share callback can set it.
     */
    private static View shareSheet(FragmentActivity host, boolean[] shared) {
        BottomShareFrag.ShareBean bean = new BottomShareFrag.ShareBean();
        bean.title = "小区新闻";
        bean.content = "物业获评优秀";
        bean.url = "http://127.0.0.1/news/1";
        BottomShareFrag.showShareDialog(host, bean, () -> shared[0] = true);
        // Runs the queued main-thread work, so the sheet's fragment is added before it is looked
        // up by its tag.
        ShadowLooper.idleMainLooper();
        return host.getSupportFragmentManager().findFragmentByTag("BottomShareFrag").getView();
    }

    @Test
    public void shareSheetSharesToAnInstalledAppAndSaysWhenItIsMissing() throws Exception {
        // WeChat is installed, QQ is not
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ShareUI");
        // A text/plain SEND filter with DEFAULT category is what lets the sharing intent resolve
        // to this activity.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(wechat, send);
        // A bare FragmentActivity is enough to host the sheet.
        FragmentActivity host = open(FragmentActivity.class, new Intent());
        boolean[] shared = {false};
        shareSheet(host, shared).findViewById(R.id.bt_share_weichat).performClick();
        ShadowLooper.idleMainLooper();
        // The share intent is recorded on the application's shadow, not the host's.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text is title, content and url joined by newlines.
        assertEquals("小区新闻\n物业获评优秀\nhttp://127.0.0.1/news/1", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(shared[0]);
        // After a successful share the sheet removes itself, and the callback has run.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("BottomShareFrag"));
        shared[0] = false;
        // A new sheet is shown for the second attempt, because the first one has been removed.
        shareSheet(host, shared).findViewById(R.id.bt_share_qq).performClick();
        // No activity is registered for QQ, so a toast reports it and the callback is not called.
        assertEquals("没有安装QQ，无法分享", ShadowToast.getTextOfLatestToast());
        assertFalse(shared[0]);
    }
}
