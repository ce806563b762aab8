/*
 * Runs the mine-tab and tournaments-tab jobs against the store. Each test logs in, builds the main
 * screen, picks a tab, clicks an entry and follows started intents through next, which builds each
 * following screen from its intent. Results are checked both on screen (rows, labels, toasts,
 * visibility) and in the store's members, hands, collects, tickets and orders collections. Rows
 * are read through row, which lays a list out at 1080 by 4000 so its holders are bound. Waits use
 * count, which treats a missing adapter as zero rows. Repeated clicks on one screen are separated
 * by pause.
 */
package com.lanvalio.tjpt.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.lanvalio.tjpt.AppTest;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.api.ApiConstants;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.ShareDialog;
import com.lanvalio.tjpt.dialog.SignupPassDialog;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.mine.CollectionActivity;
import com.lanvalio.tjpt.ui.activity.mine.CollectionDetailActivity;
import com.lanvalio.tjpt.ui.activity.mine.EntryRecordActivity;
import com.lanvalio.tjpt.ui.activity.mine.EntryRecordDetailActivity;
import com.lanvalio.tjpt.ui.activity.mine.MessgTypeActivity;
import com.lanvalio.tjpt.ui.activity.mine.RankActivity;
import com.lanvalio.tjpt.ui.activity.mine.RankDetialActivity;
import com.lanvalio.tjpt.ui.activity.mine.SysMsgActivity;
import com.lanvalio.tjpt.ui.activity.mine.SysMsgDetialActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeDetailActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.ExchangeSureActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.PayFaceActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeDetailActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeSetMealActivity;
import com.lanvalio.tjpt.ui.fragment.TourMathFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine and shop jobs, each reached from the program's main screen (mine tab, tournaments tab)
 * and run against the backend replacement, plus the rules and error paths they rest on.
 */
public class MineJobsTest extends AppTest {

    /**
     * Phone number the tests log in with; collected and ticketNum look store rows up by member id
     * 1.
     */
    private static final String ACE = "13800000001";

    // ---- job 1: favourites, a favourite's hands with share, mark and unmark from an entry record

    @Test
    public void favouritesOpenAHandAndShareIt() throws Exception {
        MainActivity main = mineTab(ACE);
        CollectionActivity list = open(main, R.id.tv_mine_collection, CollectionActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        await(() -> count(rows) == 1);
        awaitNoLoading();
        assertEquals("Table 1", text(row(rows, 0), R.id.tv_collection_title));

        row(rows, 0).performClick();
        CollectionDetailActivity detail = next(list, CollectionDetailActivity.class);
        RecyclerView hand = detail.findViewById(R.id.recycler_view);
        await(() -> count(hand) > 1);

        // Storage permission is granted before menu item 1 is chosen; that item is expected to
        // show a ShareDialog, and the first platform view in it is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.onOptionsItemSelected(new RoboMenuItem(1));
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        ((ViewGroup) share.findViewById(R.id.platform_container)).getChildAt(0).performClick();
        // The test passes once the latest toast carries the expected text after the share.
        await(() -> "成功了".equals(ShadowToast.getTextOfLatestToast()));
        screenshot(detail, "mine-favourite-hand");
    }

    @Test
    public void entryRecordDetailMarksAndUnmarksAFavourite() {
        EntryRecordDetailActivity detail = entryDetail();
        View fav = detail.findViewById(R.id.fav_img);
        // H1 starts as a favourite. The first tap removes it, and the await checks this together
        // with a toast having been shown.
        fav.performClick();
        await(() -> !collected("H1") && ShadowToast.shownToastCount() > 0);
        awaitNoLoading();
        // Without the pause the second tap would fall inside the throttle; with it, the tap marks
        // H1 again.
        pause();
        fav.performClick();
        await(() -> collected("H1"));
    }

    // ---- job 2: entry records online and offline, a record's detail paged by seek bar and arrows

    @Test
    public void entryRecordsByPlaceAndDetailPaging() {
        EntryRecordActivity records = open(mineTab(ACE), R.id.tv_entry_record, EntryRecordActivity.class);
        RecyclerView online = recycler(records, 0);
        await(() -> count(online) == 2);
        ((View) records.findViewById(R.id.rb_offline)).performClick();
        // Choosing offline shows the second page, whose list recycler takes by index 1.
        RecyclerView offline = recycler(records, 1);
        await(() -> count(offline) == 1);

        // The last online record opens a detail with two hands, so the seek bar's maximum is
        // awaited as 2.
        row(online, count(online) - 1).performClick();
        EntryRecordDetailActivity detail = next(records, EntryRecordDetailActivity.class);
        TextView progress = detail.findViewById(R.id.progress_num);
        SeekBar seek = detail.findViewById(R.id.entry_seekbar);
        await(() -> seek.getMax() == 2);
        // onStopTrackingTouch is called after setProgress, as a lifting finger would trigger it.
        // Progress 2 then reads 2/2, and the table time becomes H2's start time.
        seek.setProgress(2);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertEquals("2/2", progress.getText().toString());
        await(() -> tableTime(detail).equals(hand("H2").getString("startTime")));

        // From hand 2 the left arrow steps back one: the table time becomes H1's and the counter
        // reads 1/2.
        detail.findViewById(R.id.viewpage_left).performClick();
        await(() -> tableTime(detail).equals(hand("H1").getString("startTime")));
        assertEquals("1/2", progress.getText().toString());
    }

    /** The back arrow on the first hand stays there: the next forward step shows hand 2. */
    @Test
    public void backArrowOnFirstHandDoesNotLeavePageOne() {
        EntryRecordDetailActivity detail = entryDetail();
        detail.findViewById(R.id.viewpage_left).performClick();
        // Running the main looper lets the left tap finish before the right tap. Had the left tap
        // moved below page 1, the right tap would land on H1 instead of H2.
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.viewpage_right).performClick();
        await(() -> tableTime(detail).equals(hand("H2").getString("startTime")));
    }

    // ---- job 3: messages by type, a message's detail, apply for a reward, answer a guarantee

    @Test
    public void messagesRewardDetailAndGuarantee() throws Exception {
        MainActivity main = mineTab(ACE);
        MessgTypeActivity types = open(main, R.id.tv_mine_message, MessgTypeActivity.class);
        RecyclerView typeRows = types.findViewById(R.id.recycler_view);
        // Four message kinds are listed; messagesOf opens them by position below (0, 2 and 3).
        await(() -> count(typeRows) == 4);
        awaitNoLoading();

        SysMsgActivity official = messagesOf(types, typeRows, 0);
        RecyclerView rows = official.findViewById(R.id.recycler_view);
        await(() -> count(rows) == 2);
        // The balance is read before the tap, so the asserted gain of 120, the amount named in the
        // reward message, does not depend on the seeded balance.
        int before = member(ACE).getIntValue("rewardIntegral");
        row(rows, 0).findViewById(R.id.tv_appley).performClick();
        await(() -> "reward applied".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 120, member(ACE).getIntValue("rewardIntegral"));
        assertEquals(View.VISIBLE, official.findViewById(R.id.normal_view).getVisibility());

        SysMsgActivity other = messagesOf(types, typeRows, 2);
        RecyclerView otherRows = other.findViewById(R.id.recycler_view);
        await(() -> count(otherRows) == 1);
        // The message body is opened through its item_sys_layout, which starts the detail screen.
        row(otherRows, 0).findViewById(R.id.item_sys_layout).performClick();
        SysMsgDetialActivity detail = next(other, SysMsgDetialActivity.class);
        TextView content = detail.findViewById(R.id.detail_content);
        await(() -> content.getText().toString().equals("350 reward points were added."));

        SysMsgActivity guarantee = messagesOf(types, typeRows, 3);
        RecyclerView guaRows = guarantee.findViewById(R.id.recycler_view);
        await(() -> count(guaRows) == 1);
        screenshot(guarantee, "mine-guarantee-messages");
        // Agreeing sets the member's guarantor name in the store and changes the refuse button's
        // label. Both are awaited separately, because the row is rebound only after the store
        // answers.
        row(guaRows, 0).findViewById(R.id.tv_agree).performClick();
        await(() -> "River".equals(member(ACE).getString("guaName")));
        await(() -> "已同意".equals(text(row(guaRows, 0), R.id.tv_refuse)));
        assertEquals(View.VISIBLE, guarantee.findViewById(R.id.normal_view).getVisibility());
    }

    /** Refusing a guarantee leaves the member without a guarantor. */
    @Test
    public void refusedGuaranteeSetsNoGuarantor() {
        MessgTypeActivity types = open(mineTab(ACE), R.id.tv_mine_message, MessgTypeActivity.class);
        RecyclerView typeRows = types.findViewById(R.id.recycler_view);
        await(() -> count(typeRows) == 4);
        SysMsgActivity guarantee = messagesOf(types, typeRows, 3);
        RecyclerView rows = guarantee.findViewById(R.id.recycler_view);
        await(() -> count(rows) == 1);
        row(rows, 0).findViewById(R.id.tv_refuse).performClick();
        // row is called on each poll, so the label is read from the holder bound after the
        // refusal.
        await(() -> "已拒绝".equals(text(row(rows, 0), R.id.tv_refuse)));
        assertEquals(View.VISIBLE, guarantee.findViewById(R.id.normal_view).getVisibility());
        assertNull(member(ACE).getString("guaName"));
    }

    // ---- job 4: rankings with search and paging, the weekly page, buying the ranked pass

    @Test
    public void rankingsSearchAndWeeklyPassBoughtWithPoints() {
        RankActivity rank = open(mineTab(ACE), R.id.tv_mine_rank, RankActivity.class);
        RecyclerView rows = rank.findViewById(R.id.recycler_view);
        // The first page holds two ranked members, with Ace first.
        await(() -> count(rows) == 2);
        assertEquals("Ace", text(row(rows, 0), R.id.tv_name));
        SmartRefreshLayout refresh = rank.findViewById(R.id.refresh_layout);
        // The drag starts loading at once, so Loading is asserted right away. The await then lets
        // that load end before the search.
        pullUp(refresh);
        assertEquals(RefreshState.Loading, refresh.getState());
        await(() -> refresh.getState() != RefreshState.Loading);
        ((TextView) rank.findViewById(R.id.et_search_content)).setText("Riv");
        // Typing into the search field is enough; no submit is sent, and the list narrows to River
        // alone.
        await(() -> count(rows) == 1 && "River".equals(text(row(rows, 0), R.id.tv_name)));
        // pause keeps the banner tap below clear of the click throttle.
        pause();

        ViewGroup banner = rank.findViewById(R.id.banner_game_texas);
        // The banner fills its images later, so the first ImageView is awaited before it is
        // tapped.
        await(() -> first(banner, android.widget.ImageView.class) != null);
        first(banner, android.widget.ImageView.class).performClick();
        RankDetialActivity week = next(rank, RankDetialActivity.class);
        View sure = week.findViewById(R.id.sure);
        await(() -> sure.getVisibility() == View.VISIBLE);
        // Two dialogs follow. An OutsideTouchDialog is accepted with its right button, then a
        // SignupPassDialog, whose points label carries the price 300, is accepted the same way.
        sure.performClick();
        ((OutsideTouchDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_right).performClick();
        SignupPassDialog pass = (SignupPassDialog) ShadowDialog.getLatestDialog();
        assertEquals("参赛积分300", ((TextView) pass.findViewById(R.id.chk_cs_intergal)).getText().toString());
        pass.findViewById(R.id.tv_right).performClick();
        // The sure button disappears once the pass is bought, and the member's recharge points
        // must then be 900.
        await(() -> sure.getVisibility() == View.GONE);
        assertEquals(900, member(ACE).getIntValue("rechargeIntegral"));
    }

    // ---- job 5: exchange points for tickets with the pay password, exchange records

    @Test
    public void exchangePointsForTicketsAndSeeTheRecord() throws Exception {
        // Way 0 leaves the offer's default way to pay, which this test pays with points.
        ExchangeSureActivity sure = exchangeSure("Club Voucher", 0);
        int tickets = ticketNum(1, "4");
        // 350 is the member's reward points shown on the screen; after one voucher the balance is
        // 300, so one voucher costs 50.
        assertEquals("350", ((TextView) sure.findViewById(R.id.tv_hq_integral)).getText().toString());
        fill(sure, "123456");
        await(sure::isFinishing);
        assertEquals(300, member(ACE).getIntValue("rewardIntegral"));
        // tickets is read before the exchange, so the assertion checks a gain of exactly one
        // kind-4 ticket.
        assertEquals(tickets + 1, ticketNum(1, "4"));

        // Menu item 1 opens the exchange records, where two records are expected.
        sure.onOptionsItemSelected(new RoboMenuItem(1));
        ExchangeDetailActivity records = next(sure, ExchangeDetailActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        await(() -> count(rows) == 2);
    }

    /** A wrong pay password is refused: the screen stays, points and tickets are unchanged. */
    @Test
    public void exchangeWithWrongPayPasswordIsRefused() throws Exception {
        ExchangeSureActivity sure = exchangeSure("Club Voucher", 0);
        // 000000 is not the pay password, so the balance stays 350 and kind 4 stays at one ticket.
        fill(sure, "000000");
        screenshot(sure, "mine-exchange-pay");
        await(() -> "wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sure.isFinishing());
        assertEquals(350, member(ACE).getIntValue("rewardIntegral"));
        assertEquals(1, ticketNum(1, "4"));
    }

    /** Paid with tickets of another kind: the source tickets are spent, no points. */
    @Test
    public void exchangeWithTicketsSpendsTheSourceTickets() throws Exception {
        // Tapping tv_ticket_number on the row picks paying with tickets; the screen then shows 2
        // owned source tickets.
        ExchangeSureActivity sure = exchangeSure("Main Event Seat", R.id.tv_ticket_number);
        TextView owned = sure.findViewById(R.id.tv_hq_integral);
        await(() -> "2".equals(owned.getText().toString()));
        fill(sure, "123456");
        await(sure::isFinishing);
        // One seat spends one source ticket, so kind 6 goes from 2 to 1. Kind 1 ends at 4, where
        // the refused case below leaves it at 3, and reward points stay at 350.
        assertEquals(1, ticketNum(1, "6"));
        assertEquals(4, ticketNum(1, "1"));
        assertEquals(350, member(ACE).getIntValue("rewardIntegral"));
    }

    /** Each offer names the tickets it takes; one without a points price is refused for points. */
    @Test
    public void exchangeOffersNameTheirTicketsAndAZeroPriceIsRefused() throws Exception {
        ExchangeSureActivity voucher = exchangeSure("Club Voucher", R.id.tv_ticket_number);
        assertEquals("Split Fee Tokenx2", ((TextView) voucher.findViewById(R.id.tv_ticket_number)).getText().toString());
        // tv_ticket_intergal chooses points for the seat, which has no points price. The exchange
        // is refused, and kind 1 keeps its 3 tickets.
        ExchangeSureActivity sure = exchangeSure("Main Event Seat", R.id.tv_ticket_intergal);
        fill(sure, "123456");
        await(() -> "this ticket has no points price".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, ticketNum(1, "1"));
    }

    // ---- job 6: recharge with set meals, each pay way, face-to-face QR, recharge records

    @Test
    public void rechargeSetMealWithEachPayWayFaceQrAndRecords() {
        RechargeSetMealActivity meals = openFromTour(ACE, R.id.recharge_layout, RechargeSetMealActivity.class);
        RecyclerView rows = meals.findViewById(R.id.recycler_view);
        await(() -> count(rows) == 3);
        TextView points = meals.findViewById(R.id.tv_mine_csintergal);
        // The member's points must read 1200 before a meal is chosen.
        await(() -> "1200".equals(points.getText().toString()));

        row(rows, 1).performClick();
        RechargeActivity pay = next(meals, RechargeActivity.class);
        // With the pay step set to report unpaid, the order created by sure keeps the unpaid
        // status and the problem link appears.
        PayTask.setPaidForTest(false);
        pay.findViewById(R.id.apaly_checkbox).performClick();
        pay.findViewById(R.id.sure).performClick();
        View problem = pay.findViewById(R.id.tv_rechar_problem);
        await(() -> problem.getVisibility() == View.VISIBLE);
        awaitNoLoading();
        JSONObject order = lastOrder();
        assertEquals("alipay", order.getString("payMode"));
        assertEquals("unpaid", order.getString("status"));

        // The problem link opens the face-to-face screen, which must show the last order's price
        // after the currency sign and a QR image.
        problem.performClick();
        PayFaceActivity face = next(pay, PayFaceActivity.class);
        TextView price = face.findViewById(R.id.tv_price);
        await(() -> ("￥" + order.getString("price")).equals(price.getText().toString()));
        assertNotNull(((android.widget.ImageView) face.findViewById(R.id.pay_qrcode)).getDrawable());

        // pause lets the second sure tap pass the throttle; the other pay way must show up as the
        // pay mode of the newest order.
        pause();
        pay.findViewById(R.id.wechate_checkbox).performClick();
        pay.findViewById(R.id.sure).performClick();
        await(() -> "wxpay".equals(lastOrder().getString("payMode")));

        pay.onOptionsItemSelected(new RoboMenuItem(1));
        RechargeDetailActivity records = next(pay, RechargeDetailActivity.class);
        RecyclerView recordRows = records.findViewById(R.id.recycler_view);
        await(() -> count(recordRows) == 3);
        assertEquals("充值成功", text(row(recordRows, 2), R.id.pay_status));
        // A copy of the last order, given a new id and a paid status, is added to the store
        // directly, and reload must bring the list to 4 rows. Changing the clone leaves the stored
        // last order as it was.
        JSONObject paid = (JSONObject) lastOrder().clone();
        store().list("orders").add(paid.fluentPut("id", "O9999").fluentPut("status", "pay_success"));
        records.reload();
        await(() -> count(recordRows) == 4);
    }

    /** Denied the call permission, the phone button offers the settings with the hint. */
    @Test
    public void phoneButtonDeniedCallPermissionShowsHint() {
        RechargeSetMealActivity meals = openFromTour(ACE, R.id.recharge_layout, RechargeSetMealActivity.class);
        // Only CAMERA is granted, so CALL_PHONE stays ungranted for the phone button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        meals.findViewById(R.id.phone_btn).performClick();
        // The request runs through the fragment tagged RxPermissions. Its result is handed to it
        // directly as a denial of CALL_PHONE with request code 1.
        Fragment asker = meals.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        asker.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // The denial must show an OutsideTouchDialog, whose title is compared below.
        OutsideTouchDialog dialog = (OutsideTouchDialog) ShadowDialog.getLatestDialog();
        assertEquals("权限未授与，是否前往设置", ((TextView) dialog.findViewById(R.id.tv_title_name)).getText().toString());
    }

    // ---- helpers

    private static MainActivity mineTab(String phone) {
        // Logs in before the main screen is built, so the screen starts with that member's
        // session.
        logIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.main_tab_mine);
        return main;
    }

    private static <T extends Activity> T openFromTour(String phone, int entry, Class<T> type) {
        logIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.main_tab_tour);
        // Clicks the entry in each TourMathFragment present. A confirming OutsideTouchDialog is
        // then expected and accepted with its right button before the target screen is built.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TourMathFragment) {
                f.getView().findViewById(entry).performClick();
            }
        }
        ((OutsideTouchDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_right).performClick();
        return next(main, type);
    }

    /**
     * Clicks the entry view and builds the screen it starts.
     */
    private static <T extends Activity> T open(Activity from, int entry, Class<T> type) {
        from.findViewById(entry).performClick();
        return next(from, type);
    }

    /** Builds the next activity of this type that the given one started. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Intents for other screens are dropped from the queue, since a screen may start more than
        // one. A null intent means none of the wanted type was started, which fails the assertion.
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(type.getSimpleName() + " was not started", intent);
        // setup takes the screen through create, start and resume, so it loads as if it were
        // shown.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens the last online entry record, whose detail holds two hands, as the starting point for
     * the favourite and paging tests.
     */
    private static EntryRecordDetailActivity entryDetail() {
        EntryRecordActivity records = open(mineTab(ACE), R.id.tv_entry_record, EntryRecordActivity.class);
        RecyclerView online = recycler(records, 0);
        await(() -> count(online) == 2);
        row(online, count(online) - 1).performClick();
        EntryRecordDetailActivity detail = next(records, EntryRecordDetailActivity.class);
        await(() -> ((SeekBar) detail.findViewById(R.id.entry_seekbar)).getMax() == 2);
        return detail;
    }

    /** Opens the exchange of this ticket from the tournaments tab, choosing the way to pay when way != 0. */
    private static ExchangeSureActivity exchangeSure(String ticket, int way) throws Exception {
        ExchangeActivity exchange = openFromTour(ACE, R.id.exchange_layout, ExchangeActivity.class);
        RecyclerView rows = exchange.findViewById(R.id.recycler_view);
        // Waits for the three offers and also for KEY_CS_INTERGAL to be present in the app
        // preferences, before any offer is tapped.
        await(() -> count(rows) == 3 && RuntimeEnvironment.getApplication().getSharedPreferences(ApiConstants.PREFERENCE_NAME, 0)
                .contains(ApiConstants.KEY_CS_INTERGAL));
        awaitNoLoading();
        screenshot(exchange, "mine-exchange");
        // way is a view id on the offer row, tv_ticket_number or tv_ticket_intergal, tapped before
        // the price button.
        for (int i = 0; i < count(rows); i++) {
            if (ticket.equals(text(row(rows, i), R.id.tv_ticket_title))) {
                if (way != 0) {
                    row(rows, i).findViewById(way).performClick();
                }
                row(rows, i).findViewById(R.id.tv_ticket_money).performClick();
            }
        }
        return next(exchange, ExchangeSureActivity.class);
    }

    /** Ticks the ticket, picks quantity 1 in the picker, types the pay password and confirms. */
    private static void fill(ExchangeSureActivity sure, String pwd) {
        ((View) sure.findViewById(R.id.ticket_checkbox)).performClick();
        // The quantity picker opens as a dialog; its button is found by its label through a search
        // of the dialog window's view tree.
        sure.findViewById(R.id.ex_num_layout).performClick();
        first((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, "确定").performClick();
        assertEquals("1", ((TextView) sure.findViewById(R.id.edit_ex_num)).getText().toString());
        ((TextView) sure.findViewById(R.id.edit_psw)).setText(pwd);
        sure.findViewById(R.id.sure).performClick();
    }

    /**
     * position indexes the four message kinds in the order the kinds list shows them.
     */
    private static SysMsgActivity messagesOf(Activity types, RecyclerView typeRows, int position) {
        row(typeRows, position).performClick();
        return next(types, SysMsgActivity.class);
    }

    private static RecyclerView recycler(EntryRecordActivity records, int page) {
        // Page 0 is taken as the online records and page 1 as the offline ones, by their order in
        // the fragment manager.
        Fragment f = records.getSupportFragmentManager().getFragments().get(page);
        return f.getView().findViewById(R.id.recycler_view);
    }

    private static String tableTime(EntryRecordDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_table_time)).getText().toString();
    }

    private static int count(RecyclerView rv) {
        // A missing adapter counts as zero rows, so awaits can poll before the list is set up.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row's view at this position, laid out. */
    private static View row(RecyclerView rv, int position) {
        // Laid out at exactly 1080 by 4000 pixels so rows are created and bound; without a layout
        // the holder lookup finds nothing.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <V extends View> V first(ViewGroup root, Class<V> type) {
        return first(root, type, null);
    }

    /**
     * Depth-first search. A non-null label is compared with the child's text after a cast, so a
     * label is only passed with TextView types such as Button.
     */
    private static <V extends View> V first(ViewGroup root, Class<V> type, String label) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (type.isInstance(child) && (label == null || label.equals(((TextView) child).getText().toString()))) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                V found = first((ViewGroup) child, type, label);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches, which lets callers poll for the view with await.
        return null;
    }

    /** Drags the list up past its footer, as a finger asking for the next page. */
    private static void pullUp(View layout) {
        // Down at y 1500, moves to 1400 and then 200, and up at 200: a 1300-pixel upward drag over
        // 30 ms at x 500.
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 1400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 500, 200, 0));
    }

    /** Waits out the screens' one-second click throttle. */
    private static void pause() {
        try {
            // 1100 ms is just over the one-second throttle.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked, so the test fails rather than going on early.
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject member(String phone) {
        return store().findBy("members", "tel", phone);
    }

    private static JSONObject hand(String id) {
        return store().find("hands", id);
    }

    /**
     * Looks for a favourite of member 1 with this hand id.
     */
    private static boolean collected(String texasId) {
        for (Object o : store().list("collects")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("memberId") == 1 && texasId.equals(c.getString("texasId"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the num of member's ticket row of this kind, or 0 when no such row exists.
     */
    private static int ticketNum(int memberId, String kind) {
        for (Object o : store().list("tickets")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("memberId") == memberId && kind.equals(t.getString("kind"))) {
                return t.getIntValue("num");
            }
        }
        return 0;
    }

    private static JSONObject lastOrder() {
        // The order added last to the orders list; with no orders the index is -1 and the lookup
        // fails.
        return store().list("orders").getJSONObject(store().list("orders").size() - 1);
    }
}
