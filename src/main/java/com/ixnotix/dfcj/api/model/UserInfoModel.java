/*
 * Wraps the user data in a single info field typed as UserBean, which is defined elsewhere. The
 * static nested InfoBean is a separate flat bean of user fields and is not the type of info.
 * Neither type holds logic, and values are stored exactly as set. When filled by Gson, each field
 * binds to the JSON key with the same name.
 */
package com.ixnotix.dfcj.api.model;

import com.ixnotix.dfcj.api.model.bean.UserBean;

/**
 * 用户信息
 */
public class UserInfoModel {

    private UserBean info;

    /**
     * Null when the info key is absent; callers should check before reading its fields.
     */
    public UserBean getInfo() {
        return info;
    }

    public void setInfo(UserBean info) {
        this.info = info;
    }

    /**
     * Mixes types: member_num and house_num are ints that stay 0 when missing, while counts such
     * as message_num are Strings that stay null and need parsing.
     */
    public static class InfoBean {

        private String user_id;
        private String realname;
        private String headimgurl;
        private String housing_locus;
        private String rank_id;
        private String welfare_money;
        private String status;
        private String rank_name;
        private String message_num;
        /**
         * Stored as text, so a flag check must compare Strings.
         */
        private String can_draw;
        private String owner_type;
        private int member_num;
        private int house_num;
        /**
         * Sits beside house_num but is set independently; this class never builds one from the
         * other.
         */
        private String house_str;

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
}
