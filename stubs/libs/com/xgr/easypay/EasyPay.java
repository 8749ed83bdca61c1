// Stand-in for EasyPay (com.xgr.easypay.EasyPay, not served; nor are the Alipay and WeChat SDKs behind it).
// Payment is a billing service that is not rebuilt here: every payment answers unpaid, that is the
// callback's failed(), posted on the main thread. Only code among the tests may set testPaid to have
// payments answer success() instead; the app never sets it.
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class EasyPay {
    /** Set by tests only: true makes the stand-in channels answer paid. */
    public static volatile boolean testPaid = false;

    public static <T extends IPayInfo> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        payWay.pay(activity, payInfo, callback);
    }

    /** What every stand-in channel answers, on the main thread. */
    public static void answer(final IPayCallback callback) {
        final boolean paid = testPaid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (paid) callback.success();
                else callback.failed();
            }
        });
    }
}
