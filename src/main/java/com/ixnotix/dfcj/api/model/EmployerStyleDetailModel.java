/*
 * Holds one owner style post for its detail view. It has the author fields, the text, the pictures
 * as a list of ImgBean paths, the praise state and comments as shared CommentBean objects.
 * comment_count stays text and counts every comment, so it can be larger than the size of the
 * comment list.
 */
package com.ixnotix.dfcj.api.model;

import com.ixnotix.dfcj.api.model.bean.CommentBean;

import java.util.List;

/**
 * One owner's style post with a page of its comments; comment_count (text) counts them all.
 */
public class EmployerStyleDetailModel {
    private InfoBean info;
    private String comment_count;

    public InfoBean getInfo() {
        return info;
    }

    public String getComment_count() {
        return comment_count;
    }

    /**
     * status "1" under review, "3" rejected. praise is 1 when the viewer has praised it already.
     */
    public static class InfoBean {
        private String status;
        private String content;
        /**
         * Each entry wraps a single path_url. The list is null when the answer lacks the key, so
         * check it before iterating.
         */
        private List<ImgBean> img;
        private String headimgurl;
        private String realname;
        private String sex;
        private String praise_num;
        /**
         * Kept as raw text, like sex; no date parsing or age calculation happens here.
         */
        private String date_of_birth;
        /**
         * An int, so a missing key reads as 0, the same as not praised.
         */
        private int praise;
        private List<CommentBean> comment;

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getRealname() {
            return realname;
        }

        public String getSex() {
            return sex;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public int getPraise() {
            return praise;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public static class ImgBean {
            private String path_url;

            public String getPath_url() {
                return path_url;
            }
        }
    }
}
