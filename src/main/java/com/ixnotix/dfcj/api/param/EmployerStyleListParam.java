/*
 * Builds a paged list request that adds nothing of its own. The paging values go to BasePageParam,
 * and createParams returns the getDefaultParams list unchanged.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class EmployerStyleListParam extends BasePageParam {
    public EmployerStyleListParam(int firstRow, int per_page_num) {
        super(firstRow, per_page_num);
    }

    @Override
    public String getApiName() {
        return "dfcj.User.ownerMienList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }
}
