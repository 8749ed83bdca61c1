/*
 * Non-paged request for the bill payment call: it stores a bill id and a payment-way id, and
 * createParams appends them in that order after the default parameters.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetPayPropertyBillParam extends BaseParam {

    public String bill_id;
    public String payway_id;

    public GetPayPropertyBillParam(String bill_id, String payway_id) {
        this.bill_id = bill_id;
        this.payway_id = payway_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.HouseBill.HouseBillPay";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // Neither id is checked here, so a null or empty value still produces its key in the list.
        params.add(new BasicNameValuePair("bill_id", bill_id));
        params.add(new BasicNameValuePair("payway_id", payway_id));
        return params;
    }
}
