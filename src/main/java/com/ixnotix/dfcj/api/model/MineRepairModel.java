/*
 * Holds a repair listing: a total kept as a String and an info list whose elements are
 * RepairDetailBean, a type defined elsewhere. The static nested InfoBean separately describes one
 * repair record with its own list of ImgBean images. All members are plain accessors with no
 * validation. When read through Gson, fields match JSON keys by exact name, so a renamed field is
 * silently left null.
 */
package com.ixnotix.dfcj.api.model;

import com.ixnotix.dfcj.api.model.bean.RepairDetailBean;

import java.util.List;

/**
 * 我的报修
 */
public class MineRepairModel {

    /**
     * 报修总数
     */
    private String total;
    /**
     * 报修详情
     */
    private List<RepairDetailBean> info;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this model; it is null
     * when never set.
     */
    public List<RepairDetailBean> getInfo() {
        return info;
    }

    public void setInfo(List<RepairDetailBean> info) {
        this.info = info;
    }

    /**
     * A repair record with sixteen String fields and one image list; none are parsed, so status,
     * times and type codes stay as raw text for the caller to interpret.
     */
    public static class InfoBean {

        private String repair_id;
        private String user_id;
        private String own_name;
        private String house_location;
        private String phone_num;
        private String repair_type;
        private String comment;
        /**
         * Stored as text, so any check against a status value must compare Strings, not ints.
         */
        private String status;
        private String deal_time;
        private String user_remark;
        private String replay_time;
        private String tickling;
        private String isuse;
        /**
         * addtime and str_addtime are set independently; nothing here derives one from the other,
         * so they can disagree.
         */
        private String addtime;
        private String realname;
        private String str_addtime;
        /**
         * Null if the record has no image key; callers should guard before iterating.
         */
        private List<ImgBean> img;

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

        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        /**
         * One image of a repair; its repair_id is a separate copy of the key, and nothing here
         * checks that it matches the enclosing InfoBean's repair_id.
         */
        public static class ImgBean {

            private String repair_img_id;
            private String repair_id;
            /**
             * Kept as delivered; this class does no path joining or URL building.
             */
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
}
