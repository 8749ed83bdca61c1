package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Asks whether a phone number is free: success means not registered yet, code -1 already registered.
 */
public class CheckPhoneParam extends BaseParam {
    public String mobile;

    public CheckPhoneParam(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.checkPhone";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("mobile", mobile));
        return params;
    }
}
