/*
 * Counts down on one background scheduler thread and reports to the listener on the main thread.
 * Each tick, unless paused, subtracts one interval from remainingMillis and posts onTick with what
 * is left, or onFinish once that reaches zero or below. stop and pause only set flags read by the
 * next tick, and a stopped tick shuts the executor down and posts onStop. Once the executor is
 * shut down, start makes a new one and resets the time left to millisInFuture.
 */
package com.lanvalio.tjpt.injection;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CustomCountDownTimer {


    public static final String TAG = "CustomCountDownTimer";
    private boolean stopped = false;
    private boolean paused = false;
    private long millisInFuture;
    private long remainingMillis;

    private final long countDownInterval;
    private Listener listener;
    private ScheduledExecutorService executor;
    private Handler mainHandler = new Handler(Looper.getMainLooper());


    public CustomCountDownTimer(long millisInFuture, long countDownInterval, Listener listener) {
        this.millisInFuture = millisInFuture;
        remainingMillis = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.listener = listener;
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    public synchronized void start() {
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
            remainingMillis = millisInFuture;
        }
        stopped = false;
        paused = false;
        // The first tick comes one interval after start. Each call while the executor is still
        // running adds another repeating task to it.
        executor.scheduleWithFixedDelay(new TickRunnable(), countDownInterval, countDownInterval, TimeUnit.MILLISECONDS);
    }

    public final synchronized void stop() {
        stopped = true;
    }

    public final synchronized void pause() {
        paused = true;
    }

    public final synchronized void resume() {
        paused = false;
    }

    private class TickRunnable implements Runnable {

        @Override
        public void run() {
            if (stopped) {
                executor.shutdown();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStop();
                    }
                });
            } else if (!paused) {
                // Example: 3000 ms with a 1000 ms interval posts onTick(2000), then onTick(1000),
                // then onFinish on the third tick, so onTick never reports the full 3000.
                remainingMillis -= countDownInterval;
                mainHandler.post(new Runnable() {
                    long remaining = remainingMillis;

                    @Override
                    public void run() {
                        if (remaining <= 0) {
                            listener.onFinish();
                            executor.shutdown();
                        } else {
                            listener.onTick(remaining);
                        }
                    }
                });
            }
        }
    }

    /**
     * Adds to both the time left and the starting total, so a restart after shutdown begins from
     * the extended duration; a negative value shortens both.
     */
    public void addTime(long time) {
        remainingMillis += time;
        millisInFuture += time;
    }

    public interface Listener {
        void onFinish();

        void onTick(long millisUntilFinished);

        void onStop();
    }
}
