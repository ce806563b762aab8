package com.lanvalio.tjpt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lanvalio.tjpt.api.ApiConstants;
import com.lanvalio.tjpt.component.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;
import io.reactivex.processors.PublishProcessor;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * Runs the app under Robolectric with MoliApplication, against the backend replacement started on
 * 127.0.0.1 (the settings tjpt.api.url and tjpt.jpush.url point the app at it) once for the test run. Requests run on the app's IO threads,
 * so tests wait for their answers while the main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    protected static final BackendServer server = new BackendServer();

    static {
        try {
            System.setProperty("tjpt.api.url", server.start());
            System.setProperty("tjpt.jpush.url", server.baseUrl());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each test starts from the seed: a fresh store behind the same server (the last one's files go). */
    @Before
    public void freshServerState() throws Exception {
        for (File kept : server.store.files.listFiles()) {
            kept.delete();
        }
        server.store.files.delete();
        server.store = new Store(server.baseUrl());
    }

    /** The last test's screens stay subscribed to the app's event bus: each test starts with a bus of its own. */
    @Before
    public void freshEventBus() {
        ReflectionHelpers.setField(RxBus.getDefault(), "bus", PublishProcessor.create().toSerialized());
    }

    /** Every job ends with no loading dialog left up. */
    @After
    public void noLoadingLeft() {
        awaitNoLoading();
    }

    /** Waits for the app's answers: no loading dialog (dialog_loading) is left showing (10 s at most). */
    protected static void awaitNoLoading() {
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.loading_text) != null) {
                    return false;
                }
            }
            return true;
        });
    }

    protected static Store store() {
        return Store.current();
    }

    /** Logs the member with this phone in on the server and keeps the token as the app does. */
    protected static String logIn(String phone) {
        String token = store().login(store().findBy("members", "tel", phone));
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiConstants.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit().putString(ApiConstants.KEY_LOGIN_TOKEN, token).commit();
        return token;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Draws the activity's window into a PNG under target/screens/ and returns the file. */
    protected static File screenshot(Activity activity, String name) throws Exception {
        return screenshot(activity, null, name);
    }

    /** Draws the activity's window, and the dialog shown over it (dimmed as the system dims it), into a PNG. */
    protected static File screenshot(Activity activity, Dialog dialog, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            canvas.drawColor(0x99000000);
            View window = dialog.getWindow().getDecorView();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            window.measure(View.MeasureSpec.makeMeasureSpec(width, lp.width == MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            boolean bottom = (lp.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            canvas.translate((width - window.getWidth()) / 2f, bottom ? height - window.getHeight() : (height - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
