/*
 * Starts OkHttpUtils form POSTs to NetCenter.API_URL carrying the stored session id as a PHPSESSID
 * cookie, one overload filling the form from the parameter's map. The id is read as each request
 * is built, so a newly stored id affects only later requests.
 */
package com.ixnotix.dfcj.http;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class HttpUtil {

    public static PostFormBuilder create(BaseParam baseParam){

        return OkHttpUtils.post()
                .url(NetCenter.API_URL)
                .addHeader("Cookie", "PHPSESSID=" + NetCenter.PHPSESSIONID)
                .params(baseParam.getMap());
    }

    public static PostFormBuilder create() {

        return OkHttpUtils.post()
                .url(NetCenter.API_URL)
                .addHeader("Cookie", "PHPSESSID=" + NetCenter.PHPSESSIONID);
    }
}
