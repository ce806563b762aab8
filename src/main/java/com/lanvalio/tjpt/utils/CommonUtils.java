/*
 * Static helpers used across the app: money and decimal formatting, date arithmetic, dp-to-pixel
 * conversion, Toast and Snackbar display, network and process-name lookups, random colours, and a
 * time-window check that starts or stops a scrolling marquee. The methods do not depend on each
 * other. The only shared state is the static snackbar field, which each showSnackbar call
 * overwrites. dp2px and isNetworkAvailable read resources and system services through the
 * MoliApplication instance instead of taking a context.
 */
package com.lanvalio.tjpt.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalong.marqueeview.MarqueeView;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.api.ApiConstants;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.SystemData;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * 描述：工具类
 */
public class CommonUtils {

    /**
     * 每三位格式化金额
     */
    public static String formatMoney(double money) {
        // Locale.CHINA groups by thousands with commas, and min = max = 2 fraction digits, so
        // 1234.5 becomes "1,234.50".
        NumberFormat localeNumberFormat = NumberFormat.getInstance(Locale.CHINA);
        localeNumberFormat.setMaximumFractionDigits(2);
        localeNumberFormat.setMinimumFractionDigits(2);
        return localeNumberFormat.format(money);
    }

    /**
     * 格式化金额
     */
    public static String formatDecimal(double money) {
        // This pattern prints no integer digit for values under one, so 0.5 formats as ".50"; the
        // check below turns that into "0.50".
        DecimalFormat fnum = new DecimalFormat(",###.00");
        String str = fnum.format(money);
        if (!TextUtils.isEmpty(str) && str.charAt(0) == '.') {
            str = "0" + str;
        }
        return str;
    }

    /**
     * 判断是否是主线程
     */
    public static boolean isMainThread() {
        // A thread without a Looper gets null from myLooper, so it counts as not being the main
        // thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static int dp2px(float dpValue) {
        final float scale = MoliApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10dp at
        // density 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * 显示Toast
     */
    public static void showToast(Activity activity, String content) {
        Toast toast = Toast.makeText(activity, content, Toast.LENGTH_SHORT);
        // Centred on screen, unlike showAppToast, which keeps the default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 显示Toast
     */
    public static void showAppToast(Application application, String content) {
        Toast toast = Toast.makeText(application, content, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 显示Snackbar
     */
    private static Snackbar snackbar;

    public static void showSnackbar(final Activity activity, String content) {
        // The navigation bar is hidden while the snackbar shows; both the action button and the
        // dismiss callback below set the UI flags back to visible.
        activity.getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // Stored in the static field because the action lambda reads the field to dismiss it.
        snackbar = Snackbar.make(activity.getWindow().getDecorView(), content, Snackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.white));
        View snackbarView = snackbar.getView();
        TextView text = snackbarView.findViewById(R.id.snackbar_text);
        text.setTextColor(ContextCompat.getColor(activity, R.color.white));
        snackbar.setAction("知道了", view -> {
            snackbar.dismiss();
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }).show();

        // Added after show(), this callback restores the system UI on any dismissal, including the
        // LENGTH_SHORT timeout, not only on the action tap.
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {

            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                onDismissedSnackbar(snackbar, event);
            }

            public void onDismissedSnackbar(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });
    }

    public static boolean equalsSafe(Object a, Object b) {
        // Null-safe equality: two nulls are equal; a null and a non-null are not.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isNetworkAvailable() {
        // 得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager) MoliApplication.getInstance().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // 去进行判断网络是否连接
        assert manager != null;
        // True whenever the system reports any active network; this does not check that the
        // network actually reaches anything.
        return manager.getActiveNetworkInfo() != null;
    }

    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // /proc/<pid>/cmdline holds the process name padded with NUL characters; trim() strips
            // those as well, because it removes every character up to U+0020. Any read failure
            // yields null.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object obj) {
        // Unchecked: a wrong T is not caught here and surfaces as a ClassCastException where the
        // caller uses the result.
        return (T) obj;
    }

    /**
     * 设置随机颜色
     */
    public static int randomColor() {
        Random random = new Random();
        // Each channel is limited to 0–149, which keeps the colours mid to dark.
        return Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150));
    }

    /**
     * 获取随机tag颜色
     */
    public static int randomPaletteColor() {
        // nextInt() can be negative, so the remainder lies between -(length-1) and length-1, and
        // negating it gives a valid index; for example -7 % 5 = -2 becomes 2.
        int i = new Random().nextInt() % ApiConstants.TAG_COLORS.length;
        if (i < 0) {
            i = -i;
        }
        return ApiConstants.TAG_COLORS[i];
    }

    /**
     * 日期减去指定天数,并格式化显示
     * return date - n
     */
    public static String dateMinusDays(String date, int days) {
        // Parsing and formatting use the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date0 = null;
        try {
            date0 = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The 24L literal keeps the multiplication in long arithmetic, so large day counts do not
        // overflow int; each day is a fixed 86,400,000 ms.
        Date date1 = new Date(date0.getTime() - (days * 24L * 60L * 60L * 1000L));
        return new SimpleDateFormat("yyyy-MM-dd").format(date1);
    }

    /**
     * 保留一位小数
     */
    public static double roundToOneDecimal(double d) {
        // new BigDecimal(double) takes the exact binary value before rounding half-up to one
        // place; 0.25 is exact and becomes 0.3.
        BigDecimal bigDecimal = new BigDecimal(d);
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 两个值相除
     */
    public static Double divideToDouble(int v1, int v2, int scale) {
        // Divides to the given scale, rounding half-up: (1, 3, 2) gives 0.33 and (2, 3, 2) gives
        // 0.67; a zero v2 throws ArithmeticException.
        BigDecimal valueA = new BigDecimal(Double.valueOf(String.valueOf(v1)));
        BigDecimal valueB = new BigDecimal(Double.valueOf(String.valueOf(v2)));
        return valueA.divide(valueB, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 控制MarqueeView的显示
     */
    public static void updateMarqueeVisibility(SystemData systemData, MarqueeView mMarqueeView) {
        // Any parse, index or null error inside is printed and swallowed, leaving the marquee in
        // its current state.
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The current time is taken in GMT+08 whatever the device zone is, so the configured
            // windows are read in that zone.
            dataFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            String currentTime = dataFormat.format(new Date(currentTimeMillis));
            String[] split = currentTime.split(" ");
            String[] currentDay = split[0].split("-");
            if (systemData.getRollDayStartTime() == null) return;
            if (systemData.getRollHourStartTime() == null) return;
            int currentTimeInt;
            String[] startDay_str = systemData.getRollDayStartTime().split("-");
            String[] endDay_str = systemData.getRollDayEndTime().split("-");
            // Joining the zero-padded year, month and day gives an 8-digit yyyyMMdd number, so
            // comparing numbers matches comparing dates.
            currentTimeInt = Integer.parseInt(currentDay[0] + currentDay[1] + currentDay[2]);
            int startDay = Integer.parseInt(startDay_str[0] + startDay_str[1] + startDay_str[2]);
            int endDay = Integer.parseInt(endDay_str[0] + endDay_str[1] + endDay_str[2]);
            // The day range includes both ends; outside it the marquee is left untouched rather
            // than hidden.
            if (currentTimeInt >= startDay && currentTimeInt <= endDay) {
                String[] currentHourMinute = split[1].split(":");
                // "HH:mm" becomes an HHmm number, so "09:05" becomes 905 and compares in time
                // order.
                int cHourMinute = Integer.parseInt(currentHourMinute[0] + currentHourMinute[1]);

                //应对后台  是否多次播放的 问题
                String rollHourStartTime = systemData.getRollHourStartTime();
                String rollHourEndTime = systemData.getRollHourEndTime();
                boolean isStartPlay = false;
                // Comma-separated starts and ends are paired by index, and any window that
                // contains the current minute enables playback; an end list shorter than the start
                // list throws, which the catch below absorbs.
                if (rollHourStartTime.indexOf(",") > -1 && rollHourEndTime.indexOf(",") > -1) {
                    String[] hour_start = rollHourStartTime.split(",");
                    String[] hour_end = rollHourEndTime.split(",");
                    for (int i = 0; i < hour_start.length; i++) {
                        String[] hms = hour_start[i].split(":");
                        String[] hme = hour_end[i].split(":");

                        int hourStartMinuteStart = Integer.parseInt(hms[0] + hms[1]);
                        int hourStartMinuteEnd = Integer.parseInt(hme[0] + hme[1]);
                        if (cHourMinute >= hourStartMinuteStart && cHourMinute <= hourStartMinuteEnd) {
                            isStartPlay = true;
                        }

                    }
                } else {
                    // Single inclusive window: "08:00" to "20:00" becomes 800..2000, so 1230 plays
                    // and 2001 does not.
                    String[] cms = rollHourStartTime.split(":");
                    String[] cme = rollHourEndTime.split(":");
                    int RollHourStartTime = Integer.parseInt(cms[0] + cms[1]);
                    int RollHourEndTime = Integer.parseInt(cme[0] + cme[1]);
                    isStartPlay = cHourMinute >= RollHourStartTime && cHourMinute <= RollHourEndTime;
                }
                if (isStartPlay) {
                    mMarqueeView.startScroll();
                    mMarqueeView.setVisibility(View.VISIBLE);
                } else {
                    mMarqueeView.stopScroll();
                    mMarqueeView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
