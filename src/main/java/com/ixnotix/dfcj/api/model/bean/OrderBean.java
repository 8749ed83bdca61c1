/*
 * Holds one group-buy order: its id and order number, the payment time, the status as both a code
 * and a readable name, and the item's picture, name, count, price and formatted end time.
 * MineGroupBuyModel lists these one page at a time.
 */
package com.ixnotix.dfcj.api.model.bean;

/**
 * One group-buy order. pay_time is unix seconds as text; order_status_num "2" refundable, "3", "4".
 */
public class OrderBean {
    private String order_id;
    private String order_sn;
    private String pay_time;
    /**
     * Compare the code using string equals against values like "2". order_status_name is the text
     * to show, so decide with the code and display the name.
     */
    private String order_status_num;
    private String order_status_name;
    private String pic_url;
    private String group_name;
    private String num;
    private String group_price;
    private String end_time_str;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getOrder_status_num() {
        return order_status_num;
    }

    public String getOrder_status_name() {
        return order_status_name;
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
