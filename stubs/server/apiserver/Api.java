// Stands in for the app's API server: its state (the tables of seed.json, kept in memory) and one handler per
// API name the app sends (api/param/*.getApiName()), answering the shapes the app's models parse.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Api {
    interface H { Object run(Req r); }

    /** An answer {"code":code,"error_msg":msg}. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    final class Req {
        final Map<String, String> p;
        final String sid, base;
        Req(Map<String, String> p, String sid, String base) { this.p = p; this.sid = sid; this.base = base; }
        String p(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        /** The logged-in user of this session, else answer -100. */
        JsonObject me() {
            JsonObject u = find("users", "user_id", login.get(sid));
            if (u == null) throw new Fail(-100, "请先登录");
            return u;
        }
        String uid() { return login.get(sid); }
    }

    final JsonObject db;
    final Map<String, String> codes = new HashMap<>(), login = new HashMap<>(), registered = new HashMap<>();
    private final Map<String, H> handlers = new HashMap<>();
    private final Random rnd = new Random();
    private final Path assets;

    Api(JsonObject seed, Path assets) {
        this.db = seed;
        this.assets = assets;
        relTimes(seed);
        accounts();
        home();
        community();
        mine();
    }

    JsonObject call(Map<String, String> p, String sid, String base) {
        String name = p.getOrDefault("api_name", p.getOrDefault("method", p.getOrDefault("service", "")));
        H h = handlers.get(name.toLowerCase(Locale.ROOT));
        try {
            if (h == null) throw new Fail(404, "未知接口: " + name);
            return obj("code", 0, "data", h.run(new Req(p, sid, base)));
        } catch (Fail f) {
            return obj("code", f.code, "error_msg", f.getMessage());
        }
    }

    private void on(String name, H h) { handlers.put(name.toLowerCase(Locale.ROOT), h); }

    // ---------------------------------------------------------------- account

    private void accounts() {
        on("dfcj.User.checkPhone", r -> {
            need(!r.p("mobile").isEmpty(), "请输入手机号");
            if (find("users", "mobile", r.p("mobile")) != null) throw new Fail(-1, "该手机号已注册");
            return "该手机号未注册";
        });
        on("dfcj.User.sendVerifyCode", r -> {
            String m = r.p("mobile"), c = String.format("%06d", rnd.nextInt(1000000));
            need(m.matches("\\d{8,15}"), "手机号格式不正确");
            codes.put(m, c);
            // The code is only printed to standard output, so a tester reads it from the server
            // log, where an SMS service would text it to the phone.
            System.out.println("[apiserver] SMS to " + m + ": 验证码 " + c);
            return "验证码已发送";
        });
        on("dfcj.User.checkVerifyCodeValid", r -> { code(r.p("mobile"), r.p("verify_code")); return "验证码正确"; });
        on("dfcj.User.register", r -> {
            String m = r.p("mobile");
            code(m, r.p("verify_code"));
            if (find("users", "mobile", m) != null) throw new Fail(-1, "该手机号已注册");
            need(!r.p("password").isEmpty(), "请设置密码");
            String id = newId("users", "user_id");
            add("users", obj("user_id", id, "mobile", m, "password", r.p("password").toLowerCase(Locale.ROOT),
                    "owner_type", "2".equals(r.p("owner_type")) ? "2" : "1", "status", "0", "realname", "", "nickname", "",
                    "headimgurl", "", "sex", "", "date_of_birth", "", "integral", "0", "welfare_money", "0.00",
                    "can_draw", s(cfg(), "new_user_draws"), "village_name", "", "addtime", now()));
            codes.remove(m);
            registered.put(r.sid, id);
            return "注册成功";
        });
        on("dfcj.User.saveUserInfo", r -> {
            JsonObject u = find("users", "user_id", registered.getOrDefault(r.sid, r.uid()));
            if (u == null) throw new Fail(-100, "请先登录");
            String name = r.p("realname").isEmpty() ? r.p("nickname") : r.p("realname");
            need(!name.isEmpty(), "请填写昵称");
            set(u, "realname", name, "nickname", name, "headimgurl", r.p("headimgurl"), "sex", r.p("sex"));
            return "保存成功";
        });
        on("dfcj.User.login", r -> {
            JsonObject u = find("users", "mobile", r.p("mobile"));
            if (u == null || !s(u, "password").equalsIgnoreCase(r.p("password"))) throw new Fail(1, "手机号或密码错误");
            login.put(r.sid, s(u, "user_id"));
            registered.remove(r.sid);
            return obj("user_id", s(u, "user_id"));
        });
        on("dfcj.User.logout", r -> { login.remove(r.sid); registered.remove(r.sid); return "已退出登录"; });
        on("dfcj.User.findPasswordBySms", r -> {
            JsonObject u = find("users", "mobile", r.p("mobile"));
            need(u != null, "该手机号没有注册过");
            code(r.p("mobile"), r.p("verify_code"));
            need(!r.p("novel_password").isEmpty(), "请输入新密码");
            u.addProperty("password", r.p("novel_password").toLowerCase(Locale.ROOT));
            codes.remove(r.p("mobile"));
            return "密码已重置，请重新登录";
        });
        on("dfcj.User.resetPassword", r -> {
            JsonObject u = r.me();
            need(s(u, "password").equalsIgnoreCase(r.p("old_password")), "原密码错误");
            need(!r.p("novel_password").isEmpty(), "请输入新密码");
            u.addProperty("password", r.p("novel_password").toLowerCase(Locale.ROOT));
            return "密码修改成功";
        });
        on("dfcj.User.checkOldPhone", r -> {
            need(s(r.me(), "mobile").equals(r.p("mobile")), "不是当前绑定的手机号");
            code(r.p("mobile"), r.p("verify_code"));
            return "验证通过";
        });
        on("dfcj.User.blindPhone", r -> {
            JsonObject u = r.me(), o = find("users", "mobile", r.p("new_phone"));
            code(r.p("new_phone"), r.p("verify_code"));
            if (o != null && o != u) throw new Fail(-1, "该手机号已注册");
            u.addProperty("mobile", r.p("new_phone"));
            codes.remove(r.p("new_phone"));
            return "绑定成功";
        });
        on("dfcj.Article.getArticleByTag", r -> {
            JsonObject a = found(find("articles", "article_tag", r.p("article_tag")), "文章不存在");
            return with(pick(a, "article_id", "clickdot", "contents", "article_tag"), "addtime_str", fmt(s(a, "addtime")));
        });
        on("dfcj.user.getConfigInfo", r -> cfg());
        on("dfcj.User.personCenter", r -> obj("info", userBean(r.me())));
        on("dfcj.app.checkUpdating", r -> {
            JsonObject app = db.getAsJsonObject("app");
            boolean newer = cmpVersion(s(app, "version"), r.p("version")) > 0;
            return obj("path", newer ? s(app, "path") : "", "remark", newer ? s(app, "remark") : "");
        });
    }

    // ---------------------------------------------------------------- home: notices, news, messages, sign-in, draw, housework

    private void home() {
        on("dfcj.HomePage.getBanner", r -> obj("info", where("banners", "position", r.p("position").isEmpty() ? "1" : r.p("position"))
                .stream().map(b -> obj("pic", abs(r, s(b, "pic")))).collect(Collectors.toList())));
        on("dfcj.Notice.getNoticeBySordId", r -> {
            List<JsonObject> l = newest(where("notices", "notice_sort_id", r.p("notice_sort_id").isEmpty() ? "1" : r.p("notice_sort_id")));
            if ("get_all".equals(r.p("type"))) r.p.put("per_page_num", "0");
            return page(l, r, "notcie_list", n -> pick(n, "notice_id", "title", "addtime"));
        });
        on("dfcj.Notice.getNoticeDetail", r -> obj("list", pick(found(find("notices", "notice_id", r.p("notice_id")), "公告不存在"),
                "title", "addtime", "content")));
        on("dfcj.Article.getRecomArticleList", r -> page(newest(where("articles", "recommend", "1")), r, "article_list", this::article));
        on("dfcj.Article.ArticleList", r -> page(newest(where("articles", "sort_id", r.p("sort_id"))), r, "article_list", this::article));
        on("dfcj.Article.ArticleDetail", r -> {
            JsonObject a = found(find("articles", "article_id", r.p("article_id")), "文章不存在");
            return obj("article_info", with(pick(a, "title", "clickdot", "contents"), "addtime_str", fmt(s(a, "addtime"))));
        });
        on("dfcj.Article.addClickdot", r -> {
            JsonObject a = found(find("articles", "article_id", r.p("article_id")), "文章不存在");
            inc(a, "clickdot", 1);
            return s(a, "clickdot");
        });
        on("dfcj.message.getMessageList", r -> page(newest(where("messages", "user_id", s(r.me(), "user_id"))), r, "message_list",
                m -> with(pick(m, "message_id", "message_title", "is_read"), "addtime_str", fmt(s(m, "addtime")))));
        on("dfcj.message.getMessageDetail", r -> {
            JsonObject m = own(find("messages", "message_id", r.p("message_id")), r.me(), "消息不存在");
            m.addProperty("is_read", "1");
            return with(pick(m, "message_id", "mess_category", "message_type", "send_user_id", "reply_user_id", "send_username",
                    "reply_username", "main_message_id", "message_title", "is_read", "message_contents", "isuse", "addtime", "id"),
                    "addtime_str", fmt(s(m, "addtime")));
        });
        on("dfcj.User.userSign", r -> {
            JsonObject u = r.me();
            String today = LocalDate.now().format(DAY);
            need(where("signs", "user_id", s(u, "user_id")).stream().noneMatch(g -> day(g).equals(today)), "今日已签到");
            add("signs", obj("user_id", s(u, "user_id"), "addtime", now()));
            String pts = s(cfg(), "sign_points");
            points(u, Integer.parseInt(pts), "每日签到");
            return "签到成功，积分+" + pts;
        });
        on("dfcj.User.getUserSignList", r -> {
            List<JsonObject> l = where("signs", "user_id", s(r.me(), "user_id"));
            int[] st = signStats(s(r.me(), "user_id"));
            return obj("continue_sign", String.valueOf(st[1]), "count_sign", String.valueOf(st[0]),
                    "sign_list", l.stream().map(g -> obj("sign_datetime", day(g))).collect(Collectors.toList()));
        });
        on("dfcj.HomePage.getDzp", r -> { r.me(); return "draw"; });
        on("dfcj.HomePage.getDrawLists", r -> page(newest(t("draws")), r, "list", d -> {
            String who = name(find("users", "user_id", s(d, "user_id")));
            return obj("addtime", fmt(s(d, "addtime")), "prize", "恭喜 " + who + " 抽中 " + s(d, "item_name"), "get_draw_name", who,
                    "realname", who, "item_name", s(d, "item_name"), "use_time", "");
        }));
        on("dfcj.Homekeeping.HomekeepingCategoryList", r -> {
            List<JsonObject> l = t("categories");
            if (l.isEmpty()) throw new Fail(-1, "暂无家政分类");
            return l.stream().map(c -> pick(c, "keeping_category_id", "category_name")).collect(Collectors.toList());
        });
        on("dfcj.Homekeeping.HousekeeperList", r -> {
            String cat = r.p("keeping_category_id").isEmpty() ? r.p("category_id") : r.p("keeping_category_id");
            List<JsonObject> l = cat.isEmpty() ? t("housekeepers") : where("housekeepers", "keeping_category_id", cat);
            Map<JsonObject, Double> km = new HashMap<>();
            try {
                double lng = Double.parseDouble(r.p("longitude")), lat = Double.parseDouble(r.p("latitude"));
                for (JsonObject k : l) km.put(k, distance(lat, lng, num(k, "lat"), num(k, "lng")));
                l.sort(Comparator.comparing(km::get));
            } catch (NumberFormatException noPlace) { /* no location: seed order, no distance */ }
            return page(l, r, "housekeeper_list", k -> with(pick(k, "housekeeper_id", "headimg", "name", "age", "job_name", "desc"),
                    "distance", km.containsKey(k) ? String.format("%.1fkm", km.get(k)) : ""));
        });
        on("dfcj.Homekeeping.HousekeeperDetail", r -> pick(found(find("housekeepers", "housekeeper_id",
                r.p("housekeeper_id").isEmpty() ? r.p("worker_id") : r.p("housekeeper_id")), "家政人员不存在"),
                "job_name", "phone", "keeping_name", "server_start_time", "server_end_time", "server_desc", "headimg"));
    }

    // ---------------------------------------------------------------- community: group buy, addresses, publish, owner style

    private static final String[] POST_KEYS = {"name", "phone_num", "house_type", "month_rent", "sole_price", "house_area",
            "house_location", "wish_house_type", "area_start", "area_end", "buy_price_start", "buy_price_end", "count_buy_start",
            "count_buy_end", "m_rent_start", "m_rent_end", "wish_deparment", "rent_sex"};

    private void community() {
        on("dfcj.HomePage.getGroupInfo", r -> {
            List<JsonObject> l = t("group_buys");
            l.sort(Comparator.comparing((JsonObject g) -> num(g, "end_time") < nowSec()).thenComparing(g -> num(g, "end_time")));
            return obj("info", l.isEmpty() ? null : pick(l.get(0), "pic_url", "end_time"));
        });
        on("shisheng.groupBuy.getGroupBuyList", r -> page(t("group_buys"), r, "group_buy_list", g -> with(pick(g, "group_buy_id",
                "pic_url", "group_name", "num", "group_price"), "end_time_str", fmt(s(g, "end_time")))));
        on("dfcj.groupBuy.getGroupBuyDetail", r -> pick(found(find("group_buys", "group_buy_id", r.p("group_buy_id")), "团购不存在"),
                "pic_url", "group_name", "group_price", "num", "start_time", "end_time", "contents"));
        on("dfcj.groupBuy.getGroupBuyUserList", r -> page(newest(where("orders", "group_buy_id", r.p("group_buy_id"))), r, "buyer_list", o -> {
            JsonObject u = find("users", "user_id", s(o, "user_id"));
            return obj("realname", name(u), "addtime_str", fmt(s(o, "addtime")), "headimgurl", s(u, "headimgurl"));
        }));
        on("shisheng.Address.getAddressList", r -> {
            List<JsonObject> l = where("addresses", "user_id", s(r.me(), "user_id"));
            l.sort(Comparator.comparing((JsonObject a) -> !"1".equals(s(a, "is_default"))).thenComparing(a -> -num(a, "user_address_id")));
            return l.stream().map(a -> pick(a, "user_address_id", "realname", "mobile", "province_id", "city_id", "area_id",
                    "area_string", "address")).collect(Collectors.toList());
        });
        on("dfcj.Address.addAddress", r -> {
            JsonObject u = r.me();
            need(!r.p("realname").isEmpty() && !r.p("mobile").isEmpty(), "请填写收货人和联系电话");
            need(!r.p("province_id").isEmpty() && !r.p("address").isEmpty(), "请填写所在地区和详细地址");
            boolean def = !"0".equals(r.p("set_default"));
            if (def) where("addresses", "user_id", s(u, "user_id")).forEach(a -> a.addProperty("is_default", "0"));
            add("addresses", obj("user_address_id", newId("addresses", "user_address_id"), "user_id", s(u, "user_id"),
                    "realname", r.p("realname"), "mobile", r.p("mobile"), "province_id", r.p("province_id"), "city_id", r.p("city_id"),
                    "area_id", r.p("area_id"), "area_string", area(r.p("province_id"), r.p("city_id"), r.p("area_id")),
                    "address", r.p("address"), "is_default", def ? "1" : "0"));
            return "地址保存成功";
        });
        on("shisheng.groupBuy.joinGroupBuy", r -> {
            JsonObject u = r.me();
            JsonObject a = own(find("addresses", "user_address_id", r.p("user_address_id")), u, "请先填写收货地址");
            JsonObject g = found(find("group_buys", "group_buy_id", r.p("group_buy_id")), "团购不存在");
            need(num(g, "end_time") > nowSec(), "团购已结束");
            int n = r.p("order_num").matches("\\d+") ? Integer.parseInt(r.p("order_num")) : 0;
            need(n > 0, "请选择购买数量");
            String pay = payway(r), id = newId("orders", "order_id"), total = String.format("%.2f", n * num(g, "group_price"));
            String sn = "GB" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now()) + id;
            add("orders", obj("order_id", id, "order_sn", sn, "user_id", s(u, "user_id"), "group_buy_id", s(g, "group_buy_id"),
                    "user_address_id", s(a, "user_address_id"), "num", String.valueOf(n), "total_price", total, "payway_id", pay,
                    "order_status_num", "1", "pay_time", "0", "addtime", now()));
            inc(g, "num", 1);
            return payInfo(pay, sn, total, s(g, "group_name"));
        });
        on("dfcj.User.myGroupBuyOrder", r -> {
            String type = r.p("type");
            List<JsonObject> l = newest(where("orders", "user_id", s(r.me(), "user_id")));
            l.removeIf(o -> !type.isEmpty() && !"1".equals(type) && !type.equals(s(o, "order_status_num")));
            return page(l, r, "order_list", this::orderBean);
        });
        on("dfcj.groupBuy.getOrderDetail", r -> orderBean(own(find("orders", "order_id", r.p("order_id")), r.me(), "订单不存在")));
        on("dfcj.groupBuy.orderRefund", r -> {
            JsonObject o = own(find("orders", "order_id", r.p("order_id")), r.me(), "订单不存在");
            need("2".equals(s(o, "order_status_num")), "该订单不能申请退款");
            o.addProperty("order_status_num", "4");
            return "申请退款成功";
        });
        on("dfcj.User.userReleaseSell", publish("1", "sole_price", "house_area", "house_type", "house_location"));
        on("dfcj.User.userReleaseLet", publish("2", "month_rent", "house_area", "house_type", "house_location"));
        on("dfcj.User.userReleaseHire", publish("3", "wish_house_type", "rent_sex", "wish_deparment", "m_rent_start", "m_rent_end"));
        on("dfcj.User.userReleaseBuy", publish("4", "wish_house_type", "house_location", "buy_price_start", "buy_price_end",
                "count_buy_start", "count_buy_end", "area_start", "area_end"));
        on("dfcj.User.MyRelease", r -> {
            List<JsonObject> l = newest("1".equals(r.p("is_all")) ? t("posts") : where("posts", "user_id", s(r.me(), "user_id")));
            l.removeIf(o -> !r.p("type").isEmpty() && !r.p("type").equals(s(o, "rent_type")));
            return page(l, r, "list", o -> with(with(pick(o, POST_KEYS), "house_rent_id", s(o, "house_rent_id")),
                    "rent_type", s(o, "rent_type"), "addtime", fmt(s(o, "addtime")).substring(0, 10)));
        });
        on("dfcj.User.releaseDetail", r -> obj("info", pick(own(find("posts", "house_rent_id", r.p("house_rent_id")), r.me(), "信息不存在"), POST_KEYS)));
        on("dfcj.User.delRelease", r -> {
            remove("posts", own(find("posts", "house_rent_id", r.p("house_rent_id")), r.me(), "信息不存在"));
            return "删除成功";
        });
        on("dfcj.User.ownerMienList", r -> {
            JsonObject o = page(newest(where("miens", "status", "2")), r, "info", m -> {
                JsonObject u = find("users", "user_id", s(m, "user_id"));
                return obj("user_id", s(m, "user_id"), "headimgurl", s(u, "headimgurl"), "realname", name(u), "content", s(m, "content"),
                        "praise_num", String.valueOf(where("praises", "user_id", s(m, "user_id")).size()),
                        "comment_num", String.valueOf(where("comments", "reply_user_id", s(m, "user_id")).size()),
                        "praise", praised(s(m, "user_id"), r.uid()) ? 1 : 0);
            });
            o.add("count", o.remove("total"));
            return o;
        });
        on("dfcj.User.ownerMienDetail", r -> {
            String id = r.p("user_id").isEmpty() ? s(r.me(), "user_id") : r.p("user_id");
            JsonObject m = find("miens", "user_id", id), u = find("users", "user_id", id);
            if (m == null || !"2".equals(s(m, "status")) && !id.equals(r.uid())) throw new Fail(-3, "还没有发布风采");
            JsonObject c = page(newest(where("comments", "reply_user_id", id)), r, "comment", this::comment);
            JsonArray img = new JsonArray();
            m.getAsJsonArray("imgs").forEach(i -> img.add(obj("path_url", i)));
            return obj("info", obj("status", s(m, "status"), "img", img, "headimgurl", s(u, "headimgurl"), "realname", name(u),
                    "sex", "1".equals(s(u, "sex")) ? "男" : "2".equals(s(u, "sex")) ? "女" : "", "content", s(m, "content"),
                    "praise_num", String.valueOf(where("praises", "user_id", id).size()), "date_of_birth", s(u, "date_of_birth"),
                    "praise", praised(id, r.uid()) ? 1 : 0, "comment", c.get("comment")), "comment_count", c.get("total"));
        });
        on("dfcj.User.mienPraise", r -> {
            String me = s(r.me(), "user_id"), id = r.p("user_id");
            found(find("miens", "user_id", id), "风采不存在");
            need(!praised(id, me), "已经点过赞了");
            add("praises", obj("user_id", id, "praiser_id", me, "addtime", now()));
            return "点赞成功";
        });
        on("dfcj.User.mienAddComment", r -> {
            String me = s(r.me(), "user_id"), id = r.p("reply_user_id");
            found(find("miens", "user_id", id), "风采不存在");
            need(!r.p("comment").isEmpty(), "请输入评论内容");
            add("comments", obj("mien_comment_id", newId("comments", "mien_comment_id"), "reply_user_id", id, "user_id", me,
                    "comment", r.p("comment"), "addtime", now()));
            return "评论成功";
        });
        on("dfcj.User.MyMien", r -> {
            JsonObject u = r.me();
            need(!r.p("content").isEmpty(), "请填写风采内容");
            need(!r.p("path_url").isEmpty(), "请上传至少一张图片");
            JsonObject m = find("miens", "user_id", s(u, "user_id"));
            if (m == null) add("miens", m = obj("user_id", s(u, "user_id")));
            JsonArray imgs = new JsonArray();
            for (String i : r.p("path_url").split(",")) if (!i.trim().isEmpty()) imgs.add(i.trim());
            m.add("imgs", imgs);
            set(m, "content", r.p("content"), "status", s(cfg(), "mien_status"), "addtime", now());
            return "1".equals(s(m, "status")) ? "提交成功，请等待审核" : "发布成功";
        });
    }

    private H publish(String type, String... keys) {
        return r -> {
            JsonObject u = r.me(), o;
            need(!r.p("name").isEmpty() && !r.p("phone_num").isEmpty(), "请填写联系人和联系电话");
            boolean edit = !r.p("house_rent_id").isEmpty();
            if (edit) o = own(find("posts", "house_rent_id", r.p("house_rent_id")), u, "信息不存在");
            else add("posts", o = obj("house_rent_id", newId("posts", "house_rent_id"), "user_id", s(u, "user_id"), "rent_type", type,
                    "addtime", now()));
            set(o, "name", r.p("name"), "phone_num", r.p("phone_num"));
            for (String k : keys) o.addProperty(k, r.p(k));
            return edit ? "修改成功" : "发布成功";
        };
    }

    // ---------------------------------------------------------------- mine: profile, rank, houses, members, repairs, bills

    private void mine() {
        on("dfcj.User.userBasicInfo", r -> {
            JsonObject u = r.me();
            need(!r.p("realname").isEmpty(), "请填写昵称");
            need(!r.p("date_of_birth").isEmpty(), "还未选择出生日期");
            set(u, "realname", r.p("realname"), "sex", r.p("sex"), "date_of_birth", r.p("date_of_birth"));
            if (!r.p("headimgurl").isEmpty()) u.addProperty("headimgurl", r.p("headimgurl"));
            if (!r.p("ownername").isEmpty()) u.addProperty("nickname", r.p("ownername"));
            return "修改成功";
        });
        on("dfcj.user.getUserVipRank", r -> {
            JsonObject u = r.me(), cur = rank(u), next = null;
            for (JsonObject k : t("ranks")) if (next == null && num(k, "min_integral") > num(u, "integral")) next = k;
            JsonObject c = page(newest(where("points", "user_id", s(u, "user_id"))), r, "info", p -> with(pick(p, "change_type",
                    "change_name", "welfare_coin"), "addtime", fmt(s(p, "addtime")), "welfare_addtime", fmt(s(p, "addtime"))));
            return obj("list", obj("rank_name", s(cur, "rank_name"), "scoring_time", LocalDate.now().toString(),
                    "welfare_money", s(u, "welfare_money"), "total_integral", s(u, "integral"),
                    "next_rank_name", s(next == null ? cur : next, "rank_name"),
                    "next_need_integral_num", next == null ? 0 : (int) (num(next, "min_integral") - num(u, "integral")),
                    "info", c.get("info")), "count", c.get("total"));
        });
        on("dfcj.User.getMyHouseList", r -> page(where("houses", "user_id", s(r.me(), "user_id")), r, "house_list", h -> obj(
                "house_id", s(h, "house_id"), "location_str", s(h, "location_str"), "member_list", where("members", "house_id",
                        s(h, "house_id")).stream().map(m -> pick(m, "realname", "type", "headimgurl")).collect(Collectors.toList()))));
        on("dfcj.User.getHouseMemberList", r -> {
            JsonObject h = own(find("houses", "house_id", r.p("house_id")), r.me(), "房屋不存在");
            return obj("list", where("members", "house_id", s(h, "house_id")).stream().map(m -> with(pick(m, "house_user_id",
                    "realname", "mobile", "type", "headimgurl", "sex"), "head_url", s(m, "headimgurl"))).collect(Collectors.toList()));
        });
        on("dfcj.User.addHouseMember", r -> {
            JsonObject h = own(find("houses", "house_id", r.p("house_id")), r.me(), "房屋不存在");
            need(!r.p("realname").isEmpty() && !r.p("mobile").isEmpty(), "请填写成员姓名和手机号");
            need("2".equals(r.p("type")) || "3".equals(r.p("type")), "请选择成员类型");
            add("members", obj("house_user_id", newId("members", "house_user_id"), "house_id", s(h, "house_id"),
                    "realname", r.p("realname"), "mobile", r.p("mobile"), "sex", r.p("sex"), "type", r.p("type"),
                    "headimgurl", r.p("head_url")));
            return "添加成功";
        });
        on("dfcj.User.delHouseMember", r -> {
            JsonObject m = found(find("members", "house_user_id", r.p("house_user_id")), "成员不存在");
            own(find("houses", "house_id", s(m, "house_id")), r.me(), "成员不存在");
            remove("members", m);
            return "删除成功";
        });
        on("dfcj.User.userRepair", r -> {
            JsonObject u = r.me();
            need(!r.p("own_name").isEmpty() && !r.p("phone_num").isEmpty(), "请填写业主姓名和联系电话");
            need(!r.p("comment").isEmpty(), "请描述报修内容");
            JsonArray imgs = new JsonArray();
            for (String i : r.p("path_img").split(",")) if (!i.trim().isEmpty()) imgs.add(i.trim());
            add("repairs", obj("repair_id", newId("repairs", "repair_id"), "user_id", s(u, "user_id"), "own_name", r.p("own_name"),
                    "house_location", r.p("house_location"), "phone_num", r.p("phone_num"), "repair_type", r.p("repair_type"),
                    "comment", r.p("comment"), "status", "0", "addtime", now(), "imgs", imgs));
            return "报修提交成功";
        });
        on("dfcj.User.MyRepair", r -> page(newest(where("repairs", "user_id", s(r.me(), "user_id"))), r, "info", this::repair));
        on("dfcj.User.repairDetail", r -> repair(own(find("repairs", "repair_id", r.p("repair_id")), r.me(), "报修不存在")));
        on("dfcj.HouseBill.getHouseBillList", r -> bills(r, r.p("type").isEmpty() ? "1" : r.p("type")));
        on("dfcj.HouseBill.getHouseNoPayBill", r -> { r.p.put("per_page_num", "0"); return bills(r, "1"); });
        on("dfcj.HouseBill.getHousePayBill", r -> bills(r, "2"));
        on("dfcj.HouseBill.getHouseBillsPayList", r -> bills(r, "2"));
        on("dfcj.HouseBill.getHouseBillDetail", r -> {
            JsonObject b = own(find("bills", "bill_id", r.p("bill_id")), r.me(), "账单不存在"), row = bill(b);
            JsonArray l = new JsonArray();
            b.getAsJsonArray("items").forEach(i -> l.add(with(with(pick(row, "house_name", "user_name", "total_price", "headimgurl"),
                    "month_timestamp", s(b, "bill_time"), "charge_item_name", s(i.getAsJsonObject(), "charge_item_name")),
                    "price", s(i.getAsJsonObject(), "price"))));
            return obj("list", l);
        });
        on("dfcj.HouseBill.HouseBillPay", r -> {
            JsonObject b = own(find("bills", "bill_id", r.p("bill_id")), r.me(), "账单不存在");
            need("1".equals(s(b, "status")), "该账单已缴费");
            return payInfo(payway(r), "PB" + s(b, "bill_id") + now(), s(bill(b), "total_price"), "物业费 " + s(b, "bill_time"));
        });
    }

    // ---------------------------------------------------------------- draw page and geocoder

    String drawPage(String sid, boolean draw) {
        JsonObject u = find("users", "user_id", login.get(sid));
        String msg = "";
        if (u == null) return html("<p>请先登录</p>");
        if (draw) {
            if (num(u, "can_draw") < 1) msg = "抽奖次数已用完";
            else {
                JsonArray prizes = db.getAsJsonArray("prizes");
                String item = prizes.get(rnd.nextInt(prizes.size())).getAsString();
                inc(u, "can_draw", -1);
                add("draws", obj("draw_id", newId("draws", "draw_id"), "user_id", s(u, "user_id"), "item_name", item, "addtime", now()));
                msg = "恭喜您抽中：<b id=\"prize\">" + item + "</b>";
            }
        }
        return html("<h2>幸运大转盘</h2><p>奖品：" + db.getAsJsonArray("prizes").toString().replaceAll("[\\[\\]\"]", "").replace(",", "、")
                + "</p><p id=\"msg\">" + msg + "</p><p>剩余抽奖次数：<span id=\"left\">" + s(u, "can_draw") + "</span></p>"
                + "<form method=\"post\" action=\"draw\"><button type=\"submit\">抽奖</button></form>");
    }

    JsonObject geocoder(String location) {
        String[] ll = location == null ? new String[0] : location.split(",");
        try {
            // The city is always the one in config, whatever the coordinates, while a reverse
            // geocoder looks up the city at the given place.
            return obj("status", "OK", "result", obj("location", obj("lat", Double.parseDouble(ll[0]), "lng", Double.parseDouble(ll[1])),
                    "addressComponent", obj("city", s(cfg(), "city"))));
        } catch (RuntimeException e) {
            return obj("status", "INVALID_PARAMETERS");
        }
    }

    private static String html(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>抽奖</title></head><body style=\"text-align:center\">" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- answer beans

    private JsonObject userBean(JsonObject u) {
        String id = s(u, "user_id");
        List<JsonObject> hs = where("houses", "user_id", id);
        int members = 0;
        for (JsonObject h : hs) members += where("members", "house_id", s(h, "house_id")).size();
        String houses = hs.stream().map(h -> s(h, "location_str")).collect(Collectors.joining(","));
        int[] st = signStats(id);
        JsonObject rank = rank(u);
        return with(pick(u, "user_id", "realname", "headimgurl", "welfare_money", "status", "sex", "mobile", "nickname",
                "date_of_birth", "village_name", "can_draw"), "owner_type", "1".equals(s(u, "owner_type")) ? "业主" : "非业主",
                "house_num", hs.size(), "member_num", members, "house_str", houses, "housing_locus", houses,
                "rank_id", s(rank, "rank_id"), "rank_name", s(rank, "rank_name"), "count_sign", String.valueOf(st[0]),
                "continue_sign", String.valueOf(st[1]), "message_num", String.valueOf(where("messages", "user_id", id).stream()
                        .filter(m -> !"1".equals(s(m, "is_read"))).count()));
    }

    private JsonObject article(JsonObject a) {
        return with(pick(a, "article_id", "path_img", "title", "addtime", "clickdot"), "addtime_str", fmt(s(a, "addtime")));
    }

    private JsonObject orderBean(JsonObject o) {
        JsonObject g = find("group_buys", "group_buy_id", s(o, "group_buy_id"));
        return with(pick(o, "order_id", "order_sn", "order_status_num", "num", "pay_time", "total_price"),
                "order_status_name", s(cfg().getAsJsonObject("order_status"), s(o, "order_status_num")),
                "pic_url", s(g, "pic_url"), "group_name", s(g, "group_name"), "group_price", s(g, "group_price"),
                "end_time_str", fmt(s(g, "end_time")));
    }

    private JsonObject comment(JsonObject c) {
        JsonObject u = find("users", "user_id", s(c, "user_id"));
        return with(pick(c, "mien_comment_id", "user_id", "comment", "reply_user_id"), "isuse", "1", "addtime",
                fmt(s(c, "addtime")), "user_name", name(u), "user_headimgurl", s(u, "headimgurl"));
    }

    private JsonObject repair(JsonObject p) {
        JsonArray imgs = new JsonArray();
        JsonArray src = p.getAsJsonArray("imgs");
        for (int i = 0; src != null && i < src.size(); i++)
            imgs.add(obj("repair_img_id", String.valueOf(i + 1), "repair_id", s(p, "repair_id"), "path_img", src.get(i), "addtime", s(p, "addtime")));
        return with(pick(p, "repair_id", "user_id", "own_name", "house_location", "phone_num", "repair_type", "comment", "status",
                "addtime", "deal_time", "tickling", "user_remark", "replay_time"), "isuse", "1",
                "realname", name(find("users", "user_id", s(p, "user_id"))), "str_addtime", fmt(s(p, "addtime")), "imgs", imgs);
    }

    private JsonObject bills(Req r, String status) {
        List<JsonObject> l = where("bills", "user_id", s(r.me(), "user_id"));
        l.removeIf(b -> !status.equals(s(b, "status")));
        l.sort(Comparator.comparing((JsonObject b) -> s(b, "bill_time")).reversed());
        return page(l, r, "list", this::bill);
    }

    private JsonObject bill(JsonObject b) {
        JsonObject u = find("users", "user_id", s(b, "user_id"));
        double total = 0;
        for (JsonElement i : b.getAsJsonArray("items")) total += num(i.getAsJsonObject(), "price");
        String paid = s(b, "pay_time");
        return obj("bill_id", s(b, "bill_id"), "bill_time", s(b, "bill_time"), "house_name",
                s(find("houses", "house_id", s(b, "house_id")), "location_str"), "total_price", String.format("%.2f", total),
                "user_name", name(u), "headimgurl", s(u, "headimgurl"), "pay_time_str", paid.isEmpty() ? "" : fmt(paid));
    }

    /** Payment services are not rebuilt: the pay info for the client's pay SDK; nothing is marked paid. */
    private JsonObject payInfo(String payway, String sn, String total, String subject) {
        // The order string carries no sign parameter, unlike an Alipay app-pay order string that a
        // server signs with its merchant key.
        if ("100".equals(payway)) return obj("info", "app_id=" + s(cfg(), "alipay_app_id") + "&method=alipay.trade.app.pay"
                + "&out_trade_no=" + sn + "&total_amount=" + total + "&subject=" + subject);
        String nonce = Long.toHexString(rnd.nextLong());
        // The paysign is the hex String.hashCode of the order number plus nonce, not the MD5 over
        // the sorted parameters and merchant key that WeChat Pay checks, even though signType says
        // MD5.
        return obj("appid", s(cfg(), "wx_app_id"), "partnerid", s(cfg(), "wx_partner_id"), "prepayid", "wx" + sn, "noncestr", nonce,
                "timestamp", now(), "paysign", Integer.toHexString((sn + nonce).hashCode()), "signType", "MD5");
    }

    private static String payway(Req r) {
        need("99".equals(r.p("payway_id")) || "100".equals(r.p("payway_id")), "请选择支付方式");
        return r.p("payway_id");
    }

    // ---------------------------------------------------------------- rules

    private void code(String phone, String code) {
        need(!code.isEmpty() && code.equals(codes.get(phone)), "验证码错误");
    }

    private JsonObject rank(JsonObject u) {
        JsonObject cur = null;
        for (JsonObject k : t("ranks")) if (num(k, "min_integral") <= num(u, "integral")) cur = k;
        return cur;
    }

    private void points(JsonObject u, int n, String why) {
        inc(u, "integral", n);
        add("points", obj("user_id", s(u, "user_id"), "change_type", "1", "change_name", why,
                "welfare_coin", (n >= 0 ? "+" : "") + n, "addtime", now()));
    }

    /** {days signed, days in a row ending today (or yesterday when not signed yet today)}. */
    private int[] signStats(String uid) {
        Set<String> days = new HashSet<>();
        where("signs", "user_id", uid).forEach(g -> days.add(day(g)));
        LocalDate d = LocalDate.now();
        if (!days.contains(d.format(DAY))) d = d.minusDays(1);
        int run = 0;
        while (days.contains(d.format(DAY))) { run++; d = d.minusDays(1); }
        return new int[]{days.size(), run};
    }

    private boolean praised(String owner, String viewer) {
        return viewer != null && where("praises", "user_id", owner).stream().anyMatch(p -> viewer.equals(s(p, "praiser_id")));
    }

    private String name(JsonObject u) {
        if (u == null) return "";
        String m = s(u, "mobile");
        return !s(u, "realname").isEmpty() ? s(u, "realname") : m.length() > 7 ? m.substring(0, 3) + "****" + m.substring(7) : m;
    }

    /** "省 市 区" from the app's own region table (src/main/assets provinces.json + area.json); the ids if it is absent. */
    private String area(String p, String c, String a) {
        try {
            JsonArray provinces = JsonParser.parseString(Files.readString(assets.resolve("provinces.json"))).getAsJsonArray();
            JsonObject areas = JsonParser.parseString(Files.readString(assets.resolve("area.json"))).getAsJsonObject();
            return (regionName(provinces, p) + " " + regionName(areas.getAsJsonArray(p), c) + " "
                    + (a.isEmpty() ? "" : regionName(areas.getAsJsonArray(c), a))).trim();
        } catch (Exception e) {
            return (p + " " + c + " " + a).trim();
        }
    }

    private static String regionName(JsonArray l, String id) {
        for (JsonElement e : l) if (id.equals(s(e.getAsJsonObject(), "id"))) return s(e.getAsJsonObject(), "name");
        return id;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, a = Math.sin((lat2 - lat1) * p / 2), b = Math.sin((lng2 - lng1) * p / 2);
        return 12742 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * p) * Math.cos(lat2 * p) * b * b));
    }

    private static int cmpVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0, v = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (u != v) return Integer.compare(u, v);
        }
        return 0;
    }

    // ---------------------------------------------------------------- tables and JSON helpers

    JsonObject cfg() { return db.getAsJsonObject("config"); }

    List<JsonObject> t(String table) {
        List<JsonObject> l = new ArrayList<>();
        if (db.has(table)) db.getAsJsonArray(table).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    List<JsonObject> where(String table, String key, String value) {
        return t(table).stream().filter(o -> s(o, key).equals(value)).collect(Collectors.toList());
    }

    JsonObject find(String table, String key, String value) {
        return value == null ? null : t(table).stream().filter(o -> s(o, key).equals(value)).findFirst().orElse(null);
    }

    private void add(String table, JsonObject row) {
        if (!db.has(table)) db.add(table, new JsonArray());
        db.getAsJsonArray(table).add(row);
    }

    private void remove(String table, JsonObject row) {
        JsonArray a = db.getAsJsonArray(table);
        for (int i = 0; i < a.size(); i++) if (a.get(i) == row) { a.remove(i); return; }
    }

    private String newId(String table, String key) {
        return String.valueOf(t(table).stream().mapToLong(o -> (long) num(o, key)).max().orElse(0) + 1);
    }

    /** Paged answer {key:[...], total:"n"}; firstRow is the offset, per_page_num 0 or absent = all. */
    private static JsonObject page(List<JsonObject> l, Req r, String key, Function<JsonObject, JsonElement> f) {
        int from = r.p("firstRow").matches("\\d+") ? Integer.parseInt(r.p("firstRow")) : 0;
        int n = r.p("per_page_num").matches("\\d+") ? Integer.parseInt(r.p("per_page_num")) : 0;
        int to = n == 0 ? l.size() : Math.min(l.size(), from + n);
        JsonArray a = new JsonArray();
        for (int i = from; i < to; i++) a.add(f.apply(l.get(i)));
        return obj(key, a, "total", String.valueOf(l.size()));
    }

    private static List<JsonObject> newest(List<JsonObject> l) {
        Collections.reverse(l);
        l.sort(Comparator.comparing((JsonObject o) -> num(o, "addtime")).reversed());
        return l;
    }

    private static JsonObject own(JsonObject row, JsonObject user, String missing) {
        need(row != null && s(row, "user_id").equals(s(user, "user_id")), missing);
        return row;
    }

    private static JsonObject found(JsonObject row, String missing) {
        need(row != null, missing);
        return row;
    }

    private static void need(boolean ok, String msg) {
        if (!ok) throw new Fail(1, msg);
    }

    private static String abs(Req r, String path) { return path.startsWith("http") ? path : r.base + path; }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String k) {
        try { return Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    /** A JSON object from key, value pairs (values: String, Number, Boolean, JsonElement, List, null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) { JsonArray a = new JsonArray(); ((List<?>) v).forEach(x -> a.add(json(x))); return a; }
        return new JsonPrimitive(v.toString());
    }

    private static JsonObject with(JsonObject o, Object... kv) {
        obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** A copy of these keys, each as text ("" when absent). */
    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(src, k));
        return o;
    }

    private static void inc(JsonObject o, String k, long d) { o.addProperty(k, String.valueOf((long) num(o, k) + d)); }

    private static void set(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    /** Real time even when loaded in Robolectric's sandbox (which swaps System.currentTimeMillis for its own clock). */
    private static long nowSec() { return Instant.now().getEpochSecond(); }

    private static String now() { return String.valueOf(nowSec()); }

    /** Unix seconds as "yyyy-MM-dd HH:mm". */
    private static String fmt(String secs) {
        return secs.matches("\\d+") ? DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault())
                .format(Instant.ofEpochSecond(Long.parseLong(secs))) : secs;
    }

    private static String day(JsonObject sign) {
        return DAY.withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond((long) num(sign, "addtime")));
    }

    /** Seed times written "now-3d" / "now+2h" / "now" become unix seconds at start. */
    private static void relTimes(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i).isJsonPrimitive()) a.set(i, rel(a.get(i))); else relTimes(a.get(i));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (en.getValue().isJsonPrimitive()) en.setValue(rel(en.getValue())); else relTimes(en.getValue());
            }
        }
    }

    private static JsonElement rel(JsonElement v) {
        Matcher m = Pattern.compile("now(?:([+-]\\d+)([dhm]))?").matcher(v.getAsString());
        if (!m.matches()) return v;
        long n = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
        return new JsonPrimitive(String.valueOf(nowSec() + n * ("d".equals(m.group(2)) ? 86400 : "h".equals(m.group(2)) ? 3600 : 60)));
    }
}
