package com.ixnotix.dfcj.http;

import android.util.Log;

import com.zhy.http.okhttp.callback.Callback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import xsf.zeuslibrary.zeusLog.ZeusLog;

/** 对服务器返回结果的封装
 * code为0时交给success处理，其余情况交给fail处理
 */

public abstract class IxnotixCallBack<T> extends Callback<JSONObject> {
    private String cookieFromResponse;
    private String sessionCookie;

    /**
     * The body can be read only once, so it is logged from the same string that is then parsed.
     */
    @Override
    public JSONObject parseNetworkResponse(Response response, int id) throws Exception {
        String body = response.body().string();
        ZeusLog.i(body);

        // Every response with a Set-Cookie overwrites the stored session id, even one whose body is
        // not valid JSON; one without keeps it.
        NetCenter.PHPSESSIONID = getPHPSessionID(response);

        return new JSONObject(body);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        error(e);
    }

    /**
     * Only code 0 reaches success, which gets "data" as a string; a missing code or data ends in
     * the catch, which hands the exception to error.
     */
    @Override
    public void onResponse(JSONObject response, int id) {
        try {
            int code = response.getInt("code");
            if (code == 0) {
                Log.e("res", "succ: " + response.toString() );
                success(response.get("data").toString());
            } else {
                fail(response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            error(e);
        }
    }

    public void fail(JSONObject response) {
        Log.e("res", "fail: " + response.toString() );
    }


    public void error(Exception e) {

    }


    public abstract void success(String data);

    /**
     * Example: a header line "Set-Cookie: PHPSESSID=abc; path=/" matches up to the first ";".
     * Dropping 11 chars and the ";" gives " PHPSESSID=abc", and the second cut of 11 leaves "abc".
     */
    private String getPHPSessionID(Response response) {

        Headers responseHeaders = response.headers();
        String mHeader = responseHeaders.toString();
        Pattern pattern2 = Pattern.compile("Set-Cookie.*?;");
        Pattern pattern1 = Pattern.compile("set-cookie.*?;", Pattern.CASE_INSENSITIVE);
        Matcher m1 = pattern1.matcher(mHeader);
        Matcher m2 = pattern2.matcher(mHeader);

        // Header names are case-insensitive, so the first pattern matches any spelling.
        if (m1.find()) {
            cookieFromResponse = m1.group();

        } else if (m2.find()) {
            cookieFromResponse = m2.group();
        } else {
            // No Set-Cookie: the server kept the session it was sent, so the stored id stays.
            return NetCenter.PHPSESSIONID;
        }
        sessionCookie = cookieFromResponse.substring(11, cookieFromResponse.length() - 1);
        Log.e("TAG", "PHPSessionId updated");
        NetCenter.cookies = sessionCookie;
        return sessionCookie.substring(11);
    }

}
