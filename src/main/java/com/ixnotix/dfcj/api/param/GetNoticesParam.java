/*
 * Paged request with no keys of its own: createParams hands back the default list, and the paging
 * values passed to BasePageParam are what change between calls.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetNoticesParam extends BasePageParam {

    public GetNoticesParam(int firstRow, int per_page_num) {
        super(firstRow, per_page_num);
    }

    @Override
    public String getApiName() {
        return "dfcj.message.getMessageList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }
}
