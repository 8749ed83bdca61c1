/*
 * Holds one page of the user's houses; total is text and counts every house. Each house has its
 * id, a location already written as text and the list of its members. These members carry only a
 * name, a type and an avatar, fewer fields than HouseMemberDetailModel.ListBean.
 */
package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * A page of the user's houses with their members; total (text) counts them all.
 */
public class MineHouseMsgModel {
    private List<HouseListBean> house_list;
    private String total;

    public List<HouseListBean> getHouse_list() {
        return house_list;
    }

    public String getTotal() {
        return total;
    }

    public static class HouseListBean {
        private String house_id;
        private String location_str;
        private List<MemberListBean> member_list;

        public String getHouse_id() {
            return house_id;
        }

        public String getLocation_str() {
            return location_str;
        }

        public List<MemberListBean> getMember_list() {
            return member_list;
        }

        /**
         * This class is not Serializable, unlike HouseMemberDetailModel.ListBean, so it cannot go
         * into a Bundle as it is.
         */
        public static class MemberListBean {
            private String realname;
            private String type;
            private String headimgurl;

            public String getRealname() {
                return realname;
            }

            public String getType() {
                return type;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }
        }
    }
}
