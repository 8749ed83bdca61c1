/*
 * Builds the request for adding an address. The constructor stores the recipient, phone, region
 * ids, street address and default flag. getApiName names the remote method, and createParams
 * appends these values in a fixed order after the entries from getDefaultParams.
 */
package com.ixnotix.dfcj.api.param;

import android.text.TextUtils;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class AddAddressParam extends BaseParam {

    /**
     * 收货人：realname
     * 联系电话: mobile
     * 省份ID: province_id
     * 城市ID: city_id
     * 县区ID: area_id
     * 详细地址: address
     * 是否默认地址：set_default(0否，1 是，默认为1)
     */
    public String realname;
    public String mobile;
    public String province_id;
    public String city_id;
    public String area_id;
    public String address;
    /**
     * The initializer of 1 is always replaced, because the only constructor assigns set_default.
     */
    public int set_default = 1;

    public AddAddressParam(String realname, String mobile, String province_id, String city_id, String area_id, String address, int set_default) {
        this.realname = realname;
        this.mobile = mobile;
        this.province_id = province_id;
        this.city_id = city_id;
        this.area_id = area_id;
        this.address = address;
        this.set_default = set_default;
    }

    @Override
    public String getApiName() {
        return "dfcj.Address.addAddress";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();

        params.add(new BasicNameValuePair("realname", realname));
        params.add(new BasicNameValuePair("mobile", mobile));
        params.add(new BasicNameValuePair("province_id", province_id));
        params.add(new BasicNameValuePair("city_id", city_id));
        // area_id is left out when it is null or empty, while every other field is added even if
        // null. An address with no county id therefore still sends all its other keys.
        if (!TextUtils.isEmpty(area_id)) {

            params.add(new BasicNameValuePair("area_id", area_id));
        }
        params.add(new BasicNameValuePair("address", address));
        // The int is sent as text; for example, 0 becomes "0".
        params.add(new BasicNameValuePair("set_default", String.valueOf(set_default)));
        return params;
    }


}
