/*
 * Holds the members of one house as a list. Each member is Serializable, so a screen can put it in
 * a Bundle and hand it to another screen. Every field is text, and the type and sex codes stay as
 * the server sends them.
 */
package com.ixnotix.dfcj.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * The members of one house.
 */
public class HouseMemberDetailModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One member, passed on in a Bundle. type "2" family, "3" renter; sex "1"/"2".
     */
    public static class ListBean implements Serializable {
        private String house_user_id;
        /**
         * Both headimgurl and head_url are kept. AddHouseMemberParam sends its uploaded avatar
         * under the key head_url.
         */
        private String headimgurl;
        private String head_url;
        private String realname;
        private String mobile;
        private String type;
        private String sex;

        public String getHouse_user_id() {
            return house_user_id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getRealname() {
            return realname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getType() {
            return type;
        }

        public String getSex() {
            return sex;
        }
    }
}
