/*
 * Sends one form request built from a BaseParam and turns the callback's outcome into a
 * RequetResult for the caller's listener. Success gives RESULT_CODE_SUCC with the raw body as
 * data, a failure body gives its own code and error_msg, and an exception gives NET_ERROR. When an
 * Activity is passed, each outcome is first checked against it through a soft reference and
 * dropped if that Activity is gone or finishing.
 */
package com.ixnotix.dfcj.api.interactor;

import android.app.Activity;
import android.util.Log;

import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.IxnotixCallBack;
import com.ixnotix.dfcj.http.HttpUtil;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

import xsf.zeuslibrary.zeusLog.ZeusLog;

public class CommonLoader {


    /**
     * act and onResponseListener may each be null: a null act turns the liveness checks off, and a
     * null listener means no result is delivered.
     */
    public static void get(final BaseParam baseParam, Activity act, final OnResponseListener onResponseListener) {
        PostFormBuilder call = HttpUtil.create(baseParam);
        final SoftReference<Activity> actSoft;
        if (act != null) {
            call = call.tag(act);
            actSoft  = new SoftReference<>(act);
        }else
        {
            // Declared final and assigned on each branch so the anonymous callback below can
            // capture it.
            actSoft = null;
        }

        ZeusLog.a(baseParam.toString());
        call.build().execute(new IxnotixCallBack() {
            @Override
            public void onResponse(JSONObject response, int id) {
                Log.e("res", "onResponse: ---->"+baseParam.toString()+"---"+response.toString());
                ZeusLog.a(baseParam.getApiName(),response.toString());
                super.onResponse(response, id);
            }

            @Override
            public void success(String response) {
                // Checked when the result arrives, since the Activity can finish while the request
                // is in flight; a cleared reference counts as destroyed.
                if (actSoft != null && (actSoft.get() == null || actSoft.get().isFinishing()))
                {
                    ZeusLog.a(baseParam.getApiName() + " activity 已經被銷毀了");
                }else {
                    if(onResponseListener != null)
                    {
                        RequetResult requetResult = new RequetResult();
                        requetResult.setCode(RequetResult.RESULT_CODE_SUCC);
                        // A null body leaves data unset, so the listener gets the success code
                        // alone.
                        if(response != null)
                        {
                            requetResult.setData(response);
                        }
                        onResponseListener.onResponse(requetResult);
                    }
                }
            }

            @Override
            public void fail(JSONObject response) {
                super.fail(response);
                // super.fail runs before this check, so it still runs when the result is then
                // dropped.
                if (actSoft != null && (actSoft.get() == null || actSoft.get().isFinishing()))
                {
                    ZeusLog.a(baseParam.getApiName() + " activity 已經被銷毀了");
                }else {
                    if (onResponseListener!=null)
                    {
                        // Example: a body of {"code": 2, "error_msg": "x"} yields a result with
                        // code 2 and errorMsg "x".
                        RequetResult requetResult = new RequetResult();
                        try {
                            // Both keys are required. If either is missing, or response is null,
                            // the exception is printed and handed to error, which gives 1047.
                            int code = response.getInt("code");
                            String msg = response.getString("error_msg");
                            requetResult.setCode(code);
                            requetResult.setErrorMsg(msg);
                            onResponseListener.onResponse(requetResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A missing key leaves errorMsg unset; an exception from the listener
                            // itself, after both were read, is not reported a second time.
                            if (requetResult.getErrorMsg() == null) {
                                error(e);
                            }
                        }

                    }
                }
            }

            @Override
            public void error(Exception e) {
                super.error(e);
                if (actSoft != null && (actSoft.get() == null || actSoft.get().isFinishing()))
                {
                    ZeusLog.a(baseParam.getApiName() + " activity 已經被銷毀了");
                }else {

                    if (onResponseListener != null)
                    {
                        RequetResult requetResult = new RequetResult();
                        // Only the code is set; the exception itself is not passed to the
                        // listener.
                        requetResult.setCode(RequetResult.NET_ERROR);
                        onResponseListener.onResponse(requetResult);
                    }
                }
            }
        });
    }


    /**
     * Receives the result from success, fail or error; it is skipped when the Activity given to
     * get is gone or finishing.
     */
    public interface OnResponseListener{
        void onResponse(RequetResult result);
    }


}
