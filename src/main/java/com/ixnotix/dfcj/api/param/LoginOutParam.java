/*
 * Non-paged request with no fields of its own; createParams returns the default parameters
 * unchanged.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class LoginOutParam extends BaseParam{
    @Override
    public String getApiName() {
        return "dfcj.User.logout";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }
}
