/*
 * Builds the request for one housekeeper's detail: createParams appends housekeeper_id to the
 * default pairs, and getApiName names the housekeeping detail method.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Detail of one housekeeper.
 */
public class GetHouseWorkerDetailParam extends BaseParam {
    public String housekeeper_id;

    public GetHouseWorkerDetailParam(String housekeeper_id) {
        this.housekeeper_id = housekeeper_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.Homekeeping.HousekeeperDetail";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // The key must match the server's field name exactly, and the value comes from the public
        // field at build time.
        params.add(new BasicNameValuePair("housekeeper_id", housekeeper_id));
        return params;
    }
}
