/*
 * Builds a paged request for the housekeepers of one category, with optional coordinates. The
 * paging values go to BasePageParam, and createParams adds the category and the two coordinates
 * after the default pairs.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

/**
 * Paged housekeepers of one category. longitude and latitude may be empty when no location is known.
 */
public class GetHouseWorkerListParam extends BasePageParam {
    public String keeping_category_id;
    public String longitude;
    public String latitude;

    public GetHouseWorkerListParam(int firstRow, int per_page_num, String keeping_category_id, String longitude, String latitude) {
        // The paging values are handed to BasePageParam before this class's own fields are set.
        super(firstRow, per_page_num);
        this.keeping_category_id = keeping_category_id;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public String getApiName() {
        return "dfcj.Homekeeping.HousekeeperList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("keeping_category_id", keeping_category_id));
        // Both coordinates are always added, even when they are empty, so the keys are sent with
        // no position in them; they travel as strings, not numbers.
        params.add(new BasicNameValuePair("longitude", longitude));
        params.add(new BasicNameValuePair("latitude", latitude));
        return params;
    }
}
