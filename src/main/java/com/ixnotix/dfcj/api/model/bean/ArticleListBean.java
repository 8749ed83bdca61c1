/*
 * Holds one article entry as plain string fields with getters and setters. Nothing is parsed or
 * checked, so time, id and click values stay text, and any field the source omits stays null.
 */
package com.ixnotix.dfcj.api.model.bean;

public class ArticleListBean {

    private String path_img;
    private String addtime;
    private String title;
    private String article_id;
    private String clickdot;
    /**
     * addtime_str sits beside addtime and is never derived from it here, so each must be set on
     * its own; setting one leaves the other unchanged.
     */
    private String addtime_str;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    public String getPath_img() {
        return path_img;
    }

    public void setPath_img(String path_img) {
        this.path_img = path_img;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }


    public String getClickdot() {
        return clickdot;
    }

    public void setClickdot(String clickdot) {
        this.clickdot = clickdot;
    }

    public String getAddtime_str() {
        return addtime_str;
    }

    public void setAddtime_str(String addtime_str) {
        this.addtime_str = addtime_str;
    }
}
