/*
 * Requests shisheng.Address.getAddressList, sending only the entries from getDefaultParams; the
 * class holds no state and takes no constructor arguments.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetAddressParam extends BaseParam {
    @Override
    public String getApiName() {
        return "shisheng.Address.getAddressList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }
}
