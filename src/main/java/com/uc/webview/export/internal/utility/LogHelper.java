/*
 * Sends tagged log messages at four levels (d, e, i, w) to CycloneLogger instances, with or
 * without one attached throwable. Each call first asks CycloneLogger.isLoggable for the level and
 * tag and drops the message if that returns false. Otherwise it reuses a logger cached per level
 * in a shared map, creating it on first use. setEnabled stores a debug flag and can pass a
 * five-slot configuration array to CycloneLogger.
 */
package com.uc.webview.export.internal.utility;

import com.uc.webview.export.annotations.Api;
import com.uc.webview.export.cyclone.CycloneLogger;

import java.util.concurrent.ConcurrentHashMap;

@Api
public class LogHelper {
    /**
     * Only read back by isEnabled; the logging methods here do not consult it.
     */
    public static boolean enabled = false;
    public static final ConcurrentHashMap<String, CycloneLogger> loggers = new ConcurrentHashMap<>();

    public static CycloneLogger getLogger(String level, String tag) {
        if (!CycloneLogger.isLoggable(level, tag)) {
            return null;
        }
        // The cache is keyed by level alone, so every tag at one level shares the same logger.
        if (loggers.containsKey(level)) {
            return loggers.get(level);
        }
        CycloneLogger logger = CycloneLogger.create(level);
        loggers.put(level, logger);
        return logger;
    }

    public static void setEnabled(boolean openDebugMode, Object[] cyclone) {
        enabled = openDebugMode;
        // A null array or one of any other length is ignored; otherwise slot 0 is overwritten with
        // the flag before the array is passed on.
        if (cyclone != null && cyclone.length == 5) {
            cyclone[0] = Boolean.valueOf(openDebugMode);
            CycloneLogger.configure(cyclone);
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void debug(String tag, String msg) {
        CycloneLogger logger = getLogger("d", tag);
        if (logger != null) {
            logger.log(tag, msg, new Throwable[0]);
        }
    }

    public static void error(String tag, String msg) {
        CycloneLogger logger = getLogger("e", tag);
        if (logger != null) {
            logger.log(tag, msg, new Throwable[0]);
        }
    }

    public static void info(String tag, String msg) {
        CycloneLogger logger = getLogger("i", tag);
        if (logger != null) {
            logger.log(tag, msg, new Throwable[0]);
        }
    }

    public static void warn(String tag, String msg) {
        CycloneLogger logger = getLogger("w", tag);
        if (logger != null) {
            logger.log(tag, msg, new Throwable[0]);
        }
    }

    public static void debugThrowable(String tag, String msg, Throwable t) {
        CycloneLogger logger = getLogger("d", tag);
        if (logger != null) {
            logger.log(tag, msg, new Throwable[]{t});
        }
    }

    public static void errorThrowable(String tag, String msg, Throwable t) {
        CycloneLogger logger = getLogger("e", tag);
        if (logger != null) {
            logger.log(tag, msg, new Throwable[]{t});
        }
    }

    public static void infoThrowable(String tag, String msg, Throwable t) {
        CycloneLogger logger = getLogger("i", tag);
        if (logger != null) {
            logger.log(tag, msg, new Throwable[]{t});
        }
    }

    public static void warnThrowable(String tag, String msg, Throwable t) {
        CycloneLogger logger = getLogger("w", tag);
        if (logger != null) {
            logger.log(tag, msg, new Throwable[]{t});
        }
    }
}
