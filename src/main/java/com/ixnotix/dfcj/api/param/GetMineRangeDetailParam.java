/*
 * Paged request with no keys of its own: createParams returns the default list unchanged, so only
 * the paging values given to BasePageParam vary it.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetMineRangeDetailParam extends BasePageParam {
    public GetMineRangeDetailParam(int firstRow, int per_page_num) {
        super(firstRow, per_page_num);
    }

    @Override
    public String getApiName() {
        return "dfcj.user.getUserVipRank";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }
}
