/*
 * Keeps one shared KProgressHUD spinner in the static dialog field. showLoadingDialog creates and
 * shows a new cancellable HUD with half dimming and replaces the reference; the dismiss methods
 * close whichever HUD it points to, either at once or 1000 ms later.
 */
package com.ixnotix.dfcj.utils;

import android.content.Context;
import android.os.Handler;

import com.kaopiz.kprogresshud.KProgressHUD;

public class LoadingUtil {
    public static KProgressHUD dialog;
    public static void showLoadingDialog(Context mContext) {
        dialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDimAmount(0.5f)
                .setCancellable(true)
                .show();
    }
    public static void dissLoadingDialog() {
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }
    public static void dissLoadingDialogDelayed() {
        if (dialog!=null&&dialog.isShowing()){
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // Looper thread such as the main one.
            Handler handler=new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            },1000);
        }
    }
}
