/*
 * Checks the head screen's avatar grid after logging in. All six heads start unselected, then each
 * tap selects the tapped head and clears the one tapped before.
 */
package com.lanvalio.tjpt.lists;

import android.support.v7.widget.RecyclerView;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.ui.activity.mine.ReplaceHeadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The system avatars grid: a tap moves the highlight to the tapped head, and binding it again settles. */
public class HeadGridTest extends ListTest {

    /**
     * Reads the selected state of the row's image layout; row lays the grid out first, so the
     * holder is bound.
     */
    private static boolean picked(RecyclerView grid, int position) {
        return row(grid, position).itemView.findViewById(R.id.layout_img).isSelected();
    }

    @Test
    public void tappedHeadAloneIsHighlighted() {
        logIn("13800000001");
        ReplaceHeadActivity screen = Robolectric.buildActivity(ReplaceHeadActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        await(() -> grid.getAdapter().getItemCount() == 6);
        for (int i = 0; i < 6; i++) assertFalse(picked(grid, i));

        row(grid, 2).itemView.findViewById(R.id.layout_img).performClick();
        assertTrue(picked(grid, 2));
        row(grid, 4).itemView.findViewById(R.id.layout_img).performClick();
        assertTrue(picked(grid, 4));
        assertFalse(picked(grid, 2));
        // The grid still has six children after two taps, so the taps add no extra row views.
        assertEquals(6, grid.getChildCount());
    }
}
