package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * A page of notices (the key is spelled "notcie_list"); addtime is unix seconds as text.
 */
public class HomeNoticesModel {
    private List<NotcieListBean> notcie_list;
    private String total;

    public List<NotcieListBean> getNotcie_list() {
        return notcie_list;
    }

    public String getTotal() {
        return total;
    }

    public static class NotcieListBean {
        private String notice_id;
        private String title;
        private String addtime;

        public String getNotice_id() {
            return notice_id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
