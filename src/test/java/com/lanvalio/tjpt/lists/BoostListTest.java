/*
 * Checks what RealTimeBoostAdapter rows show and how PlayersBoostActivity colours its labels, by
 * binding beans built with Gson and reading the views of laid-out rows. The first test hosts the
 * adapter in a bare activity's RecyclerView. The second starts the boost screen from a plain
 * activity with a member whose remark holds thirteen comma-separated labels.
 */
package com.lanvalio.tjpt.lists;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.BoostMemberData;
import com.lanvalio.tjpt.ui.activity.bisai.PlayersBoostActivity;
import com.lanvalio.tjpt.ui.adapter.RealTimeBoostAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Boost rows: totals in thousands, the boost button by the share left, label colours by the position's last digit. */
public class BoostListTest extends ListTest {

    /**
     * Builds the bean through Gson from lenient JSON with unquoted keys and single-quoted strings.
     * The name is pasted in unescaped, so it must not contain a quote; remark starts empty.
     */
    private static BoostMemberData.dataBean member(String name, int total, double chips, double sold) {
        return new Gson().fromJson("{name:'" + name + "',totalIntegral:" + total + ",totalChips:" + chips
                + ",alreadySellChips:" + sold + ",remark:''}", BoostMemberData.dataBean.class);
    }

    @Test
    public void totalsAboveFourDigitsShowWholeThousandsAndFullShareDisablesBoost() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        RealTimeBoostAdapter adapter = new RealTimeBoostAdapter("wait", "1");
        list.setAdapter(adapter);
        List<BoostMemberData.dataBean> rows = new ArrayList<>();
        rows.add(member("four", 9999, 0.5, 0.25));
        rows.add(member("five", 12345, 0.5, 0.25));
        rows.add(member("six", 123456, 0.5, 0.5));
        rows.add(member("seven", 1234567, 0.5, 0.25));
        adapter.setNewData(rows);

        // Totals up to four digits show whole, and longer ones are cut to whole thousands rather
        // than rounded: 12345 gives 12k, 123456 gives 123k and 1234567 gives 1234k, not 1235k.
        assertEquals("9999", text(row(list, 0), R.id.iv_boost_total));
        assertEquals("12k", text(row(list, 1), R.id.iv_boost_total));
        assertEquals("123k", text(row(list, 2), R.id.iv_boost_total));
        assertEquals("1234k", text(row(list, 3), R.id.iv_boost_total));
        // Remaining share is totalChips minus alreadySellChips as a percent: 0.5 − 0.25 shows 25%,
        // while 0.5 − 0.5 shows 0% and disables the iv_operate button.
        assertEquals("25%", text(row(list, 1), R.id.iv_remaining));
        assertTrue(row(list, 1).itemView.findViewById(R.id.iv_operate).isEnabled());
        assertEquals("0%", text(row(list, 2), R.id.iv_remaining));
        assertFalse(row(list, 2).itemView.findViewById(R.id.iv_operate).isEnabled());
    }

    @Test
    public void labelColourFollowsTheLastDigitOfItsPosition() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BoostMemberData.dataBean player = member("player", 2500, 0.6, 0.25);
        player.setRemark("l0,l1,l2,l3,l4,l5,l6,l7,l8,l9,l10,l11,l12");
        PlayersBoostActivity.start(host, player);
        PlayersBoostActivity boost = Robolectric.buildActivity(PlayersBoostActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView labels = boost.findViewById(R.id.recyclerview);
        assertEquals(13, labels.getAdapter().getItemCount());
        int[] backgrounds = {R.drawable.boost_label_bg_0, R.drawable.boost_label_bg_1, R.drawable.boost_label_bg_2};
        // Position modulo 10 picks the background: 1 and 2 take bg_1 and bg_2, 10 takes bg_0 and
        // 12 takes bg_2. Each label shows "l" plus its position and is selected.
        for (int position : new int[]{1, 2, 10, 12}) {
            TextView label = row(labels, position).itemView.findViewById(R.id.textViewContent);
            assertEquals("l" + position, label.getText().toString());
            assertTrue(label.isSelected());
            GradientDrawable expected = (GradientDrawable) boost.getDrawable(backgrounds[position % 10]);
            assertEquals(expected.getColor().getDefaultColor(), ((GradientDrawable) label.getBackground()).getColor().getDefaultColor());
        }
    }
}
