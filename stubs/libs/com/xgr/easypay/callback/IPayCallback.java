// Stand-in for EasyPay (com.xgr.easypay.callback.IPayCallback, not served): how a payment ended.
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed();

    void cancel();
}
