/*
 * Builds the request that fetches one article by its tag: createParams adds article_tag to the
 * pairs from getDefaultParams, under the method that getApiName names.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Fetches the article with a fixed tag, "about_us" or "user_agreement".
 */
public class GetAboutTeamParam extends BaseParam {
    public String article_tag;

    public GetAboutTeamParam(String article_tag) {
        this.article_tag = article_tag;
    }

    @Override
    public String getApiName() {
        return "dfcj.Article.getArticleByTag";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // The tag is read from the public field when the list is built, not when the object is
        // constructed.
        params.add(new BasicNameValuePair("article_tag", article_tag));
        return params;
    }
}
