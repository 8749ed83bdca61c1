/*
 * Exposes methods that JavaScript in a WebView can call. The page can close the Activity, read the
 * saved account name and password as one JSON string, and send JSON events. A "reload" event
 * becomes a ReloadEvent posted on the event bus.
 */
package com.ixnotix.dfcj.widget;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.ixnotix.dfcj.event.ReloadEvent;
import com.ixnotix.dfcj.utils.EventBusUtil;
import com.ixnotix.dfcj.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

import xsf.zeuslibrary.zeusLog.ZeusLog;

public class JSObject {
    private Activity activity;

    public JSObject(Activity context) {
        this.activity = context;
    }

    @JavascriptInterface
    public void showDialog(String content) {
    }

    @JavascriptInterface
    public void back() {
        activity.finish();
    }

    private void logout() {
    }

    // The signed-in account, as LoginAct stores it, handed to the web page as a JSON string
    @JavascriptInterface
    public String start() {
        // Stays null if building the JSON throws, so the page then receives null.
        String data = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Username", SPUtils.getInstance().getString("account"));
            jsonObject.put("Password", SPUtils.getInstance().getString("pwd"));
            data = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @JavascriptInterface
    public String webviewEvent(String data) {
        ZeusLog.a("webviewEvent" + data);
        // Nothing ever reassigns this, so the page always gets an empty string back, even for bad
        // JSON or unknown events.
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject(data);
            // getString throws JSONException when "event" is absent; the catch below swallows it.
            String event = jsonObject.getString("event");
            // For {"event":"reload","params":{"url":X}}, X is copied into a new ReloadEvent and
            // posted. Any other event value matches no case and is ignored.
            switch (event) {
                case "reload":
                    JSONObject params_url = jsonObject.getJSONObject("params");
                    String url = params_url.getString("url");
                    ReloadEvent reloadEvent = new ReloadEvent();
                    reloadEvent.url = url;
                    EventBusUtil.post(reloadEvent);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;

    }


}
