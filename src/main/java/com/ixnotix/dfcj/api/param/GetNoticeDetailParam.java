/*
 * Builds the request for one personal message's detail: the constructor keeps message_id, and
 * createParams appends it to the default pairs.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Detail of one personal message; the server marks it read.
 */
public class GetNoticeDetailParam extends BaseParam {
    public String message_id;

    public GetNoticeDetailParam(String message_id) {
        this.message_id = message_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.message.getMessageDetail";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // Because the fetch also marks the message read, sending this request changes server state
        // as well as reading it.
        params.add(new BasicNameValuePair("message_id", message_id));
        return params;
    }
}
