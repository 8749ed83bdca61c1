/*
 * Holds a sign-in record: two counts kept as Strings and a list of entries, each holding only a
 * sign-in time string. No logic links the counts to the list's size, so they can differ.
 */
package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * 签到记录类
 */
public class SingedRecordModel {

    /**
     * 连续签到多少天数
     */
    private String continue_sign;
    /**
     * 总签到多少天
     */
    private String count_sign;
    /**
     * 签到记录列表
     */
    private List<SignListBean> sign_list;

    public String getContinue_sign() {
        return continue_sign;
    }

    public void setContinue_sign(String continue_sign) {
        this.continue_sign = continue_sign;
    }

    public String getCount_sign() {
        return count_sign;
    }

    public void setCount_sign(String count_sign) {
        this.count_sign = count_sign;
    }

    public List<SignListBean> getSign_list() {
        return sign_list;
    }

    public void setSign_list(List<SignListBean> sign_list) {
        this.sign_list = sign_list;
    }

    /**
     * One list entry; its time stays unparsed text.
     */
    public static class SignListBean {

        private String sign_datetime;

        public String getSign_datetime() {
            return sign_datetime;
        }

        public void setSign_datetime(String sign_datetime) {
            this.sign_datetime = sign_datetime;
        }
    }
}
