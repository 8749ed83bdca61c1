/*
 * Holds one group-buy item's detail as the server sends it. Every field is text, including price
 * and count, so formatting and arithmetic are the caller's job.
 */
package com.ixnotix.dfcj.api.model;

/**
 * One group-buy item. start_time and end_time are unix seconds as text; contents is HTML.
 */
public class GoodsDetailModel {
    private String pic_url;
    private String group_name;
    private String group_price;
    private String num;
    /**
     * Seconds, not milliseconds: multiply by 1000 before building a java.util.Date, so "60"
     * becomes 60000L.
     */
    private String start_time;
    private String end_time;
    private String contents;

    public String getPic_url() {
        return pic_url;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_price() {
        return group_price;
    }

    public String getNum() {
        return num;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getContents() {
        return contents;
    }
}
