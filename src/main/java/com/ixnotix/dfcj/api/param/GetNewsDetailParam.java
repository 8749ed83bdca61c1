/*
 * Builds the request for one news article, adding article_id to the default pairs under the method
 * that getApiName names.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Detail of one news article.
 */
public class GetNewsDetailParam extends BaseParam {
    public String article_id;

    public GetNewsDetailParam(String article_id) {
        this.article_id = article_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.Article.ArticleDetail";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // The id is sent exactly as the caller passed it, with no check for null or empty.
        params.add(new BasicNameValuePair("article_id", article_id));
        return params;
    }
}
