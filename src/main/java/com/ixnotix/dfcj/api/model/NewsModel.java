package com.ixnotix.dfcj.api.model;

import com.ixnotix.dfcj.api.model.bean.ArticleListBean;

import java.util.List;

/**
 * A page of news articles; total (text) counts them all.
 */
public class NewsModel {
    private List<ArticleListBean> article_list;
    private String total;

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public String getTotal() {
        return total;
    }
}
