/*
 * Builds the paged request named by getApiName: the constructors hand the row offset and page size
 * to BasePageParam, and createParams appends type and then is_all after the default parameters.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetMinePublishParam extends BasePageParam {
    public String type;
    public String is_all;

    /**
     * Both strings are stored exactly as passed, with no check for null or empty values at this
     * point.
     */
    public GetMinePublishParam(int firstRow, int per_page_num, String type, String is_all) {
        super(firstRow, per_page_num);
        this.type = type;
        this.is_all = is_all;
    }

    /**
     * Leaves type and is_all null. createParams still adds both keys, and getMap then leaves them
     * out of the request.
     */
    public GetMinePublishParam(int firstRow, int per_page_num) {
        super(firstRow, per_page_num);
    }

    @Override
    public String getApiName() {
        return "dfcj.User.MyRelease";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("is_all", is_all));
        return params;
    }
}
