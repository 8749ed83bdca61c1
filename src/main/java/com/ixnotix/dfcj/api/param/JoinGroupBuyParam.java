/*
 * Non-paged request that stores five order values and appends them after the default parameters in
 * a fixed order: address id, group-buy id, count, total price, payment-way id.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class JoinGroupBuyParam extends BaseParam {
    public String user_address_id;
    public String group_buy_id;
    /**
     * The only numeric field; the others stay as text and go out just as they were passed.
     */
    public int order_num;
    public String total_price;
    public String payway_id;

    public JoinGroupBuyParam(String user_address_id, String group_buy_id, int order_num, String total_price, String payway_id) {
        this.user_address_id = user_address_id;
        this.group_buy_id = group_buy_id;
        this.order_num = order_num;
        this.total_price = total_price;
        this.payway_id = payway_id;
    }

    @Override
    public String getApiName() {
        return "shisheng.groupBuy.joinGroupBuy";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        // None of the five keys is skipped, so a null or empty string still adds its key to the
        // list.
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("user_address_id", user_address_id));
        params.add(new BasicNameValuePair("group_buy_id", group_buy_id));
        // String.valueOf turns the int into decimal text, for example 3 becomes "3"; total_price
        // is already a string and is not reformatted here.
        params.add(new BasicNameValuePair("order_num", String.valueOf(order_num)));
        params.add(new BasicNameValuePair("total_price", total_price));
        params.add(new BasicNameValuePair("payway_id", payway_id));
        return params;
    }
}
