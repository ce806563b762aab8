package com.lanvalio.tjpt.cards;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.TicketSelectDialog;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardPackageActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardSplitActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.CardTypeQualiFragment;
import com.lanvalio.tjpt.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The card package's jobs, from the home and mine tabs: the wallet's tabs, splitting, giving, inviting. */
public class CardPackageJobsTest extends CardTest {

    static final String ACE = "13800000001", RIVER = "13800000002";

    @Test
    public void walletTabsListEachCategoryPaged() {
        for (int i = 0; i < 30; i++) addTicket(2, "1", "P" + i);
        addTicket(2, "3", "PH");
        addTicket(2, "4", "PV");
        MainActivity main = main(RIVER, R.id.main_tab_mine);
        AdCardPackageActivity wallet = open(main, main.findViewById(R.id.tv_mine_qrcode), AdCardPackageActivity.class);

        RecyclerView all = list(wallet, 0);
        await(() -> rows(all) == 30);
        pullUp(fragment(wallet, CardTypeQualiFragment.class, 0).getView().findViewById(R.id.normal_view), all);
        await(() -> rows(all) == 33);

        wallet.findViewById(R.id.rb_card_quali).performClick();
        await(() -> rows(list(wallet, 1)) == 30 && !names(list(wallet, 1)).contains("Hotel"));
        wallet.findViewById(R.id.rb_card_hotel).performClick();
        await(() -> "Hotel Card;".equals(names(list(wallet, 2))));
        wallet.findViewById(R.id.rb_card_ticket).performClick();
        await(() -> "Club Voucher;".equals(names(list(wallet, 3))));
    }

    @Test
    public void splitWithTicketsAndPasswordAndByCount() {
        MainActivity main = main(ACE, R.id.main_tab_home);
        AdCardPackageActivity wallet = open(main, main.findViewById(R.id.tv_card_package), AdCardPackageActivity.class);
        RecyclerView all = list(wallet, 0);
        await(() -> names(all).contains("Main Event Seat"));

        row(all, "Main Event Seat").findViewById(R.id.card_chait_btn).performClick();
        await(() -> !org.robolectric.shadows.ShadowDialog.getShownDialogs().isEmpty()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof TicketSelectDialog);
        TicketSelectDialog split = dialog(TicketSelectDialog.class);
        ((TextView) split.findViewById(R.id.edit_psw)).setText("123456");
        click(split, R.id.tv_right);
        awaitToast("ticket split");
        assertEquals(2, ticket("T1001").getIntValue("num"));
        assertEquals(1, ticket("T1004").getIntValue("num"));
        assertEquals(2, count(1, "2"));
        await(() -> names(all).contains("Daily Freeroll Seat"));

        row(all, "Weekend Pass").findViewById(R.id.card_chait_btn).performClick();
        await(() -> shadowOf(wallet).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(wallet).getNextStartedActivityForResult();
        AdCardSplitActivity byCount = next(wallet, AdCardSplitActivity.class);
        type(byCount, R.id.et_ticket_num, "1");
        byCount.findViewById(R.id.sure).performClick();
        click(dialog(OutsideTouchDialog.class), R.id.tv_right);
        awaitToast("ticket split");
        assertEquals(1, ticket("T1005").getIntValue("num"));
        assertEquals(5, count(1, "2"));
        shadowOf(wallet).receiveResult(request.intent, shadowOf(byCount).getResultCode(), shadowOf(byCount).getResultIntent());
        await(() -> "X1".equals(((TextView) row(all, "Weekend Pass").findViewById(R.id.tv_card_num)).getText().toString()));
    }

    static RecyclerView list(AdCardPackageActivity wallet, int tab) {
        return fragment(wallet, CardTypeQualiFragment.class, tab).getView().findViewById(R.id.recycler_view);
    }

    /** Adds one ticket of a kind to the member on the server. */
    static void addTicket(int memberId, String kind, String ticketId) {
        JSONObject t = new JSONObject(true);
        t.putAll(store().find("ticketKinds", kind));
        t.remove("id");
        t.put("ticketId", ticketId);
        t.put("kind", kind);
        t.put("memberId", memberId);
        t.put("num", 1);
        t.put("updateDate", "2024-05-01 10:00:00");
        store().list("tickets").add(t);
    }
}
