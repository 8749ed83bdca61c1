/*
 * Carries one comment record as string fields behind getters and setters, with no logic, parsing
 * or validation. The commenter's id, name and head image are stored beside the comment text, along
 * with the id of the user being replied to.
 */
package com.ixnotix.dfcj.api.model.bean;

public class CommentBean {

    private String mien_comment_id;
    private String user_id;
    private String comment;
    /**
     * isuse is raw text, and no code here maps it to a boolean, so callers must compare the exact
     * string themselves.
     */
    private String isuse;
    private String addtime;
    /**
     * reply_user_id stays null whenever it is never set; nothing in the bean fills it in.
     */
    private String reply_user_id;
    private String user_name;
    private String user_headimgurl;

    public String getMien_comment_id() {
        return mien_comment_id;
    }

    public void setMien_comment_id(String mien_comment_id) {
        this.mien_comment_id = mien_comment_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIsuse() {
        return isuse;
    }

    public void setIsuse(String isuse) {
        this.isuse = isuse;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public void setReply_user_id(String reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_headimgurl() {
        return user_headimgurl;
    }

    public void setUser_headimgurl(String user_headimgurl) {
        this.user_headimgurl = user_headimgurl;
    }
}
