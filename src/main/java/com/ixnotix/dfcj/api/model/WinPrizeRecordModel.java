/*
 * Holds a page of prize records: a total kept as a String and a list of ListBean entries, each
 * with six String fields and no logic. total is not computed from the list, so the two can differ.
 * When filled through Gson, each field binds to the JSON key with the same name.
 */
package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * 惊喜大礼类
 */
public class WinPrizeRecordModel {

    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record; times such as addtime and use_time remain raw text for the caller to format.
     */
    public static class ListBean {

        private String addtime;
        private String prize;
        private String get_draw_name;
        private String realname;
        private String item_name;
        private String use_time;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public String getGet_draw_name() {
            return get_draw_name;
        }

        public void setGet_draw_name(String get_draw_name) {
            this.get_draw_name = get_draw_name;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }
    }
}
