/*
 * Paged request with no keys of its own; createParams returns the default list, and the row offset
 * and page size passed to BasePageParam are what vary it.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetPayRecordParam extends BasePageParam {
    public GetPayRecordParam(int firstRow, int per_page_num) {
        super(firstRow, per_page_num);
    }

    @Override
    public String getApiName() {
        return "dfcj.HouseBill.getHouseBillsPayList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }
}
