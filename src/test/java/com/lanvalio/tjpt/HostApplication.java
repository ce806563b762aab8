package com.lanvalio.tjpt;

import com.lanvalio.tjpt.app.MoliApplication;

/**
 * MoliApplication as Robolectric hosts it: the host gives the app no native library folder, which
 * Fresco's loader reads at start, so one is named before MoliApplication starts.
 */
public class HostApplication extends MoliApplication {

    @Override
    public void onCreate() {
        // Set before super.onCreate(), where the loader reads it; the files folder exists on the
        // host, so the path is real.
        getApplicationInfo().nativeLibraryDir = getFilesDir().getAbsolutePath();
        super.onCreate();
    }
}
