package com.ixnotix.dfcj.utils;

/**
 * Toasts that need no Context: through MToast, so they too replace the toast showing.
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        MToast.shortToast(msg);
    }
}
