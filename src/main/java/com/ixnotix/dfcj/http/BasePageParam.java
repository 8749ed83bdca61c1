/*
 * Adds paging to the request parameters inherited from BaseParam: the two int fields set by the
 * constructor are sent as the string pairs firstRow and per_page_num.
 */
package com.ixnotix.dfcj.http;

import java.util.List;

public abstract class BasePageParam extends BaseParam {

    public int firstRow,per_page_num;

    public BasePageParam(int firstRow, int per_page_num) {
        this.firstRow = firstRow;
        this.per_page_num = per_page_num;
    }

    @Override
    public List<BasicNameValuePair> getDefaultParams() {
        // The paging pairs are added after the parent's default pairs; firstRow 20 and
        // per_page_num 10 add firstRow=20 and per_page_num=10.
        List<BasicNameValuePair> params = super.getDefaultParams();
        params.add(new BasicNameValuePair("firstRow", String.valueOf(firstRow)));
        params.add(new BasicNameValuePair("per_page_num", String.valueOf(per_page_num)));
        return params;
    }

    @Override
    public String toString() {
        return "BasePageParam{" +
                "firstRow=" + firstRow +
                ", per_page_num=" + per_page_num +
                '}';
    }
}
