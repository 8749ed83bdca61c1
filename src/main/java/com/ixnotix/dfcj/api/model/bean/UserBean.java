/*
 * Carries one user's profile as received: identity, contact, house and membership details, rank,
 * sign-in counters and message count. Most fields are strings, so numbers such as welfare_money or
 * count_sign reach callers as text and must be parsed before any arithmetic. Only house_num and
 * member_num are ints. No setter checks or converts anything.
 */
package com.ixnotix.dfcj.api.model.bean;

public class UserBean {

    private String user_id;
    private String realname;
    private String headimgurl;
    /**
     * house_num and member_num are ints, so an unset value reads as 0 rather than null. A user
     * with no houses therefore looks the same as one whose count was never filled.
     */
    private int house_num;
    private int member_num;
    private String owner_type;
    private String housing_locus;
    private String rank_id;
    /**
     * welfare_money is a string, so a value such as "12.50" must be parsed first. Without parsing,
     * "12.50" + 1 gives the text "12.501" instead of a sum.
     */
    private String welfare_money;
    private String status;
    /**
     * count_sign and continue_sign are two separate counters held as text; neither is derived from
     * the other here.
     */
    private String count_sign;
    private String continue_sign;
    private String sex;
    private String mobile;
    private String rank_name;
    /**
     * message_num is also a string, unlike house_num, so a badge count needs Integer.parseInt plus
     * handling for null or non-numeric text.
     */
    private String message_num;
    private String nickname;
    private String date_of_birth;
    private String village_name;
    /**
     * house_str sits beside house_num, and no code keeps the two in step.
     */
    private String house_str;
    /**
     * can_draw is text, not a boolean, so callers must compare its exact value.
     */
    private String can_draw;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getHouse_str() {
        return house_str;
    }

    public void setHouse_str(String house_str) {
        this.house_str = house_str;
    }

    public int getHouse_num() {
        return house_num;
    }

    public void setHouse_num(int house_num) {
        this.house_num = house_num;
    }

    public int getMember_num() {
        return member_num;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }

    public String getOwner_type() {
        return owner_type;
    }

    public void setOwner_type(String owner_type) {
        this.owner_type = owner_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }



    public String getHousing_locus() {
        return housing_locus;
    }

    public void setHousing_locus(String housing_locus) {
        this.housing_locus = housing_locus;
    }

    public String getRank_id() {
        return rank_id;
    }

    public void setRank_id(String rank_id) {
        this.rank_id = rank_id;
    }

    public String getWelfare_money() {
        return welfare_money;
    }

    public void setWelfare_money(String welfare_money) {
        this.welfare_money = welfare_money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCount_sign() {
        return count_sign;
    }

    public void setCount_sign(String count_sign) {
        this.count_sign = count_sign;
    }

    public String getContinue_sign() {
        return continue_sign;
    }

    public void setContinue_sign(String continue_sign) {
        this.continue_sign = continue_sign;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public String getMessage_num() {
        return message_num;
    }

    public void setMessage_num(String message_num) {
        this.message_num = message_num;
    }

    public String getCan_draw() {
        return can_draw;
    }

    public void setCan_draw(String can_draw) {
        this.can_draw = can_draw;
    }
}
