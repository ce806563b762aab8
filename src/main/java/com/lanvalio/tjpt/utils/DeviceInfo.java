/*
 * Stateless static helpers of several unrelated kinds: device identity, BigDecimal arithmetic and
 * number formatting, date parsing, an options picker builder, a location check and a Glide
 * signature. Only getUuid keeps state, in the private device_info preferences, where a generated
 * UUID persists across launches.
 */
package com.lanvalio.tjpt.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.UUID;

/**
 * 描述：设备信息及数值、时间格式化等工具
 */
public class DeviceInfo {

    private static final String PREFS = "device_info";
    private static final String KEY_UUID = "uuid";

    /**
     * 手机型号
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 设备唯一标识：ANDROID_ID，取不到时用首次生成并保存的UUID
     */
    public static String getUuid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID wins whenever it is non-empty. The stored UUID is consulted only when it
        // comes back null or empty.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = prefs.getString(KEY_UUID, null);
        // The first call without ANDROID_ID creates and saves a random UUID. Later calls read that
        // value back, so the id stays the same until the app's data is cleared.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UUID, id).apply();
        }
        return id;
    }

    /**
     * v1 / v2，保留scale位小数(四舍五入)
     */
    public static Double divide2(int v1, int v2, int scale) {
        // Rounds half up at the given scale: divide2(2, 3, 2) gives 0.67 and divide2(1, 8, 2)
        // gives 0.13. A v2 of 0 throws ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * v1 - v2，按十进制精确计算
     */
    public static Double subtract2(Double v1, Double v2) {
        // Going through Double.toString keeps the short decimal forms, so subtract2(0.3, 0.1) is
        // 0.2 instead of the 0.19999999999999998 that plain double subtraction gives. A null
        // argument fails on unboxing.
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 保留两位小数
     */
    public static String formatDouble(double value) {
        // Pads to exactly two decimals, so 3 becomes "3.00". DecimalFormat rounds half-even by
        // default, so 0.125 gives "0.12".
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * value / ratio，最多两位小数，如 formatRatio(123456, 10000) 为 "12.35"
     */
    public static String formatRatio(double value, int ratio) {
        // The quotient is rounded half up to two places first, and "0.##" then drops trailing
        // zeros; formatRatio(50000, 10000) gives "5".
        return new DecimalFormat("0.##").format(BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(ratio), 2, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * 去掉小数末尾的0，如 "2.50" 为 "2.5"，"3.00" 为 "3"
     */
    public static String trimTrailingZeros(String number) {
        if (number == null || !number.contains(".")) {
            return number;
        }
        // The first regex strips trailing zeros and the second removes a dot left at the end.
        // Strings without a dot, such as "100", return unchanged at the check above.
        return number.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转10位时间戳(秒)，失败时为0
     */
    public static int toTimestamp(String dateTime) {
        try {
            // parse gives milliseconds in the device's default time zone, and dividing by 1000
            // turns them into seconds.
            return (int) (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime).getTime() / 1000);
        } catch (Exception e) {
            // Any failure, including a null or malformed string, is printed and reported as 0.
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 单列选择器；context须实现选择和滑动监听。已建过的直接返回
     */
    public static <T> OptionsPickerView<T> createTimePicker(Context context, OptionsPickerView<T> pickerView) {
        // Callers keep the returned picker and pass it back in, so repeated calls reuse one
        // instance.
        if (pickerView != null) {
            return pickerView;
        }
        // context is cast to both listener interfaces, so a context lacking either one throws
        // ClassCastException here.
        return new OptionsPickerBuilder(context, (OnOptionsSelectListener) context)
                .setOptionsSelectChangeListener((OnOptionsSelectChangeListener) context)
                .build();
    }

    /**
     * 定位服务(GPS或网络定位)是否打开
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off; GPS or network being enabled is enough to count
        // as on.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 给图片请求加上随time变化的签名，使同一url每次都重新加载
     */
    public static RequestOptions loadWithOptions(RequestOptions options, String url, long time) {
        // For example, passing the current time on each call gives a new cache key every time,
        // while reusing one time value reuses the cached image.
        return options.signature(new ObjectKey(url + "@" + time));
    }
}
