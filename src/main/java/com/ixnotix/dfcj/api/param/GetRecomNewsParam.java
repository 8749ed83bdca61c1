/*
 * Paged request that adds no keys: the default parameters go out unchanged, shaped only by the
 * paging values given to the constructor.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetRecomNewsParam extends BasePageParam {
     public GetRecomNewsParam(int firstRow, int per_page_num) {
        super(firstRow, per_page_num);
    }

    @Override
    public String getApiName() {
        return "dfcj.Article.getRecomArticleList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }
}
