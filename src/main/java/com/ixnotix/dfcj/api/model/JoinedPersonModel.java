package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * A page of the people who joined a group buy; total (text) counts them all.
 */
public class JoinedPersonModel {
    private List<BuyerListBean> buyer_list;
    private String total;

    public List<BuyerListBean> getBuyer_list() {
        return buyer_list;
    }

    public String getTotal() {
        return total;
    }

    public static class BuyerListBean {
        private String realname;
        private String addtime_str;
        private String headimgurl;

        public String getRealname() {
            return realname;
        }

        public String getAddtime_str() {
            return addtime_str;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
