/*
 * Declares only the row type, with the total and a pay time the server has already formatted as
 * text.
 */
package com.ixnotix.dfcj.api.model;

/**
 * One payment record row.
 */
public class PayRecordModel {

    public static class ListBean {
        private String total_price;
        private String pay_time_str;

        public String getTotal_price() {
            return total_price;
        }

        public String getPay_time_str() {
            return pay_time_str;
        }
    }
}
