package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Login. Callers assign mobile and password (MD5 hex) after construction, so createParams reads
 * the fields when the request is built.
 */
public class LoginParam extends BaseParam {
    public String mobile;
    public String password;

    @Override
    public String getApiName() {
        return "dfcj.User.login";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("mobile", mobile));
        params.add(new BasicNameValuePair("password", password));
        return params;
    }
}
