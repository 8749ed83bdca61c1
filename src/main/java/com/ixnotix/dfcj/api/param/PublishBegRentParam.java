/*
 * Non-paged request that sends a wish-to-rent listing: seven keys always follow the default
 * parameters, and house_rent_id is appended last only when it has a value. All values are strings
 * sent as passed.
 */
package com.ixnotix.dfcj.api.param;

import android.text.TextUtils;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class PublishBegRentParam extends BaseParam {

    public String name;
    public String phone_num;
    public String wish_house_type;
    public String rent_sex;
    public String wish_deparment;
    public String m_rent_start;
    public String m_rent_end;
    public String house_rent_id;

    /**
     * Eight positional String arguments; a swapped pair, such as m_rent_start and m_rent_end,
     * compiles and sends each value under the other key.
     */
    public PublishBegRentParam(String name, String phone_num, String wish_house_type, String rent_sex, String wish_deparment, String m_rent_start, String m_rent_end, String house_rent_id) {
        this.name = name;
        this.phone_num = phone_num;
        this.wish_house_type = wish_house_type;
        this.rent_sex = rent_sex;
        this.wish_deparment = wish_deparment;
        this.m_rent_start = m_rent_start;
        this.m_rent_end = m_rent_end;
        this.house_rent_id = house_rent_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.userReleaseHire";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("name",name));
        params.add(new BasicNameValuePair("phone_num",phone_num));
        params.add(new BasicNameValuePair("wish_house_type",wish_house_type));
        params.add(new BasicNameValuePair("rent_sex",rent_sex));
        params.add(new BasicNameValuePair("wish_deparment",wish_deparment));
        // The rent range goes out as two raw strings; neither is parsed, and the start is not
        // compared with the end.
        params.add(new BasicNameValuePair("m_rent_start",m_rent_start));
        params.add(new BasicNameValuePair("m_rent_end",m_rent_end));
        // TextUtils.isEmpty is true for null and "", so either value drops the key; any other
        // string is sent unchanged.
        if (!TextUtils.isEmpty(house_rent_id)) {
            params.add(new BasicNameValuePair("house_rent_id",house_rent_id));
        }
        return params;
    }
}
