/*
 * Builds the request that praises one user's style post: getApiName names the server method and
 * createParams appends user_id to the default pairs.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Praises the style post of the owner user_id.
 */
public class EmployerPraiseParam extends BaseParam {
    public String user_id;

    public EmployerPraiseParam(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.mienPraise";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // user_id is read from the public field when the list is built, so a later change to the
        // field is what gets sent.
        params.add(new BasicNameValuePair("user_id", user_id));
        return params;
    }
}
