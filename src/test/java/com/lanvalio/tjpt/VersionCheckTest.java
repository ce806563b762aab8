package com.lanvalio.tjpt;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.lanvalio.tjpt.app.DownloadService;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's version check: a newer version on the server is offered, downloaded through
 * DownloadService and handed to the installer; the version the app already has is not offered.
 */
public class VersionCheckTest extends AppTest {

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        Application app = acceptNewerVersion("tjpt-1.1.0.apk");

        // Peeks, so the waiting does not take the intent. It is taken below once it is there.
        await(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = shadowOf(app).getNextStartedActivity();
        // The installer intent carries the APK type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** A version whose file the server does not have: the error answer is not handed to the installer. */
    @Test
    public void aVersionFileTheServerLacksIsNotInstalled() throws Exception {
        // A file name the server does not have.
        Application app = acceptNewerVersion("tjpt-2.0.0.apk");

        // the server answers at once; the installer would be asked within these seconds
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            // Runs the main looper for 3 s of wall time, so the download and its answer are
            // handled.
            ShadowLooper.idleMainLooper();
        }
        // Every started intent is taken, and none may be a view (install) intent.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_VIEW, next.getAction());
        }
    }

    @Test
    public void currentVersionIsNotOffered() {
        logIn("13800000001");
        // No newer version is stored. The test waits for the start's system data before looking
        // for a dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> MoliApplication.getInstance().systemData != null);
        assertNull(offer());
    }

    /** A newer version with this file on the server: the main screen offers it and the member takes it. */
    private static Application acceptNewerVersion(String file) {
        logIn("13800000001");
        JSONObject version = new JSONObject();
        version.put("platform", "android");
        // One above this build, so the main screen offers it.
        version.put("verCode", AppConfig.versionCode + 1);
        version.put("verName", "2.0.0");
        version.put("content", "New tables.");
        version.put("file", file);
        store().list("versions").add(version);
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // bindService then hands back this service's binder, so the download runs inside the test.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));

        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> offer() != null);
        // tv_right is taken as the dialog's right button, which is update.
        offer().findViewById(R.id.tv_right).performClick();
        return app;
    }

    /**
     * The first OutsideTouchDialog still showing, or null.
     */
    private static Dialog offer() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof OutsideTouchDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }
}
