/*
 * Non-paged request that appends content, path_url and type, in that order, after the default
 * parameters.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class UploadMineStyleParam extends BaseParam {
    public String content;
    public String path_url;
    public String type;

    public UploadMineStyleParam(String content, String path_url, String type) {
        this.content = content;
        this.path_url = path_url;
        this.type = type;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.MyMien";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // No value is checked, so a null or empty string still adds its key; path_url is sent as
        // text only.
        params.add(new BasicNameValuePair("content",content));
        params.add(new BasicNameValuePair("path_url",path_url));
        params.add(new BasicNameValuePair("type",type));
        return params;
    }
}
