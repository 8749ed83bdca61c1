/*
 * Builds the request for a community notice's detail by adding notice_id to the default pairs,
 * under the server method that getApiName supplies.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Detail of one community notice.
 */
public class GetHomeNoticeDetailParam extends BaseParam {
    public String notice_id;

    public GetHomeNoticeDetailParam(String notice_id) {
        this.notice_id = notice_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.Notice.getNoticeDetail";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // Appends in place to the list from getDefaultParams and returns that same list.
        params.add(new BasicNameValuePair("notice_id", notice_id));
        return params;
    }
}
