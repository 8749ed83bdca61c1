/*
 * Paged request for shisheng.groupBuy.getGroupBuyList. The row offset and page size go to
 * BasePageParam, and createParams adds nothing beyond getDefaultParams.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetGroupGoodsParam extends BasePageParam {
    public GetGroupGoodsParam(int firstRow, int per_page_num) {
        super(firstRow, per_page_num);
    }

    @Override
    public String getApiName() {
        return "shisheng.groupBuy.getGroupBuyList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }
}
