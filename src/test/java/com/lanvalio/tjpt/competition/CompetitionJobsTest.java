/*
 * Robolectric tests of the tournament room, each starting from the tournaments tab: tour and
 * member add rows straight into the store the backend replacement reads, openRoom taps the
 * tournament's row and builds MttActivity from the started intent, and the tests then read the
 * room's header, drawers, dialogs and store rows. Actions the room's web page posts are replayed
 * through fromPage on a thread of its own. MttActivity keeps the open tournament in the static
 * fields competitionId and competeDetail, which openRoom and several tests wait on. The view
 * helpers fragment, shown, find and layout search and measure the view tree so rows exist before
 * they are read or tapped.
 */
package com.lanvalio.tjpt.competition;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanvalio.tjpt.AppTest;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.dialog.TicketSignUpDialog;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.bisai.AppealActivity;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionDetailsFragment;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionLevelFragment;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionRewardFragment;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionSaizFragment;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionWatchFragment;
import com.lanvalio.tjpt.ui.activity.bisai.InviteBoostFragment;
import com.lanvalio.tjpt.ui.activity.bisai.MttActivity;
import com.lanvalio.tjpt.ui.activity.bisai.PlayersBoostActivity;
import com.lanvalio.tjpt.ui.activity.bisai.RealTimeBoostFragment;
import com.lanvalio.tjpt.ui.activity.bisai.RealTimeRankFragment;
import com.lanvalio.tjpt.ui.activity.bisai.RealTimeRoomFragment;
import com.lanvalio.tjpt.ui.activity.setting.SettingActivity;
import com.lanvalio.tjpt.ui.adapter.CompetitionLevelAdapter;
import com.lanvalio.tjpt.ui.activity.setting.about.ContactUsActivity;
import com.lanvalio.tjpt.ui.fragment.TourMathFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tournament room's jobs, each from the program's start: the tournaments tab's list opens the
 * room (MttActivity), whose header, drawers and dialogs run against the backend replacement.
 */
public class CompetitionJobsTest extends AppTest {

    @Test
    public void roomHeaderShowsTheServersTimer() throws Exception {
        // The tournament started 12 minutes ago with members 1 and 2 signed up; the header must
        // show level 2 and 2/2 players.
        String id = tour("Header Cup", -12, "{\"signUps\":[1,2]}");
        member("13900000101", 1000, null);
        MttActivity room = openRoom("Header Cup");
        TextView level = room.findViewById(R.id.current_level);
        await(() -> level.getText().length() > 0);
        screenshot(room, "competition-1-room");
        assertEquals("2", level.getText().toString());
        assertEquals("100/200", text(room, R.id.jc_intergal));
        assertEquals("20", text(room, R.id.ante_clips));
        assertEquals("150/300", text(room, R.id.next_level));
        assertEquals("20000", text(room, R.id.total_intergal));
        assertEquals("2/2", text(room, R.id.cs_people));
        // Both clocks are matched by pattern, each allowing two minute values, since seconds pass
        // between creating the tournament and reading the header.
        assertTrue(text(room, R.id.time_tv), text(room, R.id.time_tv).matches("0[78]:\\d\\d"));
        assertTrue(text(room, R.id.yc_time), text(room, R.id.yc_time).matches("00:1[78]:\\d\\d"));
        // The static competitionId names the tournament the room opened.
        assertEquals(id, MttActivity.competitionId);
    }

    @Test
    public void signUpWithATicketThenCancelGetsItBack() throws Exception {
        String id = tour("Ticket Cup", 120, null);
        // The member has 500 points and one ticket of kind 2, so the sign-up can be paid with the
        // ticket alone.
        JSONObject m = member("13900000102", 500, "2");
        MttActivity room = openRoom("Ticket Cup");
        TextView button = detailButton(room, "报名参赛");
        button.performClick();
        Dialog ticket = ShadowDialog.getLatestDialog();
        assertTrue(ticket instanceof TicketSignUpDialog);
        // Picks the ticket option in TicketSignUpDialog, then confirms both it and the
        // confirmation dialog that follows.
        ticket.findViewById(R.id.rb_ticket_number).performClick();
        ticket.findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // Signing up with the ticket adds the member to signUps, uses up the ticket (num 1 to 0)
        // and leaves the 500 points untouched.
        await(() -> store().find("competitions", id).getJSONArray("signUps").contains(m.getIntValue("id")));
        assertEquals(0, ticketOf(m).getIntValue("num"));
        assertEquals(500, m.getIntValue("rechargeIntegral"));
        await(() -> "取消报名".equals(button.getText().toString()));
        Thread.sleep(1100);
        button.performClick();
        await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling gives the ticket back (num 0 to 1) and empties signUps before the button
        // returns to its sign-up label.
        assertEquals(1, ticketOf(m).getIntValue("num"));
        assertTrue(store().find("competitions", id).getJSONArray("signUps").isEmpty());
        await(() -> "报名参赛".equals(button.getText().toString()));
    }

    @Test
    public void detailsDrawerShowsFormatLevelsRewardsAndWatchers() throws Exception {
        // Extra fields: two sign-ups, 15 reward places and a remark that the format page must
        // show.
        tour("Detail Cup", 60, "{\"signUps\":[1,2],\"rewardPlaces\":15,\"remark\":\"Turbo levels\"}");
        logIn("13800000001");
        MttActivity room = openRoom("Detail Cup");
        CompetitionDetailsFragment details = fragment(room, CompetitionDetailsFragment.class);
        View saiz = fragment(room, CompetitionSaizFragment.class).getView();
        await(() -> "Detail Cup".equals(text(saiz, R.id.competition_name)));
        // The entry condition joins the ticket kind's name with the 100-point alternative.
        assertEquals("Daily Freeroll Seatx1或100参赛积分", text(saiz, R.id.competition_tj));
        assertEquals("Turbo levels", text(saiz, R.id.competition_bz));
        screenshot(room, "competition-2-format");

        details.getView().findViewById(R.id.rb_level).performClick();
        RecyclerView levels = fragment(room, CompetitionLevelFragment.class).getView().findViewById(R.id.recycler_view);
        // The level list must count 12 rows once its adapter is set.
        await(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 12);
        // the rest after level 4 keeps its number; the next level is 5
        assertEquals("4|4|5", ((CompetitionLevelAdapter) levels.getAdapter()).getData().subList(3, 6).stream()
                .map(CompetitionLevelBean::getLevel).collect(java.util.stream.Collectors.joining("|")));
        screenshot(room, "competition-3-levels");

        details.getView().findViewById(R.id.rb_reward).performClick();
        View reward = fragment(room, CompetitionRewardFragment.class).getView();
        RecyclerView rewards = reward.findViewById(R.id.recycler_view);
        // Rewards are read once a known reward name shows; the first page size is kept to check
        // the next load against.
        await(() -> rewards.getAdapter() != null && shown(reward).contains("Main Event Seat"));
        screenshot(room, "competition-4-rewards");
        int firstPage = rewards.getAdapter().getItemCount();
        find(reward, "load_more").performClick();
        // five more rewards; the "load more" footer goes once all are there
        await(() -> rewards.getAdapter().getItemCount() == firstPage + 4 && find(reward, "load_more") == null);

        details.getView().findViewById(R.id.rb_gz).performClick();
        View watch = fragment(room, CompetitionWatchFragment.class).getView();
        // The watchers tab lists players by name; both River and Ace must show.
        await(() -> shown(watch).contains("River"));
        assertTrue(shown(watch).contains("Ace"));
        screenshot(room, "competition-5-watchers");
    }

    @Test
    public void liveDrawerShowsRankTablesAndBoostHelpers() throws Exception {
        // riversBoost gives the tournament River's boost so the live drawer has a boost row to
        // show.
        String id = riversBoost(tour("Live Cup", 60, "{\"signUps\":[1,2]}"));
        logIn("13800000001");
        MttActivity room = openRoom("Live Cup");
        // The live drawer opens on the rank tab; its root view holds the tab buttons for tables
        // and boosts.
        room.findViewById(R.id.tv_realy_btn).performClick();
        View rank = fragment(room, RealTimeRankFragment.class).getView();
        await(() -> shown(rank).contains("River"));
        screenshot(room, "competition-6-rank");
        assertEquals("2/2", text(room, R.id.cs_people));

        View live = rank.getRootView();
        live.findViewById(R.id.rb_real_room).performClick();
        View rooms = fragment(room, RealTimeRoomFragment.class).getView();
        RecyclerView tables = rooms.findViewById(R.id.recycler_view);
        await(() -> tables.getAdapter().getItemCount() == 1);
        screenshot(room, "competition-7-tables");
        // The decor view is laid out first so the table list has a child row to tap.
        layout(room);
        tables.getChildAt(0).performClick();
        // Tapping the table makes the room evaluate onChangeRoom in its web view with this
        // tournament's id followed by -1.
        await(() -> String.valueOf(shadowOf(webView(room)).getLastEvaluatedJavascript()).contains("onChangeRoom('" + id + "-1'"));

        live.findViewById(R.id.rb_real_boost).performClick();
        View boosts = fragment(room, RealTimeBoostFragment.class).getView();
        await(() -> shown(boosts).contains("River"));
        screenshot(room, "competition-8-boosts");
        // The helpers button opens a popup window listing who bought shares, here Ace.
        find(boosts, "iv_is_boots").performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("Ace"));
    }

    /** Once the tournament runs, "watch" on a boost row opens the table of that player (not of the caller, who has none). */
    @Test
    public void watchAPlayerFromTheBoostList() throws Exception {
        // The tournament started 5 minutes ago with only member 2 signed up.
        String id = riversBoost(tour("Watch Cup", -5, "{\"signUps\":[2]}"));
        logIn("13800000001");
        MttActivity room = openRoom("Watch Cup");
        room.findViewById(R.id.tv_realy_btn).performClick();
        room.findViewById(R.id.rb_real_boost).performClick();
        View boosts = fragment(room, RealTimeBoostFragment.class).getView();
        // Tapping the row's watch label must switch the web view to the tournament's -1 table.
        await(() -> shown(boosts).contains("观战"));
        find(boosts, "观战").performClick();
        await(() -> String.valueOf(shadowOf(webView(room)).getLastEvaluatedJavascript()).contains("onChangeRoom('" + id + "-1'"));
    }

    /** River's boost request in the tournament, a tenth of its half sold to Ace; returns the tournament's id. */
    private static String riversBoost(String id) {
        // The boost's id is the tournament id with 001 appended; totalChips 0.5 is offered and
        // alreadySellChips 0.1 is sold, matching the single helper Ace with share 0.1.
        JSONObject boost = JSONObject.parseObject("{\"id\":\"" + id + "001\",\"memberId\":\"2\",\"name\":\"River\",\"competitionId\":\"" + id
                + "\",\"totalIntegral\":100,\"totalChips\":0.5,\"alreadySellChips\":0.1,\"logo\":\"\",\"remark\":\"Steady\","
                + "\"helpers\":[{\"name\":\"Ace\",\"share\":0.1}]}");
        // The room object replaces any the tournament had, with empty paid and faces records and
        // this one boost.
        store().find("competitions", id).put("room", new JSONObject().fluentPut("paid", new JSONObject()).fluentPut("faces", new JSONArray())
                .fluentPut("boosts", new JSONArray().fluentAdd(boost)));
        return id;
    }

    @Test
    public void askForABoostAndBuyAShareOfAnothers() throws Exception {
        String id = tour("Boost Cup", 60, null);
        JSONObject asker = member("13900000103", 1000, null);
        // The asker is put into signUps directly, so the invitation layout for asking a boost
        // shows.
        store().find("competitions", id).getJSONArray("signUps").add(asker.getIntValue("id"));
        MttActivity room = openRoom("Boost Cup");
        room.findViewById(R.id.tv_realy_btn).performClick();
        room.findViewById(R.id.rb_real_boost).performClick();
        View boosts = fragment(room, RealTimeBoostFragment.class).getView();
        await(() -> boosts.findViewById(R.id.invitation_layout).getVisibility() == View.VISIBLE);
        boosts.findViewById(R.id.invitation_boost).performClick();
        View invite = fragment(room, InviteBoostFragment.class).getView();
        await(() -> shown(invite).contains("Aggressive"));
        ((SeekBar) invite.findViewById(R.id.boost_seekbar)).setProgress(20);
        // With the seekbar at 20 and the Aggressive style picked, publishing stores one boost
        // whose totalChips is 0.3 and whose remark is the style name.
        find(invite, "Aggressive").performClick();
        screenshot(room, "competition-9-ask-boost");
        invite.findViewById(R.id.tv_support).performClick();
        JSONObject c = store().find("competitions", id);
        await(() -> c.getJSONObject("room") != null && c.getJSONObject("room").getJSONArray("boosts").size() == 1);
        JSONObject b = c.getJSONObject("room").getJSONArray("boosts").getJSONObject(0);
        assertEquals(0.3, b.getDoubleValue("totalChips"), 1e-9);
        assertEquals("Aggressive", b.getString("remark"));
        await(() -> "boost request published".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(1100);
        invite.findViewById(R.id.tv_support).performClick();
        // Publishing a second time is refused with the boost already asked toast.
        await(() -> "boost already asked".equals(ShadowToast.getTextOfLatestToast()));

        // A second member, logged in now, opens the same room and buys from the boost list.
        JSONObject buyer = member("13900000104", 1000, null);
        MttActivity other = openRoom("Boost Cup");
        other.findViewById(R.id.tv_realy_btn).performClick();
        other.findViewById(R.id.rb_real_boost).performClick();
        View list = fragment(other, RealTimeBoostFragment.class).getView();
        await(() -> shown(list).contains("助力"));
        find(list, "助力").performClick();
        // The buy button starts PlayersBoostActivity for a result; the page is built from that
        // intent and, after the seekbar is set to 9 and the confirm dialog accepted, must finish
        // with RESULT_OK.
        Intent buy = shadowOf(other).getNextStartedActivityForResult().intent;
        PlayersBoostActivity page = Robolectric.buildActivity(PlayersBoostActivity.class, buy).setup().get();
        ((SeekBar) page.findViewById(R.id.entry_seekbar)).setProgress(9);
        page.findViewById(R.id.tv_support).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // b is the store's own object, so it shows the change the buy made: 0.1 sold, and the
        // buyer is charged 10 points, 1000 to 990.
        assertEquals(0.1, b.getDoubleValue("alreadySellChips"), 1e-9);
        assertEquals(990, buyer.getIntValue("rechargeIntegral"));
    }

    @Test
    public void fileAComplaintWithImagesFromSettingsAndFromTheRoom() throws Exception {
        JSONObject m = member("13900000105", 0, null);
        // The complaint is first reached from settings; started activities are skipped until
        // AppealActivity's intent turns up.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_tv_appeal).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        while (!AppealActivity.class.getName().equals(next.getComponent().getClassName())) next = shadowOf(settings).getNextStartedActivity();
        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, next).setup().get();
        // Camera and storage permissions are granted before the image grid is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The type view is tapped again until its picker dialog shows.
        await(() -> {
            appeal.findViewById(R.id.tv_type).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Confirming the picker's default choice sets the type label to Cheating, which the server
        // stores as cheat.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("Cheating", text(appeal, R.id.tv_type));
        ((TextView) appeal.findViewById(R.id.submit_content)).setText("Seat 3 kept showing cards");
        GridView grid = appeal.findViewById(R.id.gridView);
        // The activity is laid out so the grid has a first cell to tap; that tap starts the image
        // picker for a result.
        layout(appeal);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        await(() -> shadowOf(appeal).peekNextStartedActivityForResult() != null);
        // A three-byte file in the cache is returned under the select_result extra as the picked
        // image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "table.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(appeal).receiveResult(shadowOf(appeal).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));
        appeal.findViewById(R.id.appeal_submit).performClick();
        // The newest complaint is awaited and checked to belong to this member, since the list may
        // hold other complaints.
        await(() -> store().list("complaints").size() > 0 && m.getIntValue("id")
                == store().list("complaints").getJSONObject(store().list("complaints").size() - 1).getIntValue("memberId"));
        JSONObject complaint = store().list("complaints").getJSONObject(store().list("complaints").size() - 1);
        assertEquals("cheat", complaint.getString("type"));
        assertEquals("Seat 3 kept showing cards", complaint.getString("content"));
        // The image is stored under a files/ path.
        assertTrue(complaint.getString("imgUrl").contains("files/"));

        tour("Appeal Cup", 60, null);
        MttActivity room = openRoom("Appeal Cup");
        // goAppealView is the room's entry for page actions; type explain opens AppealActivity
        // from the room.
        room.goAppealView("{\"type\":\"explain\"}");
        assertEquals(AppealActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void roomPageActionsReachTheApp() throws Exception {
        // An SNG tournament paid with points; a second tournament is made for the room to switch
        // to later.
        String id = tour("Page Cup", 60, "{\"type\":\"SNG\",\"signUpType\":\"integral\"}");
        String next = tour("Next Cup", 90, null);
        JSONObject m = member("13900000106", 1000, null);
        MttActivity room = openRoom("Page Cup");
        // Page actions need the room's details loaded, so the test waits for competeDetail to be
        // this tournament.
        await(() -> MttActivity.competeDetail != null && id.equals(MttActivity.competeDetail.getId()));
        fromPage(room, "{\"type\":\"customer\"}");
        assertEquals(ContactUsActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());

        // Applying for seat 4 signs the member up, charges 100 points (1000 to 900) and records
        // the seat under the member's id in the room's paid map.
        fromPage(room, "{\"type\":\"SNGApply\",\"seatIdx\":\"4\"}");
        JSONObject c = store().find("competitions", id);
        // the server records the payment last
        await(() -> c.getJSONObject("room") != null && c.getJSONObject("room").getJSONObject("paid").containsKey(m.getString("id")));
        assertTrue(c.getJSONArray("signUps").contains(m.getIntValue("id")));
        assertEquals("4", c.getJSONObject("room").getJSONObject("paid").getJSONObject(m.getString("id")).getString("seatIdx"));
        assertEquals(900, m.getIntValue("rechargeIntegral"));
        // Cancelling takes the member out of signUps and refunds the 100 points.
        fromPage(room, "{\"type\":\"SNGCancelApply\"}");
        // the server refunds last
        await(() -> m.getIntValue("rechargeIntegral") == 1000);
        assertFalse(c.getJSONArray("signUps").contains(m.getIntValue("id")));

        // refreshPeoples sets the header's player count from the posted numbers, here 1/1.
        c.getJSONArray("signUps").add(2);
        fromPage(room, "{\"type\":\"refreshPeoples\",\"peoples\":{\"remainderPeoples\":1,\"signUpPeoples\":1}}");
        await(() -> "1/1".equals(text(room, R.id.cs_people)));
        // settle lets the cancel's late reloads land so they do not overwrite what the next action
        // shows.
        settle();
        // an SNG room shows no sign-up button, whatever sign type the page posts
        fromPage(room, "{\"type\":\"outSignUp\",\"status\":{\"signType\":2}}");
        settle();
        assertEquals(View.GONE, fragment(room, CompetitionDetailsFragment.class).getView().findViewById(R.id.sign_up_layout).getVisibility());

        // SCAN_FACE shows a dialog whose content is the sweep_content string.
        fromPage(room, "{\"type\":\"SCAN_FACE\"}");
        await(() -> dialogSaying(room.getString(R.string.sweep_content)) != null);
        Dialog face = dialogSaying(room.getString(R.string.sweep_content));
        screenshot(room, face, "competition-face-check");
        face.dismiss();

        // gameData switches the open room to another tournament: the title and the static
        // competitionId follow it.
        fromPage(room, "{\"type\":\"gameData\",\"competitionId\":\"" + next + "\"}");
        await(() -> "Next Cup".equals(text(room, R.id.title_name)));
        assertEquals(next, MttActivity.competitionId);
        settle();
        // Next Cup is not SNG, so the same outSignUp action now shows the cancel label on the
        // sign-up button.
        fromPage(room, "{\"type\":\"outSignUp\",\"status\":{\"signType\":2}}");
        await(() -> "取消报名".equals(text(fragment(room, CompetitionDetailsFragment.class).getView(), R.id.sign_up_btn)));

        fromPage(room, "{\"type\":\"closeRoom\"}");
        // closeRoom shows a dialog saying the room is closed.
        await(() -> dialogSaying("房间已关闭") != null);
        Dialog closed = dialogSaying("房间已关闭");
        // keys but back leave the room as it is
        closed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(room.isFinishing());
        // The dialog's right button finishes the room.
        closed.findViewById(R.id.tv_right).performClick();
        assertTrue(room.isFinishing());
    }

    // ---- helpers ----

    /** Hands an action to the room as the page's bridge does: on a thread of its own. */
    static void fromPage(MttActivity room, String json) throws InterruptedException {
        // A one-slot array carries the throwable out of the lambda; join waits for the action to
        // end, and the rethrow as AssertionError fails the test on its own thread.
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                room.goAppealView(json);
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        bridge.start();
        bridge.join();
        if (thrown[0] != null) throw new AssertionError(thrown[0]);
    }

    /** The shown dialog whose content reads text, if any. */
    static Dialog dialogSaying(String text) {
        // Returns the first shown dialog with a tv_content view whose text equals the given text
        // exactly, or null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView content = dialog.findViewById(R.id.tv_content);
            if (dialog.isShowing() && content != null && text.equals(content.getText().toString())) return dialog;
        }
        return null;
    }

    /** Lets the answers still on their way (the cancel's reloads) arrive before the next page action. */
    static void settle() throws InterruptedException {
        // Fifty rounds of an already-true await, each followed by a 20 ms sleep, give at least a
        // second of waiting.
        for (int i = 0; i < 50; i++) {
            await(() -> true);
            Thread.sleep(20);
        }
    }

    /** A new online tournament starting in the given minutes (negative: started), with extra fields. */
    static String tour(String title, int startsInMinutes, String json) {
        JSONObject c = JSONObject.parseObject("{\"mode\":\"online\",\"endSignTime\":1800,\"signUpPeoples\":100,\"signUps\":[],"
                + "\"status\":\"sign_up\",\"cover\":\"\"}");
        // Extra fields are merged over the defaults, so a given signUps or status replaces the
        // default one.
        if (json != null) c.putAll(JSONObject.parseObject(json));
        // The start is now plus the minutes, multiplied as a long so large values cannot overflow
        // an int; negative minutes give a past start.
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + startsInMinutes * 60000L));
        c.put("id", store().nextId("competitions"));
        c.put("title", title);
        c.put("startTime", start);
        // hour is characters 11 to 15 of the formatted start, its HH:mm part.
        c.put("hour", start.substring(11, 16));
        store().list("competitions").add(c);
        return c.getString("id");
    }

    /** A new member with these recharge points (and one ticket of the kind, if given), logged in. */
    static JSONObject member(String phone, int points, String ticketKind) {
        // The new member copies member 1's fields and then gets its own id, phone, nickname and
        // points; the nickname is P plus the phone from index 7, so 13900000101 gives P0101.
        JSONObject m = (JSONObject) store().find("members", 1).clone();
        m.put("id", store().nextId("members"));
        m.put("tel", phone);
        m.put("nickName", "P" + phone.substring(7));
        m.put("rechargeIntegral", points);
        m.put("rewardIntegral", 0);
        store().list("members").add(m);
        if (ticketKind != null) {
            // The ticket copies the kind's row without its id and is named T plus the member id,
            // the name ticketOf looks up.
            JSONObject t = (JSONObject) store().find("ticketKinds", ticketKind).clone();
            t.remove("id");
            t.put("ticketId", "T" + m.getString("id"));
            t.put("kind", ticketKind);
            t.put("memberId", m.getIntValue("id"));
            t.put("num", 1);
            store().list("tickets").add(t);
        }
        // The member is logged in last, so it is the user of whatever the test opens next.
        logIn(phone);
        return m;
    }

    static JSONObject ticketOf(JSONObject m) {
        // Finds the ticket member() created for m by its T-plus-id name.
        return store().findBy("tickets", "ticketId", "T" + m.getString("id"));
    }

    /** Opens the room of the titled tournament from the tournaments tab's list, as a tap does. */
    static MttActivity openRoom(String title) {
        MttActivity room = roomController(title).get();
        // The room's details arrive after setup, so the room is returned only once the static
        // competeDetail carries this title.
        await(() -> MttActivity.competeDetail != null && title.equals(MttActivity.competeDetail.getTitle()));
        return room;
    }

    /** The room of the titled tournament as a tap on the tournaments tab's list starts it, set up and resumed. */
    static ActivityController<MttActivity> roomController(String title) {
        // Opens the main screen, switches the bottom navigation to the tournaments tab and waits
        // for a view showing the title in its list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.main_tab_tour);
        RecyclerView tours = fragment(main, TourMathFragment.class).getView().findViewById(R.id.recycler_gametexas);
        View[] row = new View[1];
        await(() -> (row[0] = find(tours, title)) != null);
        find(row[0], title).getParent();
        // The climb up to tour_main_layout reaches the row's container, whose tap starts
        // MttActivity; that intent builds the room.
        View tap = row[0];
        while (tap.getId() != R.id.tour_main_layout) tap = (View) tap.getParent();
        tap.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MttActivity.class, next).setup();
    }

    static TextView detailButton(MttActivity room, String label) {
        // Waits until the details fragment's sign-up button shows the expected label before
        // handing it back.
        TextView button = fragment(room, CompetitionDetailsFragment.class).getView().findViewById(R.id.sign_up_btn);
        await(() -> label.equals(button.getText().toString()));
        return button;
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Fails the test with the fragment class name when none is found.
        T found = fragment(activity.getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError(type.getSimpleName() + " is not there");
        return found;
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Searches depth first: each fragment is checked before its child fragments, and the first
        // match in that order is returned.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static android.webkit.WebView webView(MttActivity room) {
        // The web view is the first child of the web_view container.
        return (android.webkit.WebView) ((ViewGroup) room.findViewById(R.id.web_view)).getChildAt(0);
    }

    static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    private static void layout(View root) {
        // Measures and lays out at exactly 1080 by 1920, so lists create their rows and views get
        // sizes before they are read or tapped.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts of the shown text views under root, after a layout pass. */
    static String shown(View root) {
        // A root with no View parent is laid out on its own; one inside a tree is laid out from
        // the tree's root so its parents size it.
        if (root.getParent() == null || !(root.getParent() instanceof View)) layout(root);
        else layout(root.getRootView());
        // Each text is followed by |, so River and Ace under root read River|Ace|.
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // A view that is not visible hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The first shown view under root with this text, or with this id name. */
    static View find(View root, String textOrId) {
        // Checks the view itself before its children and its text before its id name, and skips
        // hidden subtrees; views without an id are never matched by name.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && textOrId.equals(((TextView) root).getText().toString())) return root;
        if (root.getId() > 0 && textOrId.equals(idName(root))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = find(((ViewGroup) root).getChildAt(i), textOrId);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String idName(View v) {
        try {
            // A failed lookup gives an empty name instead of an exception.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "";
        }
    }
}
