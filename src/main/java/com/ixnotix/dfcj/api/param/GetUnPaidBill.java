/*
 * Non-paged request with no fields or constructor of its own; createParams hands back the default
 * parameters untouched.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetUnPaidBill extends BaseParam {

    @Override
    public String getApiName() {
        return "dfcj.HouseBill.getHouseNoPayBill";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }
}
