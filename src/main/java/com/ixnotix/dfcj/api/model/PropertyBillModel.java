/*
 * Holds one page of property bills, and total counts every bill. Each entry has its id, bill time,
 * house, total price, payer name and avatar, all as text. PropertyBillDetailModel repeats the
 * house, payer and total fields in each of its items.
 */
package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * A page of property bills; total (text) counts them all.
 */
public class PropertyBillModel {
    private List<ListBean> list;
    private String total;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public static class ListBean {
        private String bill_id;
        private String bill_time;
        private String house_name;
        /**
         * There are two totals: the outer total is the number of bills, while total_price is one
         * bill's sum.
         */
        private String total_price;
        private String user_name;
        private String headimgurl;

        public String getBill_id() {
            return bill_id;
        }

        public String getBill_time() {
            return bill_time;
        }

        public String getHouse_name() {
            return house_name;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
