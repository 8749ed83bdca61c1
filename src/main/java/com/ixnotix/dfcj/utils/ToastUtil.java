package com.ixnotix.dfcj.utils;

import android.widget.Toast;

import com.ixnotix.dfcj.App;

/**
 * Toasts that need no Context: they use the application's.
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(App.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
