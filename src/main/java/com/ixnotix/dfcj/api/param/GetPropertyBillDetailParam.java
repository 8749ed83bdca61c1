/*
 * Builds the request for the charge items of one property bill: createParams adds bill_id to the
 * pairs from getDefaultParams.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * The charge items of one property bill.
 */
public class GetPropertyBillDetailParam extends BaseParam {
    public String bill_id;

    public GetPropertyBillDetailParam(String bill_id) {
        this.bill_id = bill_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.HouseBill.getHouseBillDetail";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // bill_id is read from the public field when the list is built, so it may be set or
        // changed after construction.
        params.add(new BasicNameValuePair("bill_id", bill_id));
        return params;
    }
}
