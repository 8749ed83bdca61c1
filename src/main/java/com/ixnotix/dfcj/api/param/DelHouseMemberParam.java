/*
 * Builds the request that removes a house member. house_user_id, the id that
 * HouseMemberDetailModel.ListBean carries, is appended to BaseParam's default pairs.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Removes one member from a house.
 */
public class DelHouseMemberParam extends BaseParam {
    public String house_user_id;

    public DelHouseMemberParam(String house_user_id) {
        this.house_user_id = house_user_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.delHouseMember";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // No null or empty check is made on the id before it is added.
        params.add(new BasicNameValuePair("house_user_id", house_user_id));
        return params;
    }
}
