/*
 * Builds the request that asks the server to send an SMS verification code, with the phone number
 * sent as mobile beside the default pairs.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Has an SMS verification code sent to the phone.
 */
public class GetVerifyCodeParam extends BaseParam {
    public String mobile;

    public GetVerifyCodeParam(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.sendVerifyCode";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // The number goes out as given, and its format is not checked here.
        params.add(new BasicNameValuePair("mobile", mobile));
        return params;
    }
}
