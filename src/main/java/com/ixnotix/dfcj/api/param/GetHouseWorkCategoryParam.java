/*
 * Requests dfcj.Homekeeping.HomekeepingCategoryList with only the entries from getDefaultParams;
 * the class keeps no state of its own.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetHouseWorkCategoryParam extends BaseParam {


    @Override
    public String getApiName() {
        return "dfcj.Homekeeping.HomekeepingCategoryList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }
}
