// Stand-in for EasyPay (com.xgr.easypay.wxpay.WXPay, not served): the WeChat Pay channel.
// The WeChat SDK is not here, so the payment answers as EasyPay.answer says (unpaid unless a test set it paid).
package com.xgr.easypay.wxpay;

import android.app.Activity;
import android.content.Context;

import com.xgr.easypay.EasyPay;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class WXPay implements IPayStrategy<WXPayInfoImpli> {
    public static WXPay getInstance(Context context, String appId) {
        return new WXPay();
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback payCallback) {
        EasyPay.answer(payCallback);
    }
}
