// Stand-in for EasyPay (com.xgr.easypay.alipay.AliPay, not served): the Alipay channel. The Alipay SDK is
// not here, so the payment answers as EasyPay.answer says (unpaid unless a test set it paid).
package com.xgr.easypay.alipay;

import android.app.Activity;

import com.xgr.easypay.EasyPay;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {
    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback payCallback) {
        EasyPay.answer(payCallback);
    }
}
