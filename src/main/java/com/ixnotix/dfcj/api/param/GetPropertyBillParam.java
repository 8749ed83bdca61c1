/*
 * Builds a paged request for the list of property bills, filtered by a paid or unpaid type code;
 * paging goes to BasePageParam.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Paged property bills: type "1" unpaid, "2" paid.
 */
public class GetPropertyBillParam extends BasePageParam {
    public String type;

    public GetPropertyBillParam(int firstRow, int per_page_num, String type) {
        super(firstRow, per_page_num);
        this.type = type;
    }

    @Override
    public String getApiName() {
        return "dfcj.HouseBill.getHouseBillList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // Only type is added here; for example type "1" with the paging values asks for one page
        // of unpaid bills, and no other code is rejected.
        params.add(new BasicNameValuePair("type", type));
        return params;
    }
}
