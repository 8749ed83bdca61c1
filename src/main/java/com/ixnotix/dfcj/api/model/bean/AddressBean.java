/*
 * Holds one delivery address as the server sends it, and is Serializable so a screen can pass it
 * in a Bundle. The province, city and area ids are kept apart from the readable area_string, so no
 * id has to be parsed out of that text.
 */
package com.ixnotix.dfcj.api.model.bean;

import java.io.Serializable;

/**
 * One delivery address, passed on in a Bundle; area_string reads "province city area".
 */
public class AddressBean implements Serializable {
    private String user_address_id;
    private String realname;
    private String mobile;
    private String address;
    private String area_string;
    private String province_id;
    private String city_id;
    private String area_id;

    public String getUser_address_id() {
        return user_address_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getArea_string() {
        return area_string;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getArea_id() {
        return area_id;
    }
}
