/*
 * Robolectric tests of start-up: SplashAct against a local API server, a saved session restoring
 * login, and HomeAct's bottom tabs. Each activity is launched through start, which records its
 * controller so tearDown can destroy it and then clear the static login state that would otherwise
 * carry into the next test. The session test logs in over plain HTTP under its own session id and
 * saves that id before the splash starts. Conditions that settle after the app's network work go
 * through await, and shown names the visible tab page.
 */
package com.ixnotix.dfcj.start;

import static com.ixnotix.dfcj.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.TestSupport;
import com.ixnotix.dfcj.functions.account.activity.LoginAct;
import com.ixnotix.dfcj.functions.communitylife.fragment.CommunityLifeFrg;
import com.ixnotix.dfcj.functions.groupdynamic.fragment.GroupDynamicFrg;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.functions.homepage.fragment.HomeFrg;
import com.ixnotix.dfcj.functions.mine.fragment.MineFrg;
import com.ixnotix.dfcj.functions.payment.fragment.PaymentFrg;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.ui.activity.SplashAct;
import com.ixnotix.dfcj.utils.EncryptUtils;
import com.ixnotix.dfcj.utils.SPUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The start: splash with the server's cover, restoring a saved login, and HomeAct's five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Filled by start, so tearDown can end each activity even when an assertion failed midway
     * through a test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        App.clearData();
        NetCenter.PHPSESSIONID = "";
    }

    @Test
    public void splashShowsCoverAndSkipsToHomeWherePaymentAsksForLogin() {
        TestSupport.server();
        SplashAct splash = start(SplashAct.class, null);
        View skip = splash.findViewById(R.id.btJump);
        // The skip button may not be visible yet right after setup, so the check waits instead of
        // reading the visibility once.
        assertTrue(await(() -> skip.getVisibility() == View.VISIBLE));
        skip.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so a second read would
        // not see it again.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeAct.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(App.isLogin);

        HomeAct home = start(HomeAct.class, next);
        assertTrue(await(() -> shown(home) == HomeFrg.class));
        // Drops anything started so far, so the next read sees only what the payment click starts.
        shadowOf(home).clearNextStartedActivities();
        CheckBox payment = home.findViewById(R.id.btnPayment);
        payment.performClick();
        assertEquals(LoginAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(payment.isChecked());
        assertEquals(HomeFrg.class, shown(home));
    }

    @Test
    public void savedSessionRestoresLoginAndAllFiveTabsSwitch() throws Exception {
        ApiServer server = TestSupport.server();
        // The nanoTime suffix gives each run a fresh session id, so no earlier login under the
        // same id can pass the checks.
        String sid = "h13start" + System.nanoTime();
        HttpURLConnection login = (HttpURLConnection) new URL(server.baseUrl() + "api").openConnection();
        login.setDoOutput(true);
        login.setRequestProperty("Cookie", "PHPSESSID=" + sid);
        login.getOutputStream().write(("api_name=dfcj.User.login&mobile=13800000000&password="
                + EncryptUtils.stringToMD5("123456")).getBytes(StandardCharsets.UTF_8));
        // Success is judged only by a "code":0 somewhere in the answer body.
        assertTrue(new String(login.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":0"));
        SPUtils.getInstance().put("phpsessionID", sid);

        start(SplashAct.class, null);
        assertTrue(await(() -> App.isLogin));
        assertEquals("13800000000", App.user.getMobile());
        assertEquals(server.sessionUser(sid), App.user_id);

        HomeAct home = start(HomeAct.class, null);
        // Paired with pages by index; Home comes last, so the loop starts away from the page
        // HomeAct shows first and ends by switching back to it.
        int[] tabs = {R.id.btnLive, R.id.btnNews, R.id.btnMine, R.id.btnPayment, R.id.btnHome};
        Class<?>[] pages = {CommunityLifeFrg.class, GroupDynamicFrg.class, MineFrg.class, PaymentFrg.class, HomeFrg.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            Class<?> page = pages[i];
            assertTrue(page.getSimpleName(), await(() -> shown(home) == page));
            for (int tab : tabs) {
                // Exactly one tab, the one just clicked, must be checked.
                assertEquals(tab == tabs[i], ((CheckBox) home.findViewById(tab)).isChecked());
            }
        }
    }

    @Test
    public void splashGoesHomeWhenTheAnswerHoldsNoConfig() throws Exception {
        HttpServer empty = TestSupport.serve(request -> "{\"code\":0,\"data\":null}");
        // API_URL is static and shared by all tests, so it is put back in finally even when an
        // assertion fails.
        String api = NetCenter.API_URL;
        try {
            NetCenter.API_URL = TestSupport.url(empty) + "api";
            SplashAct splash = start(SplashAct.class, null);
            // peek leaves the intent queued for the getNextStartedActivity read that follows.
            assertTrue(await(() -> shadowOf(splash).peekNextStartedActivity() != null));
            assertEquals(HomeAct.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            NetCenter.API_URL = api;
            empty.stop(0);
        }
    }

    private <A extends android.app.Activity> A start(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent);
        started.add(c);
        // setup drives the activity through create, start and resume; the intent may be null, as
        // for the splash.
        return c.setup().get();
    }

    /** The one tab page HomeAct shows, or null when none or several are. */
    private static Class<?> shown(HomeAct home) {
        Class<?> page = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                // Two visible pages, as during a switch, give null, so an await on a page cannot
                // pass early.
                if (page != null) return null;
                page = f.getClass();
            }
        }
        return page;
    }
}
