/*
 * Non-paged request that sends a wish-to-buy listing: ten keys are always appended after the
 * default parameters, and house_rent_id is added only when it has a value. Every value is a
 * string, stored and sent as passed.
 */
package com.ixnotix.dfcj.api.param;

import android.text.TextUtils;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class PublishBegBuyParam extends BaseParam {

    public String name;
    public String phone_num;
    public String wish_house_type;
    public String buy_price_start;
    public String buy_price_end;
    public String count_buy_start;
    public String count_buy_end;
    public String house_location;
    public String area_start;
    public String area_end;
    public String house_rent_id;

    /**
     * Eleven positional String arguments; the compiler cannot catch two that are swapped, such as
     * buy_price_start and buy_price_end, so the order must match the field list exactly.
     */
    public PublishBegBuyParam(String name, String phone_num, String wish_house_type, String buy_price_start, String buy_price_end, String count_buy_start, String count_buy_end, String house_location, String area_start, String area_end, String house_rent_id) {
        this.name = name;
        this.phone_num = phone_num;
        this.wish_house_type = wish_house_type;
        this.buy_price_start = buy_price_start;
        this.buy_price_end = buy_price_end;
        this.count_buy_start = count_buy_start;
        this.count_buy_end = count_buy_end;
        this.house_location = house_location;
        this.area_start = area_start;
        this.area_end = area_end;
        this.house_rent_id = house_rent_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.userReleaseBuy";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("name",name));
        params.add(new BasicNameValuePair("phone_num",phone_num));
        params.add(new BasicNameValuePair("wish_house_type",wish_house_type));
        // house_location is appended fourth, ahead of the price range, although it is the eighth
        // constructor argument; the key order does not follow the field order.
        params.add(new BasicNameValuePair("house_location",house_location));
        // Each range is sent as two separate strings; nothing here parses them or checks that the
        // start is not above the end.
        params.add(new BasicNameValuePair("buy_price_start",buy_price_start));
        params.add(new BasicNameValuePair("buy_price_end",buy_price_end));
        params.add(new BasicNameValuePair("count_buy_start",count_buy_start));
        params.add(new BasicNameValuePair("count_buy_end",count_buy_end));
        params.add(new BasicNameValuePair("area_start",area_start));
        params.add(new BasicNameValuePair("area_end",area_end));
        // A null or "" house_rent_id leaves the key out; a value such as "12" adds
        // house_rent_id=12 as the last entry.
        if (!TextUtils.isEmpty(house_rent_id)) {
            params.add(new BasicNameValuePair("house_rent_id",house_rent_id));
        }
        return params;
    }
}
