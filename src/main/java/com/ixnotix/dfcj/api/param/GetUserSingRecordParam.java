/*
 * Non-paged request with no fields or constructor of its own; the default parameters are returned
 * unchanged by createParams.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetUserSingRecordParam extends BaseParam {
    @Override
    public String getApiName() {
        return "dfcj.User.getUserSignList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }
}
