/*
 * Shows a countdown on a TextView, advanced by a Runnable posted on the view.
 */
package com.ixnotix.dfcj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts a time span down to zero, once a second, shown as HH:mm:ss.
 */
public class EasyCountDownTextureView extends TextView {

    private long remainingMillis;
    private long endAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Measured against a fixed end time, so late ticks do not add drift; e.g. start with
            // 2500 ms shows 00:00:02, then 00:00:01 at 1500 ms, 00:00:00 at 500 ms, and stops at
            // 0.
            long left = Math.max(0, endAt - System.currentTimeMillis());
            show(left);
            if (left > 0) {
                // The last wait is shortened to what is left, so the final tick lands on zero.
                postDelayed(this, Math.min(1000, left));
            }
        }
    };

    public EasyCountDownTextureView(Context context) {
        super(context);
    }

    public EasyCountDownTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The span to count down, in milliseconds (negative counts as 0).
     */
    public void setTime(long millis) {
        remainingMillis = Math.max(0, millis);
        show(remainingMillis);
    }

    public void start() {
        // Drops a tick already queued so a second start does not run two loops.
        removeCallbacks(tick);
        endAt = System.currentTimeMillis() + remainingMillis;
        post(tick);
    }

    private void show(long millis) {
        long s = millis / 1000;
        // E.g. 3725000 ms is 3725 s, shown 01:02:05; hours are not capped at 24.
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks when the view leaves the window; start must be called again after
        // reattaching.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
