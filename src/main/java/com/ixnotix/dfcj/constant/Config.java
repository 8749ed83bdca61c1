/*
 * String constants grouped by use: user roles, publish kinds, sex, payment methods, member types
 * and a set of names. Several groups reuse the same values, so "1" means owner, sale or male
 * depending on the group, and a value must be compared only within its own group.
 */
package com.ixnotix.dfcj.constant;

public class Config {

    /**
     * 业主
     */
    public static final String TYPE_EMPLOYER = "1";

    public static final String TYPE_RENTER = "2";
    /**
     * 房屋出售
     */
    public static final String PUBLISH_SALE = "1";

    /**
     * 房屋出租
     */
    public static final String PUBLISH_RENT_OUT = "2";

    /**
     * Continues the publish sequence after sale (1) and rent out (2); buy follows as 4.
     */
    public static final String PUBLISH_RENT_IN = "3";

    /**
     * 求购
     */
    public static final String PUBLISH_BUY = "4";

    /**
     * 男
     */
    public static final String SEX_MAN = "1";

    /**
     * 女
     */
    public static final String SEX_WOMAN = "2";


    /**
     * 用户手机号
     */
    public static final String PHONE = "PHONE";

    /**
     * These values are names in mixed case, so any lookup using them is case-sensitive.
     */
    public static final String PASSWORD = "pwd";

    public static final String ACCOUNT = "account";

    public static final String IS_REMEMBER_PW = "is_remember_pw";

    public static final String USER_ROLE = "USER_ROLE";
    public static final String VERIFY_CODE = "VERIFY_CODE";
    public static final String PHPSESSIONID = "phpsessionID";

    /**
     * 支付宝支付
     */
    public static final String ALI_PAY = "100";

    /**
     * 微信支付
     */
    public static final String WX_PAY = "99";


    /**
     * 微信 appID
     */
    public static final String WX_APPID = "YOUR_WX_APP_ID";


    /**
     * 会员类型 --- 家属/租客
     */
    public static final String MEMBER_TYPE_FAMILY = "2";

    /**
     * Family is 2 and renter 3 here, unlike TYPE_RENTER above, which is 2.
     */
    public static final String MEMBER_TYPE_RENTER = "3";
}
