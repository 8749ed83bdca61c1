/*
 * Plain holder for five String values of one article entry, each stored and returned unchanged
 * through its getter and setter.
 */
package com.ixnotix.dfcj.api.model;

public class AboutTeamModel {

    private String article_id;
    /**
     * Fields start null and stay null until their setter is called; there are no defaults or
     * checks.
     */
    private String clickdot;
    private String contents;
    /**
     * Kept as text; nothing here parses it into a date or time.
     */
    private String addtime_str;
    private String article_tag;

    public String getArticle_tag() {
        return article_tag;
    }

    public void setArticle_tag(String article_tag) {
        this.article_tag = article_tag;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getClickdot() {
        return clickdot;
    }

    public void setClickdot(String clickdot) {
        this.clickdot = clickdot;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getAddtime_str() {
        return addtime_str;
    }

    public void setAddtime_str(String addtime_str) {
        this.addtime_str = addtime_str;
    }
}
