/*
 * Counts down on the Handler's thread. start fixes an end time on the elapsedRealtime clock and
 * posts a message. Each handled message calls onFinish once that time has passed; otherwise it
 * calls onTick with the time left and reposts itself. cancel drops pending messages and sets a
 * flag that blocks the next repost.
 */
package com.lanvalio.tjpt.injection;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class AbstractCountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;

    private long stopTimeInFuture;

    private boolean cancelled = false;

    public AbstractCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final void cancel() {
        handler.removeMessages(MSG);
        cancelled = true;
    }

    public final synchronized AbstractCountDownTimer start() {
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG));
        cancelled = false;
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private static final int MSG = 1;


    /**
     * new Handler() binds to the constructing thread's Looper, so the timer must be created on a
     * thread that has one, such as the main thread, or construction throws.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (AbstractCountDownTimer.this) {
                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // Example: with a 1000 ms interval and an onTick that took 2500 ms, delay
                    // starts at -1500 and the loop below raises it to 500, keeping ticks on the
                    // original grid.
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // skip ticks that were missed while onTick ran
                    while (delay < 0) delay += countDownInterval;

                    // do not wait past the end time
                    delay = Math.min(delay, Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime()));

                    if (!cancelled) {
                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }
    };


}
