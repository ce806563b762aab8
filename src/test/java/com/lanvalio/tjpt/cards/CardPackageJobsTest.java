/*
 * Drives the card package's jobs end to end under Robolectric, against the store the test server
 * reads and writes. Each test logs a member in, reaches the wallet through the main screen and
 * clicks a ticket row's buttons. It then answers the dialog that appears or builds the screen the
 * click started, and checks both the toast and the ticket counts the store holds afterwards.
 * Screens started for a result are built by hand from the recorded intent, so their result reaches
 * the wallet only when a test hands it back through receiveResult. The helpers at the end open the
 * wallet as ACE, open the give screen from a row, look up a recipient and confirm a gift.
 */
package com.lanvalio.tjpt.cards;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.TicketSelectDialog;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardPackageActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardSplitActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.CardTypeQualiFragment;
import com.lanvalio.tjpt.ui.activity.CardPackage.GiveAwayActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.InviteRecordActivity;
import com.lanvalio.tjpt.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The card package's jobs, from the home and mine tabs: the wallet's tabs, splitting, giving, inviting. */
public class CardPackageJobsTest extends CardTest {

    /**
     * Phones of the two members the tests log in as. addTicket and count take member ids instead:
     * the invite test shows that choosing RIVER stores parentMemberId 2, and RIVER's nickname is
     * "River".
     */
    static final String ACE = "13800000001", RIVER = "13800000002";

    /**
     * Adds 30 kind-"1" tickets plus one of kind "3" and one of kind "4" for member 2 before RIVER
     * logs in, so the first fetch already sees them. The first tab shows 30 rows, which is one
     * page; the rest only arrive after a pull-up.
     */
    @Test
    public void walletTabsListEachCategoryPaged() {
        for (int i = 0; i < 30; i++) addTicket(2, "1", "P" + i);
        addTicket(2, "3", "PH");
        addTicket(2, "4", "PV");
        MainActivity main = main(RIVER, R.id.main_tab_mine);
        // This opens the wallet from the mine tab's tv_mine_qrcode view, while wallet() uses the
        // home tab's entry.
        AdCardPackageActivity wallet = open(main, main.findViewById(R.id.tv_mine_qrcode), AdCardPackageActivity.class);

        RecyclerView all = list(wallet, 0);
        await(() -> rows(all) == 30);
        // Dragging the fragment's normal_view refresh layout past the end asks for the next page,
        // which brings the first tab to 33 rows.
        pullUp(fragment(wallet, CardTypeQualiFragment.class, 0).getView().findViewById(R.id.normal_view), all);
        await(() -> rows(all) == 33);

        // Each radio button shows a CardTypeQualiFragment with its own flag argument (1 for
        // qualifications, 2 for hotel, 3 for tickets), and list() finds each list by that flag.
        wallet.findViewById(R.id.rb_card_quali).performClick();
        await(() -> rows(list(wallet, 1)) == 30 && !names(list(wallet, 1)).contains("Hotel"));
        wallet.findViewById(R.id.rb_card_hotel).performClick();
        // names() ends every row with ';', so an exact match proves the tab holds that one row and
        // nothing else.
        await(() -> "Hotel Card;".equals(names(list(wallet, 2))));
        wallet.findViewById(R.id.rb_card_ticket).performClick();
        await(() -> "Club Voucher;".equals(names(list(wallet, 3))));
    }

    @Test
    public void splitWithTicketsAndPasswordAndByCount() {
        AdCardPackageActivity wallet = wallet();
        RecyclerView all = list(wallet, 0);

        // On "Main Event Seat" the split button opens a TicketSelectDialog instead of a screen,
        // and the dialog asks for the password.
        row(all, "Main Event Seat").findViewById(R.id.card_chait_btn).performClick();
        await(() -> showing(TicketSelectDialog.class) != null);
        TicketSelectDialog split = dialog(TicketSelectDialog.class);
        ((TextView) split.findViewById(R.id.edit_psw)).setText("123456");
        click(split, R.id.tv_right);
        awaitToast("ticket split");
        // The refusal test shows these tickets start at 3 and 2, so this split takes one from each
        // of T1001 and T1004 and leaves member 1 with 2 tickets of kind "2".
        assertEquals(2, ticket("T1001").getIntValue("num"));
        assertEquals(1, ticket("T1004").getIntValue("num"));
        assertEquals(2, count(1, "2"));
        await(() -> names(all).contains("Daily Freeroll Seat"));

        // "Weekend Pass" splits by count on AdCardSplitActivity, which is started for a result.
        // startedForResult waits for that start to be recorded.
        row(all, "Weekend Pass").findViewById(R.id.card_chait_btn).performClick();
        ShadowActivity.IntentForResult request = startedForResult(wallet, AdCardSplitActivity.class);
        AdCardSplitActivity byCount = Robolectric.buildActivity(AdCardSplitActivity.class, request.intent).setup().get();
        type(byCount, R.id.et_ticket_num, "1");
        byCount.findViewById(R.id.sure).performClick();
        click(dialog(OutsideTouchDialog.class), R.id.tv_right);
        awaitToast("ticket split");
        assertEquals(1, ticket("T1005").getIntValue("num"));
        // Splitting one Weekend Pass moves T1005 from 2 to 1 and raises member 1's kind-"2" count
        // from 2 to 5, so one pass yields three tickets here.
        assertEquals(5, count(1, "2"));
        // The split screen was built apart from the wallet, so its result has to be handed back by
        // hand. Only after that does the wallet refresh and show the pass row at X1.
        shadowOf(wallet).receiveResult(request.intent, shadowOf(byCount).getResultCode(), shadowOf(byCount).getResultIntent());
        await(() -> "X1".equals(((TextView) row(all, "Weekend Pass").findViewById(R.id.tv_card_num)).getText().toString()));
    }

    @Test
    public void splitRefusesMissingOrWrongPasswordAndTooManyAsServerSays() throws Exception {
        AdCardPackageActivity wallet = wallet();
        screenshot(wallet, "cards-wallet");
        RecyclerView all = list(wallet, 0);
        row(all, "Main Event Seat").findViewById(R.id.card_chait_btn).performClick();
        await(() -> showing(TicketSelectDialog.class) != null);
        TicketSelectDialog split = dialog(TicketSelectDialog.class);
        // With the password field empty, the client refuses with its own toast and keeps the
        // dialog open, so no request is made.
        click(split, R.id.tv_right);
        assertEquals("请输入安全码", toast());
        assertTrue(split.isShowing());
        ((TextView) split.findViewById(R.id.edit_psw)).setText("000000");
        screenshot(wallet, split, "cards-split");
        // A wrong password is refused by the server, whose message comes up as the toast, and both
        // ticket counts stay at 3 and 2.
        click(split, R.id.tv_right);
        awaitToast("wrong pay password");
        assertEquals(3, ticket("T1001").getIntValue("num"));
        assertEquals(2, ticket("T1004").getIntValue("num"));

        row(all, "Weekend Pass").findViewById(R.id.card_chait_btn).performClick();
        AdCardSplitActivity byCount = Robolectric.buildActivity(AdCardSplitActivity.class, startedForResult(wallet, AdCardSplitActivity.class).intent).setup().get();
        // An empty count is refused by the client before any confirmation dialog appears.
        byCount.findViewById(R.id.sure).performClick();
        assertEquals("请输入数量", toast());
        type(byCount, R.id.et_ticket_num, "3");
        // The sure button takes one click a second, so clickAgain sleeps past that second first; a
        // plain second click would be dropped.
        clickAgain(byCount.findViewById(R.id.sure));
        click(dialog(OutsideTouchDialog.class), R.id.tv_right);
        // Asking for 3 when T1005 holds 2 makes the server refuse; the count stays 2 and the split
        // screen stays open.
        awaitToast("not enough tickets");
        assertEquals(2, ticket("T1005").getIntValue("num"));
        assertFalse(byCount.isFinishing());
    }

    /**
     * "Club Voucher" holds one ticket, shown as X1. After it is given to RIVER, T1003 drops to 0,
     * member 2 has 1 of kind "4", and the give screen finishes with RESULT_OK.
     */
    @Test
    public void giveVoucherToMemberFoundByPhone() {
        GiveAwayActivity give = openGiveAway("Club Voucher");
        assertEquals("X1", text(give, R.id.tv_ticket_number));
        findRecipient(give, RIVER);
        assertEquals("River", text(give, R.id.trans_tv_nikename));
        confirmGive(give, "123456");
        awaitToast("ticket given");
        assertEquals(0, ticket("T1003").getIntValue("num"));
        assertEquals(1, count(2, "4"));
        assertEquals(Activity.RESULT_OK, shadowOf(give).getResultCode());
        assertTrue(give.isFinishing());
    }

    /**
     * An unknown phone gets the server's toast and keeps the recipient panel GONE. Pressing sure
     * afterwards is then refused by the client's own toast.
     */
    @Test
    public void giveRefusesUnknownPhoneAndWrongPasswordAsServerSays() throws Exception {
        GiveAwayActivity give = openGiveAway("Club Voucher");
        findRecipient(give, "13900000000");
        awaitToast("no member with this phone");
        assertEquals(View.GONE, give.findViewById(R.id.trans_ll_person).getVisibility());
        type(give, R.id.et_ticket_num, "1");
        give.findViewById(R.id.sure).performClick();
        assertEquals("找不到该用户，请重新输入", toast());

        findRecipient(give, RIVER);
        // Sleeps a little over a second, as clickAgain does, before confirmGive clicks sure again.
        Thread.sleep(1100);
        confirmGive(give, "000000");
        awaitToast("wrong pay password");
        screenshot(give, "cards-give");
        assertEquals(1, ticket("T1003").getIntValue("num"));
        assertFalse(give.isFinishing());
    }

    /**
     * On "Main Event Seat" the give button first shows the recommender terms. Confirming them
     * opens an AlertDialog for the recommender's phone, and choosing RIVER makes member 2 ACE's
     * parent.
     */
    @Test
    public void inviteFindsRecommenderByPhoneThenRecordsList() {
        AdCardPackageActivity wallet = wallet();
        RecyclerView all = list(wallet, 0);
        row(all, "Main Event Seat").findViewById(R.id.tv_card_semd).performClick();
        await(() -> showing(OutsideTouchDialog.class) != null);
        OutsideTouchDialog terms = dialog(OutsideTouchDialog.class);
        assertTrue(text(terms.findViewById(R.id.tv_content)).startsWith("Inviting with this ticket needs a recommender"));
        click(terms, R.id.tv_right);

        AlertDialog invite = dialog(AlertDialog.class);
        EditText phone = invite.findViewById(R.id.recommend_phone);
        phone.setText(RIVER);
        // The lookup runs on the keyboard's done action, not while typing, so this call is what
        // fills recommend_layout.
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> invite.findViewById(R.id.recommend_layout).getVisibility() == View.VISIBLE);
        assertEquals("River", text(invite.findViewById(R.id.recommend_nikename)));
        click(invite, R.id.tv_right);
        awaitToast("recommender set");
        assertEquals(2, store().findBy("members", "tel", ACE).getIntValue("parentMemberId"));
        assertFalse(invite.isShowing());

        // With a recommender now set, the same button starts the give screen instead of the terms
        // dialog. startedForResult fails the test if that start never comes.
        row(all, "Main Event Seat").findViewById(R.id.tv_card_semd).performClick();
        startedForResult(wallet, GiveAwayActivity.class);

        // The toolbar's right action opens the invite records, which then list the invited ticket.
        InviteRecordActivity records = open(wallet, wallet.findViewById(R.id.toolbar_right), InviteRecordActivity.class);
        RecyclerView deals = records.findViewById(R.id.recycler_view);
        await(() -> "Main Event Seat;".equals(names(deals)));
    }

    /**
     * An unknown recommender phone gets the server's toast. Confirming is refused by the client,
     * the dialog stays open, and ACE's parentMemberId stays absent.
     */
    @Test
    public void inviteRefusesUnknownRecommenderPhoneAsServerSays() throws Exception {
        AdCardPackageActivity wallet = wallet();
        RecyclerView all = list(wallet, 0);
        row(all, "Main Event Seat").findViewById(R.id.tv_card_semd).performClick();
        await(() -> showing(OutsideTouchDialog.class) != null);
        click(dialog(OutsideTouchDialog.class), R.id.tv_right);
        AlertDialog invite = dialog(AlertDialog.class);
        EditText phone = invite.findViewById(R.id.recommend_phone);
        phone.setText("13900000000");
        screenshot(wallet, invite, "cards-invite");
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        awaitToast("no member with this phone");
        click(invite, R.id.tv_right);
        assertEquals("找不到该用户，请重新输入", toast());
        assertTrue(invite.isShowing());
        assertEquals(null, store().findBy("members", "tel", ACE).get("parentMemberId"));
    }

    /** Opens the wallet from the home tab and the give screen from the row of this ticket. */
    private GiveAwayActivity openGiveAway(String ticketName) {
        AdCardPackageActivity wallet = wallet();
        RecyclerView all = list(wallet, 0);
        row(all, ticketName).findViewById(R.id.tv_card_semd).performClick();
        // The give screen is built from the recorded start, and its result is never delivered back
        // to the wallet.
        return Robolectric.buildActivity(GiveAwayActivity.class, startedForResult(wallet, GiveAwayActivity.class).intent).setup().get();
    }

    /** Types the phone and leaves the field, which looks the member up. */
    private static void findRecipient(GiveAwayActivity give, String phone) {
        // The lookup runs when focus leaves the name field, so the field takes focus first and the
        // password field takes it after the text is set.
        EditText name = give.findViewById(R.id.trans_et_name);
        name.requestFocus();
        name.setText(phone);
        give.findViewById(R.id.trans_et_paypsw).requestFocus();
        // Only RIVER is expected to be found. For any other phone this returns at once, and the
        // caller waits for the error toast itself.
        if (!RIVER.equals(phone)) return;
        await(() -> give.findViewById(R.id.trans_ll_person).getVisibility() == View.VISIBLE);
    }

    private static void confirmGive(GiveAwayActivity give, String payPwd) {
        type(give, R.id.et_ticket_num, "1");
        type(give, R.id.trans_et_paypsw, payPwd);
        give.findViewById(R.id.sure).performClick();
        // Lets the confirmation dialog that sure shows come up before its tv_right button is
        // clicked.
        idle();
        click(dialog(OutsideTouchDialog.class), R.id.tv_right);
    }

    /** The wallet opened from Ace's home tab, once its first tab lists his tickets. */
    static AdCardPackageActivity wallet() {
        MainActivity main = main(ACE, R.id.main_tab_home);
        AdCardPackageActivity wallet = open(main, main.findViewById(R.id.tv_card_package), AdCardPackageActivity.class);
        // Waits for a known row so that row() finds laid-out data in the first tab.
        await(() -> names(list(wallet, 0)).contains("Main Event Seat"));
        return wallet;
    }

    static RecyclerView list(AdCardPackageActivity wallet, int tab) {
        // tab is the fragment's flag argument: 0 lists every ticket, and 1 to 3 are the category
        // tabs.
        return fragment(wallet, CardTypeQualiFragment.class, tab).getView().findViewById(R.id.recycler_view);
    }

    /** Adds one ticket of a kind to the member on the server. */
    static void addTicket(int memberId, String kind, String ticketId) {
        JSONObject t = new JSONObject(true);
        // Copies the kind's template row into an ordered JSONObject, then drops the kind's own id
        // so the ticket carries only its ticketId.
        t.putAll(store().find("ticketKinds", kind));
        t.remove("id");
        t.put("ticketId", ticketId);
        t.put("kind", kind);
        t.put("memberId", memberId);
        t.put("num", 1);
        t.put("updateDate", "2024-05-01 10:00:00");
        // The ticket is appended to the store's list directly, with no request, so screens only
        // see it on their next fetch.
        store().list("tickets").add(t);
    }
}
