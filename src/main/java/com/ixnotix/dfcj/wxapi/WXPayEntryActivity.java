/*
 * Payment entry activity that only supplies the app id its base class requests.
 */
package com.ixnotix.dfcj.wxapi;

import com.xgr.easypay.activity.WXPayEntryBaseActivity;

public class WXPayEntryActivity extends WXPayEntryBaseActivity {
    private static final String TAG = "WXPayEntryActivity";

    @Override
    public String getWXAppId() {
        return "WX_APP_ID_PLACEHOLDER";
    }


}
