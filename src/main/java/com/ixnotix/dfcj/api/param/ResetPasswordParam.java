/*
 * Builds the password change request for the logged-in user, sending the old and new passwords
 * after the default pairs.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Changes the password of the logged-in user; both values are MD5 hex.
 */
public class ResetPasswordParam extends BaseParam {
    public String old_password;
    public String novel_password;

    /**
     * Both values must already be MD5 hex from the caller, because this class sends them exactly
     * as given and does no hashing.
     */
    public ResetPasswordParam(String old_password, String novel_password) {
        this.old_password = old_password;
        this.novel_password = novel_password;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.resetPassword";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("old_password", old_password));
        // The new password goes under the key novel_password, so any change to that key must match
        // the server.
        params.add(new BasicNameValuePair("novel_password", novel_password));
        return params;
    }
}
