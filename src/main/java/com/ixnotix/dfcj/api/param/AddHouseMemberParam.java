/*
 * Builds the request that adds a member to a house. The constructor stores the six values,
 * createParams appends them in a fixed order to BaseParam's default pairs, and getApiName names
 * the server method. The fields are public, so a caller can change them after construction and
 * before the pairs are built.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Adds a member to one of the user's houses. sex "1"/"2"; type "2" family, "3" renter; head_url is the
 * uploaded avatar path.
 */
public class AddHouseMemberParam extends BaseParam {
    public String realname;
    public String mobile;
    public String sex;
    public String type;
    public String house_id;
    public String head_url;

    public AddHouseMemberParam(String realname, String mobile, String sex, String type, String house_id, String head_url) {
        this.realname = realname;
        this.mobile = mobile;
        this.sex = sex;
        this.type = type;
        this.house_id = house_id;
        this.head_url = head_url;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.addHouseMember";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        // Starting from getDefaultParams keeps whatever shared pairs BaseParam supplies. Each
        // value is handed to its pair unchecked, so a null field goes in as null.
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("realname", realname));
        params.add(new BasicNameValuePair("mobile", mobile));
        params.add(new BasicNameValuePair("sex", sex));
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("house_id", house_id));
        params.add(new BasicNameValuePair("head_url", head_url));
        return params;
    }
}
