/*
 * Builds the dfcj.User.checkVerifyCodeValid request by appending mobile and verify_code, in that
 * order, to the list from getDefaultParams.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class CheckVerifyCodeParam extends BaseParam {
    public String mobile;
    public String verify_code;

    public CheckVerifyCodeParam(String mobile, String verify_code) {
        this.mobile = mobile;
        this.verify_code = verify_code;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.checkVerifyCodeValid";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        // Nothing is trimmed or checked, so an empty code is sent as an empty value.
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("mobile", mobile));
        params.add(new BasicNameValuePair("verify_code", verify_code));
        return params;
    }
}
