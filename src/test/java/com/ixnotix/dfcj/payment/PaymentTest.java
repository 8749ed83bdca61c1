/*
 * Robolectric tests for bills: unpaid and paid lists, paying a bill, a bill's charge breakdown and
 * pay records. Before each test the seeded user logs in through the real login screen, with the
 * server from TestSupport.server(). Activities are built with ActivityController and kept in
 * opened, so reset can take each one through pause, stop and destroy. reset then clears
 * EasyPay.testPaid, App data and the session id. Two tests point NetCenter.API_URL at an
 * unreachable port so the list shows its error view, then call TestSupport.server() before
 * clicking retry.
 */
package com.ixnotix.dfcj.payment;

import static com.ixnotix.dfcj.TestSupport.text;
import static com.ixnotix.dfcj.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.TestSupport;
import com.ixnotix.dfcj.functions.account.activity.LoginAct;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.functions.mine.activity.BillRecordAct;
import com.ixnotix.dfcj.functions.mine.activity.PayRecordAct;
import com.ixnotix.dfcj.functions.payment.activity.PaymentDetailAct;
import com.ixnotix.dfcj.functions.payment.activity.PropertyPayAct;
import com.ixnotix.dfcj.functions.payment.fragment.PaidBillFrg;
import com.ixnotix.dfcj.functions.payment.fragment.PaymentFrg;
import com.ixnotix.dfcj.functions.payment.fragment.UnPaidBillFrg;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.wxapi.WXPayEntryActivity;
import com.xgr.easypay.EasyPay;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** Jobs 5, 36-39: unpaid and paid bills, paying one, a bill's charges, pay records (seeded user 张明). */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Holds every controller from open() and the one built directly, in creation order, so reset
     * can tear each one down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set in logIn; bill() reads its rows, and tests lock its db before changing them.
     */
    private ApiServer server;

    @Before
    public void logIn() {
        // The server must exist before the login screen sends its request.
        server = TestSupport.server();
        LoginAct login = open(LoginAct.class, new Intent());
        type(login, R.id.edt_phone, "13800000000");
        type(login, R.id.edt_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        // Login is asynchronous, so App.isLogin is polled before any test body runs.
        assertTrue(TestSupport.await(() -> App.isLogin));
    }

    @After
    public void reset() {
        // Walks each activity through the rest of its lifecycle, so none stays alive into the next
        // test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        // A static switch that one test turns on; left set, it would change the pay result in
        // later tests.
        EasyPay.testPaid = false;
        App.clearData();
        // Clears the stored session along with App's data.
        NetCenter.PHPSESSIONID = "";
        // Calls TestSupport.server() once more, as the error-view tests do to reach a working
        // server again after pointing API_URL at port 1.
        TestSupport.server();
    }

    /** Jobs 36, 37, 5: error view and retry, the list, no pay way, unpaid stand-in, then paid and the list reloads. */
    @Test
    public void unpaidBillsRetryAndPay() {
        NetCenter.API_URL = "http://127.0.0.1:1/api";
        HomeAct home = open(HomeAct.class, new Intent());
        home.findViewById(R.id.btnPayment).performClick();
        View list = fragment(home, UnPaidBillFrg.class).getView().findViewById(R.id.refresh_layout);
        View error = list.findViewById(R.id.ll_error);
        assertTrue(TestSupport.await(error::isShown));
        // The server is restored before the retry click, so the retry can succeed.
        TestSupport.server();
        error.performClick();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The retried load fills the list with two bills and hides the error view.
        assertTrue(TestSupport.await(() -> rv.getChildCount() == 2 && !error.isShown()));
        assertEquals("2026-11", text(rv.getChildAt(0), R.id.bill_time_tv));
        assertEquals("￥205.50", text(rv.getChildAt(0), R.id.bill_price_tv));

        rv.getChildAt(0).findViewById(R.id.btnPay).performClick();
        // The pay screen is only recorded, not started, so it is opened by hand with the same
        // intent.
        Intent it = shadowOf(home).getNextStartedActivity();
        assertEquals("1", it.getStringExtra("bill_id"));
        PropertyPayAct pay = open(PropertyPayAct.class, it);
        RecyclerView charges = pay.findViewById(R.id.recyclerView);
        assertTrue(TestSupport.await(() -> charges.getAdapter().getItemCount() == 2));
        // The total is searched from the decor view, so it is found wherever it sits in the
        // window.
        assertEquals("205.50", text(pay.getWindow().getDecorView(), R.id.bill_money_tv));

        pay.findViewById(R.id.btnPayBill).performClick(); // no pay way chosen: the server refuses
        toast("获取订单信息失败");
        synchronized (server.db()) { // meanwhile bill 2 is paid elsewhere: a reloaded list shows it gone
            bill("2").addProperty("status", "2");
        }
        // The finally block puts bill 2 back to status "1" even when an assertion fails.
        try {
            pay.findViewById(R.id.rl_wx_pay).performClick();
            pay.findViewById(R.id.btnPayBill).performClick(); // the stand-in answers unpaid
            toast("支付失败");
            assertFalse(pay.isFinishing());
            // Waits until the failed pay call has ended before checking that the list stayed as it
            // was.
            assertTrue(TestSupport.await(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
            TestSupport.await(() -> true);
            assertEquals(2, rv.getChildCount()); // not paid: the list is not reloaded

            // With this switch set, the pay step reports success.
            EasyPay.testPaid = true;
            pay.findViewById(R.id.rl_zfb_pay).performClick();
            pay.findViewById(R.id.btnPayBill).performClick();
            toast("支付成功");
            assertTrue(pay.isFinishing());
            // The reloaded list drops bill 2, whose status was set to "2", leaving one row.
            assertTrue(TestSupport.await(() -> rv.getChildCount() == 1));
        } finally {
            synchronized (server.db()) {
                bill("2").addProperty("status", "1");
            }
        }
        // The pay result activity closes itself at once when it is opened with an empty intent.
        assertTrue(open(WXPayEntryActivity.class, new Intent()).isFinishing());
    }

    /** Job 36 on a home screen rebuilt (turned, say) on the payment tab: the tab it shows lists the bills again. */
    @Test
    public void unpaidBillsListedAgainOnARebuiltHomeScreen() {
        // The type extra opens the home screen on its payment tab; setup brings it to the resumed
        // state.
        ActivityController<HomeAct> c = Robolectric.buildActivity(HomeAct.class, new Intent().putExtra("type", "payment")).setup();
        opened.add(c);
        RecyclerView before = fragment(c.get(), UnPaidBillFrg.class).getView().findViewById(R.id.recyclerView);
        assertTrue(TestSupport.await(() -> before.getChildCount() == 2));
        // Rebuilds the activity as a configuration change would, and c.get() then returns the new
        // instance.
        c.recreate();
        Fragment tab = null;
        // Searches the rebuilt activity's fragments for PaymentFrg; if several match, the last one
        // wins.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) if (f instanceof PaymentFrg) tab = f;
        View shown = tab.getView();
        // The tab's inner list may not exist yet, so both its presence and its two rows are
        // polled.
        assertTrue(TestSupport.await(() -> shown.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) shown.findViewById(R.id.recyclerView)).getChildCount() == 2));
    }

    /** Job 38: BillRecordAct's paid tab (error view and retry), then a bill's charge breakdown. */
    @Test
    public void paidBillsAndDetail() {
        // Unreachable again, so the paid tab starts with its error view.
        NetCenter.API_URL = "http://127.0.0.1:1/api";
        BillRecordAct act = open(BillRecordAct.class, new Intent());
        ((ViewPager) act.findViewById(R.id.viewPager)).setCurrentItem(1);
        // fragment() waits until the pager has created the paid tab's view.
        View list = fragment(act, PaidBillFrg.class).getView().findViewById(R.id.refresh_layout);
        View error = list.findViewById(R.id.ll_error);
        assertTrue(TestSupport.await(error::isShown));
        TestSupport.server();
        error.performClick();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The retried load shows the two paid bills, newest month first.
        assertTrue(TestSupport.await(() -> rv.getChildCount() == 2));
        assertEquals("2026-09", text(rv.getChildAt(0), R.id.paid_bill_time_tv));
        assertEquals("张明", text(rv.getChildAt(0), R.id.paid_bill_username_tv));

        rv.getChildAt(0).performClick();
        // The row click only records the intent for the detail screen.
        Intent it = shadowOf(act).getNextStartedActivity();
        assertEquals(PaymentDetailAct.class.getName(), it.getComponent().getClassName());
        PaymentDetailAct detail = open(PaymentDetailAct.class, it);
        View root = detail.getWindow().getDecorView();
        // The bill total loads asynchronously, so it is polled.
        assertTrue(TestSupport.await(() -> "203.80".equals(text(root, R.id.bill_total_price_tv))));
        assertEquals("2026-09", text(root, R.id.bill_month_tv));
        // The breakdown lists two charges for this bill.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Job 39: pay records list, a row opens its bill's details. */
    @Test
    public void payRecords() {
        PayRecordAct act = open(PayRecordAct.class, new Intent());
        RecyclerView rv = act.findViewById(R.id.recyclerView);
        assertTrue(TestSupport.await(() -> rv.getChildCount() == 2));
        // The second record carries bill_id "4" into its detail intent.
        rv.getChildAt(1).performClick();
        Intent it = shadowOf(act).getNextStartedActivity();
        assertEquals(PaymentDetailAct.class.getName(), it.getComponent().getClassName());
        assertEquals("4", it.getStringExtra("bill_id"));
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views can be clicked
        // straight away.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static <F extends Fragment> F fragment(FragmentActivity act, Class<F> cls) {
        // A one-element array lets the lambda hand the match back out.
        Fragment[] f = {null};
        assertTrue(TestSupport.await(() -> {
            for (Fragment p : act.getSupportFragmentManager().getFragments()) {
                // Checks each top-level fragment together with its child fragments, so a list
                // hosted inside a tab fragment is found one level down.
                List<Fragment> all = new ArrayList<>(p.getChildFragmentManager().getFragments());
                all.add(p);
                // Only a fragment whose view exists can be returned; if several match, the last
                // one wins.
                for (Fragment x : all) if (cls.isInstance(x) && x.getView() != null) f[0] = x;
            }
            return f[0] != null;
        }));
        return cls.cast(f[0]);
    }

    private static void toast(String text) {
        // The assertion message names the toast that never appeared.
        assertTrue("toast " + text, TestSupport.await(() -> ShadowToast.showedToast(text)));
    }

    private JsonObject bill(String id) {
        // Scans the server's bill rows, comparing bill_id as a string.
        for (JsonObject b : server.rows("bills")) if (id.equals(b.get("bill_id").getAsString())) return b;
        // Fails the test instead of returning null when no row has the id.
        throw new AssertionError("no bill " + id);
    }
}
