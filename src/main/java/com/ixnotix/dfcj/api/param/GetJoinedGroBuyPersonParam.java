/*
 * Builds a paged dfcj.groupBuy.getGroupBuyUserList request. The paging values go to BasePageParam,
 * and createParams adds group_buy_id after the entries from getDefaultParams.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetJoinedGroBuyPersonParam extends BasePageParam {

    public String group_buy_id;

    public GetJoinedGroBuyPersonParam(int firstRow, int per_page_num, String group_buy_id) {
        super(firstRow, per_page_num);
        this.group_buy_id = group_buy_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.groupBuy.getGroupBuyUserList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {

        List<BasicNameValuePair> params = getDefaultParams();
        // group_buy_id is added even when null or empty; nothing checks it first.
        params.add(new BasicNameValuePair("group_buy_id", group_buy_id));

        return params;
    }
}
