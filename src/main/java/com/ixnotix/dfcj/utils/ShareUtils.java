/*
 * Builds a plain-text ACTION_SEND intent from the share fields and targets one app by package, or
 * by activity for WeChat Moments. share checks that the target can handle the intent before
 * starting it, shows a toast naming the app when it cannot, and runs the callback only after a
 * successful start.
 */
package com.ixnotix.dfcj.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixnotix.dfcj.App;

/**
 * Shares a link as text through Android's share intent, addressed to the named app; when that app
 * is not installed a toast says so.
 */
public class ShareUtils {

    private static final String QQ = "com.tencent.mobileqq";
    private static final String WECHAT = "com.tencent.mm";
    /**
     * The WeChat activity that posts to Moments; used as a component with the WeChat package.
     */
    private static final String WECHAT_MOMENTS = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    private static final String WEIBO = "com.sina.weibo";

    public interface ShareCallback {
        void shareSucc();
    }

    public static void shareQQ(String title, String content, String url, String siteTitle, String imgUrl, ShareCallback callback) {
        // Only QQ passes siteTitle, so it is the only share whose text can have a fourth line.
        share(shareIntent(title, content, url, siteTitle).setPackage(QQ), "QQ", callback);
    }

    public static void shareWechat(String title, String content, String url, String imgUrl, ShareCallback callback) {
        share(shareIntent(title, content, url, null).setPackage(WECHAT), "微信", callback);
    }

    /**
     * To WeChat Moments (朋友圈).
     */
    public static void shareFri(String title, String content, String url, String imgUrl, ShareCallback callback) {
        share(shareIntent(title, content, url, null).setComponent(new ComponentName(WECHAT, WECHAT_MOMENTS)), "微信", callback);
    }

    public static void shareWeibo(String title, String content, String url, String imgUrl, ShareCallback callback) {
        share(shareIntent(title, content, url, null).setPackage(WEIBO), "微博", callback);
    }

    private static Intent shareIntent(String title, String content, String url, String siteTitle) {
        StringBuilder text = new StringBuilder();
        // Joins the non-empty parts in this order, one per line; e.g. title "A", content "" and
        // url "u" give "A\nu".
        for (String part : new String[]{title, content, url, siteTitle}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) text.append('\n');
                text.append(part);
            }
        }
        return new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text.toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static void share(Intent intent, String appName, ShareCallback callback) {
        Context context = App.getApplication();
        // Null when no installed activity matches the package or component, so the share stops
        // with a toast instead of throwing.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            MToast.shortToast("没有安装" + appName + "，无法分享");
            return;
        }
        context.startActivity(intent);
        // Fires as soon as the target app is launched, not when the user finishes sharing.
        if (callback != null) {
            callback.shareSucc();
        }
    }
}
