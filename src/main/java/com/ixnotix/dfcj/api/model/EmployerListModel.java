/*
 * Holds one page of owner style posts from the server answer: info is the page and count is the
 * total as text. A caller must parse count before comparing it with the page size. Each post
 * carries its author, its text and its counters, but no pictures.
 */
package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * Owner style posts; count (text) is the total.
 */
public class EmployerListModel {
    private List<InfoBean> info;
    private String count;

    public List<InfoBean> getInfo() {
        return info;
    }

    public String getCount() {
        return count;
    }

    /**
     * One owner's style post. praise is 1 when the viewer has praised it already.
     */
    public static class InfoBean {
        private String user_id;
        private String headimgurl;
        private String realname;
        private String content;
        private String praise_num;
        private String comment_num;
        /**
         * Unlike the text counters, this is an int, so a missing key reads as 0, the same as not
         * praised.
         */
        private int praise;

        public String getUser_id() {
            return user_id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getRealname() {
            return realname;
        }

        public String getContent() {
            return content;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public int getPraise() {
            return praise;
        }
    }
}
