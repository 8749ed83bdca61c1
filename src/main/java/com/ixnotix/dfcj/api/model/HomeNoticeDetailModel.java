package com.ixnotix.dfcj.api.model;

/**
 * One notice: list is a single object. addtime is unix seconds as text; content is HTML.
 */
public class HomeNoticeDetailModel {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String addtime;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }
    }
}
