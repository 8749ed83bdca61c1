/*
 * Builds the registration request with the phone number, SMS verification code, owner type and
 * hashed password, appended in that order after the default pairs.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Registers a user. owner_type "1" owner, "2" non-owner; password is MD5 hex.
 */
public class UserRegistParam extends BaseParam {
    public String mobile;
    public String verify_code;
    public String owner_type;
    public String password;

    /**
     * password must already be MD5 hex, and owner_type must be "1" or "2"; neither is checked or
     * transformed here.
     */
    public UserRegistParam(String mobile, String verify_code, String owner_type, String password) {
        this.mobile = mobile;
        this.verify_code = verify_code;
        this.owner_type = owner_type;
        this.password = password;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.register";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // Four pairs follow the defaults, and each key is added even when its field is null.
        params.add(new BasicNameValuePair("mobile", mobile));
        params.add(new BasicNameValuePair("verify_code", verify_code));
        params.add(new BasicNameValuePair("owner_type", owner_type));
        params.add(new BasicNameValuePair("password", password));
        return params;
    }
}
