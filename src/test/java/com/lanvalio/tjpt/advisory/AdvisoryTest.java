package com.lanvalio.tjpt.advisory;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.AppTest;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.component.websocket.WebsocketService;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineRegActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineUserActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the advisory area's tests: the main screen, the screens it starts, list rows, dialogs. */
abstract class AdvisoryTest extends AppTest {

    /** The main screen (home tab) of the member with this phone, logged in. */
    static MainActivity home(String phone) {
        // The login has to be in place before the screen is created, since setup() runs create,
        // start and resume.
        logIn(phone);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view and builds the screen of the given type that this click (or an earlier one) started. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        return started(from, type);
    }

    /**
     * Started intents of other types are taken off the queue and lost while searching. The screen
     * is built with the found intent so its extras reach it.
     */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(type.getSimpleName() + " was not started", next);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The rows of a list shown through a BaseQuickAdapter, once loaded. */
    static List<?> rows(RecyclerView list) {
        // Waits for an attached adapter with at least one row; a list that stays empty never
        // satisfies the wait.
        await(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Lays the list out and clicks the row at this position. */
    static void clickRow(RecyclerView list, int position) {
        // Robolectric does not lay views out. Without an explicit measure and layout on a
        // 1080×1920 screen there are no view holders to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The dialog of this type shown last and still showing, or null. */
    static <D extends Dialog> D dialog(Class<D> type) {
        // Searches newest first and skips dialogs that have since been dismissed.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return type.cast(shown.get(i));
            }
        }
        return null;
    }

    /** Lays the view out on a phone screen and returns every text it shows, one a line. */
    static String texts(View root) {
        // Besides reading text, the layout pass creates RecyclerView rows, which board() relies on
        // before it looks up view holders.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // This also takes TextView subclasses such as EditText and Button.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // Children are visited depth-first in child order, so the lines come out in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * The websocket service as the system would give it to the board's bindService; the test creates
     * it (connecting to the backend replacement's socket) once the board is bound.
     */
    static ServiceController<WebsocketService> websocket() {
        ServiceController<WebsocketService> service = Robolectric.buildService(WebsocketService.class);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Any bindService with this intent is handed the service's binder, which exists before the
        // service is created.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, WebsocketService.class),
                new ComponentName(app, WebsocketService.class), service.get().onBind(null));
        return service;
    }

    /** Whether the app's loading dialog is up. */
    static boolean loading() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // The loading dialog is recognised by its loading_text view, whatever its class.
            if (shown.isShowing() && shown.findViewById(R.id.loading_text) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * This holds the service of the last board opened; each test destroys it when done.
     */
    ServiceController<WebsocketService> socket;

    /** Home -> offline tournaments (grouped by date) -> the board of the offline tournament, bound to the socket. */
    AdOfflineUserActivity board(MainActivity main) {
        AdOfflineRegActivity list = open(main, R.id.sign_up_texas, AdOfflineRegActivity.class);
        RecyclerView days = list.findViewById(R.id.recycler_gametexas);
        // The first date group must be tournament 201's day, the yyyy-MM-dd prefix of its
        // startTime.
        assertEquals(store().find("competitions", "201").getString("startTime").substring(0, 10), ((TourGroupData) rows(days).get(0)).getDate());
        // The layout pass creates the day rows and their inner lists so the view holders below
        // exist.
        texts(days);
        RecyclerView day = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_list);
        day.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tour_main_layout).performClick();
        // The binder is registered before the board is built, so the board's bindService finds it.
        socket = websocket();
        AdOfflineUserActivity board = started(list, AdOfflineUserActivity.class);
        // The service is created only after the board has bound, so it connects once the board is
        // waiting.
        socket.create();
        return board;
    }

    /** The file chooser request of a page that takes images. */
    static WebChromeClient.FileChooserParams imagesOnly() {
        // This asks for a single file of any image type, with no capture, title or hint.
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };
    }
}
