/*
 * Builds the banner request for one screen position: getApiName gives the server method and
 * createParams sends position alongside the default pairs.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Banner pictures of one place: "1" home, "2" community.
 */
public class GetBannerParam extends BaseParam {
    public String position;

    public GetBannerParam(String position) {
        this.position = position;
    }

    @Override
    public String getApiName() {
        return "dfcj.HomePage.getBanner";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // position is sent as given, and nothing here limits it to the two known codes.
        params.add(new BasicNameValuePair("position", position));
        return params;
    }
}
