/*
 * Builds the request that raises an article's view count. createParams appends article_id to
 * BaseParam's default pairs, and getApiName names the server method.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Counts one more view of an article; the answer is not read.
 */
public class AddNewsWatchNumParam extends BaseParam {
    public String article_id;

    /**
     * article_id is stored as given; no check for null or empty happens here.
     */
    public AddNewsWatchNumParam(String article_id) {
        this.article_id = article_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.Article.addClickdot";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("article_id", article_id));
        return params;
    }
}
