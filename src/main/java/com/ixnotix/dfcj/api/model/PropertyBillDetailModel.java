/*
 * Holds the charge items of one bill as a flat list. A caller can read the bill's header (house,
 * payer and total) from any item, for example the first. An empty list leaves no header to show.
 */
package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * The charge items of one property bill.
 */
public class PropertyBillDetailModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One charge item; the bill's own fields repeat in every item.
     */
    public static class ListBean {
        private String charge_item_name;
        private String price;
        /**
         * month_timestamp is text; nothing here states its unit or parses it.
         */
        private String month_timestamp;
        private String house_name;
        private String user_name;
        private String total_price;
        private String headimgurl;

        public String getCharge_item_name() {
            return charge_item_name;
        }

        public String getPrice() {
            return price;
        }

        public String getMonth_timestamp() {
            return month_timestamp;
        }

        public String getHouse_name() {
            return house_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
