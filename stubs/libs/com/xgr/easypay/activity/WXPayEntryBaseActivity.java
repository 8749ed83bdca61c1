// Stand-in for EasyPay (com.xgr.easypay.activity.WXPayEntryBaseActivity, not served): the screen WeChat would
// open with a payment's result. No WeChat here, so no result ever comes: it finishes itself.
package com.xgr.easypay.activity;

import android.app.Activity;
import android.os.Bundle;

public abstract class WXPayEntryBaseActivity extends Activity {
    public abstract String getWXAppId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
