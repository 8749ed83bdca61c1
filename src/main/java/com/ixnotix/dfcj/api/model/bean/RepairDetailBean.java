/*
 * Holds the detail of one repair record: owner, location, contact, type, status and timing fields
 * as unparsed strings, plus a list of attached image rows of the nested ImgBean type. Getters and
 * setters only move values in and out. No field is validated, converted or defaulted, so anything
 * the source omits is null, including the image list.
 */
package com.ixnotix.dfcj.api.model.bean;

import java.util.List;

public class RepairDetailBean {

    private String repair_id;
    private String user_id;
    private String own_name;
    private String house_location;
    private String phone_num;
    private String repair_type;
    private String comment;
    /**
     * status is free text, and no rule here limits it to a fixed set of values, so comparisons
     * must match the exact string the source sends.
     */
    private String status;
    private String deal_time;
    private String addtime;
    private String isuse;
    /**
     * tickling and user_remark are separate free-text fields, kept exactly as received.
     */
    private String tickling;
    private String user_remark;
    private String replay_time;
    private String realname;
    /**
     * str_addtime sits beside addtime with nothing linking them; setting one leaves the other
     * unchanged.
     */
    private String str_addtime;
    /**
     * imgs may be null when absent, so callers that iterate over getImg must check for null first.
     */
    private List<ImgBean> imgs;

    public String getRepair_id() {
        return repair_id;
    }

    public void setRepair_id(String repair_id) {
        this.repair_id = repair_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOwn_name() {
        return own_name;
    }

    public void setOwn_name(String own_name) {
        this.own_name = own_name;
    }

    public String getHouse_location() {
        return house_location;
    }

    public void setHouse_location(String house_location) {
        this.house_location = house_location;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getRepair_type() {
        return repair_type;
    }

    public void setRepair_type(String repair_type) {
        this.repair_type = repair_type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeal_time() {
        return deal_time;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getIsuse() {
        return isuse;
    }

    public void setIsuse(String isuse) {
        this.isuse = isuse;
    }

    public String getTickling() {
        return tickling;
    }

    public void setTickling(String tickling) {
        this.tickling = tickling;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public String getReplay_time() {
        return replay_time;
    }

    public void setReplay_time(String replay_time) {
        this.replay_time = replay_time;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getStr_addtime() {
        return str_addtime;
    }

    public void setStr_addtime(String str_addtime) {
        this.str_addtime = str_addtime;
    }

    /**
     * The accessor pair is named img while the field is imgs. getImg returns the same list object
     * that setImg stored, so changes made to that list show in the bean.
     */
    public List<ImgBean> getImg() {
        return imgs;
    }

    public void setImg(List<ImgBean> img) {
        this.imgs = img;
    }

    /**
     * One attached image. repair_id repeats the parent record's id, and path_img holds the image
     * path as given; no URL is built here.
     */
    public static class ImgBean {

        private String repair_img_id;
        private String repair_id;
        private String path_img;
        private String addtime;

        public String getRepair_img_id() {
            return repair_img_id;
        }

        public void setRepair_img_id(String repair_img_id) {
            this.repair_img_id = repair_img_id;
        }

        public String getPath_img() {
            return path_img;
        }

        public void setPath_img(String path_img) {
            this.path_img = path_img;
        }

        public String getRepair_id() {
            return repair_id;
        }

        public void setRepair_id(String repair_id) {
            this.repair_id = repair_id;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
