/*
 * Requests dfcj.HomePage.getGroupInfo with only the entries from getDefaultParams.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetHomeGroupByParam extends BaseParam {


    @Override
    public String getApiName() {
        return "dfcj.HomePage.getGroupInfo";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }


    /**
     * toString reads the inherited apiName field rather than calling getApiName, so it shows
     * whatever value that field holds.
     */
    @Override
    public String toString() {
        return "GetHomeGroupByParam{" +
               "apiName='" + apiName + '\'' +
                '}';
    }
}
