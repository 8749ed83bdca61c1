/*
 * Holds a rating-detail response as plain getter/setter beans with no logic: a top-level count and
 * one ListBean, whose own info list carries the entries. Values stay exactly as set. When filled
 * through Gson, for example via RequetResult.getFormatedBean, each field binds to the JSON key
 * with the same exact name. A missing key leaves Strings and lists null and ints 0.
 */
package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * 我的评级详情
 */
public class MineRangeDetailModel {

    /**
     * Despite its name, this is a single ListBean object, not a collection; the repeated entries
     * live in ListBean.info.
     */
    private ListBean list;
    /**
     * Kept as a String, so callers must parse it before comparing or summing; nothing ties it to
     * the size of any list here.
     */
    private String count;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Static, so it can be created without an enclosing MineRangeDetailModel instance.
     */
    public static class ListBean {

        private String rank_name;
        private String scoring_time;
        private String welfare_money;
        private String total_integral;
        private String next_rank_name;
        /**
         * The only int in these beans, so it stays 0 when missing, while total_integral beside it
         * is a String that needs parsing before any arithmetic.
         */
        private int next_need_integral_num;
        /**
         * Null when the key is absent; callers should check before iterating.
         */
        private List<InfoBean> info;

        public String getRank_name() {
            return rank_name;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

        public String getScoring_time() {
            return scoring_time;
        }

        public void setScoring_time(String scoring_time) {
            this.scoring_time = scoring_time;
        }

        public String getWelfare_money() {
            return welfare_money;
        }

        public void setWelfare_money(String welfare_money) {
            this.welfare_money = welfare_money;
        }

        public String getTotal_integral() {
            return total_integral;
        }

        public void setTotal_integral(String total_integral) {
            this.total_integral = total_integral;
        }

        public String getNext_rank_name() {
            return next_rank_name;
        }

        public void setNext_rank_name(String next_rank_name) {
            this.next_rank_name = next_rank_name;
        }

        public int getNext_need_integral_num() {
            return next_need_integral_num;
        }

        public void setNext_need_integral_num(int next_need_integral_num) {
            this.next_need_integral_num = next_need_integral_num;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * One element of info; all five fields are Strings, so times and amounts are left unparsed
         * for the caller.
         */
        public static class InfoBean {

            private String addtime;
            private String change_type;
            private String change_name;
            private String welfare_coin;
            private String welfare_addtime;

            public String getChange_type() {
                return change_type;
            }

            public void setChange_type(String change_type) {
                this.change_type = change_type;
            }

            public String getWelfare_coin() {
                return welfare_coin;
            }

            public void setWelfare_coin(String welfare_coin) {
                this.welfare_coin = welfare_coin;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getChange_name() {
                return change_name;
            }

            public void setChange_name(String change_name) {
                this.change_name = change_name;
            }

            public String getWelfare_addtime() {
                return welfare_addtime;
            }

            public void setWelfare_addtime(String welfare_addtime) {
                this.welfare_addtime = welfare_addtime;
            }
        }
    }
}
