package com.ixnotix.dfcj.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewSettingUtil {

    /**
     * Name under which web pages reach {@link JSObject}, e.g. window.android.webviewEvent(json).
     */
    public static final String JS_INTERFACE = "android";

    /**
     * Wraps an HTML fragment from the server into a page that fits the screen width.
     */
    public static String getHtmlData(String bodyHTML) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + (bodyHTML == null ? "" : bodyHTML) + "</body></html>";
    }

    /**
     * Sets up a WebView for the server's pages: JavaScript on, links open in it, and the page can
     * call back into the app through {@link JSObject}.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public static void modifyWebView(Activity activity, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new JSObject(activity), JS_INTERFACE);
    }
}
