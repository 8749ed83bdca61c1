package com.ixnotix.dfcj.api.model;

/**
 * The group buy shown on the community tab; end_time is unix seconds as text.
 */
public class HomeGroupByModel {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String pic_url;
        private String end_time;

        public String getPic_url() {
            return pic_url;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
