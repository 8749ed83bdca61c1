/*
 * Paged request that adds an optional type key after the default parameters, so one class serves
 * both the filtered and the unfiltered list.
 */
package com.ixnotix.dfcj.api.param;

import android.text.TextUtils;

import com.ixnotix.dfcj.http.BasePageParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class GetWinPrizeMsgParam extends BasePageParam{
    public String type;

    public GetWinPrizeMsgParam(int firstRow, int per_page_num,String type) {
        super(firstRow, per_page_num);
        this.type = type;
    }

    @Override
    public String getApiName() {
        return "dfcj.HomePage.getDrawLists";
    }

    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        // TextUtils.isEmpty is true for null and for "", so either leaves the type key out
        // entirely; a value such as " " is not empty and is sent.
        if (!TextUtils.isEmpty(type)) {
            params.add(new BasicNameValuePair("type",type));
        }
        return params;
    }
}
