/*
 * Drives the launch path as a user sees it. The first test starts whatever activity the launch
 * intent names, waits for the settings and the splash image, and advances the clock past the
 * countdown. It then builds the main screen from the forwarded intent and visits each tab until
 * its data shows, saving a screenshot of each. The second test blanks the splash link in the
 * server store and checks that a tap starts nothing while the countdown still hands over.
 */
package com.lanvalio.tjpt;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.SplashActivity;
import com.lanvalio.tjpt.ui.fragment.TourMathFragment;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: the manifest's launcher activity loads the system settings, counts down and
 * hands over to the main screen, whose three tabs fill from the backend. Each screen shown is saved
 * as a PNG under target/screens/ (the README's start command runs this class). The start runs
 * first: after another splash in the same JVM its image does not load again.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest extends AppTest {

    /**
     * Name order runs this test first, because "splashH" sorts before "splashI".
     */
    @Test
    public void splashHandsOverToMainAndEachTabFills() throws Exception {
        // A valid token is stored before anything starts, so the requests both screens make are
        // answered for this member.
        logIn("13800000001");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the manifest's launch intent rather than being fixed, so the test
        // follows whichever activity is declared as the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Both the settings answer and the image must have arrived, or the screenshot would show
        // an empty splash.
        await(() -> MoliApplication.getInstance().systemData != null
                && ((ImageView) splash.findViewById(R.id.bgsplsh)).getDrawable() != null);
        print(screenshot(splash, "1-splash"));

        // Advances the looper's clock by showTime plus one second, for example 4 s for a showTime
        // of 3, so the countdown's delayed posts all run at once instead of in real time.
        ShadowLooper.idleMainLooper(MoliApplication.getInstance().systemData.getShowTime() + 1, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Robolectric records started intents without launching them, so the forwarded intent is
        // built into a new activity by hand.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        BottomNavigationView tabs = main.findViewById(R.id.main_navigation);

        // Selecting the home tab explicitly makes sure its fragment is the one showing before its
        // list is looked up.
        tabs.setSelectedItemId(R.id.main_tab_home);
        RecyclerView news = main.findViewById(R.id.recycler_gametexas);
        await(() -> news.getAdapter() != null && news.getAdapter().getItemCount() > 0);
        print(screenshot(main, "2-home"));

        tabs.setSelectedItemId(R.id.main_tab_tour);
        // The lookup is made inside the tour fragment's view, because the home list has the same
        // id, recycler_gametexas, and main.findViewById would find that list instead.
        RecyclerView tours = tab(main, TourMathFragment.class).getView().findViewById(R.id.recycler_gametexas);
        await(() -> tours.getAdapter().getItemCount() > 0);
        print(screenshot(main, "3-tournaments"));

        tabs.setSelectedItemId(R.id.main_tab_mine);
        TextView name = main.findViewById(R.id.tv_mine_name);
        await(() -> name.getText().length() > 0);
        print(screenshot(main, "4-mine"));
    }

    /** A splash image whose link is empty opens nothing when tapped; the countdown still hands over. */
    @Test
    public void splashImageWithoutALinkIsNotFollowed() {
        // An empty imageUrl in the server's settings is what the splash receives in this test.
        store().settings().put("imageUrl", "");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> MoliApplication.getInstance().systemData != null);
        splash.findViewById(R.id.bgsplsh).performClick();
        // Right after the tap, with the countdown still running, no activity may have been
        // started.
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(MoliApplication.getInstance().systemData.getShowTime() + 1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the first attached fragment of the given type, and fails the test with the type's
     * name instead of returning null.
     */
    private static Fragment tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /**
     * Printing the path lets the console output point at each saved screen.
     */
    private static void print(File file) {
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
