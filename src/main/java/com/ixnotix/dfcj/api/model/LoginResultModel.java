package com.ixnotix.dfcj.api.model;

/**
 * Answer of a login.
 */
public class LoginResultModel {
    private String user_id;

    public String getUser_id() {
        return user_id;
    }
}
