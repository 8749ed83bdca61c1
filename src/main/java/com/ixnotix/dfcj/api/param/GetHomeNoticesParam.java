/*
 * Builds a paged dfcj.Notice.getNoticeBySordId request. The paging values go to BasePageParam, and
 * createParams appends notice_sort_id and then type after the entries from getDefaultParams.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetHomeNoticesParam extends BasePageParam {

    public String notice_sort_id;
    /**
     * Both filters are plain strings set once by the constructor, and either may be null because
     * nothing checks them.
     */
    public String type;

    public GetHomeNoticesParam(int firstRow, int per_page_num, String notice_sort_id, String type) {
        super(firstRow, per_page_num);
        this.notice_sort_id = notice_sort_id;
        this.type = type;
    }

    @Override
    public String getApiName() {
        return "dfcj.Notice.getNoticeBySordId";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        // Both keys are always added, even when empty; getMap leaves out one that is null.
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("notice_sort_id", notice_sort_id));
        params.add(new BasicNameValuePair("type", type));
        return params;
    }
}
