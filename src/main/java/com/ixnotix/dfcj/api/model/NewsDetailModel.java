/*
 * Holds one news article's detail under article_info: the title, a time already formatted as text,
 * a view count and the HTML contents.
 */
package com.ixnotix.dfcj.api.model;

/**
 * One news article; contents is HTML.
 */
public class NewsDetailModel {
    private ArticleInfoBean article_info;

    public ArticleInfoBean getArticle_info() {
        return article_info;
    }

    public static class ArticleInfoBean {
        private String title;
        private String addtime_str;
        /**
         * clickdot is the view count as text; AddNewsWatchNumParam asks the server to raise it.
         */
        private String clickdot;
        private String contents;

        public String getTitle() {
            return title;
        }

        public String getAddtime_str() {
            return addtime_str;
        }

        public String getClickdot() {
            return clickdot;
        }

        public String getContents() {
            return contents;
        }
    }
}
