package com.ixnotix.dfcj.api.model;

import com.ixnotix.dfcj.api.model.bean.ArticleListBean;

import java.util.List;

/**
 * A page of recommended articles; total (text) counts them all.
 */
public class RecomNewsModel {
    private List<ArticleListBean> article_list;
    private String total;

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public String getTotal() {
        return total;
    }
}
