/*
 * Builds the dfcj.User.findPasswordBySms request. The constructor stores the phone, verify code
 * and new password, and createParams appends them after the entries from getDefaultParams.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class FindPasswordParam extends BaseParam {


    public String mobile;
    public String verify_code;
    public String novel_password;

    public FindPasswordParam(String mobile, String verify_code, String novel_password) {
        this.mobile = mobile;
        this.verify_code = verify_code;
        this.novel_password = novel_password;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.findPasswordBySms";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        // Keys go in the order mobile, verify_code, novel_password, all after the default entries;
        // each value is added even if null.
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("mobile", mobile));
        params.add(new BasicNameValuePair("verify_code", verify_code));
        params.add(new BasicNameValuePair("novel_password", novel_password));

        return params;
    }
}
