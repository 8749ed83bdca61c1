// Stand-in for EasyPay (com.xgr.easypay.wxpay.WXPayInfoImpli, not served): the fields of a WeChat Pay request.
package com.xgr.easypay.wxpay;

import com.xgr.easypay.base.IPayInfo;

/**
 * Only stores the fields; nothing reads them, as WXPay here answers without sending any request.
 */
public class WXPayInfoImpli implements IPayInfo {
    private String timestamp, sign, prepayId, partnerid, appid, nonceStr, packageValue;

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }
}
