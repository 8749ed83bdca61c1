/*
 * Robolectric tests that drive the mine screens for houses, members, orders, publishing and
 * repairs against the local ApiServer that login() returns, then check both the views and that
 * server's JSON rows. Each test opens an activity with the shared helpers, clicks through it, and
 * waits with TestSupport.await for the asynchronous loads. It then asserts on view text, or on
 * server rows read back with where(table, field, value). Some tests add rows to s.db() under its
 * lock before the screens load. One test points NetCenter.UPLOAD_IMG at a throwaway HttpServer
 * that refuses the first upload and records how many files each request carried.
 */
package com.ixnotix.dfcj.mine;

import static com.ixnotix.dfcj.TestSupport.*;
import static com.ixnotix.dfcj.mine.MineFixture.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ixnotix.dfcj.api.model.MinePublishModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.TestSupport;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.functions.mine.activity.*;
import com.ixnotix.dfcj.functions.mine.adapter.MinePublishAdapter;
import com.ixnotix.dfcj.functions.mine.fragment.OrderFrg;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.LoadingUtil;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;

/** Jobs 43-50: houses and members (list, view, delete, add), group-buy orders and refunds, repairs. */
@RunWith(RobolectricTestRunner.class)
public class MineRecordsTest {

    @After
    public void tearDown() {
        // JUnit runs this after every test, even a failing one, so each test begins from whatever
        // logout() leaves rather than from the previous test's session.
        logout();
    }

    /** The list under the view with this id, once it holds n items. */
    private static View list(android.app.Activity act, int id, int n) {
        // Returns the container view itself, not a RecyclerView, and count and row then search
        // inside it; for example, list(act, R.id.mine_house_layout, 1) waits until one house is
        // shown.
        View list = act.findViewById(id);
        // await polls the condition, so the assertion fails only if the asynchronously loaded list
        // never reaches exactly n items.
        assertTrue(TestSupport.await(() -> count(list) == n));
        return list;
    }

    private static int members() {
        // Counts the server's rows for house 1201, not the rows on screen; the delete test expects
        // 2 and the add test expects 3.
        return where("members", "house_id", "1201").size();
    }

    @Test
    public void housesListTheirMembersAndOneOpensInTheModifyForm() {
        login();
        FamilyMemberAct act = open(FamilyMemberAct.class, new Intent());
        // The house list holds a single house, and its name and member-count labels are joined
        // with one space to match the expected text.
        View house = row(list(act, R.id.mine_house_layout, 1), 0);
        assertEquals("阳光花园9栋 房屋成员(2)", text(house, R.id.house_name_tv) + " " + text(house, R.id.member_num_tv));
        house.findViewById(R.id.btn_manage).performClick();
        ManageMemberAct manage = follow(act, ManageMemberAct.class);
        assertEquals("阳光花园9栋", text(manage, R.id.house_name_tv));
        // android.R.id.content is the activity's root, so the member rows are counted and picked
        // across the whole screen; row 1 is the second member, whom the form must show as a female
        // renter.
        row(list(manage, android.R.id.content, 2), 1).performClick();
        ModifyMemberAct form = follow(manage, ModifyMemberAct.class);
        // The modify form must receive the same house id that the manage screen was opened for.
        assertEquals("1201", form.getIntent().getStringExtra("house_id"));
        assertEquals("吴租 13900001202", text(form, R.id.edt_mem_name) + " " + text(form, R.id.edt_mem_phone));
        assertTrue(((CompoundButton) form.findViewById(R.id.mem_type_renter)).isChecked());
        assertTrue(((CompoundButton) form.findViewById(R.id.mem_sex_woman)).isChecked());
    }

    /** A member of house 1201 with this id, name and type, as the server lists it. */
    private static void addMember(ApiServer s, int id, String name, String type) {
        // Changes the db only while holding the db object's monitor, which is the same lock the
        // other tests here take around their db edits.
        synchronized (s.db()) {
            // JsonParser.parseString reads leniently, so the unquoted names and bare values parse;
            // type is spliced in raw, so addMember(s, 1203, "周测", "1") stores the number 1 and the
            // string "周测".
            s.db().getAsJsonArray("members").add(JsonParser.parseString("{house_user_id:" + id + ",house_id:1201,realname:"
                    + name + ",mobile:'',sex:1,type:" + type + ",headimgurl:''}"));
        }
    }

    /**
     * Both tag views must be GONE, not merely INVISIBLE; their ids are passed in because the
     * manage list uses mem_type_* ids and the house row's member list uses member_type_* ids.
     */
    private static void assertNoTag(View row, int family, int renter) {
        assertEquals(View.GONE, row.findViewById(family).getVisibility());
        assertEquals(View.GONE, row.findViewById(renter).getVisibility());
    }

    @Test
    public void deleteAMemberAfterConfirming() {
        ApiServer s = login();
        // Opens the manage screen directly with the house_id extra, skipping the house list.
        ManageMemberAct act = open(ManageMemberAct.class, new Intent().putExtra("house_id", "1201"));
        // Waiting for the two seeded members first keeps the member added next out of the first
        // load, so it only shows up after the reload that follows the delete.
        View list = list(act, android.R.id.content, 2);
        addMember(s, 1203, "周测", "1"); // the owner, listed after the reload in a row that showed a tag
        row(list, 0).findViewById(R.id.del_member_iv).performClick();
        // The confirm dialog is the latest one shown, and the delete is sent only when its
        // del_sure_tv is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.del_sure_tv).performClick();
        // 2 seeded + 1 added − 1 deleted leaves 2 on the server, and the reloaded list then starts
        // with 吴租.
        assertTrue(TestSupport.await(() -> members() == 2 && "吴租".equals(text(row(list, 0), R.id.mem_name_tv))));
        // Row 1 now holds the owner, with type 1, in a view that the reload reuses; neither tag
        // may remain visible.
        assertNoTag(row(list, 1), R.id.mem_type_family, R.id.mem_type_renter);
    }

    @Test
    public void anOwnerScrolledIntoAHouseRowShowsNoFamilyTag() {
        ApiServer s = login();
        // Twelve family members (type 2) plus the two seeded members and the owner added after
        // them make fifteen, which puts the owner last, at adapter position 14.
        for (int i = 0; i < 12; i++) {
            addMember(s, 1210 + i, "家属" + i, "2");
        }
        addMember(s, 1209, "周测", "1");
        FamilyMemberAct act = open(FamilyMemberAct.class, new Intent());
        RecyclerView members = row(list(act, R.id.mine_house_layout, 1), 0).findViewById(R.id.members_recy);
        // Scrolls along x far past the end, so the last positions are bound into recycled views
        // that earlier showed family members.
        members.scrollBy(10_000, 0);
        assertNoTag(members.findViewHolderForAdapterPosition(14).itemView, R.id.member_type_family, R.id.member_type_renter);
    }

    @Test
    public void addAMemberWithAvatarAfterTheFormChecks() throws Exception {
        login();
        ManageMemberAct manage = open(ManageMemberAct.class, new Intent().putExtra("house_id", "1201"));
        manage.findViewById(R.id.add_member_tv).performClick();
        AddMemberAct act = follow(manage, AddMemberAct.class);
        type(act, R.id.edt_mem_name, "郑新");
        // Seven digits, so the phone check fails once the avatar is in place.
        type(act, R.id.edt_mem_phone, "1390000");
        View submit = act.findViewById(R.id.title_right_tv);
        submit.performClick();
        assertEquals("请添加成员头像", ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.upload_head_iv).performClick();
        // pick is a shared helper; here it supplies the avatar that the upload_head_iv click asked
        // for.
        pick(act);
        // once the avatar is uploaded the phone check is the first to stop the form
        assertTrue(TestSupport.await(() -> {
            // The submit is clicked again on every poll, because the avatar upload finishes
            // asynchronously and until then the avatar toast keeps coming back.
            submit.performClick();
            return "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast());
        }));
        type(act, R.id.edt_mem_phone, "13900001203");
        submit.performClick();
        assertEquals("请选择成员身份", ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.mem_type_family).performClick();
        act.findViewById(R.id.mem_sex_man).performClick();
        submit.performClick();
        // 2 seeded + the new member = 3, and the screen must close itself after the save.
        assertTrue(TestSupport.await(() -> act.isFinishing() && members() == 3));
        // The stored avatar path begins with upload/, which shows that the path returned by the
        // upload was the one sent with the new member.
        assertTrue(where("members", "mobile", "13900001203").get(0).get("headimgurl").getAsString().startsWith("upload/"));
    }

    /** The list of the order tab with this ORDER_TYPE, once it holds n orders. */
    private static View tab(MineShoppingAct act, String type, int n) {
        // A one-element array lets the lambda below hand the found view back out.
        View[] page = new View[1];
        assertTrue(TestSupport.await(() -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                // Matches on the fragment's ORDER_TYPE argument rather than on its page position;
                // if several match, the last one wins.
                if (f instanceof OrderFrg && type.equals(f.getArguments().getString("ORDER_TYPE"))) page[0] = f.getView();
            }
            // A null view means the fragment's view has not been created yet, so the poll
            // continues.
            return page[0] != null && count(page[0]) == n;
        }));
        return page[0];
    }

    private static String status() {
        // Reads the server's current status of order 1201 as a string; after a refund request the
        // tests expect "4".
        return where("orders", "order_id", "1201").get(0).get("order_status_num").getAsString();
    }

    @Test
    public void ordersByStatusAndRefundFromTheDetail() {
        login();
        MineShoppingAct act = open(MineShoppingAct.class, new Intent());
        // ORDER_TYPE "1" is the tab that lists both orders.
        View all = tab(act, "1", 2);
        assertEquals("订单编号:GB1201 进行中", text(row(all, 0), R.id.order_num_tv) + " " + text(row(all, 0), R.id.order_status_tv));
        // The second order offers no refund action in the list.
        assertEquals(View.GONE, row(all, 1).findViewById(R.id.refund_tv).getVisibility());
        ((ViewPager) act.findViewById(R.id.viewPager)).setCurrentItem(2);
        // After the pager moves to page 2, the tab with ORDER_TYPE "3" holds only GB1202.
        assertEquals("订单编号:GB1202", text(row(tab(act, "3", 1), 0), R.id.order_num_tv));
        // Clicks a row in the first tab's view, which was captured before the page change.
        row(all, 0).performClick();
        OrderDetailAct detail = follow(act, OrderDetailAct.class);
        assertTrue(TestSupport.await(() -> "GB1201".equals(text(detail, R.id.order_num_tv))));
        detail.findViewById(R.id.btn_refund).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.refund_sure_tv).performClick();
        assertTrue(TestSupport.await(() -> "退款中".equals(text(detail, R.id.order_status_tv))));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_refund).getVisibility());
        // The server status of "4" matches the 退款中 label that the detail screen now shows.
        assertEquals("4", status());
        // the list heard of it and shows the order as refunding
        assertTrue(TestSupport.await(() -> "退款中".equals(text(row(all, 0), R.id.order_status_tv))));
    }

    @Test
    public void aSalePostBoundAfterARentalShowsNoRent() {
        // Position 0 is a rental carrying month_rent, and position 1 is a sale with sole_price but
        // no month_rent.
        MinePublishAdapter adapter = new MinePublishAdapter(new Gson().fromJson(
                "{list:[{rent_type:2,month_rent:'2500元/月'},{rent_type:1,sole_price:'120万'}]}", MinePublishModel.class).getList());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // A single holder is bound twice, so the second bind must overwrite or clear whatever the
        // first one set.
        BaseHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        // "出售" + " " + an empty price label gives "出售 ", so the rent shown for the rental must not
        // survive into the sale.
        assertEquals("出售 ", text(holder.itemView, R.id.publish_type) + " " + text(holder.itemView, R.id.publish_house_price));
    }

    @Test
    public void refundFromTheListMovesTheOrderToTheRefundTab() {
        login();
        MineShoppingAct act = open(MineShoppingAct.class, new Intent());
        // Refunds from the list row's own button, without opening the detail screen.
        row(tab(act, "1", 2), 0).findViewById(R.id.refund_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.refund_sure_tv).performClick();
        assertTrue(TestSupport.await(() -> ShadowToast.showedToast("申请退款成功，请耐心等待!")));
        // The server records the refund request as status "4".
        assertEquals("4", status());
        ((ViewPager) act.findViewById(R.id.viewPager)).setCurrentItem(3);
        // Page 3 is the tab with ORDER_TYPE "4", and the refunded order GB1201 is now listed
        // there.
        assertEquals("订单编号:GB1201", text(row(tab(act, "4", 1), 0), R.id.order_num_tv));
    }

    @Test
    public void requestARepairWithTwoPhotosAfterTheFormChecks() throws Exception {
        login();
        HomeAct home = open(HomeAct.class, new Intent());
        // The repair form is reached from the home screen's button rather than being opened
        // directly.
        home.findViewById(R.id.home_repair).performClick();
        ReqRepairAct act = follow(home, ReqRepairAct.class);
        View submit = act.findViewById(R.id.title_right_tv);
        type(act, R.id.edt_house_addr, "9栋101");
        // Only the address is filled in, so the owner-name check is the first to stop the form.
        submit.performClick();
        assertEquals("请输入房主姓名", ShadowToast.getTextOfLatestToast());
        type(act, R.id.edt_own_name, "周测");
        type(act, R.id.edt_phone, PHONE);
        type(act, R.id.edt_ps, "楼道灯坏了");
        // The common-part choice is stored as repair_type "1", which is checked below.
        act.findViewById(R.id.rb_comm_part).performClick();
        submit.performClick();
        assertEquals("请添加相关照片", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            // Each pass clicks select_img in slot i and picks a photo for it, so two photos are
            // attached.
            row(act.findViewById(R.id.repair_img_recycle_view), i).findViewById(R.id.select_img).performClick();
            pick(act);
        }
        submit.performClick();
        assertTrue(TestSupport.await(act::isFinishing));
        // Reads the submitted repair back by its comment text.
        assertEquals("1", where("repairs", "comment", "楼道灯坏了").get(0).get("repair_type").getAsString());
        JsonArray imgs = where("repairs", "comment", "楼道灯坏了").get(0).getAsJsonArray("imgs");
        assertEquals(2, imgs.size());
        // The two stored image paths must differ, so each photo was uploaded and saved on its own.
        assertNotEquals(imgs.get(0), imgs.get(1));
    }

    /**
     * Stands in for the upload path: answers the first request since files was last emptied with code 1 and the
     * server's message, the others with a path; files gets how many files each request carried.
     */
    private static HttpServer uploadFailingFirst(List<Integer> files) throws IOException {
        // Splitting the body on the upfile field marker gives one more piece than the marker
        // appears, so a body carrying one file part records 1.
        HttpServer http = TestSupport.serve(body -> {
            files.add(body.split("name=\"upfile\"").length - 1);
            // Only the first recorded request is refused; the rest get upload/pN.png with N = the
            // list size, for example upload/p2.png, so every accepted photo gets a distinct path.
            return files.size() == 1 ? "{\"code\":1,\"error_msg\":\"图片格式不支持\"}"
                    : "{\"code\":0,\"file_path\":\"upload/p" + files.size() + ".png\"}";
        });
        // UPLOAD_IMG is a static field, so from here on every upload the app makes goes to this
        // server.
        NetCenter.UPLOAD_IMG = TestSupport.url(http) + "upload";
        return http;
    }

    /** Picks two photos in the screen's list, submits, sees the refused one told, submits again. */
    private static void submitTwoPhotosTwice(android.app.Activity act, int photos, List<Integer> files) throws IOException {
        // Attaches a photo to slots 0 and 1 before anything is counted.
        for (int i = 0; i < 2; i++) {
            row(act.findViewById(photos), i).findViewById(R.id.select_img).performClick();
            pick(act);
        }
        // Clearing here means only the submits' requests are recorded, and the first of them is
        // the one the server refuses.
        files.clear();
        // Drops earlier toasts so that showedToast can match only a toast shown by this submit.
        ShadowToast.reset();
        act.findViewById(R.id.title_right_tv).performClick();
        // Two requests for the two photos, the refusal shown, and no OkHttp call still running:
        // the first attempt has fully ended before the check that follows.
        assertTrue(TestSupport.await(() -> ShadowToast.showedToast("图片格式不支持") && files.size() == 2
                && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        // Runs the main-thread work still queued after the responses, so the loading dialog is
        // checked after the response handling has run.
        ShadowLooper.idleMainLooper();
        assertFalse(LoadingUtil.dialog != null && LoadingUtil.dialog.isShowing());
        act.findViewById(R.id.title_right_tv).performClick();
        assertTrue(TestSupport.await(act::isFinishing));
        // Four requests of one file each: two from the refused submit and two from the retry, so
        // the retry sends each photo once.
        assertEquals("[1, 1, 1, 1]", files.toString());
    }

    @Test
    public void aRefusedPhotoIsToldAndTheRetrySendsEachPhotoOnce() throws Exception {
        login();
        // Synchronized because the HttpServer's handler adds to the list on its own thread while
        // the test thread reads it.
        List<Integer> files = Collections.synchronizedList(new ArrayList<>());
        HttpServer http = uploadFailingFirst(files);
        try {
            ReqRepairAct act = open(ReqRepairAct.class, new Intent());
            type(act, R.id.edt_own_name, "周测");
            type(act, R.id.edt_house_addr, "9栋101");
            type(act, R.id.edt_phone, PHONE);
            type(act, R.id.edt_ps, "水管漏水");
            submitTwoPhotosTwice(act, R.id.repair_img_recycle_view, files);
            // The saved repair has exactly the two photos, not duplicates from the first attempt.
            assertEquals(2, where("repairs", "comment", "水管漏水").get(0).getAsJsonArray("imgs").size());

            UploadStyleAct style = open(UploadStyleAct.class, new Intent());
            type(style, R.id.edt_style_content, "阳台上的花开了");
            // Reuses the same server and list; submitTwoPhotosTwice clears the list, so the first
            // submit on this screen is refused again.
            submitTwoPhotosTwice(style, R.id.style_img_recyclview, files);
            assertEquals(2, where("miens", "user_id", "1201").get(0).getAsJsonArray("imgs").size());
        } finally {
            // Runs even when an assertion fails, and stop(0) closes the server without waiting.
            http.stop(0);
        }
    }

    @Test
    public void myRepairsOpenTheirDetail() {
        login();
        MineRepairAct act = open(MineRepairAct.class, new Intent());
        // Here the rows live under refreshLayout, and the seeded user has one repair.
        View list = list(act, R.id.refreshLayout, 1);
        assertEquals("阳台灯不亮", text(row(list, 0), R.id.repair_content_tv));
        row(list, 0).performClick();
        ReqRepairAct detail = follow(act, ReqRepairAct.class);
        assertTrue(TestSupport.await(() -> "周测".equals(text(detail, R.id.edt_own_name))));
        // The detail opens the same form filled from the saved repair, with the private-part type
        // selected and at least one photo shown.
        assertTrue(((CompoundButton) detail.findViewById(R.id.rb_private_part)).isChecked());
        assertNotNull(row(detail.findViewById(R.id.repair_img_recycle_view), 0));
        // The submit action is hidden, so the repair can only be viewed.
        assertEquals(View.GONE, detail.findViewById(R.id.title_right_tv).getVisibility());
    }
}
