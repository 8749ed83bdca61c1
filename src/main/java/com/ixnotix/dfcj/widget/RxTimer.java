package com.ixnotix.dfcj.widget;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A countdown on the main thread: onTick(count), onTick(count - 1) ... onTick(1), one every interval
 * seconds starting at once, then onFinish one interval after the last tick.
 */
public class RxTimer {

    private final int intervalSeconds;
    private final int count;
    private final TimerCall call;
    private Disposable disposable;

    public interface TimerCall {
        void onTick(long t);

        void onFinish();
    }

    public RxTimer(int intervalSeconds, int count, TimerCall call) {
        this.intervalSeconds = intervalSeconds;
        this.count = count;
        this.call = call;
    }

    public void start() {
        stop();
        disposable = Observable.interval(0, intervalSeconds, TimeUnit.SECONDS)
                .take(count + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long i) throws Exception {
                        if (i < count) {
                            call.onTick(count - i);
                        } else {
                            call.onFinish();
                        }
                    }
                });
    }

    private void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Stops the timer, if there is one: no tick or finish comes after this.
     */
    public static void destoryTimer(RxTimer timer) {
        if (timer != null) {
            timer.stop();
        }
    }
}
