package com.lanvalio.tjpt.competition;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalio.tjpt.AppTest;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.bisai.MttActivity;
import com.lanvalio.tjpt.ui.fragment.TourMathFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CompetitionJobsTest extends AppTest {

    @Test
    public void roomHeaderShowsTheServersTimer() throws Exception {
        logIn("13800000001");
        MttActivity room = openRoom("Evening Deepstack");
        TextView level = room.findViewById(R.id.current_level);
        await(() -> level.getText().length() > 0);
        screenshot(room, "competition-room");
        assertEquals("1", level.getText().toString());
    }

    /** Opens the room of the titled tournament from the tournaments tab's list, as a tap does. */
    static MttActivity openRoom(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.main_tab_tour);
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof TourMathFragment) tab = f;
        RecyclerView tours = tab.getView().findViewById(R.id.recycler_gametexas);
        View[] row = new View[1];
        await(() -> (row[0] = find(tours, title)) != null);
        row[0].performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MttActivity.class, next).setup().get();
    }

    private static View find(View v, String title) {
        if (v.getId() == R.id.tour_main_layout && title.equals(((TextView) v.findViewById(R.id.tv_reg_title)).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), title);
                if (f != null) return f;
            }
        }
        return null;
    }
}
