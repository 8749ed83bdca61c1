/*
 * Builds a paged request for the user's group-buy orders, filtered by a type code: paging goes to
 * BasePageParam and createParams adds type.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Paged group-buy orders of the user: type "1" all, "2" running, "3" finished, "4" refund.
 */
public class GetMineGroupBuyParam extends BasePageParam {
    public String type;

    public GetMineGroupBuyParam(int firstRow, int per_page_num, String type) {
        super(firstRow, per_page_num);
        this.type = type;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.myGroupBuyOrder";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // type stays a string code; for example "2" asks for running orders, and an unknown code
        // is not rejected here.
        params.add(new BasicNameValuePair("type", type));
        return params;
    }
}
