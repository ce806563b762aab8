// Stand-in for the UC WebView SDK's CycloneLogger (not served): logs through android.util.Log at the level it was
// created for ("d", "i", "w", "e"), once configure() has switched logging on (slot 0 of the config).
package com.uc.webview.export.cyclone;

import android.util.Log;

public class CycloneLogger {
    private static volatile boolean enabled;
    private final int priority;

    private CycloneLogger(int priority) {
        this.priority = priority;
    }

    public static boolean isLoggable(String level, String tag) {
        return enabled;
    }

    public static CycloneLogger create(String level) {
        return new CycloneLogger("e".equals(level) ? Log.ERROR : "w".equals(level) ? Log.WARN
                : "i".equals(level) ? Log.INFO : Log.DEBUG);
    }

    public static void configure(Object[] config) {
        enabled = Boolean.TRUE.equals(config[0]);
    }

    public void log(String tag, String msg, Throwable[] throwables) {
        StringBuilder text = new StringBuilder(String.valueOf(msg));
        for (Throwable t : throwables) {
            text.append('\n').append(Log.getStackTraceString(t));
        }
        Log.println(priority, tag, text.toString());
    }
}
