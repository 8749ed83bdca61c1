/*
 * Non-paged repair request: the six stored strings are appended after the default parameters in
 * constructor order, with no key skipped.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class RequestRepairParam extends BaseParam {

    public String own_name;
    public String house_location;
    public String phone_num;
    public String repair_type;
    public String comment;
    public String path_img;

    /**
     * Six positional String arguments; the compiler cannot catch a swapped pair such as own_name
     * and phone_num.
     */
    public RequestRepairParam(String own_name, String house_location, String phone_num, String repair_type, String comment, String path_img) {
        this.own_name = own_name;
        this.house_location = house_location;
        this.phone_num = phone_num;
        this.repair_type = repair_type;
        this.comment = comment;
        this.path_img = path_img;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.userRepair";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // Every key is added without a check, so a null or empty value still produces its key;
        // path_img goes out as text, and no file is read here.
        params.add(new BasicNameValuePair("own_name",own_name));
        params.add(new BasicNameValuePair("house_location",house_location));
        params.add(new BasicNameValuePair("phone_num",phone_num));
        params.add(new BasicNameValuePair("repair_type",repair_type));
        params.add(new BasicNameValuePair("comment",comment));
        params.add(new BasicNameValuePair("path_img",path_img));
        return params;
    }
}
