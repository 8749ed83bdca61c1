/*
 * Static Toast shortcuts that pass a message, given as text or a string resource id, and a
 * duration to the shared DisplayToast instance. The short and long variants pass
 * Toast.LENGTH_SHORT or Toast.LENGTH_LONG; the time variants pass the caller's value unchanged.
 */
package com.ixnotix.dfcj.utils;

import android.widget.Toast;

public class MToast {
    //私有化构造方法
    private MToast() {
    }

    /**
     * 显示短时间的Toast
     */
    public static void shortToast(String msg) {
        DisplayToast.getInstance().display(msg, Toast.LENGTH_SHORT);
    }


    /**
     * 显示长时间的Toast
     */
    public static void longToast(String msg) {
        DisplayToast.getInstance().display(msg, Toast.LENGTH_LONG);
    }

    /**
     * 显示自定义显示时间的Toast
     */
    public static void timeToast(String msg, int duration) {
        DisplayToast.getInstance().display(msg, duration);
    }


    /**
     * 显示短时间的Toast
     */
    public static void shortToast(int stringId) {
        DisplayToast.getInstance().display(stringId, Toast.LENGTH_SHORT);
    }


    /**
     * 显示长时间的Toast
     */
    public static void longToast(int stringId) {
        DisplayToast.getInstance().display(stringId, Toast.LENGTH_LONG);
    }

    /**
     * 显示自定义显示时间的Toast
     */
    public static void timeToast(int stringId, int duration) {
        DisplayToast.getInstance().display(stringId, duration);
    }

    /**
     * 取消Toast显示
     */
    public static void cancel() {
        // Dismissal goes through the same DisplayToast instance that the display calls use.
        DisplayToast.getInstance().dismiss();
    }

}
