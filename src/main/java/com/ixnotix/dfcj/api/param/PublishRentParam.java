/*
 * Builds the letting request: six listing keys go out after the default parameters, and
 * house_rent_id is added only when it is non-empty. All values are strings, stored as the
 * constructor receives them.
 */
package com.ixnotix.dfcj.api.param;

import android.text.TextUtils;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Letting request. Every field except house_rent_id is always sent, even when empty.
 */
public class PublishRentParam extends BaseParam {

    public String name;
    public String phone_num;
    public String month_rent;
    public String house_area;
    public String house_type;
    public String house_location;
    public String house_rent_id;

    /**
     * Seven positional String arguments; their order matches the keys appended in createParams,
     * but a swapped pair still compiles and goes unnoticed.
     */
    public PublishRentParam(String name, String phone_num, String month_rent, String house_area, String house_type, String house_location, String house_rent_id) {
        this.name = name;
        this.phone_num = phone_num;
        this.month_rent = month_rent;
        this.house_area = house_area;
        this.house_type = house_type;
        this.house_location = house_location;
        this.house_rent_id = house_rent_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.userReleaseLet";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("name",name));
        params.add(new BasicNameValuePair("phone_num",phone_num));
        // month_rent and house_area are sent as raw text; no number parsing or range check happens
        // here.
        params.add(new BasicNameValuePair("month_rent",month_rent));
        params.add(new BasicNameValuePair("house_area",house_area));
        params.add(new BasicNameValuePair("house_type",house_type));
        params.add(new BasicNameValuePair("house_location",house_location));
        // A null or "" house_rent_id leaves the key out, so the request then carries exactly the
        // six listing keys after the defaults.
        if (!TextUtils.isEmpty(house_rent_id)) {
            params.add(new BasicNameValuePair("house_rent_id",house_rent_id));
        }
        return params;
    }
}
