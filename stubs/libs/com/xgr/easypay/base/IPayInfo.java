// Stand-in for EasyPay (com.xgr.easypay.base.IPayInfo, not served): what one payment channel needs to pay.
package com.xgr.easypay.base;

public interface IPayInfo {
}
