/*
 * Builds the request that loads one of the user's sale or rent posts for editing, by adding
 * house_rent_id to the default pairs.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * One of the user's sale/rent posts, to edit it.
 */
public class GetPublishDetailParam extends BaseParam {
    public String house_rent_id;

    public GetPublishDetailParam(String house_rent_id) {
        this.house_rent_id = house_rent_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.releaseDetail";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // The id is the value given to the constructor, read from the field when the list is
        // built, with no check for null or empty.
        params.add(new BasicNameValuePair("house_rent_id", house_rent_id));
        return params;
    }
}
