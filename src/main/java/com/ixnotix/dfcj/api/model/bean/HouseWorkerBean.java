/*
 * Holds one housekeeper's detail: job, phone, category name, service hours, description and
 * avatar, all as text and with no setters.
 */
package com.ixnotix.dfcj.api.model.bean;

/**
 * One housekeeper's detail.
 */
public class HouseWorkerBean {
    private String job_name;
    private String phone;
    private String keeping_name;
    /**
     * server_start_time and server_end_time are text as sent; nothing here parses them or checks
     * that the start comes before the end.
     */
    private String server_start_time;
    private String server_end_time;
    private String server_desc;
    private String headimg;

    public String getJob_name() {
        return job_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getKeeping_name() {
        return keeping_name;
    }

    public String getServer_start_time() {
        return server_start_time;
    }

    public String getServer_end_time() {
        return server_end_time;
    }

    public String getServer_desc() {
        return server_desc;
    }

    public String getHeadimg() {
        return headimg;
    }
}
