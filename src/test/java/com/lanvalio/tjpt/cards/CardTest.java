package com.lanvalio.tjpt.cards;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.AppTest;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the card package and hotel job tests share: the main screen
 * with a tab, following the screen an activity started, rows of a list and the dialogs shown.
 */
public abstract class CardTest extends AppTest {

    /** Logs the member in and shows the main screen on the given tab (R.id.main_tab_home / main_tab_mine). */
    protected static MainActivity main(String phone, int tab) {
        // The login comes first, so the main screen starts as this member.
        logIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(tab);
        idle();
        return main;
    }

    /** Clicks the view, then builds the activity the click started (of this type) and shows it. */
    protected static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        view.performClick();
        idle();
        return next(from, type);
    }

    /** Builds and shows the last activity of this type that from started. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        T activity = Robolectric.buildActivity(type, started(from, type)).setup().get();
        idle();
        return activity;
    }

    /** The intent of the last activity of this type that from started. */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent found = null;
        // This drains every started intent and keeps the last match. Later calls therefore no
        // longer see any of them.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (type.getName().equals(i.getComponent().getClassName())) found = i;
        }
        assertNotNull(type.getSimpleName() + " was not started", found);
        return found;
    }

    /** Waits until from has started an activity of this type for a result, and returns that start. */
    protected static ShadowActivity.IntentForResult startedForResult(Activity from, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        // The start can wait for a server answer, so the queue is polled until a match appears.
        await(() -> {
            for (ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult(); r != null; r = shadowOf(from).getNextStartedActivityForResult()) {
                if (type.getName().equals(r.intent.getComponent().getClassName())) found[0] = r;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks a view whose clicks the screen throttles to one a second, after that second has passed. */
    protected static void clickAgain(View view) throws InterruptedException {
        // Just over the one-second throttle window, so the click is not swallowed.
        Thread.sleep(1100);
        view.performClick();
        idle();
    }

    protected static void idle() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The names (getName) of the rows a list shows. */
    protected static String names(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // The list's adapter must be a BaseQuickAdapter, or this cast throws.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.append(nameOf(row)).append(';');
        }
        return out.toString();
    }

    protected static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String nameOf(Object row) {
        // The first getter the row class has wins. A row with none of them falls back to toString.
        for (String getter : new String[]{"getName", "getTitle", "getTicketName", "getStartTime"}) {
            try {
                // A getter that returns null yields the text "null", which matches no real name.
                return String.valueOf(row.getClass().getMethod(getter).invoke(row));
            } catch (ReflectiveOperationException e) {
                // next getter
            }
        }
        return String.valueOf(row);
    }

    /** The view of the first row whose name is this, laid out on screen. */
    protected static View row(RecyclerView list, String name) {
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(nameOf(data.get(i)))) return rowAt(list, i);
        }
        throw new AssertionError("no row " + name + " in " + names(list));
    }

    /** The view of the row at this position, laid out on screen. */
    protected static View rowAt(RecyclerView list, int position) {
        // A test window gives the list no size. Without scrolling, measuring at 1080x1920 and
        // laying out, the row would have no view holder.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", holder);
        return holder.itemView;
    }

    /** Pulls the list's refresh layout up past its end, as a finger asking for the next page does. */
    protected static void pullUp(View refreshLayout, RecyclerView list) {
        // The list is scrolled to its end first, so the refresh layout treats the drag as a
        // load-more rather than a refresh.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        long t = SystemClock.uptimeMillis();
        float x = 100, y = 1000;
        // A drag from y=1000 up to y=100 (900 px), one move every 20 ms, with the finger lifted at
        // 100 ms.
        float[] moves = {y, y - 100, y - 600, y - 900};
        for (int i = 0; i < moves.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x, moves[i], 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 900, 0));
        idle();
    }

    /** The dialog of this type showing last, or null. */
    protected static <D extends Dialog> D showing(Class<D> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, so a dialog shown again or later wins over an older one of the same type.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) return type.cast(shown.get(i));
        }
        return null;
    }

    /** The dialog of this type showing last. */
    protected static <D extends Dialog> D dialog(Class<D> type) {
        D d = showing(type);
        assertNotNull("no " + type.getSimpleName() + " is showing", d);
        return d;
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    protected static void awaitToast(String text) {
        await(() -> text.equals(toast()));
    }

    protected static JSONObject ticket(String ticketId) {
        return store().findBy("tickets", "ticketId", ticketId);
    }

    /** The member's count of a ticket kind on the server (0 when none). */
    protected static int count(int memberId, String kind) {
        for (Object o : store().list("tickets")) {
            JSONObject t = (JSONObject) o;
            // This returns the num of the first matching record only; it is not a sum over several
            // records.
            if (t.getIntValue("memberId") == memberId && kind.equals(t.getString("kind"))) return t.getIntValue("num");
        }
        return 0;
    }

    /** The fragment of this type shown in the activity whose "flag" argument is flag (or any when flag < 0). */
    protected static <F extends Fragment> F fragment(android.support.v4.app.FragmentActivity activity, Class<F> type, int flag) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // With flag >= 0, each fragment of the type needs arguments, or getInt throws.
            if (type.isInstance(f) && (flag < 0 || f.getArguments().getInt("flag") == flag)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " " + flag + " is not shown");
    }
}
