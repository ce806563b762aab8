/*
 * Drives the message screens as a member would. open builds the kinds screen, taps a kind by its
 * label, follows the started intent into the messages screen and waits for its rows. The tests
 * then read each row's view type and the visibility, text and enabled state of its buttons, before
 * and after a guarantee is answered.
 */
package com.lanvalio.tjpt.lists;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.ui.activity.mine.MessgTypeActivity;
import com.lanvalio.tjpt.ui.activity.mine.SysMsgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message kinds list opens one kind's messages; the screen maps the kind to the row type of
 * SysMsgAdapter (1 official, 2 system, 3 guarantee), which picks the row layout and its buttons.
 */
public class MessageListTest extends ListTest {

    /** Opens the kind's list the way the kinds screen does and waits for its rows. */
    private static RecyclerView open(String kindName, int rows) {
        MessgTypeActivity kinds = Robolectric.buildActivity(MessgTypeActivity.class).setup().get();
        RecyclerView kindList = kinds.findViewById(R.id.recycler_view);
        await(() -> kindList.getAdapter().getItemCount() == 4);
        // The kind row is found by its shown label, so the tests do not depend on the order of the
        // four kinds.
        rowWith(kindList, R.id.tv_sysmsg_value, kindName).itemView.performClick();
        Intent next = shadowOf(kinds).getNextStartedActivity();
        assertEquals(SysMsgActivity.class.getName(), next.getComponent().getClassName());
        // The messages screen is built from the captured intent, so it receives whatever the kinds
        // screen put in it.
        RecyclerView list = Robolectric.buildActivity(SysMsgActivity.class, next).setup().get().findViewById(R.id.recycler_view);
        // A count alone is not enough: BaseQuickAdapter counts its empty view as one item of type
        // EMPTY_VIEW, so an empty list and a one-row list both report 1.
        await(() -> list.getAdapter().getItemCount() == rows && list.getAdapter().getItemViewType(0) != BaseQuickAdapter.EMPTY_VIEW);
        return list;
    }

    @Test
    public void officialRowsOfferTheirButtonOnlyWhenTheyHaveOne() {
        logIn("13800000001");
        RecyclerView list = open("Official messages", 2);
        RecyclerView.ViewHolder reward = rowWith(list, R.id.tv_official_content,
                "You finished 3rd in the Daily Freeroll; apply to receive 120 reward points.");
        // Type 1 selects the official layout, which holds the apply button and the circle mark.
        assertEquals(1, reward.getItemViewType());
        assertEquals(View.VISIBLE, visibility(reward, R.id.tv_appley));
        assertEquals("Apply for reward", text(reward, R.id.tv_appley));
        assertEquals(View.VISIBLE, visibility(reward, R.id.circle_bg));
        RecyclerView.ViewHolder welcome = rowWith(list, R.id.tv_official_content, "Welcome to the club app.");
        assertEquals(View.GONE, visibility(welcome, R.id.tv_appley));
    }

    @Test
    public void guaranteeRowIsAnsweredOnceAndThenShowsTheAnswer() {
        logIn("13800000001");
        RecyclerView list = open("Guarantee messages", 1);
        RecyclerView.ViewHolder open = row(list, 0);
        assertEquals(3, open.getItemViewType());
        assertEquals(View.VISIBLE, visibility(open, R.id.tv_agree));
        assertEquals("拒绝", text(open, R.id.tv_refuse));

        open.itemView.findViewById(R.id.tv_agree).performClick();
        // row is called on each poll, so the label is read from whichever holder is bound after
        // the answer comes back from the store.
        await(() -> "已同意".equals(text(row(list, 0), R.id.tv_refuse)));
        assertEquals(1, store().findBy("messages", "type", "guarantee").getIntValue("status"));
        assertEquals("River", store().findBy("members", "tel", "13800000001").getString("guaName"));
        // Fetched again rather than reusing open, whose holder may be stale after the rebind.
        RecyclerView.ViewHolder answered = row(list, 0);
        assertEquals(View.INVISIBLE, visibility(answered, R.id.tv_agree));
        assertFalse(answered.itemView.findViewById(R.id.tv_refuse).isEnabled());
        assertTrue(answered.itemView.findViewById(R.id.btn_layout).getVisibility() == View.VISIBLE);
    }
}
