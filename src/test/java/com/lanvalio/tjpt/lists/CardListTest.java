/*
 * Checks how the card package binds ACE's five tickets. The "pass" ticket uses row type 1 with
 * CardTypeViewHolder and shows its value and end time. Other tickets use type 0, with a count and
 * with split and give buttons shown or hidden per ticket. Clicking give starts GiveAwayActivity
 * with that ticket's id. A second test checks that an empty hotel tab ends with one row, which is
 * the adapter's empty view.
 */
package com.lanvalio.tjpt.lists;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardPackageActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.CardTypeQualiFragment;
import com.lanvalio.tjpt.ui.activity.CardPackage.GiveAwayActivity;
import com.lanvalio.tjpt.ui.adapter.viewholder.CardTypeViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The card package binds the member's tickets through CardTypeAdapter: the screen maps the server's
 * type ("pass" or other) to the row type, which picks the row layout and what the row shows.
 */
public class CardListTest extends ListTest {

    private static RecyclerView cards(AdCardPackageActivity activity, int flag) {
        RecyclerView list = fragment(activity, CardTypeQualiFragment.class, flag).getView().findViewById(R.id.recycler_view);
        // The list fills after the screen's fetch, so this waits for any row before handing the
        // list back.
        await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void passRowsShowValueAndEndOthersCountAndClicksReachTheirTicket() {
        logIn("13800000001");
        AdCardPackageActivity activity = Robolectric.buildActivity(AdCardPackageActivity.class).setup().get();
        RecyclerView list = cards(activity, 0);
        await(() -> list.getAdapter().getItemCount() == 5);

        RecyclerView.ViewHolder pass = rowWith(list, R.id.tv_card_title, "Hotel Card");
        assertEquals(1, pass.getItemViewType());
        assertTrue(pass instanceof CardTypeViewHolder);
        assertEquals("30000", text(pass, R.id.tv_card_num));
        // The expected end is built from today's date plus one day at noon, so the check holds on
        // any run day.
        assertEquals(LocalDate.now().plusDays(1) + " 12:00:00", text(pass, R.id.tv_card_time));

        RecyclerView.ViewHolder seat = rowWith(list, R.id.tv_card_title, "Main Event Seat");
        assertEquals(0, seat.getItemViewType());
        assertEquals("X3", text(seat, R.id.tv_card_num));
        assertEquals(View.VISIBLE, visibility(seat, R.id.card_chait_btn));
        RecyclerView.ViewHolder token = rowWith(list, R.id.tv_card_title, "Split Fee Token");
        // "Split Fee Token" hides both buttons as INVISIBLE, which keeps their space in the row
        // rather than collapsing it.
        assertEquals(View.INVISIBLE, visibility(token, R.id.card_chait_btn));
        assertEquals(View.INVISIBLE, visibility(token, R.id.tv_card_semd));

        RecyclerView.ViewHolder chit = rowWith(list, R.id.tv_card_title, "Club Voucher");
        assertEquals(View.VISIBLE, visibility(chit, R.id.valid_period));
        chit.itemView.findViewById(R.id.tv_card_semd).performClick();
        // The give button starts its activity directly, so the intent is already recorded without
        // waiting.
        Intent give = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiveAwayActivity.class.getName(), give.getComponent().getClassName());
        assertEquals("T1003", give.getStringExtra("ticketId"));
    }

    @Test
    public void emptyCategoryShowsTheEmptyViewAsItsOneRow() {
        logIn("13800000002");
        AdCardPackageActivity activity = Robolectric.buildActivity(AdCardPackageActivity.class).setup().get();
        cards(activity, 0);
        activity.findViewById(R.id.rb_card_hotel).performClick();
        RecyclerView hotel = fragment(activity, CardTypeQualiFragment.class, 2).getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter adapter = (BaseQuickAdapter) hotel.getAdapter();
        List before = adapter.getData();
        // The adapter's data is replaced when the fetch returns. Since an empty result has the
        // same size as before, the wait compares the list reference instead of its size.
        await(() -> adapter.getData() != before);
        assertTrue(adapter.getData().isEmpty());
        // The data is empty yet the count is 1, because the adapter shows its no_data view as the
        // only row.
        assertEquals(1, adapter.getItemCount());
        assertNotNull(row(hotel, 0).itemView.findViewById(R.id.no_data));
    }
}
