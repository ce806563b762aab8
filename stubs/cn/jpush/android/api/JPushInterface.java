// Stand-in for the JPush SDK (not served): a plain stand-in with no push service behind it; the
// alias the app sets is only remembered on the device.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
    }

    public static void initCrashHandler(Context context) {
    }

    /** Keeps the alias locally, under the sequence number the caller gives. */
    public static void setAlias(Context context, int sequence, String alias) {
        // Stored only on the device; real JPush sends the alias to its server.
        context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).edit()
                .putString("alias", alias).putInt("sequence", sequence).apply();
    }
}
