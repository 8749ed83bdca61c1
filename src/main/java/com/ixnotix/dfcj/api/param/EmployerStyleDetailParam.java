/*
 * Builds a paged dfcj.User.ownerMienDetail request. firstRow and per_page_num go to BasePageParam,
 * and createParams adds user_id after the entries from getDefaultParams.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class EmployerStyleDetailParam extends BasePageParam {


    public String user_id;

    public EmployerStyleDetailParam(int firstRow, int per_page_num, String user_id) {
        // Java requires the super call first, so the paging values are stored before user_id.
        super(firstRow, per_page_num);
        this.user_id = user_id;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.ownerMienDetail";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("user_id", user_id));
        return params;
    }
}
