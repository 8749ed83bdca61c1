/*
 * Builds the request for one group-buy item's detail: the constructor stores the id, and
 * createParams appends it as group_buy_id after the default pairs.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Detail of one group-buy item.
 */
public class GetGoodsDetailParam extends BaseParam {
    public String group_buy_id;

    public GetGoodsDetailParam(String group_buy_id) {
        this.group_buy_id = group_buy_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.groupBuy.getGroupBuyDetail";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // The field is public, so whatever it holds when createParams runs is what the request
        // carries.
        params.add(new BasicNameValuePair("group_buy_id", group_buy_id));
        return params;
    }
}
