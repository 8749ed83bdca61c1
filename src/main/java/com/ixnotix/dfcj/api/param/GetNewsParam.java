/*
 * Paged article-list request that adds one integer key, sort_id, after the default parameters.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetNewsParam extends BasePageParam {
    public int sort_id;
    public GetNewsParam(int firstRow, int per_page_num,int sort_id) {
        super(firstRow, per_page_num);
        this.sort_id = sort_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.Article.ArticleList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // sort_id is an int, so it is always sent as decimal text; 0 becomes "0" rather than being
        // left out.
        params.add(new BasicNameValuePair("sort_id",String.valueOf(sort_id)));
        return params;
    }
}
