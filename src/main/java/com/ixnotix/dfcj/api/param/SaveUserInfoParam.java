/*
 * Builds the request that saves a newly registered user's profile: the avatar path, display name
 * and sex are each appended under their own key after the default pairs.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Profile of the user just registered: avatar path, nickname and sex.
 */
public class SaveUserInfoParam extends BaseParam {
    public String headimgurl;
    public String realname;
    public String sex;

    /**
     * The arguments come in the same order as the keys that createParams sends.
     */
    public SaveUserInfoParam(String headimgurl, String realname, String sex) {
        this.headimgurl = headimgurl;
        this.realname = realname;
        this.sex = sex;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.saveUserInfo";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // The avatar travels as a path string rather than image data, and realname carries the
        // nickname.
        params.add(new BasicNameValuePair("headimgurl", headimgurl));
        params.add(new BasicNameValuePair("realname", realname));
        params.add(new BasicNameValuePair("sex", sex));
        return params;
    }
}
