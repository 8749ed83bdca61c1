package com.ixnotix.dfcj.api.param;

/**
 * Data holder only, like WxPayParam: the Alipay order string a pay request answers with.
 */
public class AliPayParam {
    private String info;

    public String getInfo() {
        return info;
    }
}
