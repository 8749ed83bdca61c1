/*
 * Holds one page of group-buy items; total is text and counts every item, not just this page. Each
 * entry has an id, a picture, a name, a count, a price and end_time_str. The server has already
 * formatted that end time as text, unlike the raw seconds that GoodsDetailModel holds.
 */
package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * A page of group-buy items; total (text) counts them all.
 */
public class GroupGoodsModel {
    private List<GroupBuyListBean> group_buy_list;
    private String total;

    public List<GroupBuyListBean> getGroup_buy_list() {
        return group_buy_list;
    }

    public String getTotal() {
        return total;
    }

    public static class GroupBuyListBean {
        private String group_buy_id;
        private String pic_url;
        private String group_name;
        private String num;
        private String group_price;
        private String end_time_str;

        public String getGroup_buy_id() {
            return group_buy_id;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getNum() {
            return num;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getEnd_time_str() {
            return end_time_str;
        }
    }
}
