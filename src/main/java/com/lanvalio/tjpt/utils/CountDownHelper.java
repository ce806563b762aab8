/*
 * Runs two independent CountDownTimer countdowns whose remaining time is measured against a
 * server-supplied current time string. Each start method converts that string to epoch millis and
 * normalises the start timestamp to millis. It then computes the remaining duration, builds the
 * timer, and either starts it or reports finish at once. Each timer ticks every second, splits the
 * remaining millis into days, hours, minutes and seconds, and forwards them to its callback or
 * listener. cancelTimers stops both timers. The static helpers convert between date strings and
 * second or millisecond timestamps.
 */
package com.lanvalio.tjpt.utils;

import android.os.CountDownTimer;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 倒计时封装 工具
 */
public class CountDownHelper {


    /**
     * Kept so cancelTimers can stop the timer; starting again replaces the reference, so call
     * cancelTimers first or the earlier timer keeps running with no handle.
     */
    private CountDownTimer callbackTimer;
    private CountDownTimer listenerTimer;

    private int UNIT_MILLIS = 1000;


    /**
     * 启动倒计时
     */
    public void startCallbackCountDown(long startTime, int interval, String currentSystemTime, CountDownCallback callback) {
        try {
            //系统返回的时间放大1000倍
            String currentTimeMillis = toMillisString(currentSystemTime);
            //系统设定的时间间隔
            long unitTime = interval * 60 * UNIT_MILLIS;
            //开始时间放大1000倍  如果时间戳放大1000则传1  反之传1000
            long startTime2 = startTime * (String.valueOf(startTime).length() == 13 ? 1 : UNIT_MILLIS);

            long endTimeMillis = startTime2 + unitTime;
            long currentTimeMillis1 = System.currentTimeMillis();
            long l = Long.parseLong(currentTimeMillis);
            // Duration is end minus server time: a start 10 minutes before server time with a
            // 30-minute interval leaves 20 minutes.
            callbackTimer = createCallbackTimer(endTimeMillis - l, UNIT_MILLIS, callback);
            if (Math.abs(currentTimeMillis1 - startTime2) > l) {
                if (callback != null) {
                    callback.onFinish2();
                }
            } else {
                callbackTimer.start();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    public void startListenerCountDown(long startTime, int interval, String currentTime, int timeInterval, CountDownListener listener) {
        try {
            String currentTimeMillis = toMillisString(currentTime);
            // The window is timeInterval × interval minutes, converted to millis in int
            // arithmetic.
            long unitTime = timeInterval * interval * 60 * UNIT_MILLIS;

            long startTime2 = startTime * (String.valueOf(startTime).length() == 13 ? 1 : UNIT_MILLIS);

            // Remaining = start − server now + window, all in millis.
            long endTimeTime = startTime2 - Long.parseLong(currentTimeMillis) + unitTime;

            listenerTimer = createListenerTimer(endTimeTime, UNIT_MILLIS, listener);

            // Zero or negative remaining time reports onFinish3 immediately, and the built timer
            // is never started.
            if (endTimeTime <= 0) {
                if (listener != null) {
                    listener.onFinish3();
                }
            } else {
                listenerTimer.start();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default zone and returns the epoch millis as a
     * decimal string. A ParseException reaches the start methods, which print it and start
     * nothing.
     */
    public static String toMillisString(String str) throws ParseException {

        SimpleDateFormat read = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String date1 = String.valueOf(read.parse(str).getTime());

        return date1;
    }

    /**
     * Same as toMillisString but for minute-precision strings, so the seconds are zero.
     */
    public static String toMinutesMillisString(String str) throws ParseException {

        SimpleDateFormat read = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        String date1 = String.valueOf(read.parse(str).getTime());

        return date1;
    }

    private CountDownTimer createCallbackTimer(long endTime, long UNIT_MILLIS, CountDownCallback callback) {
        return new CountDownTimer(endTime, UNIT_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole minutes and leftover seconds of the remaining time: 3,725,000 ms gives 62
                // minutes and 5 seconds.
                int minutes = (int) (millisUntilFinished / UNIT_MILLIS / 60);
                //后面三位数对秒数取模
                int seconds = (int) (millisUntilFinished / UNIT_MILLIS % 60);

                int hour = 0;

                int day = 0;

                // The split happens only above 60 minutes, so 62 minutes becomes 1 h 2 min while
                // exactly 60 is passed on as 0 h 60 min; hours above 24 split into days the same
                // way.
                if (minutes > 60) {
                    hour = minutes / 60;
                    minutes = minutes % 60;

                }

                if (hour > 24) {
                    day = hour / 24;
                    hour = hour % 24;
                }
                if (callback != null) {
                    callback.onTick2(day, hour, minutes, seconds);
                }

            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish2();
                }
            }
        };
    }

    private CountDownTimer createListenerTimer(long endTime, long UNIT_MILLIS, CountDownListener listener) {
        return new CountDownTimer(endTime, UNIT_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Same day/hour/minute/second split as createCallbackTimer, delivered to the
                // listener instead.
                int minutes = (int) (millisUntilFinished / UNIT_MILLIS / 60);
                int seconds = (int) (millisUntilFinished / UNIT_MILLIS % 60);


                int hour = 0;

                int day = 0;

                if (minutes > 60) {
                    hour = minutes / 60;
                    minutes = minutes % 60;

                }

                if (hour > 24) {
                    day = hour / 24;
                    hour = hour % 24;
                }
                if (listener != null) {
                    listener.onTick3(day, hour, minutes, seconds);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish3();
                }
            }
        };
    }


    /**
     * 关闭定时任务
     */
    public void cancelTimers() {
        // Nulling both fields makes repeated calls harmless.
        if (callbackTimer != null) {
            callbackTimer.cancel();
            callbackTimer = null;
        }

        if (listenerTimer != null) {
            listenerTimer.cancel();
            listenerTimer = null;
        }
    }


    /**
     * 将时间转换为时间戳
     */
    public static Integer toUnixSeconds(String dateTime) {
        Integer result = 0;
        try {
            // Timestamp.valueOf expects "yyyy-mm-dd hh:mm:ss[.fffffffff]"; any other input throws,
            // is caught, and leaves 0, which callers must read as failure.
            result = (int) (Timestamp.valueOf(dateTime).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result == 0) {
            System.out.println("String转10位时间戳失败");
        }
        return result;
    }


    /**
     * 将时间戳转换为时间
     */
    public static String formatSecondsToDate(long l) {
        // The input is in seconds and is scaled to millis; the date is formatted in the device's
        // default zone.
        Date date = new Date(l * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 将时间戳转换为时间
     */
    public static String formatMillisToDateTime(String millisecond) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The string must hold decimal millis; anything else throws NumberFormatException to the
        // caller.
        Date date = new Date(Long.parseLong(millisecond));
        return sdf.format(date);
    }

    /**
     * Receives startCallbackCountDown's ticks; onFinish2 comes either when the timer runs out or
     * at once if the countdown is judged already over.
     */
    public interface CountDownCallback {

        void onTick2(int day, int hour, int minutes, int seconds);

        void onFinish2();
    }


    public interface CountDownListener {

        void onTick3(int day, int hour, int minutes, int seconds);

        void onFinish3();
    }
}
