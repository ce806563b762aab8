/*
 * Gathers build-time constants: application identity, version, build type, environment tag, debug
 * and log switches, and base addresses for the admin page, API, game pages and socket.
 */
package com.lanvalio.tjpt;

public final class AppConfig {
    /**
     * Compile-time constants are inlined into the classes that read them, so those classes must be
     * recompiled to see a changed value.
     */
    public static final boolean debug = false;
    public static final String applicationId = "com.lanvalio.tjpt";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 20220118;
    public static final String versionName = "tjpt_1.1.10";
    public static final String adminUrl = "http://admin.sample-host.example/#/";
    public static final String env = "pro";
    public static final String apiUrl = "https://api.sample-host.example/";
    public static final String gameUrl = "http://game.sample-host.example/";
    public static final boolean logEnabled = false;
    public static final String socketUrl = "ws://wbs.sample-host.example:8800/ws";
    
}
