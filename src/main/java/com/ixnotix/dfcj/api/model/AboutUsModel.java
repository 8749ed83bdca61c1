/*
 * Mutable holder for a large set of configuration values, every one typed as String and reached
 * through its own getter and setter. Nothing is parsed, checked or derived: a setter stores the
 * reference it is given, the getter returns it, and a field that was never set reads as null.
 * Prices, rates, counts, switches and expiry times therefore all stay text, so callers must parse
 * and compare them themselves. Field declarations and accessors are interleaved in no fixed order,
 * which Java allows.
 */
package com.ixnotix.dfcj.api.model;

/**
 * No constructor is declared, so the default no-argument one exists and leaves every field null.
 * equals, hashCode and toString are not overridden, so two instances holding equal values still
 * compare unequal.
 */
public class AboutUsModel {

    /**
     * To compute with this value, parse it first: new BigDecimal("199.00") keeps both decimals,
     * while passing null throws NullPointerException.
     */
    private String bike_deposit;
    /**
     * A numeric-looking string such as "10" must go through Integer.parseInt to become 10;
     * parseInt(null) throws NumberFormatException, so check for null first.
     */
    private String integrals_per_rmb;
    private String base_fare;
    private String full_cost;
    private String qr_code;
    /**
     * Switch-like values are strings, so test them with equals. For example,
     * "1".equals(getIs_fenxiao_open()) returns false rather than throwing when the field is null,
     * while == compares references and can miss equal text.
     */
    private String is_fenxiao_open;
    private String fenxiao_level;                   //等级
    /**
     * Rates are not numbers here: Double.parseDouble("0.1") gives 0.1, but parseDouble(null)
     * throws NullPointerException, so an unset rate needs a fallback chosen by the caller.
     */
    private String first_level_agent_rate;          //佣金比率
    private String second_level_agent_rate;
    private String third_level_agent_rate;
    private String templet_info;                    //主题
    /**
     * Holds an id as text; compare ids with equals, since two equal strings built at run time are
     * usually distinct objects.
     */
    private String cur_templet_package_id;
    private String subscribe_title;
    private String subscribe_link;
    private String subscribe_pic;
    private String wx_menu;
    private String subscribe_content;
    private String qr_code_bg;
    private String customer_service_weixin;
    private String sms_mobile;
    private String sms_type;
    private String qr_code_kf;
    /**
     * Held as a plain String with no masking; the getter returns exactly the reference that was
     * set.
     */
    private String sms_secret;
    private String default_express_company;        //快递公司
    private String total_integral;                                       //余额
    /**
     * String comparison is not numeric: "9".compareTo("10") is positive, so parse before comparing
     * any amount against this limit.
     */
    private String day_max_cost;                                           //用车金额设定
    private String min_left_money;
    private String min_electricity;
    /**
     * The three numbered left_money fields and the three extra_money fields are independent;
     * nothing here links index 1 of one set to index 1 of the other.
     */
    private String left_money1;
    private String left_money2;
    private String left_money3;
    private String extra_money1;
    private String extra_money2;
    private String extra_money3;
    /**
     * The token and its expiry time are separate fields with separate setters, so a caller that
     * updates one must update the other itself.
     */
    private String access_token;
    /**
     * Parse this to a number before comparing it with the clock, since "999" sorts after "1000" as
     * a string.
     */
    private String access_token_expire_time;
    private String jsapi_ticket;
    private String jsapi_ticket_expire_time;
    private String cost_unit;
    private String time_unit;
    private String income_rate;
    private String series_total_integral;            //累计金额
    private String adopt_money;                      //认养金额
    /**
     * Integer.parseInt("3") gives 3, but a value with a decimal point, such as "3.0", makes
     * parseInt throw.
     */
    private String adopt_time;                       //每日认养次数
    private String mall_price_name;                  //销售价（商家优惠价)
    private String company_name;
    private String hot_keywords;
    private String default_user_rank_id;
    /**
     * May be null when never set; nothing substitutes a default, so a caller displaying it must
     * handle null.
     */
    private String system_close_reason;
    private String sms_key;
    private String complaints_hotline;                      //投诉热线
    /**
     * The water and electricity prices below are four separate strings; no relation between the
     * civil and bus values is enforced.
     */
    private String bus_elect_price;
    private String all_server_price;
    private String civil_water_price;
    private String bus_water_price;
    private String civil_elect_price;
    private String welfare_money;
    private String series_welfare_money;          //累计福利金额
    private String draw_score;                    //抽奖条件
    private String turnplate_link;                //抽奖活动地址
    /**
     * Stored like the other numeric fields; nothing checks that it is numeric or non-negative.
     */
    private String pay_score;
    private String share_price;                   //分享价
    private String order_hotline;
    private String service_hotline;
    private String official_record;
    private String customer_service_qq;
    private String system_logo;
    private String sms_uid;

    /**
     * Returns the stored reference as is, or null when setBike_deposit was never called.
     */
    public String getBike_deposit() {
        return bike_deposit;
    }

    /**
     * Stores the argument without trimming or validation; passing null clears the value.
     */
    public void setBike_deposit(String bike_deposit) {
        this.bike_deposit = bike_deposit;
    }

    /**
     * These accessors come before the declaration of app_cover_img further down, which compiles
     * because field order does not matter to methods.
     */
    public String getApp_cover_img() {
        return app_cover_img;
    }

    public void setApp_cover_img(String app_cover_img) {
        this.app_cover_img = app_cover_img;
    }

    /**
     * No field has an initializer, so moving declarations around, as here, cannot change any
     * value.
     */
    private String app_cover_img;
    private String shop_name;
    private String customer_service_address;
    private String sn_prefix;
    /**
     * Prefix and length are separate strings; nothing here builds or checks a value from them, and
     * a caller needing the length as a number must parse it, e.g. "8" to 8.
     */
    private String sn_length;


    private String major_title;
    private String major_link;
    private String major_pic;
    /**
     * The smtp_email_* fields are five independent strings; setting the open flag does not
     * require, or check, the host, account, password or reply values.
     */
    private String smtp_email_open;
    private String smtp_email_host;
    private String smtp_email_account;
    /**
     * Like sms_secret, held as a plain String that the getter returns unchanged.
     */
    private String smtp_email_password;
    private String smtp_email_reply;
    /**
     * Status and total are separate strings; a caller using the total must parse it and check the
     * status itself.
     */
    private String free_shipping_status;
    private String free_shipping_total;

    /**
     * Same pattern as the free-shipping pair: two unrelated strings with no cross-check.
     */
    private String new_user_discount_status;
    private String new_user_discount_total;
    private String default_class_id;
    private String sms_open;


    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getSmtp_email_open() {
        return smtp_email_open;
    }

    public void setSmtp_email_open(String smtp_email_open) {
        this.smtp_email_open = smtp_email_open;
    }

    public String getSmtp_email_host() {
        return smtp_email_host;
    }

    public void setSmtp_email_host(String smtp_email_host) {
        this.smtp_email_host = smtp_email_host;
    }

    public String getSmtp_email_account() {
        return smtp_email_account;
    }

    public void setSmtp_email_account(String smtp_email_account) {
        this.smtp_email_account = smtp_email_account;
    }

    public String getSmtp_email_password() {
        return smtp_email_password;
    }

    public void setSmtp_email_password(String smtp_email_password) {
        this.smtp_email_password = smtp_email_password;
    }

    public String getSmtp_email_reply() {
        return smtp_email_reply;
    }

    public void setSmtp_email_reply(String smtp_email_reply) {
        this.smtp_email_reply = smtp_email_reply;
    }

    public String getFree_shipping_status() {
        return free_shipping_status;
    }

    public void setFree_shipping_status(String free_shipping_status) {
        this.free_shipping_status = free_shipping_status;
    }

    public String getFree_shipping_total() {
        return free_shipping_total;
    }

    public void setFree_shipping_total(String free_shipping_total) {
        this.free_shipping_total = free_shipping_total;
    }

    public String getNew_user_discount_status() {
        return new_user_discount_status;
    }

    public void setNew_user_discount_status(String new_user_discount_status) {
        this.new_user_discount_status = new_user_discount_status;
    }

    public String getNew_user_discount_total() {
        return new_user_discount_total;
    }

    public void setNew_user_discount_total(String new_user_discount_total) {
        this.new_user_discount_total = new_user_discount_total;
    }

    /**
     * Returns the raw string; interpret it with equals, as with the other switch-like fields.
     */
    public String getSms_open() {
        return sms_open;
    }

    public void setSms_open(String sms_open) {
        this.sms_open = sms_open;
    }

    public String getCustomer_service_address() {
        return customer_service_address;
    }

    public void setCustomer_service_address(String customer_service_address) {
        this.customer_service_address = customer_service_address;
    }

    public String getSn_prefix() {
        return sn_prefix;
    }

    public void setSn_prefix(String sn_prefix) {
        this.sn_prefix = sn_prefix;
    }

    public String getSn_length() {
        return sn_length;
    }

    public void setSn_length(String sn_length) {
        this.sn_length = sn_length;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getMall_price_name() {
        return mall_price_name;
    }

    public void setMall_price_name(String mall_price_name) {
        this.mall_price_name = mall_price_name;
    }

    /**
     * real_price_name is declared further down, together with system_money_name and default_msg;
     * its position does not affect these accessors.
     */
    public String getReal_price_name() {
        return real_price_name;
    }

    public void setReal_price_name(String real_price_name) {
        this.real_price_name = real_price_name;
    }

    public String getSystem_money_name() {
        return system_money_name;
    }

    public void setSystem_money_name(String system_money_name) {
        this.system_money_name = system_money_name;
    }

    public String getHot_keywords() {
        return hot_keywords;
    }

    public void setHot_keywords(String hot_keywords) {
        this.hot_keywords = hot_keywords;
    }

    public String getDefault_user_rank_id() {
        return default_user_rank_id;
    }

    public void setDefault_user_rank_id(String default_user_rank_id) {
        this.default_user_rank_id = default_user_rank_id;
    }

    public String getDefault_msg() {
        return default_msg;
    }

    public void setDefault_msg(String default_msg) {
        this.default_msg = default_msg;
    }

    /**
     * These four fields are declared after methods that use them, which Java permits for instance
     * fields.
     */
    private String real_price_name;
    private String system_money_name;
    private String default_msg;
    private String android_version;

    /**
     * Returns the version text as stored; comparing versions needs parsing, since "1.10" sorts
     * before "1.9" as a string.
     */
    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getIntegrals_per_rmb() {
        return integrals_per_rmb;
    }

    public void setIntegrals_per_rmb(String integrals_per_rmb) {
        this.integrals_per_rmb = integrals_per_rmb;
    }

    /**
     * Parse this like the other rates before use, and choose a fallback for null.
     */
    public String getIntegral_deduct_rmb_rate() {
        return integral_deduct_rmb_rate;
    }

    public void setIntegral_deduct_rmb_rate(String integral_deduct_rmb_rate) {
        this.integral_deduct_rmb_rate = integral_deduct_rmb_rate;
    }

    private String integral_deduct_rmb_rate;
    private String customer_service_telephone;

    public String getCustomer_service_telephone() {
        return customer_service_telephone;
    }

    public void setCustomer_service_telephone(String customer_service_telephone) {
        this.customer_service_telephone = customer_service_telephone;
    }

    public String getComplaints_hotline() {
        return complaints_hotline;
    }

    public void setComplaints_hotline(String complaints_hotline) {
        this.complaints_hotline = complaints_hotline;
    }

    public String getOrder_hotline() {
        return order_hotline;
    }

    public void setOrder_hotline(String order_hotline) {
        this.order_hotline = order_hotline;
    }

    public String getService_hotline() {
        return service_hotline;
    }

    public void setService_hotline(String service_hotline) {
        this.service_hotline = service_hotline;
    }

    public String getOfficial_record() {
        return official_record;
    }

    public void setOfficial_record(String official_record) {
        this.official_record = official_record;
    }

    public String getCustomer_service_qq() {
        return customer_service_qq;
    }

    public void setCustomer_service_qq(String customer_service_qq) {
        this.customer_service_qq = customer_service_qq;
    }

    public String getSystem_logo() {
        return system_logo;
    }

    public void setSystem_logo(String system_logo) {
        this.system_logo = system_logo;
    }

    public String getSms_uid() {
        return sms_uid;
    }

    public void setSms_uid(String sms_uid) {
        this.sms_uid = sms_uid;
    }

    /**
     * The major_* title, link and picture are set independently; a null among them is not filled
     * from the others.
     */
    public String getMajor_title() {
        return major_title;
    }

    public void setMajor_title(String major_title) {
        this.major_title = major_title;
    }

    public String getMajor_link() {
        return major_link;
    }

    public void setMajor_link(String major_link) {
        this.major_link = major_link;
    }

    public String getMajor_pic() {
        return major_pic;
    }

    public void setMajor_pic(String major_pic) {
        this.major_pic = major_pic;
    }

    public String getDefault_class_id() {
        return default_class_id;
    }

    public void setDefault_class_id(String default_class_id) {
        this.default_class_id = default_class_id;
    }

    public String getSystem_close_reason() {
        return system_close_reason;
    }

    public void setSystem_close_reason(String system_close_reason) {
        this.system_close_reason = system_close_reason;
    }

    public String getSms_key() {
        return sms_key;
    }

    public void setSms_key(String sms_key) {
        this.sms_key = sms_key;
    }

    /**
     * Returns the token even if its expiry time has passed; checking expiry is left to the caller.
     */
    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAccess_token_expire_time() {
        return access_token_expire_time;
    }

    public void setAccess_token_expire_time(String access_token_expire_time) {
        this.access_token_expire_time = access_token_expire_time;
    }

    /**
     * As with the access token, there is no expiry check: the stored ticket is returned as set.
     */
    public String getJsapi_ticket() {
        return jsapi_ticket;
    }

    public void setJsapi_ticket(String jsapi_ticket) {
        this.jsapi_ticket = jsapi_ticket;
    }

    public String getJsapi_ticket_expire_time() {
        return jsapi_ticket_expire_time;
    }

    public void setJsapi_ticket_expire_time(String jsapi_ticket_expire_time) {
        this.jsapi_ticket_expire_time = jsapi_ticket_expire_time;
    }

    /**
     * base_fare and full_cost are unrelated here; nothing keeps one at or below the other.
     */
    public String getBase_fare() {
        return base_fare;
    }

    public void setBase_fare(String base_fare) {
        this.base_fare = base_fare;
    }

    public String getFull_cost() {
        return full_cost;
    }

    public void setFull_cost(String full_cost) {
        this.full_cost = full_cost;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getIs_fenxiao_open() {
        return is_fenxiao_open;
    }

    public void setIs_fenxiao_open(String is_fenxiao_open) {
        this.is_fenxiao_open = is_fenxiao_open;
    }

    public String getFenxiao_level() {
        return fenxiao_level;
    }

    public void setFenxiao_level(String fenxiao_level) {
        this.fenxiao_level = fenxiao_level;
    }

    /**
     * The three level rates are stored and returned separately; nothing checks their sum, or that
     * fenxiao_level matches how many are set.
     */
    public String getFirst_level_agent_rate() {
        return first_level_agent_rate;
    }

    public void setFirst_level_agent_rate(String first_level_agent_rate) {
        this.first_level_agent_rate = first_level_agent_rate;
    }

    public String getSecond_level_agent_rate() {
        return second_level_agent_rate;
    }

    public void setSecond_level_agent_rate(String second_level_agent_rate) {
        this.second_level_agent_rate = second_level_agent_rate;
    }

    public String getThird_level_agent_rate() {
        return third_level_agent_rate;
    }

    public void setThird_level_agent_rate(String third_level_agent_rate) {
        this.third_level_agent_rate = third_level_agent_rate;
    }

    /**
     * Returns the raw text; any structure inside it is left for the caller to parse.
     */
    public String getTemplet_info() {
        return templet_info;
    }

    public void setTemplet_info(String templet_info) {
        this.templet_info = templet_info;
    }

    public String getCur_templet_package_id() {
        return cur_templet_package_id;
    }

    public void setCur_templet_package_id(String cur_templet_package_id) {
        this.cur_templet_package_id = cur_templet_package_id;
    }

    public String getSubscribe_title() {
        return subscribe_title;
    }

    public void setSubscribe_title(String subscribe_title) {
        this.subscribe_title = subscribe_title;
    }

    public String getSubscribe_link() {
        return subscribe_link;
    }

    public void setSubscribe_link(String subscribe_link) {
        this.subscribe_link = subscribe_link;
    }

    public String getSubscribe_pic() {
        return subscribe_pic;
    }

    public void setSubscribe_pic(String subscribe_pic) {
        this.subscribe_pic = subscribe_pic;
    }

    public String getSubscribe_content() {
        return subscribe_content;
    }

    public void setSubscribe_content(String subscribe_content) {
        this.subscribe_content = subscribe_content;
    }

    /**
     * The menu data stays a single string that callers must parse themselves.
     */
    public String getWx_menu() {
        return wx_menu;
    }

    public void setWx_menu(String wx_menu) {
        this.wx_menu = wx_menu;
    }

    public String getQr_code_bg() {
        return qr_code_bg;
    }

    public void setQr_code_bg(String qr_code_bg) {
        this.qr_code_bg = qr_code_bg;
    }

    public String getCustomer_service_weixin() {
        return customer_service_weixin;
    }

    public void setCustomer_service_weixin(String customer_service_weixin) {
        this.customer_service_weixin = customer_service_weixin;
    }

    public String getSms_mobile() {
        return sms_mobile;
    }

    public void setSms_mobile(String sms_mobile) {
        this.sms_mobile = sms_mobile;
    }

    public String getSms_type() {
        return sms_type;
    }

    public void setSms_type(String sms_type) {
        this.sms_type = sms_type;
    }

    public String getQr_code_kf() {
        return qr_code_kf;
    }

    public void setQr_code_kf(String qr_code_kf) {
        this.qr_code_kf = qr_code_kf;
    }

    public String getSms_secret() {
        return sms_secret;
    }

    /**
     * Replaces the stored value; the previous string is not cleared or kept anywhere else here.
     */
    public void setSms_secret(String sms_secret) {
        this.sms_secret = sms_secret;
    }

    public String getDefault_express_company() {
        return default_express_company;
    }

    public void setDefault_express_company(String default_express_company) {
        this.default_express_company = default_express_company;
    }


    /**
     * Returns text; a caller comparing a spend against it should parse both sides, e.g. with
     * BigDecimal.compareTo.
     */
    public String getDay_max_cost() {
        return day_max_cost;
    }

    public void setDay_max_cost(String day_max_cost) {
        this.day_max_cost = day_max_cost;
    }

    public String getMin_left_money() {
        return min_left_money;
    }

    public void setMin_left_money(String min_left_money) {
        this.min_left_money = min_left_money;
    }

    /**
     * Returns the threshold as text; nothing here compares it with any reading.
     */
    public String getMin_electricity() {
        return min_electricity;
    }

    public void setMin_electricity(String min_electricity) {
        this.min_electricity = min_electricity;
    }

    public String getLeft_money1() {
        return left_money1;
    }

    public void setLeft_money1(String left_money1) {
        this.left_money1 = left_money1;
    }

    public String getLeft_money2() {
        return left_money2;
    }

    public void setLeft_money2(String left_money2) {
        this.left_money2 = left_money2;
    }

    public String getLeft_money3() {
        return left_money3;
    }

    public void setLeft_money3(String left_money3) {
        this.left_money3 = left_money3;
    }

    public String getExtra_money1() {
        return extra_money1;
    }

    public void setExtra_money1(String extra_money1) {
        this.extra_money1 = extra_money1;
    }

    public String getExtra_money2() {
        return extra_money2;
    }

    public void setExtra_money2(String extra_money2) {
        this.extra_money2 = extra_money2;
    }

    public String getExtra_money3() {
        return extra_money3;
    }

    public void setExtra_money3(String extra_money3) {
        this.extra_money3 = extra_money3;
    }

    /**
     * Unit values are returned as stored; nothing here combines cost_unit and time_unit.
     */
    public String getCost_unit() {
        return cost_unit;
    }

    public void setCost_unit(String cost_unit) {
        this.cost_unit = cost_unit;
    }

    public String getTime_unit() {
        return time_unit;
    }

    public void setTime_unit(String time_unit) {
        this.time_unit = time_unit;
    }

    public String getAdopt_money() {
        return adopt_money;
    }

    public void setAdopt_money(String adopt_money) {
        this.adopt_money = adopt_money;
    }

    public String getAdopt_time() {
        return adopt_time;
    }

    public void setAdopt_time(String adopt_time) {
        this.adopt_time = adopt_time;
    }

    /**
     * Returns the rate as text; new BigDecimal("0.05").multiply(new BigDecimal("200")) gives
     * exactly 10.00, which double arithmetic does not promise.
     */
    public String getIncome_rate() {
        return income_rate;
    }

    public void setIncome_rate(String income_rate) {
        this.income_rate = income_rate;
    }

    public String getSeries_total_integral() {
        return series_total_integral;
    }

    public void setSeries_total_integral(String series_total_integral) {
        this.series_total_integral = series_total_integral;
    }

    /**
     * Price text is returned unchanged; new BigDecimal("0.60") stays 0.60 with its scale intact
     * instead of becoming a binary approximation.
     */
    public String getBus_elect_price() {
        return bus_elect_price;
    }

    public void setBus_elect_price(String bus_elect_price) {
        this.bus_elect_price = bus_elect_price;
    }

    /**
     * Returned as text like the other prices; nothing relates it to mall_price_name or
     * real_price_name.
     */
    public String getShare_price() {
        return share_price;
    }

    public void setShare_price(String share_price) {
        this.share_price = share_price;
    }

    public String getAll_server_price() {
        return all_server_price;
    }

    public void setAll_server_price(String all_server_price) {
        this.all_server_price = all_server_price;
    }

    public String getCivil_water_price() {
        return civil_water_price;
    }

    public void setCivil_water_price(String civil_water_price) {
        this.civil_water_price = civil_water_price;
    }

    public String getBus_water_price() {
        return bus_water_price;
    }

    public void setBus_water_price(String bus_water_price) {
        this.bus_water_price = bus_water_price;
    }

    public String getCivil_elect_price() {
        return civil_elect_price;
    }

    public void setCivil_elect_price(String civil_elect_price) {
        this.civil_elect_price = civil_elect_price;
    }

    /**
     * Current and series welfare amounts are separate strings; setting one does not update the
     * other.
     */
    public String getWelfare_money() {
        return welfare_money;
    }

    public void setWelfare_money(String welfare_money) {
        this.welfare_money = welfare_money;
    }

    /**
     * Returns text; integrals_per_rmb is kept separately and is not applied to this value here.
     */
    public String getTotal_integral() {
        return total_integral;
    }

    public void setTotal_integral(String total_integral) {
        this.total_integral = total_integral;
    }

    public String getSeries_welfare_money() {
        return series_welfare_money;
    }

    public void setSeries_welfare_money(String series_welfare_money) {
        this.series_welfare_money = series_welfare_money;
    }

    /**
     * Returns the score threshold as text; nothing here compares pay_score or any user score with
     * it.
     */
    public String getDraw_score() {
        return draw_score;
    }

    public void setDraw_score(String draw_score) {
        this.draw_score = draw_score;
    }

    public String getTurnplate_link() {
        return turnplate_link;
    }

    public void setTurnplate_link(String turnplate_link) {
        this.turnplate_link = turnplate_link;
    }

    public String getPay_score() {
        return pay_score;
    }

    /**
     * Stores the string as given; like every setter here, it has no side effects on other fields.
     */
    public void setPay_score(String pay_score) {
        this.pay_score = pay_score;
    }
}
