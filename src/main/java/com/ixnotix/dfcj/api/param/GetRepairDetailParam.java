/*
 * Builds the request for one repair request's detail, adding repair_id to the default pairs under
 * the method that getApiName names.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Detail of one repair request.
 */
public class GetRepairDetailParam extends BaseParam {
    public String repair_id;

    public GetRepairDetailParam(String repair_id) {
        this.repair_id = repair_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.repairDetail";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // No check for a null or empty id is made before the pair is added.
        params.add(new BasicNameValuePair("repair_id", repair_id));
        return params;
    }
}
