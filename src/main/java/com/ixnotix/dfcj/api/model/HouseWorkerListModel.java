/*
 * Holds one page of housekeepers for a list; total is text and counts them all. Each entry has an
 * id, an avatar, a name, an age, a job and a short description, all as text.
 */
package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * A page of housekeepers; total (text) counts them all.
 */
public class HouseWorkerListModel {
    private List<HousekeeperListBean> housekeeper_list;
    private String total;

    public List<HousekeeperListBean> getHousekeeper_list() {
        return housekeeper_list;
    }

    public String getTotal() {
        return total;
    }

    public static class HousekeeperListBean {
        private String housekeeper_id;
        private String headimg;
        private String name;
        private String age;
        private String job_name;
        /**
         * distance is text from the server, so any unit or rounding is whatever the server
         * applied; nothing here converts it.
         */
        private String distance;
        private String desc;

        public String getHousekeeper_id() {
            return housekeeper_id;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public String getAge() {
            return age;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getDistance() {
            return distance;
        }

        public String getDesc() {
            return desc;
        }
    }
}
