/*
 * Paged request for dfcj.User.getMyHouseList. The row offset and page size go to BasePageParam,
 * and createParams sends only the entries from getDefaultParams.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetMineHouseMsgParam extends BasePageParam {
    public GetMineHouseMsgParam(int firstRow, int per_page_num) {
        super(firstRow, per_page_num);
    }

    @Override
    public String getApiName() {
        return "dfcj.User.getMyHouseList";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        return getDefaultParams();
    }


}
