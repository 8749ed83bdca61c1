/*
 * Builds the dfcj.app.checkUpdating request, sending the given version under the key version after
 * the entries from getDefaultParams.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class CheckUpdateParam extends BaseParam {
    public String version ;

    public CheckUpdateParam(String version) {
        this.version = version;
    }

    @Override
    public String getApiName() {
        return "dfcj.app.checkUpdating";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params=getDefaultParams();
        params.add(new BasicNameValuePair("version",version));
        return  params;
    }

    /**
     * toString shows only version, not the default entries or the API name, so a logged instance
     * omits the rest of the request.
     */
    @Override
    public String toString() {
        return "CheckUpdateParam{" +
                "version='" + version + '\'' +
                '}';
    }
}
