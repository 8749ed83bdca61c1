/*
 * Paged request that adds nothing beyond the default parameters; what differs between calls is the
 * row offset and page size passed up to BasePageParam.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetMineRepairParam extends BasePageParam {

    public GetMineRepairParam(int firstRow, int per_page_num) {
        super(firstRow, per_page_num);
    }

    @Override
    public String getApiName() {
        return "dfcj.User.MyRepair";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }
}
