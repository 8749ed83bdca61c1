/*
 * Builds the dfcj.User.checkOldPhone request, appending mobile and verify_code after the entries
 * from getDefaultParams. Values are added as given, without checks.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class CheckOldPhoneParam extends BaseParam {

    public String mobile;
    public String verify_code;

    public CheckOldPhoneParam(String mobile, String verify_code) {
        this.mobile = mobile;
        this.verify_code = verify_code;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.checkOldPhone";
    }

    @Override
    public List<BasicNameValuePair> createParams() {

        // Starting from getDefaultParams puts its entries ahead of the two fields added below.
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("mobile", mobile));
        params.add(new BasicNameValuePair("verify_code", verify_code));
        return params;
    }
}
