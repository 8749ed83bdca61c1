/*
 * Shows one AlertDialog at a time from an inflated layout and can close it automatically after a
 * delay. If the previous dialog is still showing, showDialog dismisses it first and builds the new
 * one from its dismiss callback. The time argument picks the mode: 0 or less gives a cancelable
 * dialog; a positive value gives a non-cancelable one that an RxJava timer closes after that many
 * milliseconds; Long.MAX_VALUE gives a non-cancelable one with no timer, left for cancelDialog.
 * The timer is held in subscribe and disposed by destory, by cancelDialog, or when a timed dialog
 * is dismissed.
 */
package com.ixnotix.dfcj.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * desc: 展示各种对话框的helper
 */

public class  DialogHelper {
    private Context context;
    /**
     * Holds only the most recently created dialog; it is replaced on each show.
     */
    private AlertDialog alertDialog;
    private Disposable subscribe;
    private OnDialogCreate onDialogCreate;

    public DialogHelper(Context context) {

        this.context = context;
    }

    public void showDialog(int layoutid, ViewGroup root) {
        showDialog(layoutid, root, 0);
    }

    public void showDialog(int layoutid, ViewGroup root, long time) {
        showDialog(layoutid, root, time, null);
    }

    public void showDialog(int layoutid, ViewGroup root, long time, OnDialogCreate onDialogCreate) {
        // Stored before branching because showThisDialog reads the field, including when it runs
        // later from the old dialog's dismiss callback.
        this.onDialogCreate = onDialogCreate;
        if (alertDialog != null && alertDialog.isShowing()) {
            cancelDialogThenShow(layoutid, root, time);
        } else {
            showThisDialog(layoutid, root, time);
        }
    }

    private void cancelDialogThenShow(final int layoutid, final ViewGroup root, final long time) {
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                alertDialog.setOnCancelListener(null);
                // This listener replaces the one that disposed the old dialog's timer.
                destory();
                showThisDialog(layoutid, root, time);
            }
        });
        // The listener must be set before dismiss, so that the new dialog is shown only once the
        // old one has finished closing.
        alertDialog.dismiss();
    }

    private void showThisDialog(int layoutid, ViewGroup root, long time) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(layoutid, root, false);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();
        AutoUtils.auto(view);
        if (time > 0) {
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (subscribe != null && !subscribe.isDisposed()) {
                        subscribe.dispose();
                    }
                }
            });
            // Example: time 2000 schedules dismissal 2 s later, while Long.MAX_VALUE skips the
            // timer, so the dialog stays open until cancelDialog is called.
            if (time != Long.MAX_VALUE) {
                cancelDialog(time);
            }
        } else {
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
        }
        if (onDialogCreate != null) {
            // Called after show, so the callback can look up views and attach listeners on the
            // live dialog.
            onDialogCreate.onCreate(alertDialog, view);
        }

    }

    public void cancelDialog() {
        cancelDialog(0);
    }

    /**
     * Any pending timer is disposed first, so only the delay from the latest call applies; a time
     * of 0 or less dismisses at once and leaves no timer.
     */
    public void cancelDialog(long time) {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (time <= 0) {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            return;
        }
        subscribe = Observable.just(1).delay(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Runs on the main thread because of observeOn, and checks isShowing
                        // because the dialog may already have been closed.
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    }
                });
    }

    public void destory() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    public interface OnDialogCreate {
        void onCreate(AlertDialog alertDialog, View view);
    }
}
