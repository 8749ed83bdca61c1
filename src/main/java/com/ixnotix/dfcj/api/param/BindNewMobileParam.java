/*
 * Builds the dfcj.User.blindPhone request. The constructor stores the new number and the verify
 * code, and createParams appends both under new_phone and verify_code after the entries from
 * getDefaultParams.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class BindNewMobileParam extends BaseParam {


    public String new_phone;
    public String verify_code;

    public BindNewMobileParam(String new_phone, String verify_code) {
        this.new_phone = new_phone;
        this.verify_code = verify_code;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.blindPhone";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // Neither value is checked for null or empty before it is added.
        params.add(new BasicNameValuePair("new_phone", new_phone));
        params.add(new BasicNameValuePair("verify_code", verify_code));
        return params;
    }
}
