/*
 * Builds the refund request for one group-buy order, adding order_id to the default pairs under
 * the refund method that getApiName returns.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Asks a refund for one group-buy order.
 */
public class OrderRefundParam extends BaseParam {
    public String order_id;

    public OrderRefundParam(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.groupBuy.orderRefund";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // This is the same key GetOrderDetailParam uses, so the id from an order's detail can be
        // passed here directly.
        params.add(new BasicNameValuePair("order_id", order_id));
        return params;
    }
}
