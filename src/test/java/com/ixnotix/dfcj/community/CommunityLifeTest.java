/*
 * Robolectric tests that run the real community-life activities against the in-process ApiServer
 * supplied by TestSupport, then check what the screens show and what the server's JSON database
 * holds. `reset` runs before and after every test, clearing the app's login data, the session id
 * and the payment stub flag. Expected counts and texts are mostly computed from that database with
 * `where` instead of written as constants, so seeded data can change. The helpers below open
 * screens by clicking and then `next`, type into fields, wait for toasts and list rows, and
 * `login` seeds a user and signs in through direct requests instead of the login screen.
 */
package com.ixnotix.dfcj.community;

import static com.ixnotix.dfcj.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.TestSupport;
import com.ixnotix.dfcj.api.model.LoginResultModel;
import com.ixnotix.dfcj.api.model.UserInfoModel;
import com.ixnotix.dfcj.api.param.GetUserInfoParam;
import com.ixnotix.dfcj.api.param.LoginParam;
import com.ixnotix.dfcj.functions.account.activity.LoginAct;
import com.ixnotix.dfcj.functions.communitylife.activity.*;
import com.ixnotix.dfcj.functions.communitylife.fragment.CommunityLifeFrg;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.functions.mine.activity.MinePublishAct;
import com.ixnotix.dfcj.functions.mine.activity.MineStyleAct;
import com.ixnotix.dfcj.functions.mine.activity.PublishTypeAct;
import com.ixnotix.dfcj.functions.mine.activity.UploadStyleAct;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.EncryptUtils;
import com.ixnotix.dfcj.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xgr.easypay.EasyPay;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import apiserver.ApiServer;

/** JOBS 21-34, the community-life tab: dashboard, group buys, addresses, owner style, house listings. */
@RunWith(RobolectricTestRunner.class)
public class CommunityLifeTest {
    private ApiServer server;
    /**
     * Toast count already matched by `toast`, so each call waits for a toast newer than the last
     * one it accepted.
     */
    private int toasts;

    /**
     * Annotated as both setup and teardown, so the static App, NetCenter and EasyPay state cannot
     * leak into the next test.
     */
    @Before
    @After
    public void reset() {
        App.clearData();
        NetCenter.PHPSESSIONID = "";
        // With this false, payment ends in "支付失败"; the address test sets it true to see "支付成功".
        EasyPay.testPaid = false;
        server = TestSupport.server();
    }

    @Test
    public void dashboardThenGroupBuysAndOneOfThemWithWhoJoined() {
        HomeAct home = open(HomeAct.class, new Intent());
        click(home, R.id.btnLive);
        // Runs the pending tab switch at once so the CommunityLifeFrg and its view exist before
        // they are looked up.
        home.getSupportFragmentManager().executePendingTransactions();
        View tab = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommunityLifeFrg).findFirst().get().getView();
        List<JsonObject> styles = where("miens", "status", "2");
        // The key is the negated addtime, so the newest style comes first, as in the feed, which
        // shows at most three.
        styles.sort(Comparator.comparing(m -> -m.get("addtime").getAsLong()));
        RecyclerView feed = rows(tab, R.id.recycleView, Math.min(3, styles.size()));
        assertEquals(fields(styles.get(0), "content"), text(feed.getChildAt(0), R.id.emp_desc_tv));
        Banner banner = tab.findViewById(R.id.community_banner);
        // The banner's first child is its ViewPager; waiting on the page count lets the banner
        // load finish first.
        assertTrue(TestSupport.await(() -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 1));
        assertTrue(TestSupport.await(() -> text(tab, R.id.easy_countTimer).matches("1[12]\\d:\\d\\d:\\d\\d")));
        click(home, R.id.employer_tv);
        next(home, EmployerStyleAct.class);
        click(home, R.id.house_service_tv);
        next(home, HouseServiceAct.class);

        click(home, R.id.group_buying_tv);
        CommunityBuyingAct list = open(CommunityBuyingAct.class, next(home, CommunityBuyingAct.class));
        RecyclerView goods = rows(root(list), R.id.recyclerView, 2);
        assertEquals("新鲜脐橙 5斤装", text(goods.getChildAt(0), R.id.goods_name_tv));
        goods.getChildAt(0).performClick();
        GroupBuyDetailAct detail = open(GroupBuyDetailAct.class, next(list, GroupBuyDetailAct.class));
        // The text expected on the detail screen is built from the `num` field of group buy 1 in
        // the database.
        String joined = "已有" + fields(where("group_buys", "group_buy_id", "1").get(0), "num") + "人参团";
        assertTrue(TestSupport.await(() -> text(root(detail), R.id.join_num_tv).equals(joined)));
        assertEquals("29.90", text(root(detail), R.id.goods_price_tv));
        click(detail, R.id.join_num_tv);
        JoinedGroupByPersonAct buyers = open(JoinedGroupByPersonAct.class, next(detail, JoinedGroupByPersonAct.class));
        // The buyer list must have one row per order of group buy 1.
        rows(root(buyers), R.id.recyclerView, where("orders", "group_buy_id", "1").size());

        // Joining while signed out opens LoginAct; after `login` the same button opens the join
        // screen with the group-buy id and price as extras.
        click(detail, R.id.join_groupbuy_btn);
        next(detail, LoginAct.class);
        login("13900010002");
        click(detail, R.id.join_groupbuy_btn);
        Intent join = next(detail, JoinGroupBuyAct.class);
        assertEquals("1 29.90", join.getStringExtra("group_buy_id") + " " + join.getStringExtra("goodsPrice"));
    }

    @Test
    public void addAnAddressThroughTheRegionPickerThenJoinAndPayUnpaid() {
        String me = login("13900010003");
        JoinGroupBuyAct join = open(JoinGroupBuyAct.class, new Intent().putExtra("goodsImgPath", "files/goods2.png")
                .putExtra("goodsName", "家用大米 10kg").putExtra("goodsPrice", "59.00").putExtra("group_buy_id", "2"));
        // The add-address link shows once the address lookup finds none for this new user; paying
        // without an address only shows a dialog.
        assertTrue(TestSupport.await(() -> join.findViewById(R.id.add_address_tv).getVisibility() == View.VISIBLE));
        click(join, R.id.btnPay);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(join, R.id.add_address_tv);
        CreateAddressAct create = open(CreateAddressAct.class, next(join, CreateAddressAct.class));
        // The checks run in field order: name first, then region, then the length of the detail
        // address.
        click(create, R.id.btn_save_address);
        toast("请输入收货人姓名");
        fill(create, new int[]{R.id.edtName, R.id.edtPhone}, "赵六", "13900010003");
        click(create, R.id.btn_save_address);
        toast("请选择所在地区");
        // Evictor thread count before the two region picks, for the comparison below the edit.
        long evictors = evictors();
        click(create, R.id.choose_city_tv);
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        AddrAct addr = open(AddrAct.class, pick);
        // Each click moves the picker one level down (province, city, district), so the expected
        // row counts are the sizes of those seeded lists.
        rows(root(addr), R.id.recyclerView, 4).getChildAt(0).performClick();
        rows(root(addr), R.id.recyclerView, 1).getChildAt(0).performClick();
        rows(root(addr), R.id.recyclerView, 4).getChildAt(1).performClick();
        // The picker's result is handed back by hand, because Robolectric does not return it to
        // the calling activity.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, shadowOf(addr).getResultIntent());
        assertEquals("北京市 北京市 西城区", text(root(create), R.id.choose_city_tv));
        type(create, R.id.edtAddressDetail, "西单");
        click(create, R.id.btn_save_address);
        // "西单" has 2 characters, below the 5-character minimum.
        toast("详细地址最少为5个字");
        type(create, R.id.edtAddressDetail, "西单北大街 1 号");
        click(create, R.id.btn_save_address);
        toast("地址保存成功");
        // Saving closes the picker as well as the form, and the join screen then shows the new
        // address.
        assertTrue(addr.isFinishing() && create.isFinishing());
        assertTrue(TestSupport.await(() -> text(root(join), R.id.name_tv).equals("赵六")));
        assertEquals("北京市 北京市 西城区", fields(where("addresses", "user_id", me).get(0), "area_string"));

        // Editing it to a city without counties saves no county, not the old one.
        click(join, R.id.rl_addr_detail);
        CreateAddressAct edit = open(CreateAddressAct.class, next(join, CreateAddressAct.class));
        click(edit, R.id.choose_city_tv);
        pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        addr = open(AddrAct.class, pick);
        // The second city here has no county list, so the pick ends at the city level after two
        // clicks.
        rows(root(addr), R.id.recyclerView, 4).getChildAt(3).performClick();
        rows(root(addr), R.id.recyclerView, 3).getChildAt(1).performClick();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(addr).getResultIntent());
        click(edit, R.id.btn_save_address);
        toast("地址保存成功");
        // The joined fields end in a space because area_id is empty: the area string holds only
        // province and city.
        assertEquals("海南省 五指山市 ", fields(where("addresses", "user_id", me).get(1), "area_string", "area_id"));
        // Each list of both picks was read on the one shared IO scheduler, not on a new one of its own.
        assertTrue(evictors() - evictors <= 1);

        // One added unit makes the quantity 2, so 2 × 59.00 = 118.00 on the pay button.
        click(join, R.id.btnAdd);
        assertEquals("¥118.00去支付", text(root(join), R.id.btnPay));
        click(join, R.id.btnPay);
        toast("支付失败");
        // The order row is written even though this payment fails.
        assertEquals("2 118.00 99 1", fields(where("orders", "user_id", me).get(0), "num", "total_price", "payway_id",
                "order_status_num"));
        EasyPay.testPaid = true;
        // The Alipay option is chosen first; with the stub now paying, the screen finishes.
        click(join, R.id.rl_choose_zfb);
        click(join, R.id.btnPay);
        toast("支付成功");
        assertTrue(join.isFinishing());
    }

    @Test
    public void praiseOnTheStyleWallThenOnceMoreOnTheStylePageAndComment() {
        String me = login("13900020001");
        EmployerStyleAct wall = open(EmployerStyleAct.class, new Intent());
        // The wall lists every style with status 2, so all of them must be bound as rows.
        RecyclerView list = rows(root(wall), R.id.recyclerView, where("miens", "status", "2").size());
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by displayed name, so the last row showing 李华 is the one clicked.
            if (text(list.getChildAt(i), R.id.emp_name_tv).equals("李华")) row = list.getChildAt(i);
        }
        // Expected count is the praises with user_id 2 plus one; the later comment assertion shows
        // 2 is the id of the style's owner.
        String praised = String.valueOf(where("praises", "user_id", "2").size() + 1);
        row.findViewById(R.id.ll_praise).performClick();
        toast("点赞成功");
        assertEquals(praised, text(row, R.id.praise_num_tv));
        assertEquals(praised, String.valueOf(where("praises", "user_id", "2").size()));

        row.performClick();
        Intent page = next(wall, MineStyleAct.class);
        // Opened from someone else's row, the style page is not in own-style mode.
        assertFalse(page.getBooleanExtra("isMine", true));
        MineStyleAct style = open(MineStyleAct.class, page);
        assertTrue(TestSupport.await(() -> text(root(style), R.id.mine_name_tv).equals("李华")));
        rows(root(style), R.id.comm_recycle, Math.min(3, where("comments", "reply_user_id", "2").size()));
        click(style, R.id.ll_praise);
        // A second praise from the same user is refused and the shown count stays the same.
        toast("已经点过赞了");
        assertEquals(praised, text(root(style), R.id.praise_num_tv));

        click(style, R.id.btn_send_comm);
        toast("请输入评论内容");
        type(style, R.id.edt_comm, "花园真漂亮");
        click(style, R.id.btn_send_comm);
        toast("评论成功");
        // The comment is stored with reply_user_id 2, the owner of the style page.
        assertEquals("2 花园真漂亮", fields(where("comments", "user_id", me).get(0), "reply_user_id", "comment"));
        rows(root(style), R.id.comm_recycle, Math.min(3, where("comments", "reply_user_id", "2").size()));
    }

    @Test
    public void publishMyStyleWithAPhotoThenOpenItForEditing() throws Exception {
        String me = login("13900020002");
        EmployerStyleAct wall = open(EmployerStyleAct.class, new Intent());
        click(wall, R.id.title_right_tv);
        UploadStyleAct upload = open(UploadStyleAct.class, next(wall, UploadStyleAct.class));
        click(upload, R.id.title_right_tv);
        toast("还未添加风采照片");
        // The only row at first holds the add-photo control; clicking it starts a content-pick
        // intent.
        rows(root(upload), R.id.style_img_recyclview, 1).getChildAt(0).findViewById(R.id.select_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = File.createTempFile("style", ".png");
        // A four-byte file, so the stored upload can be checked by its length of 4.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After the pick the grid has one more row.
        rows(root(upload), R.id.style_img_recyclview, 2);
        click(upload, R.id.title_right_tv);
        toast("还未填写风采描述");
        type(upload, R.id.edt_style_content, "阳台上的花开了");
        click(upload, R.id.title_right_tv);
        toast("发布成功");
        next(upload, MineStyleAct.class);
        JsonObject mine = where("miens", "user_id", me).get(0);
        String path = mine.getAsJsonArray("imgs").get(0).getAsString();
        // The path stored on the new style row is also the key of the uploaded bytes on the
        // server.
        assertEquals("阳台上的花开了 4", fields(mine, "content") + " " + server.uploads().get(path).length);

        // Opened with no extras, the page shows the signed-in user's own style.
        MineStyleAct own = open(MineStyleAct.class, new Intent());
        assertTrue(TestSupport.await(() -> text(root(own), R.id.mine_style_tv).equals("阳台上的花开了")));
        click(own, R.id.title_right_tv);
        Intent edit = next(own, UploadStyleAct.class);
        // The edit screen gets type "2" and the current image paths as extras.
        assertEquals("2 " + path, edit.getStringExtra("type") + " " + edit.getStringArrayListExtra("img").get(0));
    }

    @Test
    public void browseTheFourKindsOfListing() {
        HouseServiceAct act = open(HouseServiceAct.class, new Intent());
        // Arrays are in tab order: the rent_type of each tab, a seeded address that must show in
        // it, and below it the view id that shows the address.
        String[] types = {"3", "4", "2", "1"}, seeded = {"阳光花园附近", "浦东新区", "阳光花园 5栋", "阳光花园 3栋"};
        int[] where = {R.id.house_addr, R.id.buy_house_addr, R.id.house_addr, R.id.sale_house_addr};
        for (int i = 0; i < 4; i++) {
            // Method calls still reach `where` although a local array shares its name, since Java
            // keeps method and variable names apart; a page shows at most 10 listings.
            int n = Math.min(10, where("posts", "rent_type", types[i]).size());
            RecyclerView list = rows(tab(act, i), R.id.recyclerView, n);
            boolean found = false;
            for (int r = 0; r < n; r++) found |= text(list.getChildAt(r), where[i]).equals(seeded[i]);
            assertTrue(seeded[i], found);
        }
        click(act, R.id.title_right_tv);
        next(act, PublishTypeAct.class);
    }

    @Test
    public void publishEachKindRefusingEmptyOrWrongFieldsAndAnonymousPosts() {
        PublishTypeAct kinds = open(PublishTypeAct.class, new Intent());
        click(kinds, R.id.sale_out_tv);
        PublishSaleAct sale = open(PublishSaleAct.class, next(kinds, PublishSaleAct.class));
        click(sale, R.id.title_right_tv);
        toast("请输入姓名");
        fill(sale, new int[]{R.id.edt_name, R.id.edt_phone, R.id.edt_sale_price, R.id.edt_house_area, R.id.edt_house_type,
                R.id.edt_house_addr}, "钱七", "13900030001", "300", "88", "三室两厅", "阳光花园 8栋");
        // A filled form is still refused while signed out.
        click(sale, R.id.title_right_tv);
        toast("请先登录");
        String me = login("13900030001");
        click(sale, R.id.title_right_tv);
        toast("发布成功");
        // A successful publish finishes the form and the kind picker.
        assertTrue(sale.isFinishing() && kinds.isFinishing());

        kinds = open(PublishTypeAct.class, new Intent());
        click(kinds, R.id.rent_out_tv);
        PublishRentAct rent = open(PublishRentAct.class, next(kinds, PublishRentAct.class));
        fill(rent, new int[]{R.id.edt_name, R.id.edt_phone, R.id.edt_rent_money, R.id.edt_house_area, R.id.edt_house_type,
                R.id.edt_house_addr}, "钱七", "13900030001", "3800", "60", "两室一厅", "阳光花园 9栋");
        click(rent, R.id.title_right_tv);
        toast("发布成功");

        click(kinds, R.id.rent_in_tv);
        PublishBegRentAct begRent = open(PublishBegRentAct.class, next(kinds, PublishBegRentAct.class));
        fill(begRent, new int[]{R.id.edt_rent_name, R.id.edt_rent_phone, R.id.edt_rent_house_type, R.id.rent_min_price,
                R.id.rent_max_price, R.id.edt_rent_addr}, "钱七", "13900030001", "一室", "1500", "2500", "地铁站附近");
        click(begRent, R.id.title_right_tv);
        // The gender choice is checked only after the text fields pass.
        toast("请选择性别");
        click(begRent, R.id.rent_sex_woman);
        click(begRent, R.id.title_right_tv);
        toast("发布成功");

        click(kinds, R.id.sale_in_tv);
        PublishBegBuyAct begBuy = open(PublishBegBuyAct.class, next(kinds, PublishBegBuyAct.class));
        // "1390003" has too few digits, so the phone format check fails first.
        fill(begBuy, new int[]{R.id.edt_buy_name, R.id.edt_buy_phone, R.id.edt_buy_house_type, R.id.edt_buy_min_area,
                R.id.edt_buy_max_area, R.id.edt_min_per_price, R.id.edt_max_per_price, R.id.edt_min_total_price,
                R.id.edt_max_total_price, R.id.edt_buy_house_addr}, "钱七", "1390003", "三室", "80", "120", "30000", "40000",
                "250", "400", "阳光花园");
        click(begBuy, R.id.title_right_tv);
        toast("手机号格式不正确");
        type(begBuy, R.id.edt_buy_phone, "13900030001");
        click(begBuy, R.id.title_right_tv);
        toast("发布成功");

        // Rows come back in publish order, so rent_type runs 1 to 4: sale, rent, wanted rent,
        // wanted purchase.
        List<JsonObject> mine = where("posts", "user_id", me);
        assertEquals("1 钱七 300 阳光花园 8栋", fields(mine.get(0), "rent_type", "name", "sole_price", "house_location"));
        assertEquals("2 3800 两室一厅", fields(mine.get(1), "rent_type", "month_rent", "house_type"));
        // rent_sex 2 comes from the woman button; the max rent is stored in m_rent_end.
        assertEquals("3 2 地铁站附近 2500", fields(mine.get(2), "rent_type", "rent_sex", "wish_deparment", "m_rent_end"));
        assertEquals("4 30000 400 120", fields(mine.get(3), "rent_type", "buy_price_start", "count_buy_end", "area_end"));
    }

    @Test
    public void myListingsOpenFromTheMineTabLoadMoreToTheTotalAndEditOrDeleteOne() {
        String me = login("13900030002");
        // Locks the database, which the server also reads from its own thread, while 11
        // wanted-rent posts with rising addtime are added.
        synchronized (server.db()) {
            for (int i = 1; i <= 11; i++) {
                server.db().getAsJsonArray("posts").add(JsonParser.parseString("{house_rent_id:'" + (9000 + i) + "',user_id:'" + me
                        + "',rent_type:'3',addtime:'" + (1700000000 + i) + "',name:'孙八',phone_num:'13900030002',"
                        + "wish_house_type:'一室',rent_sex:'1',wish_deparment:'求租 " + i + "',m_rent_start:'1000',m_rent_end:'2000'}"));
            }
        }
        try {
            HomeAct home = open(HomeAct.class, new Intent());
            click(home, R.id.btnMine);
            home.getSupportFragmentManager().executePendingTransactions();
            click(home, R.id.mine_house_publish_rl);
            MinePublishAct act = open(MinePublishAct.class, next(home, MinePublishAct.class));
            View list = tab(act, 0);
            // The first page holds 10 rows, newest first, so "求租 11" leads and "求租 1" waits for
            // the next page.
            assertEquals("求租 11", text(rows(list, R.id.recyclerView, 10).getChildAt(0), R.id.house_addr));
            SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
            // Loading more fetches the 11th row, and the layout must then report that no more
            // remain.
            refresh.autoLoadmore();
            RecyclerView rv = rows(list, R.id.recyclerView, 11);
            assertEquals("求租 1", text(rv.getChildAt(10), R.id.house_addr));
            assertTrue(refresh.isLoadmoreFinished());

            // The edit and delete buttons are inside the row and are clicked after a long press.
            rv.getChildAt(0).performLongClick();
            rv.getChildAt(0).findViewById(R.id.btnEdt).performClick();
            PublishBegRentAct edit = open(PublishBegRentAct.class, next(act, PublishBegRentAct.class));
            assertTrue(TestSupport.await(() -> text(root(edit), R.id.edt_rent_addr).equals("求租 11")));
            type(edit, R.id.rent_max_price, "2600");
            click(edit, R.id.title_right_tv);
            toast("修改成功");
            // Index 10 is post "求租 11", added last; rent_sex keeps its seeded 1 while the max rent
            // becomes 2600.
            assertEquals("1 2600", fields(where("posts", "user_id", me).get(10), "rent_sex", "m_rent_end"));

            // After the edit the list is back to its first page of 10 rows.
            rv = rows(list, R.id.recyclerView, 10);
            rv.getChildAt(0).performLongClick();
            rv.getChildAt(0).findViewById(R.id.btnDel).performClick();
            toast("删除成功");
            // One of the 11 seeded posts is gone.
            assertEquals(10, where("posts", "user_id", me).size());
            assertTrue(TestSupport.await(refresh::isLoadmoreFinished));
        } finally {
            // Removes every post of this user, so the 11 added rows do not stay in the database.
            synchronized (server.db()) {
                Iterator<JsonElement> all = server.db().getAsJsonArray("posts").iterator();
                while (all.hasNext()) if (all.next().getAsJsonObject().get("user_id").getAsString().equals(me)) all.remove();
            }
        }
    }

    // ------------------------------------------------------------ driving the screens

    private static View root(Activity a) {
        // The decor view covers the whole window, so any view in the activity can be found from
        // it.
        return a.getWindow().getDecorView();
    }

    private static void fill(Activity a, int[] ids, String... values) {
        // Values pair with ids by index.
        for (int i = 0; i < ids.length; i++) type(a, ids[i], values[i]);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** The list page i of a tabbed screen, shown. */
    private static View tab(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Selecting the page first makes it the shown one before its fragment's view is taken.
        pager.setCurrentItem(i);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Waits for a new toast with this text. */
    private void toast(String text) {
        // On timeout the message names the last toast seen.
        assertTrue("toast " + text + ", last: " + ShadowToast.getTextOfLatestToast(), TestSupport.await(() ->
                ShadowToast.shownToastCount() > toasts && text.equals(ShadowToast.getTextOfLatestToast())));
        toasts = ShadowToast.shownToastCount();
    }

    /** Waits until the list, laid out as on a screen, shows n rows. */
    private static RecyclerView rows(View root, int id, int n) {
        // One-element array so the polled lambda can hand back the list it laid out.
        RecyclerView[] rv = new RecyclerView[1];
        assertTrue("rows " + n, TestSupport.await(() -> {
            // Laid out again on each poll, so rows bound since the last poll become children.
            rv[0] = TestSupport.layOut(root.findViewById(id));
            // Both the adapter's item count and the laid-out child count must equal n.
            return rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() == n && rv[0].getChildCount() == n;
        }));
        return rv[0];
    }

    private static long evictors() {
        // RxJava's cached IO pool starts one thread with this name prefix per pool, so the count
        // grows when a new IO scheduler is made.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("RxCachedWorkerPoolEvictor")).count();
    }

    private static String fields(JsonObject o, String... keys) {
        // Values are joined with single spaces, so an empty value still leaves its separator.
        return Arrays.stream(keys).map(k -> o.get(k).getAsString()).collect(Collectors.joining(" "));
    }

    /** A new verified owner with this phone, logged in as LoginAct and the home tab leave one. */
    private String login(String phone) {
        LoginParam p = new LoginParam();
        p.mobile = phone;
        // The MD5 of "123456" is stored in the seeded row and sent in the login request, so the
        // two match.
        p.password = EncryptUtils.stringToMD5("123456");
        synchronized (server.db()) {
            // The new id is one above the largest id seeded so far, so each call makes a fresh
            // user.
            int id = server.rows("users").stream().mapToInt(u -> u.get("user_id").getAsInt()).max().getAsInt() + 1;
            server.db().getAsJsonArray("users").add(JsonParser.parseString("{user_id:'" + id + "',mobile:'" + phone
                    + "',password:'" + p.password + "',owner_type:'1',status:'1',realname:'业主" + id + "'}"));
        }
        // Sets the App fields a sign-in sets, then stores the session id under "phpsessionID" so
        // later requests send it.
        App.user_id = request(p).getFormatedBean(LoginResultModel.class).getUser_id();
        App.isLogin = true;
        App.user_type = "1";
        SPUtils.getInstance().put("phpsessionID", NetCenter.PHPSESSIONID);
        // Loaded after login so the request carries the new session.
        App.user = request(new GetUserInfoParam()).getFormatedBean(UserInfoModel.class).getInfo();
        return App.user_id;
    }
}
