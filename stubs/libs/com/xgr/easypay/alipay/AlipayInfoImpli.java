// Stand-in for EasyPay (com.xgr.easypay.alipay.AlipayInfoImpli, not served): the signed Alipay order string.
package com.xgr.easypay.alipay;

import com.xgr.easypay.base.IPayInfo;

public class AlipayInfoImpli implements IPayInfo {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
