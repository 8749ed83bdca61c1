/*
 * Plain holder for payment fields with no base class and no request methods; toString joins
 * labelled values, one per line, for display or logging.
 */
package com.ixnotix.dfcj.api.param;

public class WxPayParam {
    public String appid;
    public String timestamp;
    public String noncestr;
    public String prepayid;
    public String paysign;
    public String partnerid;
    public String signType;

    @Override
    public String toString() {
        return "appid:" + appid + "\ntimestamp:" + this.timestamp + "\nnoncestr：" + this.noncestr + "\nprepayid:" + this.prepayid + "\npaySign:" + this.paysign + "\npartnerid:" + this.partnerid;
    }
}
