/*
 * Non-paged request that sends the user's profile fields after the default parameters, adding
 * ownername only when it has a value.
 */
package com.ixnotix.dfcj.api.param;

import android.text.TextUtils;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class ModifyPersonMsgParam extends BaseParam {
    public String headimgurl;
    public String realname;
    public String mobile;
    public String sex;
    public String ownername;
    public String date_of_birth;

    /**
     * Six positional String arguments, so swapping two of them compiles without error and sends
     * each value under the wrong key.
     */
    public ModifyPersonMsgParam(String headimgurl, String realname, String mobile, String sex, String ownername,
            String date_of_birth) {
        this.headimgurl = headimgurl;
        this.realname = realname;
        this.mobile = mobile;
        this.sex = sex;
        this.ownername = ownername;
        this.date_of_birth = date_of_birth;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.userBasicInfo";
    }

    /**
     * All fields except ownername are always sent, even when empty. ownername is added only when
     * non-empty. Key order differs from the constructor's argument order.
     */
    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("realname", realname));
        params.add(new BasicNameValuePair("mobile", mobile));
        params.add(new BasicNameValuePair("sex", sex));
        params.add(new BasicNameValuePair("date_of_birth", date_of_birth));
        params.add(new BasicNameValuePair("headimgurl", headimgurl));
        // TextUtils.isEmpty covers both null and "", so an empty ownername cannot be sent through
        // this request; the key is simply absent from the list.
        if (!TextUtils.isEmpty(ownername)) {
            params.add(new BasicNameValuePair("ownername", ownername));
        }
        return params;
    }
}
