/*
 * Builds the request that deletes a sale or rent post. house_rent_id, as carried by
 * MinePublishModel.ListBean, is appended to BaseParam's default pairs, and getApiName names the
 * server method.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Deletes one of the user's own sale/rent posts.
 */
public class DelMinePublishParam extends BaseParam {
    public String house_rent_id;

    /**
     * The id is stored as given; no check happens before the request is built.
     */
    public DelMinePublishParam(String house_rent_id) {
        this.house_rent_id = house_rent_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.delRelease";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("house_rent_id", house_rent_id));
        return params;
    }
}
