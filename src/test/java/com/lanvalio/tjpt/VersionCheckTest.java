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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's version check: a newer version on the server is offered, downloaded through
 * DownloadService and handed to the installer; the version the app already has is not offered.
 */
public class VersionCheckTest extends AppTest {

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        logIn("13800000001");
        JSONObject version = new JSONObject();
        version.put("platform", "android");
        // One above the installed version code, which is what makes the server's version newer.
        version.put("verCode", AppConfig.versionCode + 1);
        version.put("verName", "2.0.0");
        version.put("content", "New tables.");
        version.put("file", "tjpt-1.1.0.apk");
        store().list("versions").add(version);
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // Binding to DownloadService returns this instance's binder, so the download runs in the
        // service the test set up.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));

        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> offer() != null);
        offer().findViewById(R.id.tv_right).performClick();

        // The installer is started only after the download ends, on another thread, so the test
        // waits for an ACTION_VIEW rather than taking the first started activity.
        await(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = shadowOf(app).getNextStartedActivity();
        // This MIME type is what sends the intent to the package installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void currentVersionIsNotOffered() {
        logIn("13800000001");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Once the start requests have answered, no offer may be showing.
        await(() -> MoliApplication.getInstance().systemData != null);
        assertNull(offer());
    }

    private static Dialog offer() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof OutsideTouchDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }
}
