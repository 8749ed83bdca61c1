/*
 * Builds the request for the member list of one house: the house id given to the constructor goes
 * out as house_id beside the default pairs, under getApiName's method.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * The members of one of the user's houses.
 */
public class GetMemberDetailParam extends BaseParam {
    public String house_id;

    public GetMemberDetailParam(String house_id) {
        this.house_id = house_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.getHouseMemberList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // This is the only extra pair, so which house is chosen rests wholly on this id.
        params.add(new BasicNameValuePair("house_id", house_id));
        return params;
    }
}
