/*
 * Carries one notice or message as flat String fields, each with a getter and setter and no other
 * behavior. Every value stays text, including ids and flags, so callers must interpret is_read or
 * isuse themselves. When filled by a JSON reader such as Gson, field names must match the keys
 * exactly.
 */
package com.ixnotix.dfcj.api.model;

public class NoticeDetailModel {

    /**
     * message_id and id are two independent fields; nothing in this class links one to the other
     * or copies between them.
     */
    private String message_id;
    private String mess_category;
    private String message_type;
    private String send_user_id;
    private String reply_user_id;
    private String send_username;
    private String reply_username;
    /**
     * Holds another message's id as text; this bean neither resolves nor holds the referenced
     * message.
     */
    private String main_message_id;
    private String message_title;
    /**
     * A String, so a read check must compare text; it is null when the key is absent.
     */
    private String is_read;
    private String message_contents;
    private String isuse;
    /**
     * addtime and addtime_str are stored separately, with no conversion between them here.
     */
    private String addtime;
    private String addtime_str;
    private String id;

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getMess_category() {
        return mess_category;
    }

    public void setMess_category(String mess_category) {
        this.mess_category = mess_category;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getSend_user_id() {
        return send_user_id;
    }

    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
    }

    public String getReply_user_id() {
        return reply_user_id;
    }

    public void setReply_user_id(String reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public String getSend_username() {
        return send_username;
    }

    public void setSend_username(String send_username) {
        this.send_username = send_username;
    }

    public String getReply_username() {
        return reply_username;
    }

    public void setReply_username(String reply_username) {
        this.reply_username = reply_username;
    }

    public String getMain_message_id() {
        return main_message_id;
    }

    public void setMain_message_id(String main_message_id) {
        this.main_message_id = main_message_id;
    }

    public String getMessage_title() {
        return message_title;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getMessage_contents() {
        return message_contents;
    }

    public void setMessage_contents(String message_contents) {
        this.message_contents = message_contents;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddtime_str() {
        return addtime_str;
    }

    public void setAddtime_str(String addtime_str) {
        this.addtime_str = addtime_str;
    }
}
