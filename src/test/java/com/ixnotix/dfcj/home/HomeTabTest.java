/*
 * Drives the home tab screens against the test API server. Each test either signs in or stays
 * signed out through HomeSupport, and seeds its own rows, which HomeSupport removes afterwards.
 * Screens are opened with TestSupport.open and server answers are waited for with await.
 * Activities a click starts are read from Robolectric's shadow, so each click is checked against
 * the screen it must lead to. The tests cover the dashboard's marquees, banner and paged news
 * list, the notices list and detail, the daily sign-in calendar and streak, and the prize-draw web
 * page with its winners list.
 */
package com.ixnotix.dfcj.home;

import static com.ixnotix.dfcj.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.functions.account.activity.LoginAct;
import com.ixnotix.dfcj.functions.groupdynamic.activity.NewsDetailAct;
import com.ixnotix.dfcj.functions.homepage.activity.DaySingedAct;
import com.ixnotix.dfcj.functions.homepage.activity.DrawPrizeAct;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.functions.homepage.activity.HomeNoticeDetailAct;
import com.ixnotix.dfcj.functions.homepage.activity.HomeNoticesAct;
import com.ixnotix.dfcj.functions.homepage.activity.HouseWorkServiceAct;
import com.ixnotix.dfcj.functions.homepage.activity.WinPrizeRecordAct;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.widget.JSObject;
import com.ixnotix.dfcj.widget.MarqueeView;
import com.ixnotix.dfcj.widget.WebViewSettingUtil;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Instant;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Home tab: dashboard, notices, daily sign-in, prize draw and winners. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends HomeSupport {

    /**
     * A phone-sized screen. The last layout check relies on every list row being laid out at this
     * size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void dashboardShowsServerDataKeepsWinnersOnRefreshLoadsMoreNewsAndOpensItsScreens() {
        login(newUser("901"));
        addOlder("articles", 3, "article_id", 9); // nine more recommended articles, older than the first page
        HomeAct act = open(HomeAct.class, null);
        MarqueeView notices = act.findViewById(R.id.notices_marquee_view), prizes = act.findViewById(R.id.prizes_marquee_view);
        RecyclerView news = act.findViewById(R.id.recycleView);
        ViewPager banner = (ViewPager) ((Banner) act.findViewById(R.id.home_banner)).getChildAt(0);
        // Waits until every part of the dashboard has its server data: three winners and three
        // notices in the marquees, the banner adapter, the first news page of three rows, and the
        // village name.
        assertTrue(await(() -> prizes.getChildCount() == 3 && notices.getChildCount() == 3 && banner.getAdapter() != null
                && news.getAdapter().getItemCount() == 3 && "阳光花园".equals(text(act, R.id.village_name_tv))));
        assertEquals("3", text(act, R.id.draw_num_tv));
        assertEquals(2, banner.getAdapter().getCount());

        // Pull to refresh: the prize marquee shows the newest winners again, not the page after the news offset.
        View newest = prizes.getChildAt(0);
        SmartRefreshLayout refresh = act.findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        // Waits for a different first child rather than different text. A new view object whose
        // text matches the old one (checked below) shows the marquee was reloaded with the newest
        // winners again.
        assertTrue(await(() -> !refresh.isRefreshing() && prizes.getChildAt(0) != newest));
        assertEquals(3, prizes.getChildCount());
        assertEquals(((TextView) newest).getText().toString(), ((TextView) prizes.getChildAt(0)).getText().toString());
        // Each load-more adds a page of three: 6, 9 and then 12 rows, which is the first page's
        // three plus the nine added copies. After the last page the layout reports that nothing
        // more is left to load.
        for (int n = 6; n <= 12; n += 3) {
            int rows = n;
            assertTrue(refresh.autoLoadmore());
            assertTrue(await(() -> news.getAdapter().getItemCount() == rows && !refresh.isLoading()));
        }
        assertTrue(refresh.isLoadmoreFinished());
        // On a phone-sized screen every row the list holds is laid out, under the dashboard, for the page to scroll to.
        assertTrue(await(() -> news.getChildCount() == news.getAdapter().getItemCount()));

        // The first row is the newest article, whose id is expected to be 1. The click only
        // records the started intent, which getNextStartedActivity then reads and consumes.
        row(news, 0).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(NewsDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("article_id"));
        // Each tile id is paired with the activity its click must start. Because
        // getNextStartedActivity consumes the intent, each check sees only its own tile's start.
        Object[][] tiles = {{R.id.home_signed, DaySingedAct.class}, {R.id.ll_draw_prize, DrawPrizeAct.class},
                {R.id.home_service, HouseWorkServiceAct.class}};
        for (Object[] t : tiles) {
            act.findViewById((int) t[0]).performClick();
            assertEquals(((Class<?>) t[1]).getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void noticeMarqueeOpensNoticesPagedToTheirTotalAndOne() {
        // Eight copies of notice row 2 bring the marquee to eleven notices. That is one more than
        // the notices list's ten-row first page, so load-more fetches exactly one.
        addOlder("notices", 2, "notice_id", 8);
        HomeAct home = open(HomeAct.class, null);
        home.findViewById(R.id.home_signed).performClick(); // logged out: sign-in asks for the login first
        assertEquals(LoginAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        MarqueeView marquee = home.findViewById(R.id.notices_marquee_view);
        assertTrue(await(() -> marquee.getChildCount() == 11));
        marquee.getChildAt(0).performClick();
        // The marquee click's captured intent is used to start the notices list, as the app would.
        HomeNoticesAct list = open(HomeNoticesAct.class, shadowOf(home).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        SmartRefreshLayout more = list.findViewById(R.id.smartRefreshLayout);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 10 && !more.isRefreshing()));
        assertTrue(more.autoLoadmore());
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 11 && more.isLoadmoreFinished()));
        // Row 1 is the second notice in the list. Its title and HTML body are checked once the
        // detail has loaded.
        row(rows, 1).performClick();
        HomeNoticeDetailAct one = open(HomeNoticeDetailAct.class, shadowOf(list).getNextStartedActivity());
        assertTrue(await(() -> "电梯年检安排".equals(text(one, R.id.news_title_tv))));
        // The body is loaded into the WebView as HTML data, so the shadow's last
        // loadDataWithBaseURL call holds its text.
        assertTrue(shadowOf((WebView) one.findViewById(R.id.news_content_webview)).getLastLoadDataWithBaseURL().data.contains("3栋、5栋电梯"));
    }

    @Test
    public void signInOnceADayMarksCalendarAndStreak() {
        JsonObject u = newUser("902");
        // A sign-in dated exactly one day ago, so today's sign-in makes a two-day streak.
        JsonObject yesterday = new JsonObject();
        yesterday.addProperty("user_id", "902");
        yesterday.addProperty("addtime", Instant.now().getEpochSecond() - 86400);
        synchronized (server.db()) {
            server.db().getAsJsonArray("signs").add(yesterday);
        }
        login(u);
        DaySingedAct act = open(DaySingedAct.class, null);
        MaterialCalendarView calendar = act.findViewById(R.id.calendarView);
        // Opening the screen signs in at once: the streak and the total both become 2, and both
        // days are selected on the calendar.
        assertTrue(await(() -> "2".equals(text(act, R.id.continue_singed_num_tv)) && calendar.getSelectedDates().size() == 2));
        assertEquals("2", text(act, R.id.total_singed_num__tv));
        assertEquals("签到成功，积分+10", ShadowToast.getTextOfLatestToast());

        // Opening it again the same day: the server refuses, quietly, and keeps one sign-in for today.
        ShadowToast.reset();
        DaySingedAct again = open(DaySingedAct.class, null);
        // Checking idle() first makes sure no sign-in request is still running. The unchanged
        // streak then reflects the server's refusal rather than a call still on its way.
        assertTrue(await(() -> idle() && "2".equals(text(again, R.id.continue_singed_num_tv))));
        assertEquals(0, ShadowToast.shownToastCount());
        // Still two sign-ins stored: yesterday's and today's.
        assertEquals(2, signs("902").size());

        // The day moves on while the screen stays open (its sign-ins now two days older): the button signs in.
        synchronized (server.db()) {
            // Moving every stored sign-in back two days frees today again without touching the
            // clock. The open screen keeps its old state until the button is pressed.
            signs("902").forEach(g -> g.addProperty("addtime", g.get("addtime").getAsLong() - 2 * 86400));
        }
        again.findViewById(R.id.btnSinged).performClick();
        // Only the total is awaited here: 3, after the new sign-in.
        assertTrue(await(() -> "3".equals(text(again, R.id.total_singed_num__tv))));
        assertEquals("签到成功，积分+10", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawPageGetsSessionAndAccountAndItsWinIsListed() throws Exception {
        JsonObject u = newUser("903");
        login(u);
        DrawPrizeAct act = open(DrawPrizeAct.class, null);
        WebView web = act.findViewById(R.id.draw_webview);
        // The page is loaded from the API base URL plus draw.
        assertTrue(await(() -> (NetCenter.BASE_URL + "draw").equals(shadowOf(web).getLastLoadedUrl())));
        String cookie = CookieManager.getInstance().getCookie(NetCenter.BASE_URL);
        // The session cookie must be set in CookieManager for the base URL, so the page shares the
        // app's PHP session.
        assertTrue(cookie, cookie.contains("PHPSESSID=" + NetCenter.PHPSESSIONID));

        // What the page does: asks the app for the account, then draws with the WebView's cookie.
        JSONObject account = new JSONObject(((JSObject) shadowOf(web).getJavascriptInterface(WebViewSettingUtil.JS_INTERFACE)).start());
        assertEquals(u.get("mobile").getAsString(), account.getString("Username"));
        assertEquals("", account.getString("Password")); // not remembered at login, so not kept to hand over
        // Posts to the draw endpoint with the WebView's cookie, so the win is recorded for this
        // user. The prize name is taken from the element with id prize in the returned HTML. The
        // Scanner's \A delimiter reads the whole body as one token.
        HttpURLConnection c = (HttpURLConnection) new URL(NetCenter.BASE_URL + "draw").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Cookie", cookie);
        Matcher won = Pattern.compile("id=\"prize\">([^<]+)<").matcher(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
        assertTrue(won.find());

        // The title's right-hand text opens the winners list.
        act.findViewById(R.id.title_right_tv).performClick();
        WinPrizeRecordAct records = open(WinPrizeRecordAct.class, shadowOf(act).getNextStartedActivity());
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        assertTrue(await(() -> rows.getAdapter().getItemCount() > 0));
        // The newest win comes first, under the new user's real name and with the prize just
        // drawn.
        assertEquals("用户903", text(row(rows, 0), R.id.win_person_name_tv));
        assertEquals("抽中" + won.group(1), text(row(rows, 0), R.id.prize_name_tv));
    }

    /**
     * Rows of the server's signs table for one user. Those rows are the JsonObjects the test
     * shifts in time above.
     */
    private List<JsonObject> signs(String uid) {
        return where("signs", "user_id", uid);
    }
}
