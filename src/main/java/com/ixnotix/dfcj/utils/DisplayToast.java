/*
 * Keeps the last Toast in a single shared instance so display can cancel it before showing the
 * next message.
 */
package com.ixnotix.dfcj.utils;

import android.widget.Toast;

import com.ixnotix.dfcj.App;

/**
 * One toast on screen at a time: a new message replaces the one showing.
 */
public class DisplayToast {

    private static final DisplayToast INSTANCE = new DisplayToast();
    private Toast toast;

    public static DisplayToast getInstance() {
        return INSTANCE;
    }

    public void display(String msg, int duration) {
        // Cancelling first stops messages from queueing behind each other; the application context
        // means no activity is held by the toast.
        dismiss();
        toast = Toast.makeText(App.getApplication(), msg, duration);
        toast.show();
    }

    public void display(int stringResId, int duration) {
        display(App.getApplication().getString(stringResId), duration);
    }

    public void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
